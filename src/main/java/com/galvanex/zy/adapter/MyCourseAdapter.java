/*
 * Binds the user's courses with cover, name, progress and the chapter reached. The constructor
 * registers MyCourseItemClickListener for item clicks, and each holder's tv_continue_learn button
 * gets MyCourseContinueListener. A row click and the continue button therefore lead to different
 * screens.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.MyCourseItem;

public class MyCourseAdapter extends c_2<MyCourseItem>
{
	public MyCourseAdapter(Context context)
	{
		super(context,R.layout.adapter_my_course);
		a(new MyCourseItemClickListener(this));
	}

	@Override
	protected void b(ViewGroup parent,b_2 holder,int viewType)
	{
		holder.setOnClickListener(R.id.tv_continue_learn,new MyCourseContinueListener(this,holder));
	}

	@Override
	public void a(b_2 holder,MyCourseItem item)
	{
		holder
				.setImageUrl(R.id.iv_cover,item.getCourse_cover())
				.setText(R.id.tv_title,item.getCourse_name())
				.setText(R.id.tv_progress,item.getRatio()+a.getString(R.string.percent))
				.setText(R.id.tv_name,a.getString(R.string.learn_to)+item.getChapter_name()+item.getChapter_title());
	}
}
