/*
 * Item callback for MyWorkAdapter in which neither method acts: b has an empty body, and a returns
 * false for any item and position.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra2.MyWorkItem;

class MyWorkItemClickListener implements i<MyWorkItem>
{
	final MyWorkAdapter adapter;

	MyWorkItemClickListener(MyWorkAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void b(ViewGroup parent,View view,MyWorkItem item,int position)
	{
	}

	@Override
	public boolean a(ViewGroup parent,View view,MyWorkItem item,int position)
	{
		return false;
	}
}
