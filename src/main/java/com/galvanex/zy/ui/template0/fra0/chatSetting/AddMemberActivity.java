/*
 * Lets the user pick contacts to add to a group chat. initView sets up the toolbar and list, then
 * fetches the chat's current members and the full name-card list together. Every contact already
 * in the chat is marked fixed and selected before the list is shown. The search listener filters
 * the cached contacts by name, and refreshList pushes a list into the index bar, the index
 * decoration and the adapter. The OK path uses checkSelection to store the chosen ids before
 * submitMembers sends them.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactSelectAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.b.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMemberActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar indexBar;

    ContactSelectAdapter adapter;
    private b_2 indexDecoration;

    /**
     * Full contact list from the name-card request, which filterContacts searches. Each run of the
     * zip combiner replaces it rather than merging into it.
     */
    List<ContactItem> contacts = new ArrayList<>();

    /**
     * Written by checkSelection and read by submitMembers. If submitMembers runs without a check
     * first, it sends whatever was stored last, which is null on the first run.
     */
    private String selectedIds;   //选中的联系人id

    @Override
    public int getLayoutId() {
        return R.layout.act_build_organization;
    }

    @Override
    public void initView() {
        initToolbar();
        initList();
        loadContacts();
        initSearch();
    }

    @Override
    protected void onSkinChanged() {
        indexBar.setTextColor(com.zhy.changeskin.d_2.a().b().a(getString(R.string.skin_main_color)));
    }

    private void initSearch() {
        svContent.setOnQueryTextListener(new AddMemberSearchListener(this));
    }

    /**
     * 加载联系人，并标记已在群中的成员
     */
    private void loadContacts() {
        Map<String, String> map = new HashMap<>();
        ParamsUtils.put(map, "chat_id", getIntent().getIntExtra("id_0", 0));
        // limit is Integer.MAX_VALUE so the member query returns the whole membership at once. A
        // partial list would leave some existing members unmarked in the loop below.
        ParamsUtils.put(map, "limit", Integer.MAX_VALUE);
        // zip waits for both responses and pairs them. An error from either request ends the
        // zipped stream without the combiner being called.
        Observable call = Observable.zip(
                ApiFactory.createDefaultService().queryMembers(map, ApiFactory.getBaseUrl())
                        .compose(RxSchedulerUtil.applySchedulers(false)).observeOn(Schedulers.computation()),
                ApiFactory.createDefaultService().getNamecard("name_zhPY-asc", 500, ApiFactory.getCacheControl(0L))
                        .compose(RxSchedulerUtil.applySchedulers(false)).observeOn(Schedulers.computation()),
                (r1, r2) -> {
                    List<ContactItem> preSelected = r1.getList();
                    // contacts stays empty until this combiner runs, so a search before then
                    // finds nobody.
                    contacts = r2.getList();
                    // Matches members to contacts by tuid in a nested scan, costing members times
                    // contacts checks; for example, 20 members against 500 contacts is at most
                    // 10,000 checks. The break stops at the first match, so if a tuid repeats in
                    // contacts, only its first copy is marked.
                    for (ContactItem p : preSelected) {
                        for (ContactItem c : contacts) {
                            if (c.getTuid() == p.getTuid()) {
                                // Fixed plus selected shows an existing member as already chosen.
                                // checkSelection later asks the adapter for getSelectedUnfixedIds.
                                c.setFixed(true);
                                c.setSelected(true);
                                break;
                            }
                        }
                    }
                    return contacts;
                });
        // The combiner runs on the computation scheduler, so the result is switched back to the
        // main thread before AddMemberListCallback gets it.
        rxManager.add(call
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddMemberListCallback(this, true, context))
        );
    }

    private void initList() {
        adapter = new ContactSelectAdapter(context);
        rv.setAdapter(adapter);
        LinearLayoutManager manager = GridLayoutUtil.createLinearLayoutManager(context);
        rv.setLayoutManager(manager);
        indexDecoration = new b_2(context, false);
        indexDecoration.b(com.zhy.changeskin.d_2.a().b().a(getString(R.string.skin_main_color)))
                .f(DisplayUtil.dip2px(20f)).d(DisplayUtil.dip2px(14f))
                .a(ContextCompat.getColor(context, R.color.bg_01));
        rv.addItemDecoration(indexDecoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(context,
                LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(14f), DisplayUtil.dip2px(30f)));
        indexBar.a(tvSideBarHint).b()
                .a(manager);
    }

    private void initToolbar() {
        tvTitle.setText(R.string.add_member);
        tBar.getMenu()
                .add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new AddMemberMenuListener(this));
        tBar.setNavigationOnClickListener(new AddMemberBackClickListener(this));
    }

    /**
     * 过滤数据源
     */
    List<ContactItem> filterContacts(String query) {
        // Builds a new list of contacts whose getMyName contains query as a case-sensitive
        // substring. An empty query matches every contact.
        List<ContactItem> cache = new ArrayList<>();
        for (ContactItem c : contacts) {
            if (c.getMyName().contains(query)) {
                cache.add(c);
            }
        }
        return cache;
    }

    /**
     * 提交联系人
     */
    void submitMembers() {
        // Sends the ids stored by checkSelection with the group id from extra "id", not the chat
        // id from "id_0".
        rxManager.add(ApiFactory.createDefaultService().buildGroup(selectedIds, "2", "" + getIntent().getIntExtra("id", 0))
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new BuildGroupResultCallback(this, context))
        );
    }

    /**
     * Parameters come chatId first, then groupId, but the group goes under "id" and the chat under
     * "id_0". loadContacts reads "id_0" and submitMembers reads "id".
     */
    public static void start(BaseActivity activity, int chatId, int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        bundle.putInt("id_0", chatId);
        activity.startActivity(AddMemberActivity.class, bundle);
    }

    /**
     * 检查选中情况
     */
    boolean checkSelection() {
        // Stored even when empty, so a failed check still overwrites the previous selection.
        selectedIds = adapter.getSelectedUnfixedIds();
        if (FormatUtil.stringIsEmpty(selectedIds)) {
            ToastUitl.showShort(R.string.please_select);
            return false;
        }
        return true;
    }

    /**
     * 加载群成员，结果连同联系人列表交给回调处理
     */
    private void loadAllMembers(CommonListResult<ContactItem> allContacts) {
        Map<String, String> map = new HashMap<>();
        ParamsUtils.put(map, "chat_id", getIntent().getIntExtra("id_0", 0));
        ParamsUtils.put(map, "limit", Integer.MAX_VALUE);
        rxManager.add(ApiFactory.createDefaultService().queryMembers(map, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new AddMemberPreselectCallback(this, true, context, allContacts))
        );
    }

    /**
     * 刷新数据。
     */
    void refreshList(List<ContactItem> data) {
        // The index bar, decoration and adapter all get the same list, which keeps index letters
        // and rows in step. invalidate redraws the bar with the new data.
        indexBar.a(data)//数据源
                .invalidate();
        indexDecoration.a(data);
        adapter.replaceAll(data);
    }
}
