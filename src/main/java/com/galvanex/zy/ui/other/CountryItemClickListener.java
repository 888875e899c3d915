/*
 * Handles taps on rows of the country list: a tap posts the tapped CountryItem on the activity's
 * rxManager and then closes the picker, so any subscriber to the same key gets the item.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.other.CountryItem;
import com.ma32767.common.commonutils.ActivityUtil;

/**
 * A picked country goes to the screen that opened the picker as "select_country_area".
 */
class CountryItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<CountryItem>
{
    final SelectCountryActivity activity;

    CountryItemClickListener( SelectCountryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup parent, View view, CountryItem item, int position)
    {
        // Any screen that wants the result must subscribe to exactly this key string.
        activity.rxManager.post("select_country_area", item);
        ActivityUtil.finishAndHideKeybord(activity.context);
    }

    @Override
    public boolean a(ViewGroup parent, View view, CountryItem item, int position)
    {
        // This override always returns false and does nothing else.
        return false;
    }
}
