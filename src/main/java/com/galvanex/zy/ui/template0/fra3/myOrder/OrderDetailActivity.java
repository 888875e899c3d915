/*
 * Takes an order id from its extras, binds six text views, then asks the server for that order.
 * OrderDetailCallback writes the answer straight into these package-visible fields. The fields
 * must be bound before the request is subscribed, since the callback sets them with no null
 * checks.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * 订单详情: one order as api/order/{id} gives it: what was bought, where, how many, for how much,
 * when, and its state.
 */
public class OrderDetailActivity extends MyBaseActivity {

    /**
     * Package-visible so OrderDetailCallback can set these views directly.
     */
    TextView tvGoods;
    TextView tvShop;
    TextView tvQuantity;
    TextView tvAmount;
    TextView tvTime;
    TextView tvState;

    /**
     * The id travels under the key "id", the same key initView reads back.
     */
    public static void start(BaseActivity activity, int orderId) {
        Bundle args = new Bundle();
        args.putInt("id", orderId);
        activity.startActivity(OrderDetailActivity.class, args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_detail;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_detail);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new OrderBackListener(this));
        tvGoods = findViewById(R.id.tv_goods);
        tvShop = findViewById(R.id.tv_shop);
        tvQuantity = findViewById(R.id.tv_quantity);
        tvAmount = findViewById(R.id.tv_amount);
        tvTime = findViewById(R.id.tv_time);
        tvState = findViewById(R.id.tv_state);
        // A missing extra gives id 0, and that value is still sent. The subscription is added to
        // rxManager with the screen's other work.
        rxManager.add(ApiFactory.createDefaultService().getOrderDetail(getIntent().getIntExtra("id", 0), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new OrderDetailCallback(this, context)));
    }
}
