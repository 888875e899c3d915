/*
 * Shows a user's card loaded by personal id and lets the user add it to their card folder, reusing
 * the search-result screen's layout. initView reads the id, requests the card through getUserCard,
 * wires the switches and listens for "set_remark" events. The switches only record 0 or 1 locally.
 * addToCard copies those values and the loaded card's id into the shared params map and submits
 * it, but only once userCard is set. bindUserInfo reads userCard, so it must not run before the
 * card has arrived.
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
import com.galvanex.zy.entity.fra1.UserCardData;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.glideUtil.GlideImageHelper;

import java.util.HashMap;

/**
 * 带有个人id的名片夹
 */
public class CardDetailActivity3 extends MyBaseActivity {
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
     * Read from the "id" extra, 0 when missing, and used only to fetch the card; later requests
     * use userCard's id.
     */
    private int cardId;
    /**
     * Null until the card has loaded; the complaint and add clicks do nothing until then.
     */
    UserCardData userCard;

    /**
     * Shared with SetRemarkAndTagActivity0 on a remark click and later submitted by addToCard. The
     * remark click works even before the card has loaded.
     */
    HashMap<String, String> params = new HashMap<>();

    public static void start(Context context, int cardId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        context.startActivity(new Intent(context, CardDetailActivity3.class).putExtras(bundle));
    }

    @Override
    public int getLayoutId() {
        // Same layout as CardDetailActivity0, so the same view ids bind here.
        return R.layout.act_card_detail_0;
    }

    @Override
    public void initView() {
        initData();
        loadCardDetail();
        initCircleSwitches();
        registerSetRemarkListener();
    }

    protected void initData() {
        Intent intent = getIntent();
        cardId = intent.getIntExtra("id", 0);

        tvTitle.setText(R.string.add_card_);
        tBar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Takes no argument and dereferences userCard throughout, so callers must set userCard first.
     */
    final void bindUserInfo() {
        //加载个人信息
        if (FormatUtil.stringIsEmpty(userCard.getDepartment_name())) {
            lineColleage.setVisibility(View.GONE);
            lineGrade.setVisibility(View.GONE);
        } else {
            tvColleageName.setText(userCard.getDepartment_name());
            tvGradeName.setText(userCard.getGrade() + getString(R.string.grade_));

            lineColleage.setVisibility(View.VISIBLE);
            lineGrade.setVisibility(View.VISIBLE);
        }

        GlideImageHelper.loadAvatar(context, ivAvatar, userCard.getAvatar());

        // Uses the username rather than the name, with the nickname as the fallback when the
        // username is empty.
        tvName.setText(FormatUtil.stringIsEmpty(userCard.getUsername()) ? userCard.getNickname() : userCard.getUsername());
        tvId.setText(getString(R.string.zai_you_id) + userCard.getId());
        tvNick.setText(getString(R.string.nick_) + userCard.getNickname());
    }

    /**
     * The checked-change listeners only update the two fields, so toggling sends nothing until
     * addToCard runs.
     */
    private void initCircleSwitches() {
        //配置开关监听器
        switchMyCircle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    //拉黑与免打扰 参数
    int forbidCircle;
    /**
     * Both default to 0, so an untouched switch is submitted as "0".
     */
    int hideCircle;

    private void registerSetRemarkListener() {
        // SetUserCardRemarkAction handles the same "set_remark" event name that
        // CardDetailActivity0 uses.
        super.rxManager.on("set_remark", new SetUserCardRemarkAction(this));
    }

    @OnClick({R.id.rel_complaint, R.id.line_set_remark, R.id.bt_add_to_card})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rel_complaint://投诉
                if (userCard != null) {
                    Complaint0Activity.start(context, userCard.getId(), "user_card");
                }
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
        if (userCard == null) {
            return;
        }
        // The values are written at submit time, so the latest switch positions are sent; for
        // example, hide on gives hide_circle "1".
        ParamsUtils.put(params, "forbid_circle", String.valueOf(forbidCircle));
        ParamsUtils.put(params, "hide_circle", String.valueOf(hideCircle));
        // tcid takes userCard's id here, whereas CardDetailActivity0 takes tcid from the search
        // result.
        ParamsUtils.put(params, "tcid", String.valueOf(userCard.getId()));

        super.rxManager.add(ApiFactory.createDefaultService().submitCheckCard(params)
                .compose(RxSchedulerUtil.applySchedulers())

                .subscribe(new AddUserCardSubscriber(this, context))
        );
    }


    private void loadCardDetail() {
        // getUserCard takes the int id directly, unlike getCardDetail, which receives it as a
        // string.
        super.rxManager.add(ApiFactory.createDefaultService().getUserCard(cardId, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new UserCardSubscriber(this, true, context))
        );
    }

}
