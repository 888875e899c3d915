/*
 * Starts a new school search as the query text changes, and drops the keyboard focus when the
 * query is submitted.
 */
package com.galvanex.zy.ui.other;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class SchoolSearchListener implements SearchView.OnQueryTextListener
{
    final SelectSchoolActivity activity;

    SchoolSearchListener(SelectSchoolActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        // The rows are loaded anew, so none of them has been picked yet.
        activity.selectedPosition = -1;
        // Text that FormatUtil treats as empty is passed as null rather than as the string itself.
        if ( FormatUtil.stringIsEmpty( newText ) )
        {
            activity.dataSource.search(null, false);
        } else
            {
            activity.dataSource.search(newText, false);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        activity.svContent.clearFocus();
        // False lets SearchView go on with its default submit handling after the focus has been
        // cleared.
        return false;
    }
}
