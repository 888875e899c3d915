/*
 * Search box listener for the service list. Every text change filters the services through the
 * activity and shows the result, and submitting only clears focus.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

class ServiceSearchListener implements SearchView.OnQueryTextListener {
    final GroupServiceActivity activity;

    ServiceSearchListener(GroupServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        GroupServiceActivity.showSearchResult(activity, activity.filterServices(newText));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.clearFocus();
        // Returning false leaves submit handling to SearchView's default behaviour.
        return false;
    }
}
