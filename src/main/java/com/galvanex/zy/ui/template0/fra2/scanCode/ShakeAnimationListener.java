/*
 * Hides the two line images when the animation it is attached to ends; ShakeActivity attaches it
 * only to the closing bottom animation.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.view.animation.Animation;

class ShakeAnimationListener implements Animation.AnimationListener {

    final ShakeActivity activity;

    ShakeAnimationListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, not INVISIBLE, so the lines also give up their space in the layout.
        activity.mainShakeTopLine.setVisibility(View.GONE);
        activity.mainShakeBottomLine.setVisibility(View.GONE);
    }
}
