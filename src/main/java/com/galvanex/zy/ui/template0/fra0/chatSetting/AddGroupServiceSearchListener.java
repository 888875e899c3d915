/*
 * Passes the search field's text to activity.loadMoreListener.search on every change, not only on
 * submit, so each keystroke runs a search; a submit only drops focus.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

/**
 * Live search over the service list.
 */
class AddGroupServiceSearchListener implements SearchView.OnQueryTextListener {
    final AddGroupServiceActivity activity;

    AddGroupServiceSearchListener(AddGroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false after dropping focus lets SearchView run its default submit handling.
        activity.svContent.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text is passed to search as null rather than as an empty string.
        if(FormatUtil.stringIsEmpty(newText)){
            activity.loadMoreListener.search(null,false);
        }else{
            activity.loadMoreListener.search(newText,false);
        }
        // true reports the change as handled by this listener.
        return true;
    }
}
