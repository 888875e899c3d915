/*
 * Search handling for the full member list, which sends searches to the server-side paged loader.
 * A submit drops focus and searches with the query. Clearing the box resets the search.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class AllMemberSearchListener implements SearchView.OnQueryTextListener {
    final AllMemberActivity activity;

    AllMemberSearchListener(AllMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        // Searching starts only on submit, with the query passed as the search key.
        activity.loadMoreListener.search(query, false);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An emptied box resets with a null key, which AllMemberListLoader leaves out of the
        // request. Other edits wait for a submit.
        if (FormatUtil.stringIsEmpty(newText)) {
            activity.loadMoreListener.search(null, false);
        }
        return true;
    }
}
