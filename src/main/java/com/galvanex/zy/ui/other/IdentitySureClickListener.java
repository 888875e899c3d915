/*
 * OK handler of the identity dialog in PerfectUserDataActivity: it reads the wheel's current
 * index, takes that DictItem from identityList, stores its code and shows its name.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.galvanex.zy.entity.other.DictItem;
import com.jzxiang.pickerview.wheel.WheelView;

/**
 * Takes the identity under the wheel's centre and closes the dialog.
 */
class IdentitySureClickListener implements View.OnClickListener
{
    final PerfectUserDataActivity activity;
    final WheelView wheelView;

    IdentitySureClickListener(PerfectUserDataActivity activity, WheelView wheelView)
    {
        this.activity = activity;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View view)
    {
        // The wheel's current index is used directly as a position in identityList, so the wheel's
        // entries must match that list in order and size.
        DictItem item = activity.identityList.get(wheelView.getCurrentItem());
        activity.enrollType = item.getCode();
        activity.tvIdentity.setText(item.getName());
        activity.identityDialog.dismiss();
    }
}
