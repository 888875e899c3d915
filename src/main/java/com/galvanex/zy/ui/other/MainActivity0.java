/*
 * Sets up the template0 main screen in initView: the tab bar gets a skin image loader, MainTabs
 * adds the four pages, two rxManager keys are subscribed, and socket listeners are put on the
 * shared ChannelClient before connect() is called. The listeners are kept in fields so that
 * onDestroy can detach exactly those instances. A school update recreates the activity, so all of
 * this runs again.
 */
package com.galvanex.zy.ui.other;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template0.fra0.Fra0Fragment;
import com.galvanex.zy.ui.template0.fra1.Fra1Fragment;
import com.galvanex.zy.ui.template0.fra3.Fra3Fragment;
import com.galvanex.zy.ui.template1.fra2.Fra2Fragment;
import com.galvanex.zy.util.ChannelClient;

import io.socket.client.Socket;

/**
 * The main screen of template0: conversations, contacts, discover and me, under a tab bar whose
 * first tab shows the unread count; it keeps the realtime channel connected while it lives.
 */
public class MainActivity0 extends MyBaseActivity {

    CommonTabLayout tabLayout;
    private MainTabs tabs;
    private MainSocketConnectListener connectListener;
    private MainSocketDisconnectListener disconnectListener;

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setImageLoader(new MainSkinImageLoader(this));
        tabs = new MainTabs(this, tabLayout, new Fragment[]{
                Fra0Fragment.newInstance(), Fra1Fragment.getInstance(), Fra2Fragment.getInstance(), Fra3Fragment.getInstance()});

        rxManager.on("un_read_red_dot", new UnreadCountCallback(this));
        rxManager.on("on_school_update", new MainRefreshCallback(this));

        connectListener = new MainSocketConnectListener(this);
        disconnectListener = new MainSocketDisconnectListener(this);
        // Both listeners are registered before connect(), so events raised by that call still
        // reach them.
        ChannelClient.getInstance().on(Socket.EVENT_CONNECT, connectListener);
        ChannelClient.getInstance().on(Socket.EVENT_DISCONNECT, disconnectListener);
        ChannelClient.getInstance().connect();

        // Runs last, after the tabs exist; it returns at once if the user has already agreed.
        MainTabs.showPrivacyNotice(this, new PrivacyPolicySpan(this));
    }

    /** The school's services changed: the tabs are built again. */
    void refresh() {
        recreate();
    }

    @Override
    protected void onDestroy() {
        // off() must get the same instances that on() got; new listener objects would leave these
        // attached to the shared client.
        ChannelClient.getInstance().off(Socket.EVENT_CONNECT, connectListener);
        ChannelClient.getInstance().off(Socket.EVENT_DISCONNECT, disconnectListener);
        super.onDestroy();
    }
}
