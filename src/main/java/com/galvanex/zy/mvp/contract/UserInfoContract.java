/*
 * Defines the MVP roles of the user information screen. The Presenter loads a user by id,
 * optionally with a user key or with an action and a key, and it updates fields. The Model fetches
 * UserData with a query Map and updates with two strings. The View has separate callbacks for
 * shown, edited, profile and saved user data, and for failures and messages.
 */
package com.galvanex.zy.mvp.contract;

import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.basebean.UserResult;

import rx.Observable;

import java.util.Map;

public interface UserInfoContract {


    interface View extends BaseView {

        void showUserInfo(UserResult.UserData userInfo);

        void showFailure(String info);

        void showMessage(String info);

        void showEditedInfo(UserResult.UserData userInfo);

        void showProfile(UserResult.UserData userInfo);

        void showSaved(UserResult.UserData userInfo);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadUserInfo(String id);

        public abstract void loadUserInfoByKey(String id, String userKey);

        public abstract void loadUserInfoWith(String id, String action, String key);

        public abstract void updateUserField(String userKey, String email, String companyName);
    }

    interface Model extends BaseModel {

        /**
         * 获取用户信息 业务逻辑
         *
         * @param id     用户id
         * @param params 请求参数
         */
        Observable<BaseRespose<UserResult.UserData>> fetchUserInfo(String id, Map<String, String> params);

        /**
         * Returns the full UserResult, not the UserData that fetchUserInfo yields.
         */
        Observable<BaseRespose<UserResult>> updateUserInfo(String field, String value);
    }
}
