/*
 * Shows the signed-in user's profile tab: avatar, nickname and an ID line read from RegionConfig's
 * user data, plus a set of rows whose clicks each open a separate activity. One fragment is kept
 * in a static field, handed out by getInstance and cleared in onDestroy. initView fills the
 * header, calls the loadData hook, then registers a UserDataListener on the "onUserDataUpdate"
 * event so the header is redrawn from RegionConfig each time that event fires. refreshUserInfo
 * writes straight into the bound views, so it must only run once they are bound.
 */
package com.galvanex.zy.ui.template0.fra3;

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
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.glideUtil.GlideImageHelper;

public class Fra3Fragment extends MyBaseFragment {



    /**
     * Shared by every getInstance caller and nulled only in onDestroy, so a call after destruction
     * builds a new fragment instead of returning the dead one.
     */
    private static Fra3Fragment instance;

    // 总体而言，只有销毁页面时，才清除变量，其他情况下，都不要动
    public static Fra3Fragment getInstance() {
        // The first call creates and stores the fragment; later calls return that same object
        // until onDestroy clears the field.
        if (instance==null){
            instance = new Fra3Fragment();
        }
        return instance;
    }

    private void subscribeUserUpdate() {
        // The listener keeps a reference to this fragment and calls refreshUserInfo on each event;
        // registration goes through the base class's rxManager.
        rxManager.on("onUserDataUpdate", new UserDataListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_3;
    }

    @Override
    protected void initView() {
        // The header is drawn from the current cached data first, and the subscription comes last,
        // so only later updates trigger a redraw.
        refreshUserInfo();
        loadData();
        subscribeUserUpdate();
    }

    public void loadData(){

    }

    final void refreshUserInfo() {
        // Reads RegionConfig.getUserData() separately for each field, so each value comes from
        // whatever user data is current at that moment.
        GlideImageHelper.loadAvatar(context, ivAvatar, RegionConfig.getUserData().getAvatar());
        tvNick.setText(RegionConfig.getUserData().getNickname());
        UserResult.UserData user = RegionConfig.getUserData();
        // The ID line is the localized prefix followed directly by the getAtu value; no separator
        // is added here.
        tvId.setText(getString(R.string.zai_you_id) + user.getAtu());
    }

	@Override
    public void onDestroy() {
        // The static field is cleared before the base teardown so the next getInstance cannot hand
        // back this destroyed fragment.
        instance = null;
        super.onDestroy();
    }


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_id)
    TextView tvId;

    /**
     * Eleven view ids share one handler; each id in the annotation has its own case, and the
     * avatar and the nickname both open MyDataActivity.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_nick,
            R.id.iv_code,
            R.id.rel_course, R.id.rel_order,
            R.id.rel_work,
            R.id.rel_collect,
            R.id.rel_donate,
            R.id.rel_live,
            R.id.rel_wallet,
            R.id.rel_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_nick:
                MyDataActivity.start(context);
                break;
            case R.id.iv_code:
                //我的二维码
                MyCodeActivity.start(context);
                break;
            case R.id.rel_course:
                //我的课程
                MyCourseActivity.start(context);
                break;
            case R.id.rel_order:
                //我的订单
                MyOrderActivity.start(context);
                break;
            case R.id.rel_work:
                //我的作品
                MyWorkActivity.start(context);
                break;
            case R.id.rel_collect:
                //我的收藏
                MyCollectActivity.start(context);
                break;
            case R.id.rel_donate:
                //我的打赏
                DonateActivity.start(context);
                break;
            case R.id.rel_live:
                //我的直播
                MyLiveActivity.start(context);
                break;
            case R.id.rel_wallet:
                //我的钱包
                MyWalletActivity.start(context);
                break;
            case R.id.rel_setting:
                //设置
                SettingActivity.start(context);
                break;
        }
    }

}
