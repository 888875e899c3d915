/*
 * Starts CoursePlayActivity for the row whose continue button was clicked, passing its course id
 * and the continue_learn string. The item is looked up with get(b(holder)) at click time, and
 * adapter.a must be a BaseActivity.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra2.course.CoursePlayActivity;
import com.ma32767.common.base.BaseActivity;

class MyCourseContinueListener implements View.OnClickListener
{
	final MyCourseAdapter adapter;
	final com.aspsine.irecyclerview.c.b_2 holder;

	MyCourseContinueListener(MyCourseAdapter adapter,com.aspsine.irecyclerview.c.b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		CoursePlayActivity.start(
				(BaseActivity) adapter.a,adapter.get(adapter.b(holder)).getCourse_id(),adapter.a.getString(R.string.continue_learn));
	}
}
