/*
 * Exercises the contacts tab, the card and tag screens and the loading dialog through Robolectric
 * activities. Screens started with open are recorded and taken through the rest of their lifecycle
 * after each test, and the realtime channel is disconnected, so no test inherits another's screens
 * or connection. Login goes through logInOnScreen and next. Another user's actions are made by
 * swapping RegionConfig's user data around a single direct API call. The helpers tag and
 * sendAMessage each drive one card screen and return once its work is saved or its next screen has
 * been started.
 */
package com.galvanex.zy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3;
import com.galvanex.zy.ui.template0.fra1.card.NewCardActivity;
import com.galvanex.zy.ui.template0.fra1.card.SetRemarkAndTagActivity1;
import com.galvanex.zy.ui.template0.fra1.tag.TagActivity;
import com.galvanex.zy.ui.template0.fra1.tag.TagDetailActivity;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.commonwidget.LoadingDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.RealtimeServer;

/**
 * Contacts and cards: the new-card dot of a card request, tags put on cards and a tag's cards, the
 * single chat of a contact's card, and the loading dialog of a screen that is gone.
 */
public class CardsTest extends StandInTest {

    /**
     * Controllers of screens started by open; screens reached through next are not in this list
     * and are not closed here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        ChannelClient.getInstance().disconnect();
        for (ActivityController<?> screen : opened) {
            // Takes each screen through pause, stop and destroy, so it does not outlive the test.
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The texts that a list's rows show in the view of this id, for the rows that have one. */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        // Rows without a view of that id are skipped, so the result can be shorter than the item
        // count.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView text = row(rv, i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void aCardRequestShowsTheNewCardDotUntilOpened() throws Exception {
        MainActivity0 main = next(logInOnScreen("13800000001"), MainActivity0.class);
        ((CommonTabLayout) main.findViewById(R.id.tab_layout)).setCurrentTab(1);
        // Idling the main looper applies the tab switch before tab 1's fragment is looked up by
        // its tag "1".
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView contacts = main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.rv);
        // The list must hold more than its first row, and the channel must be connected, before
        // the dot is checked.
        waitFor(() -> contacts.getAdapter().getItemCount() > 1 && ChannelClient.getInstance().isConnected());
        // Row 0 holds the new-card entry, and it shows no dot before any request.
        assertEquals(View.GONE, row(contacts, 0).findViewById(R.id.tv_dot).getVisibility());
        // Waiting for the join of "user.1" makes sure the client listens before the request below
        // is sent.
        waitFor(() -> RealtimeServer.joined("user.1"));

        // Han Meimei, on her own phone, asks for Li Lei's card.
        UserResult.UserData me = RegionConfig.getUserData();
        // The second user's session, logged in with type 2 where the other logins use 1, is
        // current only for the submit call below; the first user's session is restored right
        // after.
        RegionConfig.getInstance().setUserData(ApiFactory.createDefaultService()
                .loginAccount("86", "13800000002", "123456", 2).toBlocking().first().data);
        // tcid "101" names the card the request asks for.
        ApiFactory.createDefaultService().submitCheckCard(Map.of("tcid", "101")).toBlocking().first();
        RegionConfig.getInstance().setUserData(me);

        // The dot is set by the event from the channel, so it is awaited rather than asserted.
        waitFor(() -> row(contacts, 0).findViewById(R.id.tv_dot).getVisibility() == View.VISIBLE);
        row(contacts, 0).findViewById(R.id.rel_new_card).performClick();
        NewCardActivity requests = next(main, NewCardActivity.class);
        // The dot is cleared as soon as the requests screen opens, before that screen's list has
        // loaded.
        assertEquals(View.GONE, row(contacts, 0).findViewById(R.id.tv_dot).getVisibility());
        waitFor(() -> texts(requests.findViewById(R.id.irv), R.id.tv_name).equals(List.of("Han Meimei", "Wang Fang")));
    }

    /** Puts tags on a card through its remark screen: each typed, then Done. */
    private void tag(int cardId, String... names) {
        CardDetailActivity1 card = open(CardDetailActivity1.class, new Intent().putExtra("id", cardId));
        click(card, R.id.line_set_remark);
        SetRemarkAndTagActivity1 remark = next(card, SetRemarkAndTagActivity1.class);
        // The known tags are loaded before anything is typed.
        waitFor(() -> !texts(remark.findViewById(R.id.rv), R.id.tv_name).isEmpty()); // the tags to match
        RecyclerView editor = remark.findViewById(R.id.rv_tag);
        for (String name : names) {
            // The input is looked up again for each name as the editor's last row, so it stays the
            // right row as typed tags add rows before it.
            EditText input = row(editor, editor.getAdapter().getItemCount() - 1).findViewById(R.id.et_tag);
            input.setText(name);
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        click(remark, R.id.bt_ok);
        // isFinishing becomes true once the remark screen has saved and closed itself.
        waitFor(remark::isFinishing);
    }

    @Test
    public void twoCardsTaggedAreCountedAndListedUnderTheirTag() {
        // Discards the start of the main screen; the test works only from the screens it opens
        // itself.
        shadowOf(logInOnScreen("13800000001")).getNextStartedActivity();
        // Both cards get the same two tags, so listing Friends below shows exactly these two
        // cards.
        tag(104, "Work", "Friends");
        tag(102, "Work", "Friends");

        TagActivity tagsPage = open(TagActivity.class, null);
        RecyclerView tags = tagsPage.findViewById(R.id.irv);
        waitFor(() -> texts(tags, R.id.tv_name).equals(List.of("Classmates", "Work", "Friends")));
        // The counts are read from the same rows as the names, so they line up with Classmates,
        // Work and Friends.
        assertEquals(List.of("2", "3", "2"), texts(tags, R.id.tv_count));

        // Row 2 is Friends in the order just checked.
        row(tags, 2).performClick();
        TagDetailActivity friends = next(tagsPage, TagDetailActivity.class);
        RecyclerView cards = friends.findViewById(R.id.rv);
        waitFor(() -> texts(cards, R.id.tv_name).equals(List.of("Zhang Wei", "Han Meimei")));
        row(cards, 1).performClick();
        // The second row of the Friends list opens card 102, passed as the "id" extra.
        assertEquals(102, shadowOf(friends).getNextStartedActivity().getIntExtra("id", 0));
    }

    /** Taps "Send a message" on the card and answers the single chat it opens. */
    private ConversationItem sendAMessage(int cardId) {
        CardDetailActivity1 card = open(CardDetailActivity1.class, new Intent().putExtra("id", cardId));
        // A shown name means the card has loaded, so the tap below acts on a loaded card.
        waitFor(() -> ((TextView) card.findViewById(R.id.tv_name)).length() > 0);
        click(card, R.id.bt_message_contact);
        Intent[] chat = new Intent[1];
        // The same array trick as elsewhere: the lambda stores the started intent, which
        // getNextStartedActivity would otherwise consume.
        waitFor(() -> (chat[0] = shadowOf(card).getNextStartedActivity()) != null);
        assertEquals(SingleChatDetailActivity.class.getName(), chat[0].getComponent().getClassName());
        // The opened chat travels in the "values" extra.
        return chat[0].getParcelableExtra("values");
    }

    @Test
    public void sendAMessageOpensTheSingleChatMadeWhenThereIsNone() {
        shadowOf(logInOnScreen("13800000001")).getNextStartedActivity();
        ConversationItem chat = sendAMessage(102);
        // With a chat already there, the button opens conversation 1 for single id 1.
        assertEquals(1, chat.getId());
        assertEquals(1, chat.getSingle_id());

        ApiFactory.createDefaultService().deleteChat("1").toBlocking().first();
        chat = sendAMessage(102);
        // Once conversation 1 is deleted, the button makes a new one: id 7, with the same single
        // id 1.
        assertEquals(7, chat.getId());
        assertEquals(1, chat.getSingle_id());
    }

    @Test
    public void aCardThatDidNotLoadIsNeitherAddedNorReported() {
        shadowOf(logInOnScreen("13800000001")).getNextStartedActivity();
        CardDetailActivity3 card = open(CardDetailActivity3.class, new Intent().putExtra("id", 999));
        // Card 999 fails to load, and the failure toast is kept for comparison.
        waitFor(() -> toast() != null);
        String failed = toast();
        click(card, R.id.bt_add_to_card);
        click(card, R.id.rel_complaint);
        // Neither button starts a screen, and the last toast is still the load failure, so neither
        // tap showed a message of its own.
        assertNull(shadowOf(card).getNextStartedActivity());
        assertEquals(failed, toast());
    }

    @Test
    public void theLoadingDialogOfAScreenThatIsGoneIsLeftToIt() {
        ActivityController<TagActivity> gone = Robolectric.buildActivity(TagActivity.class).setup();
        // A dialog is shown on a screen that is destroyed right after.
        Dialog dialog = LoadingDialog.show(gone.get(), "", true);
        gone.pause().stop().destroy();
        // As the system closes the windows of a screen it destroys.
        gone.get().getWindowManager().removeViewImmediate(dialog.getWindow().getDecorView());

        // Showing and cancelling a dialog on a new screen must not throw because of the old one;
        // the test passes if nothing throws.
        LoadingDialog.show(open(TagActivity.class, null), "", true);
        LoadingDialog.cancel();
    }
}
