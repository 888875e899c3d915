package com.galvanex.zy.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.aspsine.irecyclerview.c.b_2;

/**
 * The ability's name follows the row's name field as it is edited.
 */
class AbilityNameWatcher implements TextWatcher
{
	final LiveAbilityAdapter adapter;
	final b_2 holder;

	AbilityNameWatcher(LiveAbilityAdapter adapter, b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		int position = adapter.b(holder);
		// A row on its way out has no position left in the list.
		if (position >= 0 && position < adapter.getSize())
		{
			adapter.get(position).setName(s.toString());
		}
	}
}
