/*
 * Shows a card found by search, passed in as a parcelable, and lets the user add it to their card
 * folder with two circle switches. start packs the result under the key "values" and initData
 * unpacks it; only then can bindUserInfo read its uc_info, so the order of steps in initView
 * matters. The switches only record 0 or 1 in fields. Nothing is sent until addToCard copies those
 * values and the card's tcid into the shared params map and submits it. Remark edits arrive
 * through a "set_remark" event on rxManager.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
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
import com.galvanex.zy.entity.fra1.SearchCardResult;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.glideUtil.GlideImageHelper;

import java.util.HashMap;

public class CardDetailActivity0 extends MyBaseActivity {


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


    /**
     * Set once in initData from the "values" extra; the complaint and add actions read its tcid.
     */
    private SearchCardResult searchResult;

    /**
     * This is the shared request map: the same instance goes to SetRemarkAndTagActivity0 and is
     * later submitted by addToCard, which adds its three keys on top of whatever else it holds.
     */
    HashMap<String, String> params = new HashMap<>();

    public static void start(Context context, SearchCardResult result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", result);
        context.startActivity(new Intent(context, CardDetailActivity0.class).putExtras(bundle));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_card_detail_0;
    }

    @Override
    public void initView() {
        initData();
        bindUserInfo(searchResult.getUc_info());
        initCircleSwitches();

        registerSetRemarkListener();
    }

    protected void initData() {
        Intent intent = getIntent();
        searchResult = intent.getParcelableExtra("values");
        tvTitle.setText(R.string.add_card_);
        tBar.setNavigationOnClickListener(v -> finish());
    }

    private void bindUserInfo(SearchCardResult.UcInfoBean data) {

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

        // Falls back to the nickname whenever FormatUtil reports the name as empty.
        tvName.setText(FormatUtil.stringIsEmpty(data.getName()) ? data.getNickname() : data.getName());
        // The ID line shows uc_info's id, while the complaint and add actions use the outer
        // result's tcid.
        tvId.setText(getString(R.string.zai_you_id) + data.getId());
        tvNick.setText(getString(R.string.nick_) + data.getNickname());
    }

    //拉黑与免打扰参数
    int forbidCircle;
    /**
     * Both flags start at Java's default 0 and change only when a switch is toggled, so an
     * untouched switch is submitted as "0".
     */
    int hideCircle;

    private void initCircleSwitches() {
        //配置开关监听器
        switchMyCircle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to 1 and unchecked to 0; for example, turning this switch on makes
                // addToCard send forbid_circle "1".
                forbidCircle = isChecked ? 1 : 0;
            }
        });

        switchOtherCircle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hideCircle = isChecked ? 1 : 0;
            }
        });
    }

    private void registerSetRemarkListener() {
        // Registered during initView, so "set_remark" events posted after the screen is built
        // reach SetRemarkAction with this activity.
        super.rxManager.on("set_remark", new SetRemarkAction(this));
    }


    @OnClick({R.id.rel_complaint, R.id.line_set_remark, R.id.bt_add_to_card})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rel_complaint://投诉
                // The complaint is filed against the search result's tcid with the type
                // "user_card", whereas the folder detail screens use "card".
                Complaint0Activity.start(context, searchResult.getTcid(), "user_card");
                break;
            case R.id.line_set_remark://设置备注
                SetRemarkAndTagActivity0.start(context, params);
                break;
            case R.id.bt_add_to_card://添加到名片夹
                addToCard();
                break;
        }
    }

    private void addToCard() {
        // The values are written at submit time, so the last switch positions are sent; for
        // example, forbid on and hide off give forbid_circle "1" and hide_circle "0".
        ParamsUtils.put(params, "forbid_circle", String.valueOf(forbidCircle));
        ParamsUtils.put(params, "hide_circle", String.valueOf(hideCircle));
        ParamsUtils.put(params, "tcid", String.valueOf(searchResult.getTcid()));

        super.rxManager.add(ApiFactory.createDefaultService().submitCheckCard(params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new AddToCardSubscriber(this, context))
        );
    }
}
