/*
 * Implements the authentication Model by forwarding each call to ApiFactory's default service and
 * returning that Observable untouched. It keeps no state between calls.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.galvanex.zy.mvp.contract.AuthContract;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

public class AuthModel implements AuthContract.Model {
    /**
     * 获取认证类型
     *
     * @param field 字段方式
     */
    @Override
    public Observable<BaseRespose<CommonListResult<AuthItem>>> fetchAuthItems(String field) {
        // The field string becomes getClassificationList's only argument, and the result is
        // neither filtered nor mapped here.
        return ApiFactory.createDefaultService().getClassificationList(field);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> submitAuthById(int id, Map params) {
        // Only this path sends the id, to editCertification; submitAuth calls submitCertification
        // with the params alone.
        return ApiFactory.createDefaultService().editCertification(id, params);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> submitAuth(Map params) {
        return ApiFactory.createDefaultService().submitCertification(params);
    }
}
