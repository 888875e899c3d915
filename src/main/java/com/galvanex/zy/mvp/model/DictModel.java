/*
 * Backs the dictionary lookup of the complaint screen with a single network call through
 * ApiFactory's default service. It holds no state and does no caching or filtering of its own.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.mvp.contract.ComplaintContract;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

/**
 * Serves ComplaintContract.Model; both strings go unchanged to getDict, with dictTypeId
 * first.
 */
public class DictModel implements ComplaintContract.Model {
    @Override
    public Observable<BaseRespose<CommonListResult<DictItem>>> fetchDictItems(String dictTypeId, String cacheControl) {
        return ApiFactory.createDefaultService().getDict(dictTypeId, cacheControl);
    }
}
