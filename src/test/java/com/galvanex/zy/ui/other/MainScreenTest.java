/*
 * Logs in, starts again from the stored session and walks the main screen's four tabs for each
 * template, including a realtime message posted from a second account; another test checks that
 * logging out stops that traffic. The template is chosen through the skin_pref shared preferences
 * before any activity is built. Tab content is reached through fragments tagged with their
 * position, and the first tab's badge is read from CommonTabLayout's own view tree. The realtime
 * client is one instance for the whole process, so endRealtime disconnects it after every test to
 * keep a connection from carrying over.
 */
package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.ui.template0.fra3.setting.SettingActivity;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.basebean.UserResult;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import standin.RealtimeServer;

/**
 * From a stored session the start reaches the main screen of the skin's template; each tab shows
 * its first content from the stand-in, and a message on the realtime channel updates the
 * conversation list and the badge.
 */
public class MainScreenTest extends StandInTest {

    @After
    public void endRealtime() {
        ChannelClient.getInstance().disconnect();
    }

    @Test
    public void template0() {
        walkThrough(MainActivity0.class);
    }

    @Test
    public void template1() {
        // commit rather than apply, so the template choice is written before the login and the
        // main screen read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("skin_pref", Context.MODE_PRIVATE)
                .edit().putString("skin_suffix", "template1").commit();
        walkThrough(MainActivity1.class);
    }

    @Test
    public void afterLoggingOutAMessageToTheOldUserReachesNoScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        MainActivity0 main = next(login, MainActivity0.class);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Both the unread badge of 2 and a joined channel are awaited, so the later message would
        // have reached this screen had the connection stayed up.
        waitFor(() -> "2".equals(badge(tabs)) && ChannelClient.getInstance().isConnected());
        waitFor(() -> RealtimeServer.joined("chat.1"));

        // Tab 3 holds the settings entry that leads to logout.
        tabs.setCurrentTab(3);
        tab(main, 3).findViewById(R.id.rel_setting).performClick();
        click(next(main, SettingActivity.class), R.id.bt_logout);
        // Logout must drop the connection straight away; the check comes before any waiting.
        assertFalse(ChannelClient.getInstance().isConnected());
        // The message is really sent; a second of wall-clock time and an idle looper give any
        // stray delivery the chance to show before the badge is read, and it must still read 2.
        sendAsHanMeimei("Still there?");
        sleepQuietly(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2", badge(tabs));
    }

    /**
     * Runs one journey for either template; the class tells next which main screen to expect after
     * login and again after the splash.
     */
    private void walkThrough(Class<? extends BaseActivity> template) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        // The first main screen is finished so only the one the splash starts remains.
        next(login, template).finish();

        // A second start with the stored session goes straight to the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        BaseActivity main = next(splash, template);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                // The privacy notice, agreed to.
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);

        RecyclerView conversations = tab(main, 0).findViewById(R.id.rv);
        // Two conversations and an unread badge of 2 must load before the realtime message raises
        // the badge to 3.
        waitFor(() -> conversations.getAdapter().getItemCount() == 2 && "2".equals(badge(tabs)));

        // The message is sent only once the client is connected and has joined chat.1; sent
        // earlier, it could miss this screen.
        waitFor(() -> ChannelClient.getInstance().isConnected());
        waitFor(() -> RealtimeServer.joined("chat.1"));
        sendAsHanMeimei("Are you there?");
        waitFor(() -> "3".equals(badge(tabs)));

        tabs.setCurrentTab(1);
        RecyclerView contacts = tab(main, 1).findViewById(R.id.rv);
        waitFor(() -> contacts.getAdapter().getItemCount() > 1);

        tabs.setCurrentTab(2);
        assertTrue(tab(main, 2).findViewById(R.id.rel_course).isShown());

        tabs.setCurrentTab(3);
        assertEquals("Li Lei", ((TextView) tab(main, 3).findViewById(R.id.tv_nick)).getText().toString());
    }

    private static View tab(BaseActivity main, int position) {
        // Idles the main looper first so a tab switch has committed its fragment; each fragment's
        // tag is its tab position as text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(position)).getView();
    }

    /** The first tab's badge, or null while it is hidden. */
    private static String badge(CommonTabLayout tabs) {
        // Depends on CommonTabLayout's layout: child 0 holds the tabs, the first tab is its child
        // 0 and the badge is that tab's child 1. A hidden badge reads as null rather than its
        // stale text.
        ViewGroup firstTab = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        TextView badge = (TextView) firstTab.getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** Han Meimei, on her own phone, writes in her single chat with Li Lei. */
    private static void sendAsHanMeimei(String content) {
        // Logs in as the second account through the API and puts its user data in RegionConfig so
        // the message is sent as that account, then restores the current user. The message goes to
        // single chat 1 with type 1 and must be answered with code 200.
        UserResult.UserData me = RegionConfig.getUserData();
        BaseRespose<UserResult.UserData> login = ApiFactory.createDefaultService()
                .loginAccount("86", "13800000002", "123456", 2).toBlocking().first();
        RegionConfig.getInstance().setUserData(login.data);
        Map<String, String> message = new HashMap<>();
        message.put("single_id", "1");
        message.put("type", "1");
        message.put("content", content);
        assertEquals("200", ApiFactory.createDefaultService().createChatMessage(message).toBlocking().first().code);
        RegionConfig.getInstance().setUserData(me);
    }

    private static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
