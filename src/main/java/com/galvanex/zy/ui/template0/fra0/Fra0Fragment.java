/*
 * Shows the conversation list screen, with a RecyclerView of conversations, a search box and a
 * drop-down menu of actions. initView builds the adapter, starts NotificationAndBadgeService and
 * subscribes to the conversation_list_update and socket_connect events on mEventBus. initPresenter
 * connects a ConversationListPresenter to that adapter, the empty-state layout and the
 * ConversationStore held in mPresenter. Conversations load each time the fragment is unhidden,
 * with a loading indicator only the first time. onDestroyView removes the presenter's listeners
 * and stops the notification service before the base class tears down the view.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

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

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.line_default)
    LinearLayout lineDefault;
    @BindView(R.id.sv_content)
    SearchView svContent;

    Unbinder unbinder;

    /**
     * Stays true until the fragment is first unhidden, so only that first load shows a loading
     * indicator.
     */
    private boolean needReload = true;
    private ConversationListAdapter adapter;
    private boolean visible;

    /**
     * Built by showAddPopup on first use and reused after that; it is package-visible so the four
     * menu click listeners can dismiss it.
     */
    PopupWindow popupWindow;

    public static Fra0Fragment newInstance() {
        return new Fra0Fragment();
    }

    @Override
    protected void initView() {
        setupRecyclerView();
        // Stopped in onDestroyView, so the start and stop calls must stay paired.
        NotificationAndBadgeService.start(mContext);
        setupSearchView();
        registerSocketListeners();
    }

    private void setupSearchView() {
        svContent.setOnQueryTextListener(new SearchQueryListener(this));
    }

    private void registerSocketListeners() {
        super.mEventBus.on("conversation_list_update", new ConversationUpdateListener(this));
        super.mEventBus.on("socket_connect", new SocketConnectListener(this));
    }

    private void setupRecyclerView() {
        adapter = new ConversationListAdapter(mContext);
        rv.setAdapter(adapter);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(mContext));
    }

    @OnClick(R.id.line_search)
    public void onViewClicked(View view) {
        showAddPopup(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_0;
    }

    @Override
    public void initPresenter(ConversationModel p) {
        // Needs adapter to be set already by setupRecyclerView, or the presenter and
        // deleteListener get null.
        ConversationListPresenter presenter = new ConversationListPresenter();
        presenter.eventBus = mEventBus;
        presenter.adapter = adapter;
        presenter.emptyView = lineDefault;
        presenter.activity = mContext;
        presenter.store = mPresenter;
        presenter.subscribeConversationState();

        // Attached only after the presenter's fields are filled and its subscription has started.
        mPresenter.attach(p, presenter);
        // Delete requests from the list's rows go to the store.
        adapter.deleteListener = mPresenter;
    }

    @Override
    public void onDestroyView() {
        // This cast holds only while view is the ConversationListPresenter attached in
        // initPresenter. Listeners come off before the base class tears down the view.
        ConversationListPresenter presenter = (ConversationListPresenter) mPresenter.view;
        presenter.unregisterListeners();

        NotificationAndBadgeService.stop(mContext);

        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On the first unhide needReload is true, so the load shows the indicator and clears the
        // flag; every later unhide reloads without the indicator. Hiding only clears visible.
        if (!hidden) {
            visible = true;
            if (needReload) {
                needReload = false;
                loadConversations(true);
            } else {
                loadConversations(false);
            }
        } else {
            visible = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    void loadConversations(boolean showLoading) {
        // The list scope passed is always "all".
        mPresenter.loadConversationList(showLoading, "all", ApiFactory.getBaseUrl());
    }

    private void showAddPopup(View view) {
        // Built once; later calls only show the cached window again at the cached offsets.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_add_0, null);
            View addCardLL = popupView.findViewById(R.id.line_add_card);
            View buildGroupLL = popupView.findViewById(R.id.line_build_group);
            View scanLL = popupView.findViewById(R.id.line_scan);
            View payCodeLL = popupView.findViewById(R.id.line_payment);

            addCardLL.setOnClickListener(new AddCardClickListener(this));
            buildGroupLL.setOnClickListener(new BuildGroupClickListener(this));
            scanLL.setOnClickListener(new ScanClickListener(this));
            payCodeLL.setOnClickListener(new PayCodeClickListener(this));

            // The final true makes the window focusable.
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.popup_animat);
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));

            // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so this gives the content's
            // natural width before the window is ever shown.
            popupView.measure(0, 0);
            // This puts the popup's right edge 12dp right of the anchor's left edge. For example,
            // if 12dp is 36px and the popup measures 400px, the x offset is -364.
            popupXOffset = DisplayUtil.dip2px(12) - popupView.getMeasuredWidth();
            popupYOffset = DisplayUtil.dip2px(16);
        }
        popupWindow.showAsDropDown(view, popupXOffset, popupYOffset);
    }

    /**
     * Computed along with the popup and not recomputed later.
     */
    private int popupXOffset;
    private int popupYOffset;

    /**
     * An empty query returns the presenter's list object itself. Otherwise it builds a new list of
     * items whose name, member name or nickname contains the query, case-sensitive. For example,
     * "al" matches "Sally" but not "Alice".
     */
    private List<ConversationItem> filterConversations(String query) {
        if (FormatUtil.stringIsEmpty(query))
            return ((ConversationListPresenter) mPresenter.view).getConversations();
        List<ConversationItem> conversations = new ArrayList<>();
        for (ConversationItem item : ((ConversationListPresenter) mPresenter.view).getConversations()) {
            // A null field matches nothing, and the next one is checked.
            try {
                if (Objects.toString(item.getName(), "").contains(query)
                        || Objects.toString(item.getMember_name(), "").contains(query)
                        || Objects.toString(item.getNickname(), "").contains(query)) {
                    conversations.add(item);
                }
            } catch (NullPointerException e) {

            }
        }
        return conversations;
    }

    private void renderConversations(List<ConversationItem> conversations) {
        // Whatever the adapter showed before is replaced by the given list.
        adapter.setData(conversations);
    }
}
