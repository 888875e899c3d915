/*
 * Handles the right_menu_0 button in a contact row's swipe menu.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

class DeleteContactClickListener implements View.OnClickListener
{
	final DeleteContactAdapter adapter;
	final com.aspsine.irecyclerview.c.b_2 holder;

	DeleteContactClickListener(DeleteContactAdapter adapter,com.aspsine.irecyclerview.c.b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		((EasySwipeMenuLayout) holder.a()).d();
		adapter.c(adapter.b(holder));
	}
}
