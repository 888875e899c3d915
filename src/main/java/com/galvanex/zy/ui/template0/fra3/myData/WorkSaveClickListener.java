/*
 * Calls EditWorkExperienceActivity.save on each tap; checking and sending are left entirely to
 * save.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

/**
 * The save button of EditWorkExperienceActivity.
 */
class WorkSaveClickListener implements View.OnClickListener {
    final EditWorkExperienceActivity activity;

    WorkSaveClickListener(EditWorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.save();
    }
}
