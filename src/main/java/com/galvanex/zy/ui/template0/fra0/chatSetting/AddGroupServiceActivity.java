/*
 * Lists services page by page, lets the user pick one and posts the pick to a chat as a notice.
 * initView builds the toolbar first, then the search box, then the list, whose loader fetches the
 * first page at once. The toolbar step also reads the chat id from the intent extra "id". Click,
 * search, menu and back handlers are separate classes that hold this activity and call its
 * package-private members. The state they share is selectedIndex, where -1 means nothing has been
 * chosen yet.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

public class AddGroupServiceActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    c_2<ServiceItem> adapter;
    ListLoadListener loadMoreListener;

    /**
     * Adapter position of the chosen service. The value -1 means none, which checkSelected turns
     * into a toast and a false result.
     */
    int selectedIndex = -1;
    /**
     * Set from the intent extra "id" in initToolbar, or 0 when the extra is absent. start writes
     * the value under that same key.
     */
    int chatId;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_school;
    }

    @Override
    public void initView() {
        initToolbar();
        initSearch();
        initList();
    }

    /**
     * 提交服务
     */
    void submitService() {
        // Reads the row at selectedIndex, so selectedIndex must be a real adapter position and not
        // the -1 start value by the time this runs.
        ServiceItem service = adapter.get(selectedIndex);
        Map<String, String> map = new HashMap<>();
        ParamsUtils.put(map, "chat_id", chatId);
        ParamsUtils.put(map, "service_type", service.getService_type());
        ParamsUtils.put(map, "service_tid", service.getService_tid());
        ParamsUtils.put(map, "service_title", service.getService_title());
        // Sends chat_id plus the service's type, tid and title through createNotice. rxManager
        // holds the subscription, and the reply goes to AddGroupServiceResultCallback.
        rxManager.add(ApiFactory.createDefaultService().createNotice(map)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new AddGroupServiceResultCallback(this, context)));
    }

    private void initList() {
        adapter = new ServiceItemAdapter(this, context, R.layout.adapter_change_school);
        adapter.a(new ServiceItemClickListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        loadMoreListener = new AddGroupServiceListLoader(this, adapter, irv, rxManager, context);
        irv.setOnLoadMoreListener(loadMoreListener);
        // Called only after the adapter, layout manager and listener are attached to irv, so the
        // first page has a list to land in.
        loadMoreListener.loadFirstPage();
    }

    private void initSearch() {
        svContent.setOnQueryTextListener(new AddGroupServiceSearchListener(this));
    }

    private void initToolbar() {
        // Read here because initView calls initToolbar before initList, so chatId is set before
        // any list or submit handler can run.
        chatId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.add_service);
        tBar.getMenu()
                .add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new AddGroupServiceMenuListener(this));
        tBar.setNavigationOnClickListener(new AddGroupServiceBackClickListener(this));
    }

    /**
     * 检查是否已选择
     */
    boolean checkSelected() {
        if (selectedIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.school));
            return false;
        }
        return true;
    }

    public static void start(BaseActivity activity, int chatId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", chatId);
        activity.startActivity(AddGroupServiceActivity.class, bundle);
    }
}
