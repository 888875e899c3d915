/*
 * Handles a choice in the dialog built by showLongClickDialog: index 0 calls cancelFavorite on the
 * adapter, and any other index does nothing.
 */
package com.galvanex.zy.adapter;

import android.content.DialogInterface;

class CollectionDialogListener implements DialogInterface.OnClickListener
{
	final CollectionAdapter adapter;

	CollectionDialogListener(CollectionAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialogInterface,int index)
	{
		switch(index)
		{
			case 0:
				adapter.cancelFavorite();
				break;
		}
	}
}
