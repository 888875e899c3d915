/*
 * Splits reporting a user into a view, which gets the dictionary's reasons and then the chosen
 * one, and a model, which fetches the reasons by dictionary type.
 */
package com.galvanex.zy.mvp.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

/**
 * Reporting a user: the reasons come from the dictionary, the chosen one goes on to the report
 * form.
 */
public interface ComplaintContract {

    interface View extends BaseView {

        void onComplaintSelected(int tid, String type);

        void onDictLoaded(CommonListResult<DictItem> result);

        void showSelectPrompt();
    }

    interface Model extends BaseModel {

        /**
         * The answer wraps the list in BaseRespose; onDictLoaded takes the list unwrapped.
         */
        Observable<BaseRespose<CommonListResult<DictItem>>> fetchDictItems(String dictTypeId, String cacheControl);
    }
}
