/*
 * Edits a group's name. The field is filled from the intent's "name". The toolbar's OK item saves
 * the trimmed text through updateChatGroup with the group id, and on success hands off to
 * GroupNameEventListener.finishActivity. listener.init receives rxManager, the edit field and this
 * activity before the OK item exists, so save can always reach it.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * Renames the group.
 */
public class GroupNameActivity extends MyBaseActivity {
    Toolbar tBar;
    TextView tvTitle;
    AppCompatEditText etContent;

    private int groupId;
    /**
     * Set in initView before the OK item is added, so save's success handler never finds it null.
     */
    private GroupNameEventListener listener;

    public static void start(BaseActivity activity, int groupId, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        bundle.putString("name", name);
        activity.startActivity(GroupNameActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_name;
    }

    @Override
    public void initView() {
        groupId = getIntent().getIntExtra("id", 0);
        tBar = findViewById(R.id.t_bar);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvTitle.setText(R.string.group_name);
        // A missing "name" extra gives null, which TextView.setText shows as an empty field.
        etContent.setText(getIntent().getStringExtra("name"));
        tBar.setNavigationOnClickListener(new GroupNameBackClickListener(this));
        listener = new GroupNameEventListener(this);
        listener.init(rxManager, etContent, this);
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    save();
                    // Returning true marks the click as handled.
                    return true;
                });
    }

    /** Saves the name on the server, then tells the other screens and closes. */
    private void save() {
        Map<String, String> map = new HashMap<>();
        // Leading and trailing spaces are removed. Nothing checks for an empty name here, so an
        // all-space entry is sent as an empty string.
        ParamsUtils.put(map, "name", etContent.getText().toString().trim());
        rxManager.add(ApiFactory.createDefaultService().updateChatGroup(groupId, map)
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new RxSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        listener.finishActivity();
                    }
                }));
    }
}
