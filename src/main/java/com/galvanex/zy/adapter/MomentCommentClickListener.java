/*
 * Click handler for a moment's comment button. It saves the tapped row in
 * MomentAdapter.selectedPosition and shows the shared input panel and keyboard if the panel is
 * hidden. It then schedules a MomentScrollTask 500 ms later, which lines the row's bottom edge up
 * with the panel's top.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import rx.Observable;

import com.aspsine.irecyclerview.c.b_2;
import com.ma32767.common.commonutils.KeyBordUtil;
import com.ma32767.common.rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

class MomentCommentClickListener implements View.OnClickListener {
    final MomentAdapter adapter;
    final b_2 holder;

    MomentCommentClickListener(MomentAdapter _adapter, b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition =adapter.b(holder);
        //1.显示输入面板
        if(adapter.inputLayout.getVisibility()== View.INVISIBLE){
            // Only an INVISIBLE panel is opened here, so a panel that is already VISIBLE keeps its
            // focus and keyboard as they are.
            adapter.inputLayout.setVisibility(View.VISIBLE);
            adapter.commentEdit.setFocusableInTouchMode(true);
            adapter.commentEdit.requestFocus();
            //弹出软键盘
            KeyBordUtil.showSoftKeyboard(adapter.commentEdit);
        }
        //2.滚动至 点击对象下方
        View itemView = holder.a();
        // This is the screen y of the row's bottom edge; for example, a row at y 800 with height
        // 200 gives 1000.
        int targetOffset= adapter.getScreenY(itemView)
                +itemView.getHeight();
        //注册回调 用于在键盘弹出后滚动
        adapter.requestHelper.add(Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.apply())
                .subscribe(new MomentScrollTask(this, targetOffset))
        );
    }
}
