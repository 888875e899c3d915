/*
 * Item callback for the course list: b starts CourseDetailActivity with the clicked item's id and
 * name, and a takes no action and returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra2.CourseItem;
import com.galvanex.zy.ui.template0.fra2.course.CourseDetailActivity;
import com.ma32767.common.base.BaseActivity;

class CourseItemClickListener implements i<CourseItem>
{
	final CourseAdapter adapter;

	CourseItemClickListener(CourseAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void b(ViewGroup parent,View view,CourseItem item,int position)
	{
		// adapter.a must be a BaseActivity, otherwise this cast throws ClassCastException.
		CourseDetailActivity.start((BaseActivity) adapter.a,item.getId(),item.getName());
	}

	@Override
	public boolean a(ViewGroup parent,View view,CourseItem item,int position)
	{
		return false;
	}
}
