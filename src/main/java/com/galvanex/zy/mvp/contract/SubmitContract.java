/*
 * Defines a generic submission flow. A Presenter sends a parameter Map, alone or with photos from
 * a PhotoGridAdapter, through a Model whose submit returns an Observable of CommonResult. The View
 * shows that result and can close itself.
 */
package com.galvanex.zy.mvp.contract;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

public interface SubmitContract {
    //View的接口，对应Activity/Fragment
    interface View extends BaseView {
        void showResult(CommonResult result);

        void close();
    }

    /**
     * Unlike the other presenters in these contracts, its Model and View types are parameters, so
     * subclasses can narrow both.
     */
    abstract class Presenter<T extends Model, E extends View> extends BasePresenter<T, E> {
        //requests:发送服务器请求
        public abstract void submit(Map params);

        public abstract void submitWithPhotos(Map config, String type, PhotoGridAdapter adapter);

    }

    /**
     * SubmitModel hands the map unchanged to submitComplaint and returns the result as is.
     */
    interface Model extends BaseModel {
        //定义网络请求接口/方法
        Observable<BaseRespose<CommonResult>> submit(Map param);

    }
}
