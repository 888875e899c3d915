/*
 * Shows the user's orders by state. The TYPE_ constants are the row view types, and both holder
 * creation and binding switch on them. At creation only the buttons for that state get listeners.
 * Each bind fills the shop, price and goods count, the nested goods list and a state label.
 * deleteOrder and updateState act on selectedPosition, which the row listeners must set first,
 * while rebuy takes the order id directly. Every request joins the shared RxManager.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.JsonUtils;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.List;

/**
 * 订单适配器
 **/
public class OrderAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.g_2<OrderItem> {
    /**
     * View type values matched in both switches. TYPE_UNKNOWN rows get no listeners and no state
     * label, and any value not listed falls to the empty default.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_UNKNOWN = -1;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_UNPAY = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_UNRECEIVED = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_FINISHED = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int TYPE_CANCELLED = 4;

    /**
     * -1 until a row action sets it; deleteOrder and updateState read it to pick the order.
     */
    int selectedPosition = -1;
    /**
     * Every request made here is added to this manager.
     */
    private RxManager requestHelper;

    public OrderAdapter(Context context, RxManager requestHelper) {
        super(context, new OrderStateResolver());
        this.requestHelper = requestHelper;
        a(new OrderItemListener(this));
    }

    /**
     * Takes the order id directly, so unlike updateState and deleteOrder it does not depend on
     * selectedPosition. RebuyResultCallback opens the URL from the reply.
     */
    final void rebuy(int orderId) {
        requestHelper.add(ApiFactory.createDefaultService().getRebuyOrder(orderId)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new RebuyResultCallback(this, a)));
    }

    /**
     * Sets the state of the order at selectedPosition, so that must be set before this call.
     */
    final void updateState(int state) {
        requestHelper.add(ApiFactory.createDefaultService().updateOrderState(get(selectedPosition).getId(), state)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new ProductRefreshCallback(this, a)));
    }

    /**
     * The shown listeners find their row from the holder when clicked, so one listener per created
     * holder serves every order that holder later shows.
     */
    @Override
    protected void b(ViewGroup parent, com.aspsine.irecyclerview.c.b_2 holder, int viewType) {
        switch (viewType) {
            case TYPE_UNKNOWN:
                break;
            case TYPE_UNPAY:
                holder.setOnClickListener(R.id.tv_go_pay, new OrderPayClickListener(this, holder))
                        .setOnClickListener(R.id.tv_cancel_order, new CancelOrderClickListener(this, holder));
                break;
            case TYPE_UNRECEIVED:
                holder.setOnClickListener(R.id.tv_verify_receive, new ConfirmReceiptClickListener(this, holder));
                break;
            case TYPE_FINISHED:
                holder.setOnClickListener(R.id.tv_buy_again, new BuyAgainClickListener(this, holder));
                break;
            case TYPE_CANCELLED:
                holder.setOnClickListener(R.id.tv_delete_order, new DeleteOrderClickListener(this, holder))
                        .setOnClickListener(R.id.tv_order_again, new ReorderClickListener(this, holder));
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the order at selectedPosition, which DeleteOrderClickListener sets just before this
     * call.
     */
    final void deleteOrder() {
        requestHelper.add(ApiFactory.createDefaultService().deleteOrder(get(selectedPosition).getId())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new OrderRefreshCallback(this, a)));
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, OrderItem item) {
        // The source line is set to null when shop_name is empty. Otherwise it is the source
        // string resource followed directly by the shop name, with no separator added here.
        holder.setText(R.id.tv_source,
                FormatUtil.stringIsEmpty(item.getShop_name())
                        ? null : a.getString(R.string.source) + item.getShop_name())
                .setText(R.id.tv_price, item.getAmount())
                .setVisible(R.id.line_order_middle_1, true)
                .setText(R.id.tv_num, String.format(a.getString(R.string.total_goods), "" + item.getQuantity()));
        // Goods come from the parsed list when present. Otherwise goods_list is parsed as JSON
        // using the type from OrderGoodsListToken.
        List mGoodsBeanList = item.getGoods();
        if (mGoodsBeanList == null) {
            mGoodsBeanList = (List) JsonUtils.fromJson(item.getGoods_list(), new OrderGoodsListToken(this).getType());
        }
        if (mGoodsBeanList != null && mGoodsBeanList.size() > 0) {
            RecyclerView rv = holder.getView(R.id.rv);
            // The goods adapter and its layout manager are created once per row view and reused on
            // later binds.
            c_2 mAdapter = (c_2) rv.getAdapter();
            if (mAdapter == null) {
                mAdapter = new OrderGoodsAdapter(this, a, R.layout.layout_order_middle_0, false);
                rv.setFocusable(false);
                rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(a));
                rv.setAdapter(mAdapter);
            }
            mAdapter.a(mGoodsBeanList);
        }
        // A new touch listener is set on every bind, replacing the previous one.
        holder.getView(R.id.rv).setOnTouchListener(new GoodsListTouchListener(this, holder));
        // Switches on the holder's view type, so the label matches the buttons wired when the
        // holder was created.
        switch (holder.getItemViewType()) {
            case TYPE_UNKNOWN:
                break;
            case TYPE_UNPAY:
                showUnpaidState(holder, item);
                break;
            case TYPE_UNRECEIVED:
                showUnreceivedState(holder, item);
                break;
            case TYPE_FINISHED:
                showFinishedState(holder, item);
                break;
            case TYPE_CANCELLED:
                showCancelledState(holder, item);
                break;
            default:
                break;
        }
    }

    private void showUnpaidState(com.aspsine.irecyclerview.c.b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.un_pay));
    }

    private void showUnreceivedState(com.aspsine.irecyclerview.c.b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.un_receive));
    }

    private void showFinishedState(com.aspsine.irecyclerview.c.b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.have_finish));
    }

    private void showCancelledState(com.aspsine.irecyclerview.c.b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.have_cancel));
    }
}
