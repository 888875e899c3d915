/*
 * Binds two rows to separate SettingClickListener instances, and each one sends its click to
 * onViewClicked, where the view id picks the action. The general row opens CommonActivity. Logout
 * clears the user data in RegionConfig, disconnects ChannelClient, then starts LoginActivity in a
 * fresh task.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.other.LoginActivity;
import com.galvanex.zy.ui.template0.fra3.setting.common.CommonActivity;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;

/**
 * 设置: the general settings, and logging out, which ends the session and leaves only the login
 * screen.
 */
public class SettingActivity extends MyBaseActivity {

    public static void start(BaseActivity activity) {
        activity.startActivity(SettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.setting);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new SettingBackListener(this));
        findViewById(R.id.rel_common).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.bt_logout).setOnClickListener(new SettingClickListener(this));
    }

    final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_common:
                CommonActivity.start(this);
                break;
            case R.id.bt_logout:
                // User data is cleared before the login screen starts, so any code that reads
                // RegionConfig afterwards finds no user.
                RegionConfig.getInstance().setUserData(null);
                ChannelClient.getInstance().disconnect();
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity of the old task, this one
                // included, so Back from the login screen cannot return to the logged-in pages.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
