/*
 * Sets up the template1 main screen: it calls LoadingDialogHelper.applyDefault on hostActivity,
 * builds MainTabs with the four template1 pages plus an extra selection listener, subscribes to
 * the unread and school-update keys, and registers socket listeners on the shared ChannelClient
 * before connecting. The listeners live in fields so that onDestroy detaches exactly those
 * instances; refresh recreates the activity, which runs initView again.
 */
package com.galvanex.zy.ui.other;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template1.chat.Fra0Fragment;
import com.galvanex.zy.ui.template1.fra1.Fra1Fragment;
import com.galvanex.zy.ui.template1.fra2.Fra2Fragment;
import com.galvanex.zy.ui.template1.fra3.Fra3Fragment;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.commonwidget.LoadingDialogHelper;

import io.socket.client.Socket;

/**
 * The main screen of template1: conversations, contacts, discover and me, under a tab bar whose
 * first tab shows the unread count; it keeps the realtime channel connected while it lives.
 */
public class MainActivity1 extends MyBaseActivity {

    CommonTabLayout tabLayout;
    private MainTabs tabs;
    private SocketConnectListener connectListener;
    private SocketDisconnectListener disconnectListener;

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public void initView() {
        LoadingDialogHelper.applyDefault(hostActivity);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setImageLoader(new TabSkinImageLoader(this));
        tabs = new MainTabs(this, tabLayout, new Fragment[]{
                Fra0Fragment.newInstance(), Fra1Fragment.getInstance(), Fra2Fragment.getInstance(), Fra3Fragment.getInstance()});
        // Added before the posted selection of tab 0 runs, so this listener also hears that first
        // selection, after the page has been swapped.
        tabs.addOnTabSelectListener(new TabSelectListener(this));

        rxManager.on("un_read_red_dot", new TabMessageCallback(this));
        rxManager.on("on_school_update", new ActivityRefreshCallback(this));

        connectListener = new SocketConnectListener(this);
        disconnectListener = new SocketDisconnectListener(this);
        ChannelClient.getInstance().on(Socket.EVENT_CONNECT, connectListener);
        ChannelClient.getInstance().on(Socket.EVENT_DISCONNECT, disconnectListener);
        // Called after both on() calls, so connection events raised by connect() reach the
        // listeners.
        ChannelClient.getInstance().connect();

        MainTabs.showPrivacyNotice(this, new PrivacyClickableSpan(this));
    }

    /** The "me" tab draws behind the status bar in the skin's colour. */
    @Override
    protected void initStatusBar() {
        // The colour comes from a call chain that is given the string in R.string.skin_main_color.
        getWindow().setStatusBarColor(com.zhy.changeskin.d_2.a().b().a(getString(R.string.skin_main_color)));
    }

    /** The school's services changed: the tabs are built again. */
    void refresh() {
        recreate();
    }

    @Override
    protected void onDestroy() {
        // The same instances must be passed to off() as to on(), or the listeners stay on the
        // shared client.
        ChannelClient.getInstance().off(Socket.EVENT_CONNECT, connectListener);
        ChannelClient.getInstance().off(Socket.EVENT_DISCONNECT, disconnectListener);
        super.onDestroy();
    }
}
