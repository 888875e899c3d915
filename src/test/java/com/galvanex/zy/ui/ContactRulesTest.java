/*
 * Checks the contacts tab by hosting Fra1Fragment in AddCardActivity after a login on screen, and
 * reading the items of its c_2 adapter. rows turns the adapter into a list of names, with the
 * fixed first row written as "[top]". search sets the SearchView text without submitting it, and
 * the checks read the rows right away. Each test first waits for the expected row count, because
 * the cards arrive from the server asynchronously.
 */
package com.galvanex.zy.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.ui.template0.fra1.Fra1Fragment;
import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts tab's rules: the fixed first row, then the holder's accepted cards from the server;
 * the search keeps the cards whose shown name holds the text (case as typed); no cards shows the
 * empty view and hides the index bar.
 */
public class ContactRulesTest extends StandInTest {

    /** The tab on a screen of the app, shown as its host shows it: added, hidden, then shown. */
    private Fra1Fragment showTab() {
        AddCardActivity host = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        Fra1Fragment tab = new Fra1Fragment();
        // Three commits, each applied at once, so the tab is added visible, then hidden, then
        // shown.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        return tab;
    }

    @SuppressWarnings("unchecked")
    private static List<String> rows(Fra1Fragment tab) {
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        c_2<ContactItem> adapter = (c_2<ContactItem>) rv.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ContactItem item = adapter.get(i);
            // Type 1 marks the fixed first row, which has no name of its own to compare.
            rows.add(item.getMyType() == 1 ? "[top]" : item.getMyName());
        }
        return rows;
    }

    /**
     * The query is set without submitting, and the checks that follow expect the list filtered
     * straight away.
     */
    private static void search(Fra1Fragment tab, String text) {
        ((SearchView) tab.getView().findViewById(R.id.sv_content)).setQuery(text, false);
    }

    @Test
    public void theListIsTheTopRowThenTheAcceptedCards() {
        logInOnScreen("13800000001");
        Fra1Fragment tab = showTab();
        // 5 is the fixed row plus four accepted cards.
        waitFor(() -> rows(tab).size() == 5);
        assertEquals("[top]", rows(tab).get(0));
        assertEquals(List.of("Chen Jing", "Fang from accounts", "Han Meimei", "Zhang Wei"), rows(tab).subList(1, 5));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.line_default).getVisibility());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.indexBar).getVisibility());
    }

    @Test
    public void theSearchKeepsTheNamesHoldingTheText() {
        logInOnScreen("13800000001");
        Fra1Fragment tab = showTab();
        waitFor(() -> rows(tab).size() == 5);
        search(tab, "Fang");
        assertEquals(List.of("Fang from accounts"), rows(tab));
        // Lower-case "fang" matches nothing, so the match is case-sensitive.
        search(tab, "fang");
        // The fixed first row is gone too while a search is active.
        assertEquals(List.of(), rows(tab));
        search(tab, "an");
        // "an" matches inside names, not only at their start.
        assertEquals(List.of("Fang from accounts", "Han Meimei", "Zhang Wei"), rows(tab));
        search(tab, "");
        // Clearing the text brings back the top row and all four cards.
        assertEquals(5, rows(tab).size());
    }

    @Test
    public void noCardsShowsTheEmptyView() {
        logInOnScreen("13800000002");
        Fra1Fragment tab = showTab();
        // One row is the fixed first row alone, since this user has no accepted cards.
        waitFor(() -> rows(tab).size() == 1);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.line_default).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.indexBar).getVisibility());
    }
}
