/*
 * Fills each row of the country list for SelectCountryActivity; the activity reference is used
 * only to read the plus_sign string resource while a row is bound.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.CountryItem;

/**
 * Rows of the country picker: the name and the dialling code.
 */
class CountryAdapter extends c_2<CountryItem>
{
    final SelectCountryActivity activity;

    CountryAdapter( SelectCountryActivity activity, Context mContext, int mLayoutId, boolean hasMore )
    {
        super(mContext, mLayoutId, hasMore);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, CountryItem item)
    {
        holder.setText(R.id.tv_name, item.getName());
        // The code label is the plus_sign text with the item's code appended, so a code of 86
        // appears as that text followed by 86.
        holder.setText(R.id.tv_code, activity.getString(R.string.plus_sign) + item.getInt_code());
    }
}
