/*
 * Lets the user pin or mute a single conversation and clear its history. start packs the
 * conversation as a parcelable under "values". initView reads it back and shows the name and both
 * switch states before attaching listeners. Each switch change sends one field to the server
 * through ConversationModel. On success it posts "conversation_list_update" on rxManager; on
 * failure it turns the switch back. Clearing history asks for confirmation first, then posts a
 * "clear_record" event with the conversation's code.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * A single chat's settings: keep it on top of the list, mute it, clear its history.
 */
public class SingleChatSettingActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sw_sticky)
    SwitchCompat swSticky;
    @BindView(R.id.sw_mute)
    SwitchCompat swMute;
    @BindView(R.id.tv_clear_record)
    TextView tvClearRecord;

    private ConversationItem conversation;

    public static void start(Context context, ConversationItem conversation) {
        Intent intent = new Intent(context, SingleChatSettingActivity.class);
        intent.putExtra("values", conversation);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_single_chat_setting;
    }

    @Override
    public void initView() {
        // getParcelableExtra returns null when the extra is missing, and the calls on conversation
        // below would then throw, so every start must pass one.
        conversation = getIntent().getParcelableExtra("values");
        tvTitle.setText(R.string.chat_setting);
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finish(activity));
        tvName.setText(conversation.getMyName());
        // 1 turns a switch on; any other value leaves it off.
        swSticky.setChecked(conversation.getIs_sticky() == 1);
        swMute.setChecked(conversation.getIs_mute() == 1);
        // The listeners are attached after setChecked above, so showing the stored state sends no
        // request.
        swSticky.setOnCheckedChangeListener((button, checked) -> update(button, "is_sticky", checked));
        swMute.setOnCheckedChangeListener((button, checked) -> update(button, "is_mute", checked));
        tvClearRecord.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setMessage(R.string.clear_record_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> rxManager.post("clear_record", conversation.getCode()))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    /** Changes the chat on the server; the list reloads when it has. */
    private void update(CompoundButton button, String field, boolean checked) {
        Map<String, String> fields = new HashMap<>();
        // Only the changed field is sent, as "1" or "0": turning mute on sends is_mute=1 and
        // leaves is_sticky untouched.
        fields.put(field, checked ? "1" : "0");
        rxManager.add(new ConversationModel().updateConversation(conversation.getMyId(), fields)
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new RxSubscriber<CommonResult>(activity) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        // Posted with null data, so receivers learn only that the list changed.
                        rxManager.post("conversation_list_update", null);
                    }

                    @Override
                    protected void onFailure(String message, String code) {
                        super.onFailure(message, code);
                        // Puts the switch back to its state before the tap. Like any setChecked,
                        // this runs the listener from initView again with the restored value.
                        button.setChecked(!checked);
                    }
                }));
    }
}
