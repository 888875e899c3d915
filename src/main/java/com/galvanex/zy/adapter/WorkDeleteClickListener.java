/*
 * A row's delete click records that holder's position on the owning MyWorkAdapter, then has the
 * adapter show its delete dialog.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class WorkDeleteClickListener implements View.OnClickListener
{
	final MyWorkAdapter owner;
	final b_2 holder;

	WorkDeleteClickListener(MyWorkAdapter owner,b_2 holder)
	{
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		// The position is stored first because the delete result later passes owner.position to
		// c().
		owner.position=owner.b(holder);
		owner.showDeleteDialog();
	}
}
