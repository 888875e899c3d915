/*
 * Opens chat screens the way a user would. open logs in through the API, chooses a template
 * through the stored skin, starts that template's main screen and clicks the named row on its
 * conversation tab; next then picks up the chat screen that the row starts. Messages are prepared
 * and checked through the API with send and history, which switch the current user and then put
 * the previous one back. One test builds a MessageListPresenter directly to check the time marks
 * on fixed timestamps.
 */
package com.galvanex.zy.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.ChatDetailActivity;
import com.galvanex.zy.chat.presenter.MessageListPresenter;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SelectAtMemberActivity;
import com.galvanex.zy.ui.template0.fra1.card.NewCardActivity;
import com.galvanex.zy.ui.template0.fra3.myCollect.MyCollectActivity;
import com.galvanex.zy.util.ChannelClient;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.rx.RxManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.RealtimeServer;

/**
 * The chat screens of both templates, opened from the conversation tab as each of the two
 * accounts: where the chat opens, its stored messages without the server, @mentions, times,
 * recall, favourites, voice rows, the input and the avatars.
 */
public class ChatTest extends StandInTest {

    /**
     * Phone numbers of the two accounts in the data file; both log in with the same password.
     */
    private static final String LI_LEI = "13800000001";
    private static final String HAN_MEIMEI = "13800000002";

    /**
     * The main screen last started by open; openChat reads its conversation tab.
     */
    private BaseActivity main;
    /** The screens started here, closed after each test so that none hears a later test's events. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void endRealtime() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        ChannelClient.getInstance().disconnect();
    }

    /**
     * Taken through to resumed and recorded, so the teardown closes it.
     */
    private <T extends BaseActivity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        return controller.get();
    }

    @Test
    public void theChatOpensAtItsNewestMessage() {
        for (int i = 1; i <= 11; i++) {
            // Eleven messages from the other account, numbered from oldest to newest.
            send(HAN_MEIMEI, "single_id", "1", "content", "Message " + i);
        }
        ChatDetailActivity chat = open(false, LI_LEI, "Han Meimei",
                com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity.class);
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 11);
        // With 11 items, having the last position, 10, on screen means the chat opened at its
        // bottom; position 9 holds the newest message.
        assertEquals(10, ((LinearLayoutManager) chat.irv.getLayoutManager()).findLastVisibleItemPosition());
        assertEquals("Message 11", text(chat.irv, 9, R.id.tv_content));
    }

    @Test
    public void aReopenedChatShowsItsStoredMessagesWithoutTheServer() {
        ChatDetailActivity chat = open(true, HAN_MEIMEI, "Li Lei",
                com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.class);
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 2);
        // The server goes away once the first opening has loaded and stored the messages.
        server.stop();

        // Reopened from the same main screen, so its two items can only come from storage.
        ChatDetailActivity again = openChat("Li Lei", com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.class);
        waitFor(() -> again.irv.getAdapter().getItemCount() == 2);
        assertEquals("Hello Li Lei", text(again.irv, 0, R.id.tv_content));
    }

    @Test
    public void aPickedMemberIsMentionedOnceAndSentWithItsId() {
        ChatDetailActivity chat = open(true, LI_LEI, "Class of 2020",
                com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.class);
        // Typing "@" starts the member picker.
        chat.etContent.append("@");
        SelectAtMemberActivity picker = next(chat, SelectAtMemberActivity.class);
        RecyclerView members = picker.findViewById(R.id.rv);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        row(members, "Han Meimei", R.id.tv_name).performClick();
        waitFor(() -> chat.etContent.getText().length() > 1);
        // The typed "@" is taken into the one mention.
        assertEquals("@Han Meimei ", chat.etContent.getText().toString());

        chat.tvSend.performClick();
        // The server keeps the mention without its trailing space, and the sent message's at_tcid
        // carries the picked member's id, 2.
        waitFor(() -> "@Han Meimei".equals(last(history(LI_LEI, null, 1)).getContent()));
        assertEquals("2", last(history(LI_LEI, null, 1)).getAt_tcid());
    }

    @Test
    public void rowsShowTheirTimesByTheRule() {
        ChatDetailActivity chat = open(false, LI_LEI, "Class of 2020",
                com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity.class);
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 3);
        // The second message came 100 s after the first.
        assertEquals(Arrays.asList(true, false), Arrays.asList(timeShown(chat.irv, 0), timeShown(chat.irv, 1)));

        // The screen's realtime channel must be connected and joined to the group before the new
        // message is sent, or the message would not arrive live.
        waitFor(() -> ChannelClient.getInstance().isConnected());
        waitFor(() -> RealtimeServer.joined("chat.group.1"));
        send(HAN_MEIMEI, "group_id", "1", "content", "Are you coming?");
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 4);
        // Shown because the live message comes more than five minutes after the last time shown.
        assertTrue(timeShown(chat.irv, 2));
    }

    /** The time shows above the first row, then above each row over five minutes after the last one shown. */
    @Test
    public void theTimeShowsFirstThenFiveMinutesAfterTheLastShown() {
        logIn(LI_LEI);
        // Any started screen serves as the context and host that the presenter needs.
        BaseActivity host = start(NewCardActivity.class);
        MessageListPresenter list = new MessageListPresenter(new IRecyclerView(host), new AtEditText(host, null),
                host, "a1", new RxManager(), true);
        CommonListResult<MessageItem> page = new CommonListResult<>();
        page.setList(messages(1000, 1200, 1290, 1400));
        // Times are in seconds. 1000 shows because it is first; 1200 and 1290 are 200 and 290
        // after it, under 300; 1400 is 400 after 1000, so it shows.
        list.onHistoryLoaded(page);
        assertEquals(Arrays.asList(true, false, false, true), shown(list));

        // An older page: the marks after it follow the new first row.
        list.onMessagesLoaded(messages(700));
        assertEquals(Arrays.asList(true, false, true, false, false), shown(list));
    }

    @Test
    public void aRecalledMessageLeavesTheListAndTheServer() {
        send(LI_LEI, "single_id", "1", "content", "Wrong chat");
        ChatDetailActivity chat = open(false, LI_LEI, "Han Meimei",
                com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity.class);
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 3);
        // Position 1 is the message just sent; position 0 is the chat's earlier one.
        chat.irv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content).performLongClick();
        // Copy, forward, delete, recall.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);

        waitFor(() -> chat.irv.getAdapter().getItemCount() == 2);
        // The other account now reads only the one earlier message.
        waitFor(() -> history(HAN_MEIMEI, 1, null).size() == 1);
    }

    @Test
    public void aCollectedMessageShowsInMyFavourites() {
        ChatDetailActivity chat = open(true, HAN_MEIMEI, "Li Lei",
                com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.class);
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 2);
        chat.irv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the favourites API until the collect has reached the server.
        Map<String, String> firstPage = new HashMap<>();
        firstPage.put("page", "1");
        waitFor(() -> ApiFactory.createDefaultService().getFavoriteList(firstPage, null).toBlocking().first().data.getTotal() == 1);

        MyCollectActivity favourites = start(MyCollectActivity.class);
        IRecyclerView rows = favourites.findViewById(R.id.irv);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Hello Li Lei", text(rows, 0, R.id.tv_content));
    }

    @Test
    public void myVoiceMessagesSitOnTheRight() {
        // Type "4" with a file, name and duration makes a voice message sent by the first account.
        send(LI_LEI, "single_id", "1", "type", "4", "file_url", "http://md.app.example/files/hi.amr",
                "file_name", "hi.amr", "duration", "3");
        ChatDetailActivity chat = open(true, LI_LEI, "Han Meimei",
                com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.class);
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 3);
        // Position 1 is the voice message, after the chat's earlier message.
        View bubble = chat.irv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rel_bg);
        // The sent bubble's colour, as view_voice_right gives it.
        assertEquals(0xFFA5D6A7, ((ColorDrawable) bubble.getBackground()).getColor());
    }

    @Test
    public void theInputHasTheRoomOfItsRow() {
        ChatDetailActivity chat = open(false, HAN_MEIMEI, "Li Lei",
                com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity.class);
        // Compared with its parent row, the input must take more than half the row's width.
        View row = (View) chat.etContent.getParent();
        assertTrue(chat.etContent.getWidth() > row.getWidth() / 2);
    }

    @Test
    public void rowsWithoutPicturesShowTheDefaultAvatar() {
        ChatDetailActivity chat = open(false, LI_LEI, "Han Meimei",
                com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity.class);
        // The conversation tab's row for the chat, found by its title.
        assertDefaultAvatar(row(main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.rv),
                "Han Meimei", R.id.tv_title));
        waitFor(() -> chat.irv.getAdapter().getItemCount() == 2);
        assertDefaultAvatar(chat.irv.findViewHolderForAdapterPosition(0).itemView);

        // Card requests are the third place an avatar shows.
        NewCardActivity cards = start(NewCardActivity.class);
        IRecyclerView requests = cards.findViewById(R.id.irv);
        waitFor(() -> requests.getAdapter().getItemCount() > 1);
        assertDefaultAvatar(requests.findViewHolderForAdapterPosition(0).itemView);
    }

    private static void assertDefaultAvatar(View row) {
        // Rows without a picture show a GradientDrawable, so the drawable's class identifies the
        // default avatar.
        assertTrue(((ImageView) row.findViewById(R.id.iv_avatar)).getDrawable() instanceof GradientDrawable);
    }

    /** Logs in, shows the template's conversation tab and opens the chat of that name. */
    private <T extends ChatDetailActivity> T open(boolean template1, String phone, String name, Class<T> screen) {
        logIn(phone);
        // The skin preference must be stored before the main screen starts, so that MainActivity1
        // comes up with template1.
        if (template1) {
            RuntimeEnvironment.getApplication().getSharedPreferences("skin_pref", Context.MODE_PRIVATE)
                    .edit().putString("skin_suffix", "template1").commit();
        }
        // Kept in main so that openChat can reopen a chat from the same screen later.
        main = template1 ? start(MainActivity1.class) : start(MainActivity0.class);
        return openChat(name, screen);
    }

    private <T extends ChatDetailActivity> T openChat(String name, Class<T> screen) {
        // The fragment tagged "0" is the conversation tab; the wait lets its list load from the
        // server.
        RecyclerView rows = main.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The click goes to the row's content view, which opens the chat.
        row(rows, name, R.id.tv_title).findViewById(R.id.content).performClick();
        return next(main, screen);
    }

    /** The row whose text view shows the text. */
    private static View row(RecyclerView rows, String text, int textId) {
        // Scans every item by position, and fails with the searched text when no row matches.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            TextView view = row.findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }


    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static boolean timeShown(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE;
    }

    private static List<MessageItem> messages(int... times) {
        List<MessageItem> messages = new ArrayList<>();
        for (int time : times) {
            MessageItem message = new MessageItem();
            // The given number is used as both the id and the creation time; type "1" is the type
            // that send uses by default.
            message.setId(time);
            message.setType("1");
            message.setCtime(time);
            messages.add(message);
        }
        return messages;
    }

    private static List<Boolean> shown(MessageListPresenter list) {
        List<Boolean> shown = new ArrayList<>();
        // One flag per message, in adapter order, which is the order the rule is applied in.
        for (MessageItem message : list.getAdapter().getAll()) {
            shown.add(message.isShowTime());
        }
        return shown;
    }

    private static void logIn(String phone) {
        BaseRespose<UserResult.UserData> answer = ApiFactory.createDefaultService()
                .loginAccount("86", phone, "123456", 1).toBlocking().first();
        // Fails the test on any code but "200".
        assertEquals("200", answer.code);
        RegionConfig.getInstance().setUserData(answer.data);
    }

    /** Sends a message (type 1 unless given) as the phone's user; the user logged in before stays. */
    private static void send(String phone, String... fields) {
        // The current user is read first, so it can be put back after sending.
        UserResult.UserData me = RegionConfig.getUserData();
        logIn(phone);
        Map<String, String> message = new HashMap<>();
        // Put before the pairs, so a "type" among them replaces it.
        message.put("type", "1");
        // Fields come in name, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < fields.length; i += 2) {
            message.put(fields[i], fields[i + 1]);
        }
        assertEquals("200", ApiFactory.createDefaultService().createChatMessage(message).toBlocking().first().code);
        // When nobody was logged in before, the sender stays logged in.
        if (me != null) {
            RegionConfig.getInstance().setUserData(me);
        }
    }

    /** The server's newest page of a chat, as the phone's user reads it; the user logged in before stays. */
    private static List<MessageItem> history(String phone, Integer singleId, Integer groupId) {
        UserResult.UserData me = RegionConfig.getUserData();
        logIn(phone);
        List<MessageItem> page = ApiFactory.createDefaultService()
                .getChatMsgList(singleId, groupId, null, 10, null, null).toBlocking().first().data.getList();
        // Puts back whoever was logged in before.
        RegionConfig.getInstance().setUserData(me);
        return page;
    }

    private static MessageItem last(List<MessageItem> messages) {
        // The newest message is the last one in the page; an empty page throws.
        return messages.get(messages.size() - 1);
    }
}
