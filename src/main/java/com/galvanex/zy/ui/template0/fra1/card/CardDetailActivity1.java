/*
 * Shows a card already in the user's card folder, loaded from the server by the int id passed to
 * start. initView reads the id, starts the detail request, wires the switches and listens for
 * "update_remark" events. bindDetail fills the views once the detail arrives and stores the name,
 * phone, description, chat id and nickname that later clicks reuse. Each switch tap sends its own
 * update at once. The message button opens the stored chat, or creates one when the chat id is 0.
 * The delete, complaint and remark actions all key on cardId.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.CardDetailResult;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.glideUtil.GlideImageHelper;

import java.util.HashMap;

/**
 * 名片夹详情 - 已添加名片用这个
 */
public class CardDetailActivity1 extends MyBaseActivity {

    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_colleage_name)
    TextView tvColleageName;
    @BindView(R.id.line_colleage)
    LinearLayout lineColleage;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.line_grade)
    LinearLayout lineGrade;
    @BindView(R.id.tv_remark_name)
    TextView tvRemarkName;

    @BindView(R.id.switch_my_circle)
    SwitchCompat switchMyCircle;
    @BindView(R.id.switch_other_circle)
    SwitchCompat switchOtherCircle;

    //做传送参数
    String nickname;
    /**
     * Read from the "id" extra; a missing extra leaves 0, which is then sent with every request on
     * this screen.
     */
    private int cardId;

    /**
     * Stays 0 until bindDetail stores the server's chat_id; onViewClicked treats 0 as meaning no
     * chat exists yet.
     */
    private int chatId;

    /**
     * Holds the name, phone and description saved by bindDetail and is handed to
     * SetRemarkAndTagActivity1 for editing; the switch requests build their own maps instead.
     */
    HashMap<String, String> params = new HashMap<>();

    public static void start(Context context, int cardId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        context.startActivity(new Intent(context, CardDetailActivity1.class).putExtras(bundle));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail_1;
    }

    @Override
    public void initView() {
        initData();
        loadCardDetail();
        initCircleSwitches();
        registerUpdateRemarkListener();
    }

    protected void initData() {

        Intent intent = getIntent();
        cardId = intent.getIntExtra("id", 0);

        tvTitle.setText(getString(R.string.card) + getString(R.string.detail_));
        tBar.setNavigationOnClickListener(v -> finish());
    }

    //拉黑与免打扰参数
    int forbidCircle;
    int hideCircle;

    /**
     * Uses click listeners rather than checked-change listeners, so bindDetail's setChecked calls
     * send nothing and only a user tap reaches the server. CompoundButton toggles before the click
     * callback runs, so isChecked already gives the new position.
     */
    private void initCircleSwitches() {
        //配置开关监听器
        switchOtherCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //反应到服务器
                int state = switchOtherCircle.isChecked() ? 1 : 0;
                updateHideCircle(state);
            }
        });

        switchMyCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //反应到服务器
                int state = switchMyCircle.isChecked() ? 1 : 0;
                updateForbidCircle(state);
            }
        });
    }


    @OnClick({R.id.rel_complaint, R.id.line_set_remark, R.id.bt_message_contact, R.id.bt_delete_card})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt_delete_card://从名片夹删除
                deleteCard();
                break;
            case R.id.rel_complaint://投诉
                Complaint0Activity.start(context, cardId, "card");
                break;
            case R.id.line_set_remark://设置备注
                SetRemarkAndTagActivity1.start(context, cardId, params, nickname);
                break;
            case R.id.bt_message_contact://消息 or 通讯
                //判断有没有聊过
                if (chatId == 0) {
                    // Before the detail has loaded, chatId is still 0, so a tap here takes this
                    // branch.
                    createChat();
                } else {
                    openChat(chatId);
                }
                break;
        }
    }

    private void createChat() {
        super.rxManager.add(ApiFactory.createDefaultService().buildGroup(cardId + "", "1", null)
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new CreateChatSubscriber(this, context))

        );
    }

    /**************************************************
     * 异步请求
     ******************************************************************/


    private void deleteCard() {
        super.rxManager.add(ApiFactory.createDefaultService().deleteCardEntry(cardId)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new DeleteCardSubscriber(this, context))
        );
    }

    final void updateForbidCircle(int state) {
        // This fresh map carries only forbid_circle, so the shared remark map is never sent here.
        // The subscriber receives the requested state, for example 1 after switching on.
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "forbid_circle", String.valueOf(state));
        super.rxManager.add(ApiFactory.createDefaultService().updateMyDisclosure(cardId + "", params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new ForbidCircleSubscriber(this, context, state))
        );
    }

    /**
     * Mirrors updateForbidCircle but sends hide_circle to the same updateMyDisclosure call.
     */
    final void updateHideCircle(int state) {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "hide_circle", String.valueOf(state));
        super.rxManager.add(ApiFactory.createDefaultService().updateMyDisclosure(cardId + "", params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new HideCircleSubscriber(this, context, state))
        );
    }

    final void openChat(int chatId) {
        // Requests the chat by the id that bindDetail stored, passing the base URL along with it.
        super.rxManager.add(ApiFactory.createDefaultService().getChatDetail(chatId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new OpenChatSubscriber(this, true, context))
        );
    }

    private void loadCardDetail() {
        // Fired from initView, so the views keep their layout contents until the detail is bound.
        super.rxManager.add(ApiFactory.createDefaultService().getCardDetail(cardId + "", ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new CardDetailSubscriber(this, true, context))
        );
    }

    private void registerUpdateRemarkListener() {
        // Uses the event name "update_remark", not the "set_remark" used by the add screens.
        super.rxManager.on("update_remark", new UpdateRemarkAction(this));
    }


    /**************************************************
     * 数据绑定
     ******************************************************************/
    void bindDetail(CardDetailResult.DataBean data) {
        //加载个人信息
        if (FormatUtil.stringIsEmpty(data.getDepartment_name())) {
            lineColleage.setVisibility(View.GONE);
            lineGrade.setVisibility(View.GONE);
        } else {
            tvColleageName.setText(data.getDepartment_name());
            tvGradeName.setText(data.getGrade() + getString(R.string.grade_));

            lineColleage.setVisibility(View.VISIBLE);
            lineGrade.setVisibility(View.VISIBLE);
        }

        GlideImageHelper.loadAvatar(context, ivAvatar, data.getAvatar());
        tvName.setText(FormatUtil.stringIsEmpty(data.getName()) ? data.getNickname() : data.getName());
        // Shows tcid, while every request on this screen uses cardId from the intent.
        tvId.setText(getString(R.string.zai_you_id) + data.getTcid());
        tvNick.setText(getString(R.string.nick_) + data.getNickname());

        //绑定拉黑与免打扰开关
        switchMyCircle.setChecked(data.getForbid_circle() == 1);
        switchOtherCircle.setChecked(data.getHide_circle() == 1);

        //保存开关信息 ， 开关采用手动设置，这里先保存状态。操作后发送到服务器更新
        forbidCircle = data.getForbid_circle();
        hideCircle = data.getHide_circle();

        //保存备注信息，编辑提交时候使用
        ParamsUtils.put(params, "name", data.getName());
        ParamsUtils.put(params, "phone", data.getPhone());
        ParamsUtils.put(params, "description", data.getDescription());

        //保存聊天信息
        chatId = data.getChat_id();
        nickname = data.getNickname();
    }
}
