/*
 * Manages the user's tag list. initView adds an add-tag menu item, registers loadTags on
 * "tag_list_update" and loads once. The menu opens a dialog whose OK runs addTag, and
 * TagChangeCallback calls loadTags after a successful create.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.TagAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;

/**
 * The user's tags for name cards, with the number of cards under each; a tag opens its detail, the
 * menu adds one.
 */
public class TagActivity extends MyBaseActivity {

    TagAdapter adapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(TagActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tag);
        Toolbar tBar = findViewById(R.id.t_bar);
        tBar.setNavigationOnClickListener(v -> finish());
        tBar.getMenu().add(R.string.add_tag)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    showAddDialog();
                    return true;
                });
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TagAdapter(this);
        irv.setAdapter(adapter);
        // SetRemarkAndTagActivity1 posts this event after putting tags on a card, so this list
        // refreshes as well.
        rxManager.on("tag_list_update", o -> loadTags());
        loadTags();
    }

    void loadTags() {
        HashMap<String, String> params = new HashMap<>();
        // This is the same query as the tag suggestions in SetRemarkAndTagActivity0.initTagEditor,
        // with limit "100".
        ParamsUtils.put(params, "limit", "100");
        rxManager.add(ApiFactory.createDefaultService().getTagList(params, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new TagListCallback(this)));
    }

    private void showAddDialog() {
        // An EditText built in code is the dialog's only view; the OK lambda reads it at the
        // moment it is tapped.
        EditText etName = new EditText(this);
        etName.setHint(R.string.tag_name);
        // Cancel has no listener and only dismisses the dialog. OK passes the trimmed text on, so
        // "  work " becomes "work".
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_tag)
                .setView(etName)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> addTag(etName.getText().toString().trim()))
                .show();
    }

    void addTag(String name) {
        // Blank or all-space input arrives here as an empty string and only shows a toast.
        if (FormatUtil.stringIsEmpty(name)) {
            ToastUitl.showShort(R.string.tag_name_empty);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "name", name);
        rxManager.add(ApiFactory.createDefaultService().createTag(params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new TagChangeCallback(this)));
    }
}
