/*
 * Implements the upload Model. The token comes from the API through ApiFactory's default service,
 * and ImageCompressor, bound to the given Context, does the compression. Uploads go to the shared
 * UploadManager instance, whose listeners report the outcome.
 */
package com.galvanex.zy.mvp.model;

import android.content.Context;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.mvp.contract.UploadContract;
import com.galvanex.zy.upload.UploadManager;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.image.ImageCompressor;

import rx.Observable;

import java.util.List;

public class UploadModel implements UploadContract.Model {

    @Override
    public Observable<BaseRespose<QiNiuResult>> fetchQiniuToken(String sign, String name) {
        return ApiFactory.createDefaultService().getUploadTokenResult(sign, name);
    }

    @Override
    public Observable<List<String>> compressImages(Context context, List<String> images) {
        return ImageCompressor.with(context).compress(images);
    }

    @Override
    public void uploadFiles(List<String> filesPath, String token, UploadManager.MultiUploadListener listener) {
        // Both upload methods use UploadManager.getInstance(), so every UploadModel goes through
        // one manager.
        UploadManager.getInstance().uploadFiles(filesPath, token, listener);
    }

    @Override
    public void uploadFile(String imagePath, String key, String token, UploadManager.SingleUploadListener listener) {
        UploadManager.getInstance().uploadFile(imagePath, key, token, listener);
    }
}
