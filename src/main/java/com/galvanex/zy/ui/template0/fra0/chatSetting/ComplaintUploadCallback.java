/*
 * Receives the value reported when the pictures finish uploading, closes the loading dialog, and
 * passes that value to Complaint1Activity.submit as the report's pics.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.ma32767.common.commonwidget.LoadingDialog;

/**
 * The report's pictures are uploaded: the report goes with their URLs.
 */
class ComplaintUploadCallback extends UploadPresenter {
    final Complaint1Activity complaint;

    ComplaintUploadCallback(Complaint1Activity complaint) {
        this.complaint = complaint;
    }

    @Override
    public void showUrl(String url) {
        LoadingDialog.cancel();
        complaint.submit(url);
    }
}
