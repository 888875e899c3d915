/*
 * Shows the signed-in user's avatar, nickname and id, and routes taps on the header and on each
 * menu row to its own screen. initView first fills the header from RegionConfig and then
 * subscribes to the "onUserDataUpdate" event through rxManager. That event's listener calls
 * refreshUserInfo again, so the header follows later profile changes. getInstance creates a static
 * instance lazily and onDestroy drops it.
 */
package com.galvanex.zy.ui.template1.fra3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseFragment;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCodeActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCourseActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyWorkActivity;
import com.galvanex.zy.ui.template0.fra3.myCollect.MyCollectActivity;
import com.galvanex.zy.ui.template0.fra3.myData.MyDataActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.MyLiveActivity;
import com.galvanex.zy.ui.template0.fra3.myOrder.MyOrderActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.MyWalletActivity;
import com.galvanex.zy.ui.template0.fra3.setting.SettingActivity;
import com.galvanex.zy.ui.template1.fra3.donate.DonateActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.glideUtil.GlideImageHelper;

public class Fra3Fragment extends MyBaseFragment {
    /**
     * Reset to null in onDestroy, so the next getInstance builds a new fragment.
     */
    private static Fra3Fragment instance;

    public static Fra3Fragment getInstance() {
        if (instance == null) {
            instance = new Fra3Fragment();
        }
        return instance;
    }

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_id)
    TextView tvId;

    private void observeUserUpdates() {
        // The listener keeps a reference to this fragment, and each event posted under this key
        // re-reads the user data.
        rxManager.on("onUserDataUpdate", new UserDataListener(this));
    }

    /**
     * Package-private so that UserDataListener in the same package can call it. The avatar and
     * nickname come from the RegionConfig instance, and the id comes from the static user data.
     */
    final void refreshUserInfo() {
        GlideImageHelper.loadAvatar(context, ivAvatar, RegionConfig.getInstance().getAvatar());
        tvNick.setText(RegionConfig.getInstance().getNickname());
        // data is used without a check, so RegionConfig.getUserData() must be set before this
        // runs.
        UserResult.UserData data = RegionConfig.getUserData();
        // The label is the zai_you_id string followed directly by getAtu(), with no separator
        // added.
        tvId.setText(getString(R.string.zai_you_id) + data.getAtu());

    }

    public void initExtra() {

    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_3;
    }

    @Override
    protected void initView() {
        // The header is filled before the subscription is made, so updates that arrive afterwards
        // repaint over the initial values.
        refreshUserInfo();
        initExtra();
        observeUserUpdates();
    }


    @OnClick({R.id.iv_avatar, R.id.tv_nick, R.id.iv_code, R.id.rel_live, R.id.rel_course,
            R.id.rel_order, R.id.rel_collect, R.id.rel_donate, R.id.rel_work, R.id.rel_wallet, R.id.rel_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 头像 名称
            case R.id.iv_avatar:
            // The avatar and the nickname fall through to the same case, so both open
            // MyDataActivity.
            case R.id.tv_nick:
                MyDataActivity.start(context);
                break;
            case R.id.iv_code:
                MyCodeActivity.start(context);
                break;
            //设置
            case R.id.rel_setting:
                SettingActivity.start(context);
                break;
            //直播
            case R.id.rel_live:
                MyLiveActivity.start(context);
                break;
            //课程
            case R.id.rel_course:
                MyCourseActivity.start(context);
                break;
            //作品
            case R.id.rel_work:
                MyWorkActivity.start(context);
                break;
            //订单
            case R.id.rel_order:
                MyOrderActivity.start(context);
                break;
            //钱包
            case R.id.rel_wallet:
                MyWalletActivity.start(context);
                break;
            //收藏
            case R.id.rel_collect:
                MyCollectActivity.start(context);
                break;
            case R.id.rel_donate:
                DonateActivity.start(context);
                break;
            default:
                break;
        }
    }
}
