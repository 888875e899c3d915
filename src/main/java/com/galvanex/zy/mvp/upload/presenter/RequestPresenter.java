/*
 * Runs a three-step upload that the view drives: uploadImages with the picked pictures compresses
 * them off the main thread, getQiNiuToken fetches a token, and uploadImages with the paths and
 * token uploads them. activity must be set before any step, since each uses it for compressing,
 * for the request or for the main thread.
 */
package com.galvanex.zy.mvp.upload.presenter;

import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.mvp.contract.UploadContract;
import com.galvanex.zy.upload.UploadManager;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads pictures: compresses them (the view gets the compressed paths), gets an upload token
 * (the view gets it), then uploads the paths with it (the view gets the URLs, comma-separated).
 */
public class RequestPresenter extends com.ma32767.common.base.BasePresenter<UploadContract.Model, UploadContract.View> {

    /** The screen, for compressing and for the answers. */
    public BaseActivity activity;

    public void bind(UploadContract.Model model, UploadContract.View view) {
        attach(model, view);
    }

    /** Compresses the pictures, then hands their paths to the view (which asks for a token). */
    public void uploadImages(List<String> images) {
        // Progress shows before compressing; a compress error ends in onUploadFailed.
        view.showUploadProgress();
        model.compressImages(activity, images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paths -> view.showImages(paths), e -> view.onUploadFailed());
    }

    /** Asks for an upload token signed as given; the view gets it. */
    public void getQiNiuToken(String sign) {
        model.fetchQiniuToken(sign, null)
                .compose(RxSchedulerUtil.<QiNiuResult>applySchedulers())
                .subscribe(new RxSubscriber<QiNiuResult>(activity) {
                    @Override
                    protected void onSuccess(QiNiuResult result) {
                        view.showUploadResult(result);
                    }

                    @Override
                    protected void onFailure(String message, String code) {
                        // Keeps RxSubscriber's failure handling, then tells the view the upload
                        // failed.
                        super.onFailure(message, code);
                        view.onUploadFailed();
                    }
                });
    }

    /** Uploads the files with a token; the view gets their URLs, comma-separated. */
    public void uploadImages(List<String> paths, String token) {
        // The listener's results go through runOnUiThread, so the view is touched only on the main
        // thread, whatever thread the upload calls back on.
        model.uploadFiles(paths, token, new UploadManager.MultiUploadListener() {
            @Override
            public void onSuccess(List<String> urls) {
                activity.runOnUiThread(() -> {
                    view.hideLoading();
                    // For example, the URLs u1 and u2 reach the view as "u1,u2", and a single URL
                    // has no comma.
                    view.showUrl(String.join(",", urls));
                });
            }

            @Override
            public void onFailure(String message) {
                activity.runOnUiThread(() -> view.onUploadFailed());
            }
        });
    }
}
