/*
 * Search handling for the add-member list: each text change filters the contacts locally and
 * redraws the list, and a submit only takes focus away from the search view.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

class AddMemberSearchListener implements SearchView.OnQueryTextListener {
    final AddMemberActivity activity;

    AddMemberSearchListener(AddMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        // False lets SearchView carry out its own default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.refreshList(activity.filterContacts(newText));
        return true;
    }
}
