/*
 * Sets up the order list: the activity builds an OrderAdapter and an OrderListLoader over the same
 * IRecyclerView and rxManager, then lets the one loader answer both pull-to-refresh and load-more.
 * initView must run before onRestart, because onRestart uses the loader that initView creates.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.OrderAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;

/**
 * 我的订单: the user's orders, newest first, ten a page; a row opens the order's detail. The list
 * loads again on the way back, since a payment or a detail page may have changed an order.
 */
public class MyOrderActivity extends MyBaseActivity {

    OrderAdapter adapter;
    private OrderListLoader loader;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyOrderActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_order);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new OrderBackListener(this));
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        adapter = new OrderAdapter(context, rxManager);
        irv.setAdapter(adapter);
        // The loader gets the adapter, the list and rxManager, so it can put each page it fetches
        // into this adapter.
        loader = new OrderListLoader(adapter, irv, rxManager, context);
        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        // First load of the page; onRestart calls this same refresh again.
        loader.startRefresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A refresh rather than a load-more, so the list is fetched afresh and not appended to.
        loader.startRefresh();
    }
}
