/*
 * Shows the conversation list with a search box, an empty-state view and a popup of add actions.
 * initData builds the adapter and recycler, starts NotificationAndBadgeService, and registers the
 * search and event-bus listeners. bindPresenter then wires a ConversationListPresenter to that
 * adapter, the empty view, the event bus and the store. Loading is driven by visibility changes,
 * and search filters the presenter's conversations. onDestroyView unregisters the presenter's
 * listeners and stops the service.
 */
package com.galvanex.zy.ui.template1.chat;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationListAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseFragment;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.chat.presenter.ConversationListPresenter;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.galvanex.zy.mvp.chat.core.ConversationStore;
import com.galvanex.zy.service.NotificationAndBadgeService;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Fra0Fragment extends MyBaseFragment<ConversationStore, ConversationModel> {
    @BindView(R.id.sv_content)
    SearchView                    svContent;
    @BindView(R.id.rv)
    RecyclerView                  rv;
    @BindView(R.id.line_default)
    LinearLayout                  lineDefault;
    private ConversationListAdapter adapter;
    private boolean visible;
    /**
     * True until the fragment is first shown; only that first load asks for the hint.
     */
    private boolean firstShow = true;

    /**
     * Created lazily on the first tap of the add icon and reused afterwards, together with the
     * offsets and window attributes below.
     */
    PopupWindow addPopup;
    private int                   popupXOffset;
    private int                   popupYOffset;
    // 窗口属性
    private WindowManager.LayoutParams      popupLayoutParams;

    public static Fra0Fragment newInstance() {
        return new Fra0Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_0;
    }

    private void initSearch() {
        this.svContent.setOnQueryTextListener(new SearchTextListener(this));
    }

    private void registerEvents() {
        // Tags are matched by string, so a poster must use exactly these names.
        this.rxManager.on("conversation_list_update", new ConversationUpdateListener(this));
        this.rxManager.on("socket_connect", new SocketConnectListener(this));
    }

    void updateList(List<ConversationItem> conversations) {
        this.adapter.setData(conversations);
    }

    private void initRecycler() {
        this.adapter = new ConversationListAdapter(super.activity);
        this.rv.setAdapter(this.adapter);
        this.rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(super.activity));
    }

    @Override
    protected void initData() {
        initRecycler();
        // Started here and stopped in onDestroyView.
        NotificationAndBadgeService.start(super.activity);
        initSearch();
        registerEvents();
    }

    @Override
    public void bindPresenter(ConversationModel conversationModel) {
        // Reads this.adapter, so initData must already have created it; otherwise the presenter
        // gets a null adapter and the deleteListener assignment at the end throws.
        ConversationListPresenter conversationListPresenter = new ConversationListPresenter();
        conversationListPresenter.eventBus = this.rxManager;
        conversationListPresenter.adapter = this.adapter;
        conversationListPresenter.emptyView = this.lineDefault;
        conversationListPresenter.activity = super.activity;
        conversationListPresenter.store = super.presenter;
        conversationListPresenter.subscribeConversationState();
        super.presenter.attach(conversationModel, conversationListPresenter);
        // The store also serves as the adapter's delete handler.
        this.adapter.deleteListener = super.presenter;
    }

    /**
     * Cleans up before super.onDestroyView. The cast relies on presenter.view holding the
     * ConversationListPresenter handed to attach in bindPresenter.
     */
    @Override
    public void onDestroyView() {
        ((ConversationListPresenter) super.presenter.view).unregisterListeners();
        NotificationAndBadgeService.stop(super.activity);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.visible = true;
            // On the first show, firstShow is cleared and loadConversations(true) runs; every
            // later show calls loadConversations(false). Hiding loads nothing.
            if (this.firstShow) {
                this.firstShow = false;
                loadConversations(true);
            } else {
                loadConversations(false);
            }
        } else {
            this.visible = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    void loadConversations(boolean withHint) {
        // Always asks for the "all" list from the current API base URL; withHint is only passed
        // through.
        super.presenter.loadConversationList(withHint, "all", ApiFactory.getBaseUrl());
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked(View view) {
        showAddPopup(view);
    }

    private void showAddPopup(View anchor) {
        if (this.addPopup == null) {
            View view = LayoutInflater.from(super.activity).inflate(R.layout.pop_add_1, null);
            view.findViewById(R.id.line_add_card).setOnClickListener(new AddCardClickListener(this));
            view.findViewById(R.id.line_build_group).setOnClickListener(new BuildGroupClickListener(this));
            view.findViewById(R.id.line_scan).setOnClickListener(new ScanClickListener(this));
            view.findViewById(R.id.line_payment).setOnClickListener(new PaymentClickListener(this));
            this.addPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            this.addPopup.setAnimationStyle(R.style.popup_animat);
            this.addPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(super.activity, R.color.transparent)));
            // A MeasureSpec of 0 is UNSPECIFIED, so the content measures at its natural size
            // before the offsets use its width.
            view.measure(0, 0);
            // showAsDropDown lines the popup's left edge up with the anchor's, so subtracting the
            // width shifts it left. For example, a 300 px popup at density 3 gets 36 - 300 = -264,
            // which puts its right edge 12 dp past the anchor's left edge.
            this.popupXOffset = DisplayUtil.dip2px(12.0f) - view.getMeasuredWidth();
            this.popupYOffset = DisplayUtil.dip2px(16.0f);
            // Holds the activity window's attribute object; dimBackground and restoreBackground
            // change its alpha and write it back.
            this.popupLayoutParams = super.activity.getWindow().getAttributes();
        }
        // The dismiss listener is set again on every show, not only at creation.
        this.addPopup.setOnDismissListener(new FragmentPopupDismissListener(this));
        dimBackground();
        this.addPopup.showAsDropDown(anchor, this.popupXOffset, this.popupYOffset);
    }

    private void dimBackground() {
        this.popupLayoutParams.alpha = 0.5f;
        super.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changing the attributes object has no effect on the window until it is passed back
        // through setAttributes.
        super.activity.getWindow().setAttributes(this.popupLayoutParams);
    }

    /**
     * Undoes dimBackground and is package-private so helper classes in this package can call it.
     * It needs popupLayoutParams, which exists only after the first showAddPopup.
     */
    final void restoreBackground() {
        this.popupLayoutParams.alpha = 1.0f;
        super.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.activity.getWindow().setAttributes(this.popupLayoutParams);
    }

    List<ConversationItem> filterConversations(String conversationName) {
        // An empty query returns the presenter's list as it is, without building a new one.
        if (FormatUtil.stringIsEmpty(conversationName)) {
            return ((ConversationListPresenter) super.presenter.view).getConversations();
        }
        List<ConversationItem> result = new ArrayList<>();
        for (ConversationItem conversation : ((ConversationListPresenter) super.presenter.view).getConversations()) {
            // Matching is a case-sensitive substring test on name, member_name and nickname; for
            // example, "an" keeps a conversation named "Dan" but not "AN". A conversation whose
            // checks throw NullPointerException is left out.
            try {
                // A null field matches nothing, and the next one is checked.
                if (Objects.toString(conversation.getName(), "").contains(conversationName) || Objects.toString(conversation.getMember_name(), "").contains(conversationName) || Objects.toString(conversation.getNickname(), "").contains(conversationName)) {
                    result.add(conversation);
                }
            } catch (NullPointerException e) {
            }
        }
        return result;
    }
}
