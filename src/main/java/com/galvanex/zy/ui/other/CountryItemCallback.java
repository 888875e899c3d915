/*
 * Applies a chosen CountryItem to the login screen: the item's name goes into the area label, and
 * its int code goes into both the code label, prefixed with the plus sign string, and the
 * activity's countryCode field.
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.CountryItem;

import rx.functions.Action1;

/**
 *  国家区号信息回调
 */
class CountryItemCallback implements Action1<CountryItem>
{
    final LoginActivity activity;

    CountryItemCallback( LoginActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void call(CountryItem item)
    {
        activity.tvCountryArea.setText(item.getName());
        activity.tvCountryCode.setText(activity.getString(R.string.plus_sign) + item.getInt_code());
        // Kept as a field so that later steps in LoginActivity read the same code that the label
        // shows.
        activity.countryCode = item.getInt_code();
    }
}
