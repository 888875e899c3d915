/*
 * Rx callback for FindPwdActivity that applies a picked country: the name and the prefixed code go
 * into the two labels, and the bare code goes into countryCode.
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.CountryItem;

import rx.functions.Action1;

/**
 * Shows the country picked in SelectCountryActivity and keeps its code for the requests.
 */
class FindPwdCountryCallback implements Action1<CountryItem>
{
    final FindPwdActivity activity;

    FindPwdCountryCallback( FindPwdActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void call(CountryItem item)
    {
        activity.tvCountryArea.setText(item.getName());
        activity.tvCountryCode.setText(activity.getString(R.string.plus_sign) + item.getInt_code());
        // The field gets the code without the plus_sign text that the label shows in front of it.
        activity.countryCode = item.getInt_code();
    }
}
