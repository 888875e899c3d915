/*
 * Edits a list of LiveAbilityItem rows, each with a name field, a content field and a delete icon,
 * and can serialize the whole list to JSON. The text watchers attached to each holder refer back
 * to this adapter. a fills the two fields from getName and getTitle.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.LiveAbilityItem;
import com.ma32767.common.commonutils.JsonUtils;

public class LiveAbilityAdapter extends c_2<LiveAbilityItem>
{
	public LiveAbilityAdapter(Context context)
	{
		super(context,R.layout.adapter_add_live_ability);
		l=false;
	}

	public String toJsonString()
	{
		// An empty list returns null rather than an empty JSON array; otherwise the whole list c
		// is passed to JsonUtils.toJson.
		if(c.size()>0)
		{
			return JsonUtils.toJson(c);
		}else
		{
			return null;
		}
	}

	@Override
	protected void b(ViewGroup parent,b_2 holder,int viewType)
	{
		holder.setOnClickListener(R.id.iv_delete_phone,new LiveAbilityDeleteListener(this,holder));
		((AppCompatEditText) holder.getView(R.id.et_name)).addTextChangedListener(new AbilityNameWatcher(this,holder));

		((AppCompatEditText) holder.getView(R.id.et_content)).addTextChangedListener(new AbilityContentWatcher(this,holder));
	}

	@Override
	public void a(b_2 holder,LiveAbilityItem item)
	{
		holder
				.setText(R.id.et_name,item.getName())
				.setText(R.id.et_content,item.getTitle());
	}
}
