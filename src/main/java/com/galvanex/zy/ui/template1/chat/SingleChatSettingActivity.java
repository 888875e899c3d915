/*
 * Shows a one-to-one conversation's settings, opened by start with the ConversationItem in the
 * "values" extra. initView sets the two switches from the item's is_sticky and is_mute flags.
 * Clicks reach onViewClicked through the listeners that SingleChatSettingActivity_ViewBinding
 * installs. A switch click sends its new state through update, and the clear-history row opens a
 * confirmation whose OK goes to ClearRecordDialogListener. On success update posts
 * "conversation_list_update"; on failure it flips the switch back.
 */
package com.galvanex.zy.ui.template1.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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

    /**
     * Set in initView from the extra. update reads its id for every request.
     */
    ConversationItem contact;

    public static void start(Context context, ConversationItem contact) {
        Intent intent = new Intent(context, SingleChatSettingActivity.class);
        intent.putExtra("values", contact);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_single_chat_setting;
    }

    @Override
    public void initView() {
        contact = getIntent().getParcelableExtra("values");
        tvTitle.setText(R.string.chat_setting);
        tBar.setNavigationOnClickListener(new SingleChatSettingCloseListener(this));
        tvName.setText(contact.getMyName());
        // Only exactly 1 counts as on. Any other flag value shows the switch off.
        swSticky.setChecked(contact.getIs_sticky() == 1);
        swMute.setChecked(contact.getIs_mute() == 1);
    }

    /** A switch changes the chat on the server; the history row asks before clearing. */
    public void onViewClicked(View view) {
        // Ids not listed here are ignored. The toolbar and name never reach this method.
        switch (view.getId()) {
            case R.id.sw_sticky:
                update(swSticky, "is_sticky");
                break;
            case R.id.sw_mute:
                update(swMute, "is_mute");
                break;
            case R.id.tv_clear_record:
                new AlertDialog.Builder(context)
                        .setMessage(R.string.clear_record_confirm)
                        .setPositiveButton(R.string.ok, new ClearRecordDialogListener(this))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
        }
    }

    /** The list reloads once the server has it; the switch goes back if it refuses. */
    private void update(SwitchCompat button, String field) {
        // The switch has already toggled when the click listener runs, so isChecked is the wanted
        // state. For example, turning mute on gives true and sends is_mute "1". The value is
        // captured so that onFailure can restore the opposite.
        boolean checked = button.isChecked();
        // A one-entry map, so only the touched field is sent.
        Map<String, String> fields = new HashMap<>();
        fields.put(field, checked ? "1" : "0");
        rxManager.add(new ConversationModel().updateConversation(contact.getMyId(), fields)
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new RxSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        // Posted with no payload. Whatever listens on that name reloads the
                        // conversation list.
                        rxManager.post("conversation_list_update", null);
                    }

                    @Override
                    protected void onFailure(String message, String code) {
                        super.onFailure(message, code);
                        // Returns the switch to its state before the click. For example, a failed
                        // attempt to turn sticky on leaves it off again.
                        button.setChecked(!checked);
                    }
                }));
    }
}
