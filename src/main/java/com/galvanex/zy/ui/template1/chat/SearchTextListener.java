/*
 * Each text change runs filterConversations on the new text, shows the result through updateList
 * and returns true as handled. Submit only clears the box's focus and returns false, so the
 * SearchView's default submit handling still runs.
 */
package com.galvanex.zy.ui.template1.chat;

import androidx.appcompat.widget.SearchView;

/**
 * Filters the list in place on every keystroke; an empty query shows every conversation again.
 */
class SearchTextListener implements SearchView.OnQueryTextListener {
    final Fra0Fragment fragment;

    SearchTextListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        fragment.svContent.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        fragment.updateList(fragment.filterConversations(s));
        return true;
    }
}
