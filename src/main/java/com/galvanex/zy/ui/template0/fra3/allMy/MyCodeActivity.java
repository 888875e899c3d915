/*
 * Shows the user's code screen: sets the title and back navigation, then makes one request for the
 * user's code keyed by the card_id from RegionConfig. CodeInfoCallback handles the response and
 * writes into the bound views, which is why those fields are package-visible. The subscription is
 * added to the base class's rxManager.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的二维码
 */

public class MyCodeActivity extends MyBaseActivity {
    /**
     * Opened from the profile tab through BaseActivity.startActivity with this class.
     */
    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity(MyCodeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_code;
    }

    @Override
    public void initView() {
        // The toolbar is set up before the request starts.
        setupToolbar();
        loadUserCode();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    /*
    * 载入用户个人信息
    * */
    private void loadUserCode() {
        // A new map is built for each call, and card_id is its only entry.
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "card_id", RegionConfig.getUserData().getCard_id());

        // The scheduler helper is called with false, while the callback is created with its dialog
        // flag set to true.
        rxManager.add(ApiFactory.createDefaultService()
                .getUserCodeResult(params, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new CodeInfoCallback(this, true, context)));
    }

    /*
    * 设置标题栏
    * */
    private void setupToolbar() {
        tvTitle.setText(R.string.my_code);
        // The back listener closes this activity through ActivityUtil.finish.
        tBar.setNavigationOnClickListener(new CodeBackListener(this));
    }
}
