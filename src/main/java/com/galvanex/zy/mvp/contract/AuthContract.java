/*
 * Defines the MVP roles of the authentication screen. The View shows loading state, tips, errors,
 * notices and auth items. The Presenter loads auth item types and submits a real-name credential
 * with images. The Model returns RxJava Observables for the item list and for two submission
 * endpoints. Through BasePresenter's type parameters the Presenter holds this Model and this View.
 */
package com.galvanex.zy.mvp.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

public interface AuthContract {

    interface View extends BaseView {

        void showLoading();

        void showError(String info);

        void showTip(String message);

        void showAuthItem(AuthItem authItem);

        void showNotice(String tip);

        void hideLoading();
    }


    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void submitAuthentication(int id, String realName, String credentialId,
                                                  String credentialPhone, List<String> images);

        public abstract void loadAuthItems(String type);
    }

    interface Model extends BaseModel {

        /**
         * Returns the whole list wrapped in CommonListResult inside BaseRespose, and AuthModel
         * passes the type string unchanged as getClassificationList's only argument.
         */
        Observable<BaseRespose<CommonListResult<AuthItem>>> fetchAuthItems(String type);

        /**
         * AuthModel sends this to editCertification with the id, while submitAuth below goes to
         * submitCertification with the params alone.
         */
        Observable<BaseRespose<CommonResult>> submitAuthById(int id, Map params);

        Observable<BaseRespose<CommonResult>> submitAuth(Map params);
    }

}
