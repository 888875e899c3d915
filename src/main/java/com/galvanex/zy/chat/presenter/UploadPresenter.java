/*
 * Uploads images in two steps. showImages keeps the paths and asks uploader for a QiNiu token with
 * a cache-control value of 3600. When the token result arrives, showUploadResult passes those same
 * paths and the token to uploader.uploadImages. A loading dialog is shown on progress and
 * cancelled on failure; activity and uploader must be set before use.
 */
package com.galvanex.zy.chat.presenter;

import android.app.Activity;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.mvp.contract.UploadContract;
import com.galvanex.zy.mvp.upload.presenter.RequestPresenter;
import com.ma32767.common.commonwidget.LoadingDialog;

import java.util.List;

public class UploadPresenter implements UploadContract.View {

    public Activity activity;

    public RequestPresenter uploader;

    /**
     * Held between the token request and its result; a later showImages replaces it.
     */
    private List<String> imagePaths;


    @Override
    public void showImages(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        //请求七牛token
        uploader.getQiNiuToken(ApiFactory.getCacheControl(3600L));
    }

    @Override
    public void showUrl(String url) {

    }

    @Override
    public void showUploadResult(QiNiuResult result) {
        uploader.uploadImages(imagePaths, result.getToken());
    }

    @Override
    public void onUploadFailed() {
        LoadingDialog.cancel();
    }

    @Override
    public void showUploadProgress() {
        LoadingDialog.show(activity, activity.getString(R.string.upload_ing), false, null, false);
    }

    @Override
    public void hideLoading() {

    }
}
