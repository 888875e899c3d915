/*
 * Works like AbilityContentWatcher but for the name: each in-range edit becomes the name of the
 * adapter entry at that position.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.c.b_2;

/**
 * The ability's name follows the row's name field as it is edited.
 */
class AbilityNameWatcher extends RowTextWatcher<LiveAbilityAdapter>
{
	AbilityNameWatcher(LiveAbilityAdapter adapter, b_2 holder)
	{
		super(adapter, holder);
	}

	@Override
	void onRowTextChanged(int position, String text)
	{
		adapter.get(position).setName(text);
	}
}
