/*
 * Handles the complaint screen's view callbacks. When a dictionary list arrives, it goes straight
 * to the adapter. When a complaint is chosen, the chat id, the type and the code of the adapter's
 * selected entry are packed into a parameter map, and Complaint1Activity starts with that map. The
 * public activity and adapter fields must be set before any callback runs.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.DictAdapter;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.mvp.contract.ComplaintContract;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint1Activity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.HashMap;

public class ComplaintPresenter implements ComplaintContract.View {

    public BaseActivity activity;
    public DictAdapter adapter;


    @Override
    public void onComplaintSelected(int tid, String type) {

        // All values are stored as strings; tid becomes text by concatenation.
        HashMap params = new HashMap<>();
        ParamsUtils.put(params, "tid", tid + "");
        ParamsUtils.put(params, "type", type);
        // Reads the entry at the adapter's current selected position, so a selection must already
        // exist when this runs.
        ParamsUtils.put(params, "code", adapter.get(adapter.getSelectedPosition()).getCode());

        Complaint1Activity.start(activity, params);
    }

    @Override
    public void onDictLoaded(CommonListResult<DictItem> result) {
        adapter.a(result.getList());
    }



    @Override
    public void showSelectPrompt() {
        ToastUitl.showShort(R.string.please_select);
    }
}
