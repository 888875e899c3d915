/*
 * Base for field watchers in editable list rows. Only afterTextChanged acts. It reads the index
 * from b(holder) when the edit happens, checks it against getSize(), then passes it with the full
 * text to the subclass's onRowTextChanged. The other two callbacks are empty.
 */
package com.galvanex.zy.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;

/**
 * Watches a field of an editable row: the edited text goes on with the row's position, while the
 * row has one in the list.
 */
abstract class RowTextWatcher<A extends c_2<?>> implements TextWatcher
{
	final A adapter;
	final b_2 holder;

	RowTextWatcher(A adapter, b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	/**
	 * Receives a position from 0 to getSize() - 1 and the field's whole current text.
	 */
	abstract void onRowTextChanged(int position, String text);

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
			onRowTextChanged(position, s.toString());
		}
	}
}
