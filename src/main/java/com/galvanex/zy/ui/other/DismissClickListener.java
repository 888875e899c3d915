/*
 * Closes the activity's identity dialog on click, reaching it through the activity's
 * package-private identityDialog field.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final PerfectUserDataActivity activity;

    DismissClickListener(PerfectUserDataActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.identityDialog.dismiss();
    }
}
