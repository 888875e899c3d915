/*
 * Defines the image upload flow. The Presenter requests an upload token by type, optionally with a
 * key, and compresses and then uploads image lists. The Model supplies the token as an Observable,
 * compresses images into a new list of strings, and uploads through UploadManager listener
 * callbacks. The View reports the token result, a single URL, an image list, progress and failure.
 */
package com.galvanex.zy.mvp.contract;

import android.content.Context;

import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.upload.UploadManager;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;

public interface UploadContract {


    interface View extends BaseView {

        void showUploadResult(QiNiuResult qiNiuResult);

        void showUrl(String url);

        void showUploadProgress();

        void showImages(List<String> images);

        void hideLoading();

        void onUploadFailed();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getUploadToken(String type);

        public abstract void getUploadTokenWithKey(String type, String key);

        public abstract void compressAndUpload(List<String> images);

        public abstract void compressAndUploadTo(List<String> images, String path);
    }

    interface Model extends BaseModel {

        /**
         * Both arguments go straight to getUploadTokenResult in UploadModel, type first and key
         * second.
         */
        Observable<BaseRespose<QiNiuResult>> fetchQiniuToken(String type, String key);

        Observable<List<String>> compressImages(Context context, List<String> images);

        /**
         * Unlike the other Model methods, both uploads return nothing and report their outcome
         * only through the listener.
         */
        void uploadFiles(List<String> filesPath, String token, UploadManager.MultiUploadListener listener);

        void uploadFile(String imagePath, String key, String token, UploadManager.SingleUploadListener listener);
    }
}
