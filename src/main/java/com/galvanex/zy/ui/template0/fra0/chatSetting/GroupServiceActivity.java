/*
 * Lists a group's services, filters them locally as the user types, deletes one per swipe, and
 * reloads when a service is added on another screen. start packs the group id under "id" and the
 * chat id under "id_0". initView reads both ids, builds the adapter and a ServiceListLoader,
 * subscribes to the "on_school_update" event, then loads the first page. ServiceSearchListener
 * goes through filterServices and showSearchResult. deleteService removes an item from the cached
 * services list and asks the server to delete it. services is filled lazily from the adapter on
 * the first search, so it holds only what was loaded at that moment.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The group's services: searched as typed, removed by swiping, added from the menu.
 */
public class GroupServiceActivity extends MyBaseActivity {
    Toolbar tBar;
    TextView tvTitle;
    SearchView svContent;
    IRecyclerView irv;

    ServiceAdapter adapter;
    ListLoadListener loadMoreListener;
    int groupId;
    int chatId;
    /** The services loaded before the first search; the search filters these. */
    private List<ServiceItem> services;

    public static void start(BaseActivity activity, int groupId, int chatId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        bundle.putInt("id_0", chatId);
        activity.startActivity(GroupServiceActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_all_member;
    }

    @Override
    public void initView() {
        groupId = getIntent().getIntExtra("id", 0);
        chatId = getIntent().getIntExtra("id_0", 0);
        tBar = findViewById(R.id.t_bar);
        tvTitle = findViewById(R.id.tv_title);
        svContent = findViewById(R.id.sv_content);
        irv = findViewById(R.id.irv);
        tvTitle.setText(R.string.group_service);
        tBar.setNavigationOnClickListener(new GroupServiceBackListener(this));
        // SHOW_AS_ACTION_ALWAYS keeps the add item on the toolbar itself instead of in the
        // overflow menu.
        tBar.getMenu().add(R.string.add_service)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new GroupServiceAddMenuListener(this));
        adapter = new ServiceAdapter(this, context, R.layout.adapter_group_service);
        irv.setAdapter(adapter);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        // The loader is handed the adapter, list, rxManager and context, so paging requests and
        // row updates go through it, not through this activity.
        loadMoreListener = new ServiceListLoader(this, adapter, irv, rxManager, context);
        svContent.setOnQueryTextListener(new ServiceSearchListener(this));
        // A service added on AddGroupServiceActivity reloads the list.
        rxManager.on("on_school_update", new GroupServiceReloadCallback(this));
        // Called last, after the adapter, listeners and reload subscription are in place, so the
        // first page has somewhere to go.
        loadMoreListener.loadFirstPage();
    }

    /** The loaded services whose title holds the text; all of them for an empty text. */
    List<ServiceItem> filterServices(String text) {
        // The snapshot is taken once, on the first call. Rows that reach the adapter later are not
        // added, because services is assigned only here.
        if (services == null) {
            services = new ArrayList<>();
            for (int i = 0; i < adapter.getSize(); i++) {
                services.add(adapter.get(i));
            }
        }
        List<ServiceItem> result = new ArrayList<>();
        for (ServiceItem service : services) {
            // A case-sensitive substring test on the title. With text "Rent", "House Rent" matches
            // but "house rent" does not. An item with no title matches only a null or empty text.
            if (text == null || text.isEmpty()
                    || (service.getService_title() != null && service.getService_title().contains(text))) {
                result.add(service);
            }
        }
        return result;
    }

    static void showSearchResult(GroupServiceActivity activity, List<ServiceItem> result) {
        activity.adapter.a(result);
    }

    /** Removes the service of the row from the group; the row goes once the server has. */
    static void deleteService(GroupServiceActivity activity, int position) {
        // The item is read at the swiped position before any request, so that position must still
        // be valid in the adapter.
        ServiceItem service = activity.adapter.get(position);
        // Removed from the search snapshot at once, before the server answers, so later searches
        // leave it out whatever the result. This is skipped while no search has built the snapshot
        // yet.
        if (activity.services != null) {
            activity.services.remove(service);
        }
        // ServiceDeleteCallback gets the position as it is now. The position is not looked up
        // again when the answer comes.
        activity.rxManager.add(ApiFactory.createDefaultService().deleteNotice(service.getId())
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new ServiceDeleteCallback(activity, activity.context, position)));
    }
}
