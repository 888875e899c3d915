/*
 * Lets the user pick name cards and turn them into a group chat. initView loads the cards into
 * contacts and the adapter through BuildOrganizationContactsCallback. The search box refilters
 * that list on every keystroke. The OK menu item runs buildGroup, whose success
 * BuildOrganizationCallback handles.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactSelectAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a group: the chosen name cards become the members of a new group chat (POST api/chat,
 * type 2).
 */
public class BuildOrganizationActivity extends MyBaseActivity {

    ContactSelectAdapter adapter;
    /**
     * Starts empty, so filtering before the load finishes shows nothing; the load callback
     * replaces this list.
     */
    List<ContactItem> contacts = new ArrayList<>();

    public static void start(BaseActivity activity) {
        activity.startActivity(BuildOrganizationActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_build_organization;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.build_organization);
        Toolbar tBar = findViewById(R.id.t_bar);
        tBar.setNavigationOnClickListener(v -> finish());
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    buildGroup();
                    return true;
                });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(this));
        adapter = new ContactSelectAdapter(this);
        rv.setAdapter(adapter);
        ((SearchView) findViewById(R.id.sv_content)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change filters the full loaded list, so deleting characters widens the
                // result again.
                adapter.a(filterContacts(newText));
                return true;
            }
        });
        rxManager.add(ApiFactory.createDefaultService().getNamecard("name_zhPY-asc", 500, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new BuildOrganizationContactsCallback(this)));
    }

    /**
     * The contacts whose shown name holds the text; all of them for an empty text.
     */
    List<ContactItem> filterContacts(String text) {
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : contacts) {
            // A case-sensitive substring test: "Li" matches "Li Wei" but "li" does not, and every
            // name contains the empty string.
            if (item.getMyName().contains(text)) {
                result.add(item);
            }
        }
        return result;
    }

    void buildGroup() {
        // The selection is kept in the adapter and is read only when OK is tapped.
        String ids = adapter.getSelectedIds();
        // With nothing selected, the user gets a toast and no request is sent.
        if (FormatUtil.stringIsEmpty(ids)) {
            ToastUitl.showShort(R.string.please_select);
            return;
        }
        rxManager.add(ApiFactory.createDefaultService().buildGroup(ids, "2", null)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new BuildOrganizationCallback(this)));
    }
}
