/*
 * Shows a card in the pending state and lets the user accept or reject it, adjust the two circle
 * switches and edit the remark. start packs the card id for BaseActivity.startActivity. initView
 * reads that id, requests the detail, wires the switches and listens for "update_remark".
 * bindDetail fills the views and saves the remark fields and the nickname. Pass and reject differ
 * only in the state value, "1" or "2", sent to the same agreeOrRefuseMyDisclosure call. Each
 * switch tap sends its own updateMyDisclosure request.
 */
package com.galvanex.zy.ui.template0.fra1.card;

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
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.glideUtil.GlideImageHelper;

import java.util.HashMap;

/**
 * 名片详情 - 待处理状态
 */
public class CardDetailActivity2 extends MyBaseActivity {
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

    //做传参使用
    private int cardId;
    /**
     * cardId comes from the "id" extra and is 0 when that extra is missing.
     */
    String nickname;

    //备注参数
    HashMap<String, String> params = new HashMap<>();


    public static void start(BaseActivity activity, int cardId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        // Uses the base class's startActivity overload with the bundle, so start must be called
        // with a BaseActivity rather than any Context.
        activity.startActivity(CardDetailActivity2.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail_2;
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

    //拉黑与免打扰 参数
    int forbidCircle;
    int hideCircle;

    /**
     * Each tap reads the switch's new position and sends it at once. A plain click listener is
     * used so that bindDetail's setChecked calls do not trigger server updates.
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


    @OnClick({R.id.rel_complaint, R.id.line_set_remark,
            R.id.bt_pass, R.id.bt_reject})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rel_complaint://投诉
                // Files the complaint by cardId with the "card" type, as the folder detail screen
                // does.
                Complaint0Activity.start(context, cardId, "card");
                break;
            case R.id.line_set_remark://设置备注
                // Passes the nickname that bindDetail stored, null before that.
                SetRemarkAndTagActivity1.start(context, cardId, params, nickname);
                break;
            case R.id.bt_pass://通过
                passApply();
                break;
            case R.id.bt_reject://拒绝
                rejectApply();
                break;
        }
    }


    /**
     * 异步请求
     ******************************************************************/

    private void passApply() {

        // Builds a fresh map so the remark fields in the shared params are not sent with the
        // decision; for example, card 42 is sent as id "42" with state "1".
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "id", String.valueOf(cardId));
        ParamsUtils.put(params, "state", "1");

        super.rxManager.add(ApiFactory.createDefaultService().agreeOrRefuseMyDisclosure(params)
                .compose(RxSchedulerUtil.applySchedulers())

                .subscribe(new PassApplySubscriber(this, context))
        );

    }


    private void rejectApply() {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "id", String.valueOf(cardId));
        // Same request as passApply but with state "2", handled by RejectApplySubscriber.
        ParamsUtils.put(params, "state", "2");

        super.rxManager.add(ApiFactory.createDefaultService().agreeOrRefuseMyDisclosure(params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new RejectApplySubscriber(this, context))
        );


    }

    final void updateForbidCircle(int state) {
        HashMap<String, String> params = new HashMap<>();
        // Only forbid_circle goes in this map; PendingForbidCircleSubscriber gets the requested
        // state, 1 for on and 0 for off.
        ParamsUtils.put(params, "forbid_circle", String.valueOf(state));
        super.rxManager.add(ApiFactory.createDefaultService().updateMyDisclosure(cardId + "", params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new PendingForbidCircleSubscriber(this, context, state))
        );
    }

    final void updateHideCircle(int state) {
        HashMap<String, String> params = new HashMap<>();
        // Like updateForbidCircle but for hide_circle, and answered by
        // PendingHideCircleSubscriber.
        ParamsUtils.put(params, "hide_circle", String.valueOf(state));
        super.rxManager.add(ApiFactory.createDefaultService().updateMyDisclosure(cardId + "", params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new PendingHideCircleSubscriber(this, context, state))
        );
    }

    private void loadCardDetail() {
        // The detail comes from the same getCardDetail call that the folder screen uses, with
        // PendingCardDetailSubscriber in place of CardDetailSubscriber.
        super.rxManager.add(ApiFactory.createDefaultService().getCardDetail(cardId + "", ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new PendingCardDetailSubscriber(this, true, context))
        );
    }


    private void registerUpdateRemarkListener() {
        // Listens under "update_remark", the same event name as the folder detail screen.
        super.rxManager.on("update_remark", new PendingUpdateRemarkAction(this));
    }


    /**
     * 数据绑定
     ********************************************************************************
     */
    void bindDetail(CardDetailResult.DataBean data) {
        //加载个人信息
        if (FormatUtil.stringIsEmpty(data.getDepartment_name())) {
            // An empty department hides the college and grade rows together; otherwise both rows
            // are shown and filled.
            lineColleage.setVisibility(View.GONE);
            lineGrade.setVisibility(View.GONE);
        } else {
            lineColleage.setVisibility(View.VISIBLE);
            lineGrade.setVisibility(View.VISIBLE);

            tvColleageName.setText(data.getDepartment_name());
            tvGradeName.setText(data.getGrade() + getString(R.string.grade_));
        }

        GlideImageHelper.loadAvatar(context, ivAvatar, data.getAvatar());
        tvName.setText(FormatUtil.stringIsEmpty(data.getName()) ? data.getNickname() : data.getName());
        // The ID line shows tcid, not the cardId that the requests use.
        tvId.setText(getString(R.string.zai_you_id) + data.getTcid());
        tvNick.setText(getString(R.string.nick_) + data.getNickname());

        //绑定拉黑与免打扰开关
        switchMyCircle.setChecked(data.getForbid_circle() == 1);
        // These setChecked calls fire no click listener, so binding does not echo the state back
        // to the server.
        switchOtherCircle.setChecked(data.getHide_circle() == 1);

        //开关信息，开关采取手动设置，这里先进行保存，操作后发送给服务器更新
        forbidCircle = data.getForbid_circle();
        hideCircle = data.getHide_circle();

        //保存备注信息，编辑提交时候使用
        ParamsUtils.put(params, "name", data.getName());
        // The name, phone and description saved here are what the remark screen receives in
        // params.
        ParamsUtils.put(params, "phone", data.getPhone());
        ParamsUtils.put(params, "description", data.getDescription());

        // Stored here for the set-remark click.
        nickname = data.getNickname();

    }
}
