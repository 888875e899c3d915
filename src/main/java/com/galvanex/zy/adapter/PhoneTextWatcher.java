package com.galvanex.zy.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.aspsine.irecyclerview.c.b_2;

/**
 * The phone list follows the row's field as it is edited.
 */
class PhoneTextWatcher implements TextWatcher
{
	final AddPhoneAdapter adapter;
	final b_2 holder;

	PhoneTextWatcher(AddPhoneAdapter adapter, b_2 holder)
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
			adapter.c.set(position, s.toString());
		}
	}
}
