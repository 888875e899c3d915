package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.mvp.contract.SubmitContract;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

/**
 * The map reaches submitComplaint unchanged and the result is returned as is.
 */
public class SubmitModel implements SubmitContract.Model {

    @Override
    public Observable<BaseRespose<CommonResult>> submit(Map param) {
        return ApiFactory.createDefaultService().submitComplaint(param);
    }
}
