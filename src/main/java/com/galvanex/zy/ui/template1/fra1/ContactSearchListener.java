/*
 * Each text change runs filterContacts on the new text, passes the result to updateContactList and
 * returns true as handled. Submit returns false, so the SearchView's default submit handling still
 * runs after focus is cleared.
 */
package com.galvanex.zy.ui.template1.fra1;

import androidx.appcompat.widget.SearchView;

/**
 * Filters the contacts on each change of the search text; submitting only drops the focus.
 */
class ContactSearchListener implements SearchView.OnQueryTextListener {
    final Fra1Fragment fragment;

    ContactSearchListener(Fra1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.svContent.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.updateContactList(fragment.filterContacts(newText));
        return true;
    }
}
