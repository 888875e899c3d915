/*
 * Finds its views by id, then requests the group's code using the passed ConversationItem's group
 * id. The reply goes to GroupCodeCallback, which is built with this activity. The view fields are
 * therefore set before the request is made, so they are filled by the time a reply can arrive.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The group's QR code, under its cover and name.
 */
public class GroupCodeActivity extends MyBaseActivity {
    Toolbar tBar;
    TextView tvTitle;
    ImageView ivAvatar;
    ImageView ivCode;
    TextView tvNick;

    ConversationItem groupInfo;

    public static void start(BaseActivity activity, ConversationItem groupInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", groupInfo);
        activity.startActivity(GroupCodeActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_code;
    }

    @Override
    public void initView() {
        // start always puts the item under "values"; it is read below without a null check.
        groupInfo = getIntent().getParcelableExtra("values");
        tBar = findViewById(R.id.t_bar);
        tvTitle = findViewById(R.id.tv_title);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivCode = findViewById(R.id.iv_code);
        tvNick = findViewById(R.id.tv_nick);
        tvTitle.setText(R.string.group_code);
        tBar.setNavigationOnClickListener(new GroupCodeBackClickListener(this));
        // group_id is the only request parameter.
        Map<String, String> map = new HashMap<>();
        ParamsUtils.put(map, "group_id", groupInfo.getGroup_id());
        rxManager.add(ApiFactory.createDefaultService().getUserCodeResult(map, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.<UserCodeResult>applySchedulers())
                .subscribe(new GroupCodeCallback(this, true, context)));
    }
}
