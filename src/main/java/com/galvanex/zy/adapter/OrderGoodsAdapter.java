/*
 * Binds one goods line of an order. It splits goods_attr into names and sku_attr into values,
 * pairs them by index into one description string, and shows the cover, title and that string.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.galvanex.zy.util.BrowserUtil;

import java.util.List;

class OrderGoodsAdapter extends c_2<OrderDetailData.Goods> {
    final OrderAdapter owner;

    OrderGoodsAdapter(OrderAdapter _owner, Context context, int layoutId, boolean hasHeader){
        super(context, layoutId, hasHeader);
        owner=_owner;
    }

    @Override
    public void a(b_2 holder, OrderDetailData.Goods orderGoods) {
        StringBuffer skuBuf=new StringBuffer();
        List<String> attrInfo = BrowserUtil.split(orderGoods.getGoods_attr());
        List<String> skuInfo=BrowserUtil.split(orderGoods.getSku_attr());
        // The loop runs over attrInfo's size. If skuInfo is shorter, get throws
        // IndexOutOfBoundsException; the catch prints the trace, and the pairs built so far are
        // still shown.
        try{
            for (int i = 0; i < attrInfo.size(); i++) {
                // Names [color, size] with values [red, L] give color, the colon string, red,
                // space_0, then size, the colon string, L, space_0.
                skuBuf.append(attrInfo.get(i))
                        .append(a.getString(R.string.colon))
                        .append(skuInfo.get(i))
                        .append(a.getString(R.string.space_0));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // tv_desc is set even when skuBuf is empty, and line_order_middle_0 is made visible on
        // every row.
        holder.setImageUrl(R.id.iv_cover, orderGoods.getGoods_cover())
                .setText(R.id.tv_title, orderGoods.getGoods_title())
                .setText(R.id.tv_desc,skuBuf.toString())
                .setVisible(R.id.line_order_middle_0,true);
    }

    @Override
    protected boolean b(int position) {
        return false;
    }
}
