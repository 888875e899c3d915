/*
 * A dialog button listener that ignores which button fired and always calls the detail activity's
 * buyCourse, so it belongs only on the confirming button.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.DialogInterface;

/**
 * "Yes" in the buy dialog: the course order is created.
 */
class BuyConfirmListener implements DialogInterface.OnClickListener {
    final CourseDetailActivity activity;

    BuyConfirmListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.buyCourse();
    }
}
