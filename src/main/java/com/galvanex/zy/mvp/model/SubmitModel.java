package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.mvp.contract.SubmitContract;
import com.ma32767.common.basebean.BaseRespose;

import h.na;

import java.util.Map;

/**
 * The map reaches submitComplaint unchanged and the result is returned as is.
 */
public class SubmitModel implements SubmitContract.Model {

    @Override
    public na<BaseRespose<CommonResult>> submit(Map param) {
        return ApiFactory.createDefaultService().submitComplaint(param);
    }
}
