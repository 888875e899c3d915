package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.DonateItem;

/**
 * Item callback for DonateAdapter in which neither method acts: b has an empty body, and a only
 * returns false, whatever item or position it receives.
 */
class DonateItemClickListener implements i<DonateItem>
{
	final DonateAdapter owner;

	DonateItemClickListener(DonateAdapter owner)
	{
		this.owner = owner;
	}

	@Override
	public void b(ViewGroup parent,View view,DonateItem item,int position)
	{
	}

	@Override
	public boolean a(ViewGroup parent,View view,DonateItem item,int position)
	{
		return false;
	}
}
