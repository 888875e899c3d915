/*
 * Binds course cards with the cover image, title, study count, type label, price and teacher. The
 * constructor registers CourseItemClickListener, so clicking an item opens the course detail
 * screen.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.CourseItem;
import com.galvanex.zy.util.BrowserUtil;

public class CourseAdapter extends c_2<CourseItem>
{
	public CourseAdapter(Context context)
	{
		super(context,R.layout.adapter_course);
		a(new CourseItemClickListener(this));
	}

	@Override
	public void a(b_2 holder,CourseItem item)
	{
		String type;
		// Type codes "1", "2" and "3" map to the text, audio and video labels; any other code
		// falls back to the text label.
		switch(item.getType())
		{
			case "1":
				type=a.getString(R.string.text);
				break;
			case "2":
				type=a.getString(R.string.audio);
				break;
			case "3":
				type=a.getString(R.string.video);
				break;
			default:
				type=a.getString(R.string.text);
				break;
		}
		holder
				.setImageUrl(R.id.iv_cover,item.getCover())
				.setText(R.id.tv_title,item.getName())
				.setText(R.id.tv_count,item.getStudy_count()+"")
				.setText(R.id.tv_type,type)
				.setText(R.id.tv_price,item.getIs_free()==0
						?a.getString(R.string.rmb)+item.getSale_price()
						:a.getString(R.string.free))
				.setText(R.id.tv_name,item.getTeacher_name());
		BrowserUtil.setViewColor(holder.getView(R.id.tv_type), ContextCompat.getColor(a,R.color.font_10));
	}


}
