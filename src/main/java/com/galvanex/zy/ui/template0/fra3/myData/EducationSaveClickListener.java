/*
 * Runs EditEducationBgActivity.save on every tap; save does all the checking, so each tap whose
 * fields pass sends its own request.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

/**
 * The save button of EditEducationBgActivity.
 */
class EducationSaveClickListener implements View.OnClickListener {
    final EditEducationBgActivity activity;

    EducationSaveClickListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.save();
    }
}
