/*
 * Shows the contact list tab: it fetches contacts from the server, lists them in a RecyclerView
 * with an index bar and side hint, filters them by search keyword and opens AddCardActivity from
 * the add icon. initData sets up the adapter, decorations, skin color, search listener and event
 * listeners. Visibility changes and onStart call loadContacts, which fetches only when forced or
 * after an hour. ContactListCallback then refills the shared contacts list and passes it to
 * updateContactList.
 */
package com.galvanex.zy.ui.template1.fra1;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MainContactAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseFragment;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class Fra1Fragment extends MyBaseFragment {
    @BindView(R.id.iv_add_user)
    ImageView ivAddUser;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.line_default)
    LinearLayout lineDefault;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;
    /**
     * Holds the MainContactAdapter created in setupRecyclerView; updateContactList hands each new
     * list to it.
     */
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 contactAdapter;
    /**
     * 通讯录列表数据
     */
    List<ContactItem> contacts = new ArrayList<>();
    private com.mcxtzhang.indexlib.b.b_2 indexBarHelper;
    /**
     * True until the tab is first shown, which forces a fetch regardless of the stored update
     * time.
     */
    private boolean firstLoad = true;
    /**
     * Mirrors the latest onHiddenChanged state so onStart only reloads while the tab is visible.
     */
    private boolean shown;
    /**
     * Cached by getInstance and cleared in onDestroy, so a later getInstance builds a new
     * fragment.
     */
    private static Fra1Fragment instance;

    public static Fra1Fragment getInstance() {
        if (instance == null) {
            instance = new Fra1Fragment();
        }
        return instance;
    }

    /**
     * Both events are subscribed by name on the base fragment's rxManager, and each listener
     * receives this fragment.
     */
    private void registerEventListeners() {
        //通讯录列表刷新
        super.rxManager.on("contact_list_update", new ContactListUpdateListener(this));
        //通讯录置顶更新
        super.rxManager.on("contact_top_update", new ContactTopUpdateListener(this));
    }

    private void setupSearch() {
        this.svContent.setOnQueryTextListener(new ContactSearchListener(this));
    }

    private void setupRecyclerView() {
        this.contactAdapter = new MainContactAdapter(super.context, super.rxManager);
        this.rv.setAdapter(this.contactAdapter);

        // The same manager instance is also given to the index bar below, so both work from one
        // layout.
        LinearLayoutManager manager = GridLayoutUtil.createLinearLayoutManager(super.context);
        this.rv.setLayoutManager(manager);
        this.indexBarHelper = new com.mcxtzhang.indexlib.b.b_2(super.context, false);
        this.indexBarHelper.b(ContextCompat.getColor(super.context, R.color.font_16)).f(DisplayUtil.dip2px(32.0F)).d(DisplayUtil.dip2px(14.0F)).e(DisplayUtil.sp2px(14.0F)).a(ContextCompat.getColor(super.context, R.color.bg_01));
        this.rv.addItemDecoration(this.indexBarHelper);
        this.rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(super.context, 1, R.drawable.divider_1, DisplayUtil.dip2px(14.0F), DisplayUtil.dip2px(30.0F)));
        this.indexBar.a(this.tvSideBarHint).a(false).a(manager);
    }

    @Override
    protected void initData() {
        // Runs first because updateContactList relies on contactAdapter and indexBarHelper, which
        // are created here.
        setupRecyclerView();
        applySkinColor();
        setupSearch();
        registerEventListeners();
    }

    /**
     * 换肤
     */
    public void applySkinColor() {
        // Returns quietly while the index bar is not bound, so calling this early is harmless.
        if (indexBar == null) return;
        indexBar.setTextColor(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first show forces a fetch; every later show fetches only if the stored update time
        // is an hour or more old.
        if (!hidden) {
            shown = true;
            if (firstLoad) {
                firstLoad = false;
                loadContacts(true);
            } else {
                loadContacts(false);
            }
        } else {
            shown = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Not forced, so returning to a visible tab refetches only after the one-hour window.
        if (shown) {
            loadContacts(false);
        }
    }

    @OnClick(R.id.iv_add_user)
    public void onViewClicked() {
        AddCardActivity.launch(this.context);
    }

    /**
     * 联系人搜索
     */
    List<ContactItem> filterContacts(String keyword) {
        // An empty keyword returns the contacts list itself, not a copy, so callers see the full
        // list including the header.
        if (FormatUtil.stringIsEmpty(keyword)) {
            return this.contacts;
        } else {
            List<ContactItem> ret = new ArrayList<>();
            // Case-sensitive substring match on getTarget; for example, keyword "an" keeps every
            // item whose target contains "an", and the header item is tested like any other.
            for (ContactItem item : this.contacts) {
                if (item.getTarget().contains(keyword)) {
                    ret.add(item);
                }
            }
            return ret;
        }
    }

    void updateContactList(List<ContactItem> items) {
        // The same list goes to the index bar, which is then redrawn, to the decoration helper and
        // to the adapter.
        this.indexBar.a(items).invalidate();
        this.indexBarHelper.a(items);
        this.contactAdapter.a(items);
    }

    /**
     * 加载通讯录列表
     * onStart或从别的标签切换过来时，已过了1小时
     * @param force 强制刷新
     */
    void loadContacts(boolean force) {
        // 3600 * 1000 ms is one hour; for example, if the last fetch was 30 minutes ago, 1,800,000
        // is below 3,600,000 and nothing is requested unless force is true.
        if (force || (TimeUtil.getCurrentTimestamp() - SPOUtils.getSharedlongData("contact_list_update_time")) >= (3600 * 1000)) {
            // The subscription is registered on rxManager; the stored update time is written only
            // when ContactListCallback receives a successful response.
            super.rxManager.add(ApiFactory.createDefaultService()
                    .getNamecard("name_zhPY-asc", 500, ApiFactory.getBaseUrl())
                    .compose(RxSchedulerUtil.applySchedulers(false))
                    .subscribe(new ContactListCallback(this, super.context))
            );
        }
    }
}
