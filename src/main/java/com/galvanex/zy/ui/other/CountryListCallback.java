/*
 * Receives the result of the country list request; onSuccess stores the list in
 * SelectCountryActivity.countries and then renders that same list, so the field and the first rows
 * shown match.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.CountryItem;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Keeps the loaded countries as the list the search works from, and shows them all.
 */
class CountryListCallback extends RxSubscriber<CommonListResult<CountryItem>>
{
    final SelectCountryActivity activity;

    CountryListCallback(SelectCountryActivity activity, boolean showLoading, Context context)
    {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<CountryItem> result)
    {
        // The field is set before showCountries runs, so later reads of countries see the list
        // that was drawn.
        activity.countries = result.getList();
        activity.showCountries(activity.countries);
    }
}
