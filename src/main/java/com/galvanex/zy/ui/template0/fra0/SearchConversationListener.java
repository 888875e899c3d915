/*
 * Filters SearchConversationActivity's conversations on every text change and renders the result.
 * Submitting only takes focus off the search view, and returns false so the view's default submit
 * handling still runs.
 */
package com.galvanex.zy.ui.template0.fra0;

import androidx.appcompat.widget.SearchView;

class SearchConversationListener implements SearchView.OnQueryTextListener {
    final SearchConversationActivity activity;

    SearchConversationListener(SearchConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();

        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        activity.renderConversations(activity.filterConversations(s));

        return true;
    }
}
