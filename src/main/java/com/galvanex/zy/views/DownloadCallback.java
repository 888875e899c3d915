/*
 * Completes a voice download by renaming the file from its temporary name in dirPath to filePath,
 * then playing it if no other item has started in the meantime.
 */
package com.galvanex.zy.views;

import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;

import java.io.File;

/**
 * A voice message downloaded under its ".temp" name takes its own name, then plays if its item
 * is still the one to play.
 */
class DownloadCallback extends MyOkHttpUtil.SuccessCallback {
    final VoiceView voiceView;
    final String dirPath;
    final String tempFileName;
    final String filePath;
    final int index;

    DownloadCallback(VoiceView voiceView, String dirPath, String tempFileName, String filePath, int index) {
        this.voiceView = voiceView;
        this.dirPath = dirPath;
        this.tempFileName = tempFileName;
        this.filePath = filePath;
        this.index = index;
    }

    @Override
    public void onSuccess(String path) {
        // The static playingIndex is shared by all voice views. If the user picked another message
        // while this one downloaded, it no longer equals index and the file is kept but not
        // played. A failed rename also skips playing.
        if (FileUtil.reNamePath(dirPath + File.separator + tempFileName, filePath) && VoiceView.playingIndex == index) {
            voiceView.playFile(filePath);
        }
    }
}
