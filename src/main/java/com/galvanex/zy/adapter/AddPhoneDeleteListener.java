/*
 * Click handler for the delete icon on a phone row; it keeps the adapter and the holder it was
 * created for.
 */
package com.galvanex.zy.adapter;

import android.view.View;

class AddPhoneDeleteListener implements View.OnClickListener
{
	final AddPhoneAdapter adapter;
	final com.aspsine.irecyclerview.c.b_2 holder;

	AddPhoneDeleteListener(AddPhoneAdapter adapter,com.aspsine.irecyclerview.c.b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		// Computes b of the stored holder when the click happens, not when the listener is made,
		// and passes it to c.
		adapter.c(adapter.b(holder));
	}
}
