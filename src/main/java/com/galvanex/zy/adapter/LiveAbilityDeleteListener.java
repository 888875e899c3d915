/*
 * Click handler for the delete icon on a live-ability row; when clicked, it passes b of the stored
 * holder to the adapter's c.
 */
package com.galvanex.zy.adapter;

import android.view.View;

class LiveAbilityDeleteListener implements View.OnClickListener
{
	final LiveAbilityAdapter adapter;
	final com.aspsine.irecyclerview.c.b_2 holder;

	LiveAbilityDeleteListener(LiveAbilityAdapter adapter,com.aspsine.irecyclerview.c.b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		adapter.c(adapter.b(holder));
	}
}
