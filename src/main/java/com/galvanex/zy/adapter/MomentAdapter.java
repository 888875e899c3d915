/*
 * Binds the moments feed. Each row shows the author, time, expandable text, a picture grid, a like
 * list and a comment list, and each list has its own nested adapter. The like, unlike, comment and
 * delete methods all read selectedPosition, so a caller must set it first, as
 * MomentDeleteClickListener does before the confirm dialog. Each request is added to the shared
 * RxManager. The like, unlike and comment callbacks keep the item, change it in place and redraw
 * selectedPosition. The caller supplies the comment input layout and edit field.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.yuyh.library.imgsel.widget.DividerGridItemDecoration;

/**
 * 朋友圈适配器
 **/
public class MomentAdapter extends c_2<MomentItem> {
    IRecyclerView iRecyclerView;
    /**
     * The row that the request methods act on and that callbacks redraw. Nothing here resets it,
     * so it keeps the last value set.
     */
    int selectedPosition;
    RxManager requestHelper;
    /**
     * Built on the first showDeleteConfirm and reused for every later one.
     */
    private AlertDialog dialog;
    /**
     * Comment input area, which CommentSubmitCallback hides after a successful post.
     */
    LinearLayout inputLayout;
    /**
     * submitComment sends whatever text this field holds at the time of the call.
     */
    AppCompatEditText commentEdit;

    public MomentAdapter(Context context, RxManager requestHelper, LinearLayout inputLayout,
                         AppCompatEditText commentEdit, IRecyclerView iRecyclerView) {
        super(context, R.layout.adapter_circle);
        this.requestHelper = requestHelper;
        this.inputLayout = inputLayout;
        this.commentEdit = commentEdit;
        this.iRecyclerView = iRecyclerView;
    }

    /**
     * Sends a cancel-like request for the moment at selectedPosition. CancelAgreeCallback holds
     * that same item, so the local update reaches the moment read now even if the list changes
     * before the reply.
     */
    final void cancelAgree() {
        MomentItem item = get(selectedPosition);
        requestHelper.add(ApiFactory.createDefaultService().deleteByTypeConversation("agree", "moment", item.getMoment_id())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new CancelAgreeCallback(this, a, item)));
    }

    /**
     * Nothing is removed locally; the reply goes to MomentRefreshCallback with the item.
     */
    final void deleteMoment() {
        MomentItem item = get(selectedPosition);
        requestHelper.add(ApiFactory.createDefaultService().deleteMoment(item.getMoment_id())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new MomentRefreshCallback(this, a, item)));
    }

    /**
     * One confirm dialog is kept per adapter. Its handler calls deleteMoment, which reads
     * selectedPosition when confirmed, not when the dialog opened.
     */
    final void showDeleteConfirm() {
        if (dialog == null) {
            dialog = DialogHelp.getConfirmDialog(a, a.getString(R.string.sure_delete),
                    a.getString(R.string.yes), a.getString(R.string.no),
                    new DeleteConfirmListener(this), null)
                    .create();
        }
        dialog.show();
    }

    /**
     * Counterpart to cancelAgree: sends a like for the moment at selectedPosition, and
     * AgreeCallback appends the current user to that item.
     */
    final void agree() {
        MomentItem item = get(selectedPosition);
        // The moment id is widened to long for createDomainRecord, while deleteByTypeConversation
        // takes it as is.
        requestHelper.add(ApiFactory.createDefaultService().createDomainRecord("agree", "moment", item.getMoment_id())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new AgreeCallback(this, a, item)));
    }

    /**
     * Row click listeners are attached once per created holder, not on every bind. The delete
     * listener resolves its row from the holder at click time, so a recycled holder acts on the
     * item it currently shows.
     */
    @Override
    protected void b(ViewGroup parent, com.aspsine.irecyclerview.c.b_2 holder, int viewType) {
        super.b(parent, holder, viewType);
        holder.setOnClickListener(R.id.iv_delete, new MomentDeleteClickListener(this, holder))
                .setOnClickListener(R.id.iv_agree, new AgreeClickListener(this, holder))
                .setOnClickListener(R.id.iv_comment, new MomentCommentClickListener(this, holder))
                .setOnClickListener(R.id.iv_avatar, new MomentAvatarClickListener(this, holder))
                .setOnClickListener(R.id.tv_nick, new MomentNameClickListener(this, holder));
    }

    /**
     * Posts the edit field's current text as a comment on the moment at selectedPosition.
     * CommentSubmitCallback clears the field only on success.
     */
    public void submitComment() {
        MomentItem item = get(selectedPosition);
        requestHelper.add(ApiFactory.createDefaultService().createComment("moment", commentEdit.getText().toString(),
                0, item.getMoment_id())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new CommentSubmitCallback(this, a, item)));
    }

    /**
     * Returns the view's top edge in screen pixels: getLocationOnScreen fills x at index 0 and y
     * at index 1. For example, a view drawn 300 px from the screen top gives 300.
     */
    int getScreenY(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        return position[1];
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, MomentItem item) {
        holder.b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(), TimeUtil.dateFormatYMDHMofChinese));

        ExpandableTextView ettext = holder.getView(R.id.expand_tv);
        ettext.a(item);

        //设置文本内容
        ettext.setContent(item.getContent());

        //动态添加图片
        RecyclerView rvPics = holder.getView(R.id.rv_pics);
        // Each nested adapter is created only the first time a row view is bound. Later binds
        // reuse the attached adapter and only pass in new data, so the layout manager and divider
        // are added once per view instead of stacking on every bind.
        c_2<String> mPicsAdapter = (ImageAdapter) rvPics.getAdapter();
        if (mPicsAdapter == null) {
            rvPics.setFocusable(false);
            rvPics.setLayoutManager(GridLayoutUtil.createGridLayoutManager(a, 3));
            rvPics.addItemDecoration(new DividerGridItemDecoration(a, R.drawable.divider_2));
            mPicsAdapter = new ImageAdapter(a);
            rvPics.setAdapter(mPicsAdapter);
        }
        // The pics field is split by BrowserUtil.split before being handed to the grid.
        mPicsAdapter.a(BrowserUtil.split(item.getPics()));


        // The delete button shows only when the logged-in user id equals the moment's tuid
        // compared as strings. For example, user id "42" and tuid 42 match.
        holder.setVisible(R.id.iv_delete, RegionConfig.getInstance().getUserId().equals(String.valueOf(item.getTuid())));
        // A liked moment uses the skin's agree_focus drawable, otherwise the plain agree mipmap.
        if (BrowserUtil.toBoolean(item.getIs_agree())) {
            holder.setImageDrawable(R.id.iv_agree, com.zhy.changeskin.d_2.a().b().c("agree_focus"));
        } else {
            holder.b(R.id.iv_agree, R.mipmap.agree);
        }

        // With no likes and no comments the divider line hides. With comments but no likes the
        // line shows and the like block hides. With any likes both show. For example, 0 likes and
        // 2 comments give a visible line and a hidden rel_agree.
        if (item.getAgree_list().size() == 0 && item.getComment_list().size() == 0) {
            holder.setVisible(R.id.line, false);
        } else if (item.getAgree_list().size() == 0) {
            holder.setVisible(R.id.line, true)
                    .setVisible(R.id.rel_agree, false);
        } else {
            holder.setVisible(R.id.line, true)
                    .setVisible(R.id.rel_agree, true);
        }

        //动态添加点赞
        RecyclerView rvAgree = holder.getView(R.id.rv_agree);
        // Taps in the like list go back to this adapter through MomentAgreeItemListener, which is
        // set once when the nested adapter is created.
        c_2<MomentItem.AgreeListBean> agreeAdapter = (AgreeAdapter) rvAgree.getAdapter();
        if (agreeAdapter == null) {
            rvAgree.setFocusable(false);
            rvAgree.setLayoutManager(GridLayoutUtil.getHorizontalManager(a));
            agreeAdapter = new AgreeAdapter(a);
            agreeAdapter.a(new MomentAgreeItemListener(this));
            rvAgree.setAdapter(agreeAdapter);
        }
        agreeAdapter.a(item.getAgree_list());


        //动态添加评论
        RecyclerView rvComment = holder.getView(R.id.rv_comment);
        c_2<MomentItem.CommentListBean> mCommentAdapter = (CommentAdapter) rvComment.getAdapter();
        if (mCommentAdapter == null) {
            rvComment.setFocusable(false);
            rvComment.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(a));
            mCommentAdapter = new CommentAdapter(a);
            rvComment.setAdapter(mCommentAdapter);
        }
        mCommentAdapter.a(item.getComment_list());

    }
}
