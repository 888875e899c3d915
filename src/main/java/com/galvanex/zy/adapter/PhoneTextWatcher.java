/*
 * Writes a row's edited phone number into the adapter's c at the row's position, after
 * RowTextWatcher's range check.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.c.b_2;

/**
 * The phone list follows the row's field as it is edited.
 */
class PhoneTextWatcher extends RowTextWatcher<AddPhoneAdapter>
{
	PhoneTextWatcher(AddPhoneAdapter adapter, b_2 holder)
	{
		super(adapter, holder);
	}

	@Override
	void onRowTextChanged(int position, String text)
	{
		adapter.c.set(position, text);
	}
}
