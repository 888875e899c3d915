/*
 * Lists the user's group chats. initView points the toolbar menu at BuildOrganizationActivity,
 * registers a reload on "conversation_list_update" and runs the first load. Every load goes
 * through GroupListCallback.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * The user's groups (group chats); a group opens its chat, the menu builds a new one.
 */
public class OrganizationActivity extends MyBaseActivity {

    ConversationAdapter adapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(OrganizationActivity.class);
    }

    @Override
    public int getLayoutId() {
        // Shares the act_tag layout with TagActivity; only its toolbar, title and irv list are
        // used here.
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.organization);
        Toolbar tBar = findViewById(R.id.t_bar);
        tBar.setNavigationOnClickListener(v -> finish());
        tBar.getMenu().add(R.string.build_organization)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    BuildOrganizationActivity.start(context);
                    return true;
                });
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationAdapter(this);
        irv.setAdapter(adapter);
        // Registered before the first load. BuildOrganizationCallback posts this event, so a newly
        // built group shows up when the user comes back.
        rxManager.on("conversation_list_update", o -> loadGroups());
        loadGroups();
    }

    /**
     * The group chats (type 2), all on one page.
     */
    void loadGroups() {
        // Each call fetches the whole list again rather than a further page.
        rxManager.add(ApiFactory.createDefaultService().getConversationList("2", null, 500, 1, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new GroupListCallback(this)));
    }
}
