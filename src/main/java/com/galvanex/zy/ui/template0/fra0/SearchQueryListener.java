/*
 * Turns a query submitted in the conversation list's search box into a launch of
 * SearchConversationActivity, then takes focus off the box. Typing does nothing here, and
 * returning true marks each change as handled.
 */
package com.galvanex.zy.ui.template0.fra0;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final Fra0Fragment fragment;

    SearchQueryListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        SearchConversationActivity.start(fragment.mContext, s);

        fragment.svContent.setFocusable(false);
        fragment.svContent.clearFocus();

        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }
}
