/*
 * Drives the template1 conversation tab against the server reached through ApiFactory. Each test
 * logs a user in through the login API, makes the returned user data the current session in
 * RegionConfig, and then either shows the tab in a host screen or calls the model, store and
 * presenter directly. Unread totals posted as "un_read_red_dot" are caught on an RxManager bus
 * into a shared list. The checks wait with waitFor until the list, the adapter or the channel
 * reaches the expected state. Bus subscriptions and the singleton channel client are torn down
 * after every test, so no state carries into the next one.
 */
package com.galvanex.zy.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.adapter.ConversationListAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.chat.presenter.ConversationListPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.chat.core.ConversationStore;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.galvanex.zy.ui.template0.fra0.SearchConversationActivity;
import com.galvanex.zy.ui.template1.chat.Fra0Fragment;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.rx.RxManager;
import com.ma32767.p2pchat_ui.voip.CallSingleActivity;
import com.ma32767.p2pchat_ui.voip.VoipBroadcast;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.RealtimeServer;

/**
 * The rules the conversation list rests on: the user's conversations come from the server and are
 * kept locally, shown sticky first and then newest first; the total unread count leaves out the
 * muted ones and goes to the main screen as "un_read_red_dot"; an empty list shows the empty
 * view; a message on a chat's realtime channel updates its row.
 */
public class ConversationRulesTest extends StandInTest {

    /**
     * Subscriptions made in the tests live on this bus; clearing it after each test stops later
     * screens' totals from reaching an earlier test's listener.
     */
    private final RxManager bus = new RxManager();
    /**
     * Every unread total posted as "un_read_red_dot", in posting order; checks read the last entry
     * because the tab can post more than once while it loads.
     */
    private final List<Integer> unread = new ArrayList<>();

    /**
     * Runs after each test whether it passed or failed; the channel client is a singleton, so
     * leaving it connected would carry one test's messages into the next.
     */
    @After
    public void endSession() {
        bus.clear();
        ChannelClient.getInstance().disconnect();
    }

    @Test
    public void theTabShowsTheServersConversationsStickyFirstAndCountsUnread() {
        logIn("13800000001");
        // Subscribe before the tab is shown, so the first total it posts is not missed.
        bus.on("un_read_red_dot", (Integer count) -> unread.add(count));
        Fra0Fragment tab = showTab();
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        ConversationListAdapter adapter = (ConversationListAdapter) rv.getAdapter();

        // Both conditions are awaited because the adapter can fill before the total is posted, and
        // the assertions below read both.
        waitFor(() -> adapter.getSize() == 2 && !unread.isEmpty());
        // The sticky group first, though the single chat's last message is newer; the hidden
        // group (state 0) not at all.
        assertEquals("Class of 2020", adapter.get(0).getMyName());
        assertEquals("Han Meimei", adapter.get(1).getMyName());
        // 2 is the total over the two shown conversations; the hidden group adds nothing.
        assertEquals(Integer.valueOf(2), unread.get(unread.size() - 1));
        // line_default is the empty view, which must stay gone while there are rows.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.line_default).getVisibility());

        // Kept locally under the user's region, in the same order.
        List<ConversationItem> kept = new ConversationModel().queryConversations(RegionConfig.getInstance().getRegionId(), 1);
        // Ids 3 then 1 follow the shown order, so the local store sorts the same way the tab does.
        assertEquals(Arrays.asList(3L, 1L), Arrays.asList(kept.get(0).getId(), kept.get(1).getId()));

        // A message on the single chat's channel: one more unread, its preview, still below the
        // sticky group.
        ChannelClient.getInstance().connect();
        // Waiting for the connection and then for the join of "chat.1" makes sure the client
        // listens on the chat's channel before the message below is sent.
        waitFor(() -> ChannelClient.getInstance().isConnected());
        waitFor(() -> RealtimeServer.joined("chat.1"));
        // send posts into single chat 1 as the second user, then restores the first user's
        // session.
        send("13800000002", "1", "Are you there?");
        waitFor(() -> "Are you there?".equals(adapter.get(1).getMessage_content()));
        // The total was 2 before and becomes 3 below while this row reads 2, so the message added
        // exactly one unread, and it went to this row.
        assertEquals(2, adapter.get(1).getUnread_count());
        // The newer message must not lift the single chat above the sticky group.
        assertEquals("Class of 2020", adapter.get(0).getMyName());
        // The new total arrives asynchronously, so it is awaited rather than asserted.
        waitFor(() -> unread.get(unread.size() - 1) == 3);
    }

    @Test
    public void aCallFromSomeoneWithNoConversationOpensTheCallScreen() {
        logIn("13800000001");
        bus.on("un_read_red_dot", (Integer count) -> unread.add(count));
        Fra0Fragment tab = showTab();
        // The first posted total marks the end of the tab's first load; the call broadcast is sent
        // only after it.
        waitFor(() -> !unread.isEmpty());
        // As SocketManager passes on an invite from the signalling.
        tab.getActivity().sendBroadcast(new Intent(VoipBroadcast.ACTION_CALL).putExtra("room", "r9")
                .putExtra("audioOnly", true).putExtra("inviteId", "9").putExtra("userList", "1"));
        // A one-element array lets the waitFor lambda store the started intent, since a lambda can
        // only capture effectively final locals.
        Intent[] call = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the assignment keeps it for
        // the assertions below.
        waitFor(() -> (call[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CallSingleActivity.class.getName(), call[0].getComponent().getClassName());
        // With no conversation for the caller, the call screen gets the inviteId "9" as its name.
        assertEquals("9", call[0].getStringExtra("name"));
    }

    @Test
    public void anEmptyListShowsTheEmptyView() {
        // This user's records 2, 4 and 6 are set to state 0, the hidden state, so the tab has
        // nothing left to show.
        UserResult.UserData user = logIn("13800000002");
        for (int record : new int[]{2, 4, 6}) {
            Map<String, String> fields = new HashMap<>();
            fields.put("state", "0");
            BaseRespose<?> answer = ApiFactory.createDefaultService().updateChat(record, fields).toBlocking().first();
            // Each update must succeed, or the empty-list checks below would test a different
            // situation.
            assertEquals("200", answer.code);
        }
        bus.on("un_read_red_dot", (Integer count) -> unread.add(count));
        Fra0Fragment tab = showTab();

        // The posted total marks the end of the load, so the view checks after it see its outcome.
        waitFor(() -> !unread.isEmpty());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.line_default).getVisibility());
        assertEquals(0, ((ConversationListAdapter) ((RecyclerView) tab.getView().findViewById(R.id.rv)).getAdapter()).getSize());
        // An empty list still posts a total, and it is 0.
        assertEquals(Integer.valueOf(0), unread.get(unread.size() - 1));
        assertTrue(user.getToken() != null);
    }

    @Test
    public void keptConversationsAreStickyFirstThenNewestAndMutedOnesAreNotCounted() {
        logIn("13800000001");
        ConversationStore store = new ConversationStore();
        ConversationModel model = new ConversationModel();
        ConversationListPresenter list = new ConversationListPresenter();
        list.adapter = new ConversationListAdapter(RuntimeEnvironment.getApplication());
        // Wires the store to the model and the presenter by hand, with no screen; the presenter's
        // adapter field is set just before.
        store.attach(model, list);
        // Arguments are id, sticky, last time, mute: 1 is sticky but has the smallest last time, 2
        // has the largest, and 3 is muted with a last time between the two.
        ConversationItem sticky = item(1, 1, "1704103200", 0);
        ConversationItem plain = item(2, 0, "1709287200", 0);
        ConversationItem muted = item(3, 0, "1706781600", 1);
        // Passed in a scrambled order, so the order read back comes from sorting, not from
        // insertion.
        model.syncConversations(Arrays.asList(plain, muted, sticky)).toBlocking().first();

        List<ConversationItem> kept = model.queryConversations(RegionConfig.getInstance().getRegionId(), 1);
        // 1 comes first for being sticky, then 2 before 3 because 1709287200 is larger than
        // 1706781600.
        assertEquals(Arrays.asList(1L, 2L, 3L), Arrays.asList(kept.get(0).getId(), kept.get(1).getId(), kept.get(2).getId()));
        // The sticky item goes to the top.
        assertEquals(0, store.getInsertPosition(sticky));
        // The muted item gets position 1, the first place below the single sticky record.
        assertEquals(1, store.getInsertPosition(muted));

        list.showConversations(new ArrayList<>(kept));
        // Muted conversations do not count.
        assertEquals(5, list.getTotalUnread());
    }

    private ConversationItem item(long id, int sticky, String lastTime, int mute) {
        ConversationItem item = new ConversationItem();
        item.setId(id);
        item.setType(1);
        item.setSingle_id((int) id);
        item.setCode("a" + id);
        item.setState(1);
        item.setIs_sticky(sticky);
        item.setIs_mute(mute);
        // Muted items carry 7 and the others id + 1, so a muted count wrongly included in the
        // total shows up at once.
        item.setUnread_count(mute == 1 ? 7 : (int) id + 1);
        item.setLast_time(lastTime);
        // Stored under the current region, so queryConversations with the same region id finds
        // them.
        item.setRegionId(RegionConfig.getInstance().getRegionId());
        return item;
    }

    /** Shows the template1 conversation tab in a screen, as the main screen does: hidden, then shown. */
    private Fra0Fragment showTab() {
        SearchConversationActivity host = Robolectric.buildActivity(SearchConversationActivity.class).setup().get();
        Fra0Fragment tab = Fra0Fragment.newInstance();
        // commitNow applies each transaction at once, so the hide and the show are two separate
        // steps rather than one merged change.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        return tab;
    }

    private static UserResult.UserData logIn(String phone) {
        BaseRespose<UserResult.UserData> answer = ApiFactory.createDefaultService()
                .loginAccount("86", phone, "123456", 1).toBlocking().first();
        // The login must answer code "200"; its user data then becomes the session that later API
        // calls and region lookups read.
        assertEquals("200", answer.code);
        RegionConfig.getInstance().setUserData(answer.data);
        return answer.data;
    }

    /** Sends a message to the single chat 1 as another user, then logs the first one back in. */
    private static void send(String phone, String type, String content) {
        // Keeps the first user's session so it can be restored after sending as someone else.
        UserResult.UserData me = RegionConfig.getUserData();
        logIn(phone);
        Map<String, String> message = new HashMap<>();
        message.put("single_id", "1");
        message.put("type", type);
        message.put("content", content);
        BaseRespose<?> answer = ApiFactory.createDefaultService().createChatMessage(message).toBlocking().first();
        assertEquals("200", answer.code);
        // Without this, the rest of the test would run as the sender.
        RegionConfig.getInstance().setUserData(me);
    }
}
