/*
 * Receives the order detail answer and writes it into OrderDetailActivity's views. The amount goes
 * through the money_yuan format and the creation time through TimeUtil's Chinese year-to-minute
 * format. A switch then turns the numeric state into a label.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Fills OrderDetailActivity. States: 0 unpaid, 2 paid and not received yet, 3 finished, 4
 * cancelled; any other shows no state.
 */
class OrderDetailCallback extends RxSubscriber<CommonDataResult<OrderDetailData>> {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity, Context context) {
        super(true, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<OrderDetailData> result) {
        OrderDetailData order = result.getData();
        activity.tvGoods.setText(order.getGoods_title());
        activity.tvShop.setText(order.getShop_name());
        // Quantity is an int, so it is turned into a string first; an int passed to setText would
        // be read as a resource id.
        activity.tvQuantity.setText(String.valueOf(order.getQuantity()));
        activity.tvAmount.setText(activity.getString(R.string.money_yuan, order.getAmount()));
        activity.tvTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHMofChinese, order.getCtime()));
        int state;
        // For example, state 2 picks order_unreceived and state 4 picks order_cancelled.
        switch (order.getState()) {
            case 0:
                state = R.string.order_unpaid;
                break;
            case 2:
                state = R.string.order_unreceived;
                break;
            case 3:
                state = R.string.order_finished;
                break;
            case 4:
                state = R.string.order_cancelled;
                break;
            // Returns before setText, so tvState keeps whatever text the layout gave it.
            default:
                return;
        }
        activity.tvState.setText(state);
    }
}
