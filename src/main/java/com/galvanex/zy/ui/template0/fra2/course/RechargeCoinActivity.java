/*
 * Bottom-sheet screen for buying coins. The window is set to full width and content height and
 * pinned to the bottom, and a three-column grid lists six fixed amounts. selectedIndex, which
 * CoinAmountAdapter and CoinItemClickListener both read or change, marks the chosen amount. The
 * pay button creates an order for that amount, and RechargeOrderCallback passes the result, along
 * with the launch type, to online payment.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeCoinActivity extends MyBaseActivity {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rv) RecyclerView rv;

    int type;
    c_2<String> adapter;

    /**
     * Starts at 1, so the second amount, "50", is preselected.
     */
    int selectedIndex=1;

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge_coin;
    }


    @Override
    public void initView() {
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        // Defaults to 0 and is passed on to the payment screen once the order succeeds.
        type = getIntent().getIntExtra("type", 0);

        tvTitle.setText(getIntent().getStringExtra("title"));

        initList();
    }

    private void initList() {
        List<String> list = new ArrayList<>();
        list.add("100");
        list.add("50");
        list.add("20");
        list.add("10");
        list.add("5");
        list.add("1");

        adapter = new CoinAmountAdapter(this, context, R.layout.adapter_recharge_coin, false);
        adapter.a(new CoinItemClickListener(this));

        rv.setLayoutManager(GridLayoutUtil.createGridLayoutManager(context, 3));
        rv.setAdapter(adapter);

        adapter.a(list);
    }


    @OnClick(R.id.bt_go_pay)
    public void onViewClicked() {
        pay();
    }

    /**
     * 充币
     */
    private void pay() {
        // With the default index 1, this sends the amount 50 as an int and "50" as the string.
        String money= adapter.get(selectedIndex);
        rxManager.add(ApiFactory.createDefaultService().createOrder(3, "coin", NumberConvertUtils.String2Int(money), money)
                .compose(RxSchedulerUtil.applySchedulers(false)).subscribe(new RechargeOrderCallback(this, context, true, true)));
    }

    /**
     * Uses the buy_coin_hint string as the title when no title is given.
     */
    public static void start(BaseActivity activity, int type) {
        start(activity, type, activity.getString(R.string.buy_coin_hint));
    }

    public static void start(BaseActivity activity, int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        activity.startActivity(RechargeCoinActivity.class, bundle);
    }
}
