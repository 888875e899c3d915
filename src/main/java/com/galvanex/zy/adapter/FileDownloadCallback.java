/*
 * Completion step for a download. Once the request succeeds, the file saved as fileName inside
 * dirPath is renamed to targetPath, then opened from there by OpenFileUtil, which is given the
 * adapter's a.
 */
package com.galvanex.zy.adapter;

import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.yuyh.library.imgsel.utils.OpenFileUtil;

import java.io.File;

class FileDownloadCallback extends MyOkHttpUtil.SuccessCallback {
    final CollectionAdapter adapter;
    final String dirPath;
    final String fileName;
    final String targetPath;

    FileDownloadCallback(CollectionAdapter adapter, String dirPath, String fileName, String targetPath) {
        this.adapter = adapter;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.targetPath = targetPath;
    }

    @Override
    public void onSuccess(String s) {
        // The rename must come before opening, because openFile is given targetPath and not the
        // original path.
        FileUtil.reNamePath(dirPath + File.separator + fileName, targetPath);
        OpenFileUtil.openFile(adapter.a, targetPath);
    }
}
