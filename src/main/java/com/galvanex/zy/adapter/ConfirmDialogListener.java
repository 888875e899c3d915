/*
 * Dialog click handler that calls deleteWork on the owning MyWorkAdapter, whatever button index it
 * receives.
 */
package com.galvanex.zy.adapter;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener
{
	final MyWorkAdapter owner;

	ConfirmDialogListener(MyWorkAdapter owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog,int which)
	{
		owner.deleteWork();
	}
}
