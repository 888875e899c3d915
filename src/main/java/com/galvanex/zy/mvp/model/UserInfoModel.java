/*
 * Implements the user information Model with two direct calls to ApiFactory's default service.
 * fetchUserInfo goes to updateUser2 with the id and the params map, and updateUserInfo goes to
 * getUser with its two strings in order.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.mvp.contract.UserInfoContract;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.basebean.UserResult;

import rx.Observable;

import java.util.Map;

public class UserInfoModel implements UserInfoContract.Model {


    @Override
    public Observable<BaseRespose<UserResult.UserData>> fetchUserInfo(String id, Map<String, String> params) {
        return ApiFactory.createDefaultService().updateUser2(id, params);
    }

    @Override
    public Observable<BaseRespose<UserResult>> updateUserInfo(String email, String userKey) {
        return ApiFactory.createDefaultService().getUser(email, userKey);
    }
}
