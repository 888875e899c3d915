/*
 * Exercises a group chat's settings screens, each test first reaching them as a user would,
 * through the conversation list of the main screen. openChat logs in, opens the first conversation
 * and fires the chat's first menu item, keeping the main screen and the chat in fields that later
 * checks reuse. openSettings then takes the settings screen and waits for its member grid. Results
 * are checked on screen and, for members, ownership and services, also through direct API calls.
 * The realtime client outlives the activities, so it is disconnected after every test.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.ChatDetailActivity;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * A group chat's settings, reached as a user does: logged in as Li Lei, the group "Class of 2020"
 * (Li Lei and Han Meimei, Li Lei its owner) opened from the conversation tab, its menu.
 */
public class GroupSettingsTest extends StandInTest {

    private BaseActivity main;
    private ChatDetailActivity chat;

    @After
    public void endRealtime() {
        ChannelClient.getInstance().disconnect();
    }

    /** The group's chat from the conversation tab of the template's main screen. */
    private void openChat(Class<? extends BaseActivity> template, Class<? extends ChatDetailActivity> chatScreen) {
        // Both conversation rows must be bound before row 0 can be tapped, and the tap goes to the
        // row's content view.
        main = next(logInOnScreen("13800000001"), template);
        waitFor(() -> conversations().getChildCount() == 2);
        conversations().getChildAt(0).findViewById(R.id.content).performClick();
        chat = next(main, chatScreen);
        // The chat's first menu item opens the settings screen that callers then take with next.
        menu(chat.tBar);
    }

    private GroupChatSettingActivity openSettings() {
        openChat(MainActivity0.class, GroupChatDetailActivity.class);
        GroupChatSettingActivity settings = next(chat, GroupChatSettingActivity.class);
        // Three grid cells: the two members and, at index 2, the cell the add test taps to reach
        // the contact picker.
        waitFor(() -> settings.memberAdapter.getItemCount() == 3);
        return settings;
    }

    private RecyclerView conversations() {
        // Looked up on every call rather than kept, so callers read the list as it is now; the
        // conversation tab's fragment is tagged 0.
        return main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.rv);
    }

    private static void menu(Toolbar bar) {
        // Fires the toolbar's first menu item, which these screens use as their confirm or open
        // action.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
    }

    /**
     * Accepts the most recently shown dialog, which must be an AlertDialog or the cast fails.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The row of the list that shows the name, or null. */
    private static View row(RecyclerView list, String name) {
        // Only rows attached as children are searched, so a name scrolled out of view reads as
        // absent; contentEquals compares against any CharSequence the TextView holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static int membersOnServer() {
        // Asks the server for group 1's members, with an empty second argument, and counts them.
        return ApiFactory.createDefaultService().getMember(1, "").toBlocking().first().data.getList().size();
    }

    @Test
    public void membersAreAddedFromContacts() {
        GroupChatSettingActivity settings = openSettings();
        // Child 2 of the grid is the add cell, after the two members.
        settings.rv.getChildAt(2).performClick();
        AddMemberActivity add = next(settings, AddMemberActivity.class);
        waitFor(() -> row(add.rv, "Zhang Wei") != null);
        row(add.rv, "Zhang Wei").performClick();
        // The second contact is tapped by its label in the picker, while the grid is expected to
        // show that member as Wang Fang.
        row(add.rv, "Fang from accounts").performClick();
        menu(add.tBar);
        waitFor(() -> add.isFinishing() && row(settings.rv, "Wang Fang") != null && row(settings.rv, "Zhang Wei") != null);
        // Two members plus the two added make four on the server.
        assertEquals(4, membersOnServer());
    }

    @Test
    public void aSearchWhenTheContactsFailedToLoadFindsNobody() {
        // Logs in and drops the started main screen, then opens the member picker directly with 99
        // in the id_0 extra; the toast marks that its contact load has ended.
        shadowOf(logInOnScreen("13800000001")).getNextStartedActivity();
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class, new Intent().putExtra("id_0", 99)).setup().get();
        waitFor(() -> toast() != null);
        // A search over the list that failed to load must find nobody rather than throw.
        add.svContent.setQuery("Zhang", false);
        assertEquals(0, add.adapter.getItemCount());
    }

    @Test
    public void ownershipPassesToAnotherMember() {
        GroupChatSettingActivity settings = openSettings();
        click(settings, R.id.tv_group_manage);
        GroupManageActivity manage = next(settings, GroupManageActivity.class);
        click(manage, R.id.tv_admin_transfer);
        AdminTransferActivity transfer = next(manage, AdminTransferActivity.class);
        // Exactly one candidate is listed, the only other member.
        waitFor(() -> transfer.rv.getChildCount() == 1);
        transfer.rv.getChildAt(0).performClick();
        confirm();
        // The transfer closes both the transfer screen and the manage screen.
        waitFor(() -> transfer.isFinishing() && manage.isFinishing());

        // Han Meimei now renames the group, which only its owner may do.
        RegionConfig.getInstance().setUserData(ApiFactory.createDefaultService()
                .loginAccount("86", "13800000002", "123456", 2).toBlocking().first().data);
        Map<String, String> name = new HashMap<>();
        name.put("name", "Meimei's class");
        // A code of 200 on the rename is the proof that the server now treats the second account
        // as owner.
        assertEquals("200", ApiFactory.createDefaultService().updateChatGroup(1, name).toBlocking().first().code);
    }

    @Test
    public void aServiceIsAddedAndListed() {
        GroupChatSettingActivity settings = openSettings();
        click(settings, R.id.tv_group_service);
        GroupServiceActivity services = next(settings, GroupServiceActivity.class);
        // The group starts with one service; the add screen's confirm must bring the list to two,
        // with the new one last.
        waitFor(() -> services.adapter.getSize() == 1);
        menu(services.tBar);
        AddGroupServiceActivity add = next(services, AddGroupServiceActivity.class);
        waitFor(() -> row(add.irv, "Room near the campus") != null);
        row(add.irv, "Room near the campus").performClick();
        menu(add.tBar);
        waitFor(() -> add.isFinishing() && services.adapter.getSize() == 2);
        assertEquals("Room near the campus", services.adapter.get(1).getService_title());
    }

    @Test
    public void leavingClosesTheChatAndDropsItFromTheList() {
        GroupChatSettingActivity settings = openSettings();
        click(settings, R.id.tv_exit);
        confirm();
        // Leaving closes both settings and chat, and the conversation list shrinks from two rows
        // to one.
        waitFor(() -> settings.isFinishing() && chat.isFinishing() && conversations().getChildCount() == 1);
    }

    @Test
    public void leavingInTemplate1ClosesTheChatToo() {
        // commit writes the template1 choice before login, so template1's main screen and chat
        // classes open.
        RuntimeEnvironment.getApplication().getSharedPreferences("skin_pref", Context.MODE_PRIVATE)
                .edit().putString("skin_suffix", "template1").commit();
        openChat(MainActivity1.class, com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.class);
        // Template1 has its own settings class, so the screen is held as a BaseActivity.
        BaseActivity settings = next(chat, com.galvanex.zy.ui.template1.chat.GroupChatSettingActivity.class);
        click(settings, R.id.tv_exit);
        confirm();
        waitFor(() -> settings.isFinishing() && chat.isFinishing() && conversations().getChildCount() == 1);
    }

    @Test
    public void clearingTheMemberSearchShowsEveryMember() {
        GroupChatSettingActivity settings = openSettings();
        click(settings, R.id.tv_all_member);
        AllMemberActivity all = next(settings, AllMemberActivity.class);
        waitFor(() -> all.memberAdapter.getSize() == 2);
        // The search is submitted with true and cleared with false; clearing alone must bring both
        // members back.
        all.svContent.setQuery("Han", true);
        waitFor(() -> all.memberAdapter.getSize() == 1);
        all.svContent.setQuery("", false);
        waitFor(() -> all.memberAdapter.getSize() == 2);
    }

    @Test
    public void aNewNameShowsInTheChatAndTheSettings() {
        GroupChatSettingActivity settings = openSettings();
        click(settings, R.id.tv_group_name);
        GroupNameActivity rename = next(settings, GroupNameActivity.class);
        type(rename, R.id.et_content, "Reunion club");
        menu(rename.tBar);
        waitFor(rename::isFinishing);
        // The new name must reach both the settings screen and the chat that is still open,
        // without reopening either.
        assertEquals("Reunion club", ((TextView) settings.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Reunion club", chat.tvTitle.getText().toString());
    }

    @Test
    public void aNewNicknameShowsInTheMemberGrid() {
        GroupChatSettingActivity settings = openSettings();
        click(settings, R.id.tv_group_nick);
        GroupNickActivity nick = next(settings, GroupNickActivity.class);
        type(nick, R.id.et_content, "Class rep");
        menu(nick.tBar);
        // The grid must show the nickname once the rename screen has finished.
        waitFor(() -> nick.isFinishing() && row(settings.rv, "Class rep") != null);
    }
}
