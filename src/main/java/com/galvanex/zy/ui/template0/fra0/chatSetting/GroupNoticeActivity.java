/*
 * Shows a group's notice in a text box that stays disabled until the group detail arrives, and
 * sends edited text back to the server. start passes the group id under the "id" extra. initView
 * reads that id, wires the back button to GroupNoticeBackClickListener and requests the group
 * detail through GroupNoticeDetailCallback. postNotice uses the same groupId field, so it relies
 * on initView having run first.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.GroupDetail;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * The group's notice: every member reads it, the owner edits it.
 */
public class GroupNoticeActivity extends MyBaseActivity {
    Toolbar tBar;
    TextView tvTitle;
    EditText etContent;

    /**
     * Read from the "id" extra in initView and shared by the detail request and postNotice.
     */
    private int groupId;

    public static void start(BaseActivity activity, int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        activity.startActivity(GroupNoticeActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_notice;
    }

    @Override
    public void initView() {
        // getIntExtra falls back to 0, so a start without the extra asks for group 0.
        groupId = getIntent().getIntExtra("id", 0);
        tBar = findViewById(R.id.t_bar);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvTitle.setText(R.string.group_notice);
        tBar.setNavigationOnClickListener(new GroupNoticeBackClickListener(this));
        // Editable only once the detail says the user owns the group.
        etContent.setEnabled(false);
        // Added to rxManager so this request's subscription is held with the screen's other
        // requests.
        rxManager.add(ApiFactory.createDefaultService().getGroupDetail(groupId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.<GroupDetail>applySchedulers())
                .subscribe(new GroupNoticeDetailCallback(this, true, context)));
    }

    /** Saves the notice on the server and closes. */
    void postNotice() {
        Map<String, String> map = new HashMap<>();
        // Trimmed before sending: "  hi " goes out as "hi", and a notice of only spaces becomes an
        // empty string.
        ParamsUtils.put(map, "notice", etContent.getText().toString().trim());
        rxManager.add(ApiFactory.createDefaultService().updateChatGroup(groupId, map)
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new RxSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        // Reached only on success, so a failed update leaves the screen open with
                        // the typed text still in place.
                        ActivityUtil.finishAndHideKeybord(context);
                    }
                }));
    }
}
