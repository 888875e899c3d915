/*
 * Keeps the title of a LiveAbilityAdapter entry in step with a row's edit field. RowTextWatcher
 * passes each edit on only while the row's index is in range.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.c.b_2;

/**
 * The ability's title follows the row's content field as it is edited.
 */
class AbilityContentWatcher extends RowTextWatcher<LiveAbilityAdapter>
{
	AbilityContentWatcher(LiveAbilityAdapter adapter, b_2 holder)
	{
		super(adapter, holder);
	}

	@Override
	void onRowTextChanged(int position, String text)
	{
		adapter.get(position).setTitle(text);
	}
}
