/*
 * Runs the one-to-one form's upload as the presenter reports back: showImages asks for a token,
 * showUploadResult uploads with it, and showUrl submits. Progress shows a dialog, and a failure
 * closes it with a toast.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.mvp.contract.UploadContract;
import com.galvanex.zy.mvp.upload.presenter.RequestPresenter;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialog;

import java.util.List;

/**
 * The photo upload of the one-to-one form, step by step: the compressed photos get an upload
 * token, are uploaded with it, and their addresses go out as "pics" with the form, creating the
 * room or updating the one the form was opened with.
 */
class OneToOnePresenterCallback implements UploadContract.View {
    final ApplyAnchorActivity1 activity;
    BaseActivity context;
    /**
     * Assigned from outside, not in the constructor; both have to be set before the presenter's
     * first callback, since every step uses one of them.
     */
    RequestPresenter presenter;
    /**
     * Bridges showImages and showUploadResult; a second showImages before the token comes replaces
     * the list.
     */
    private List<String> photos;

    OneToOnePresenterCallback(ApplyAnchorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void showImages(List<String> images) {
        photos = images;
        presenter.getQiNiuToken(ApiFactory.getCacheControl(3600L));
    }

    @Override
    public void showUploadResult(QiNiuResult qiNiuResult) {
        presenter.uploadImages(photos, qiNiuResult.getToken());
    }

    @Override
    public void showUrl(String url) {
        // The addresses replace any earlier pics entry in the activity's shared params, which then
        // go to create when liveInfo is null and to update otherwise.
        activity.params.put("pics", url);
        if (activity.liveInfo == null) {
            activity.submitCreate(activity.params);
        } else {
            activity.submitUpdate(activity.params);
        }
    }

    @Override
    public void showUploadProgress() {
        LoadingDialog.show(context, context.getString(R.string.uploading_pictures), false);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancel();
    }

    @Override
    public void onUploadFailed() {
        LoadingDialog.cancel();
        ToastUitl.showShort(R.string.upload_pictures_fail);
    }
}
