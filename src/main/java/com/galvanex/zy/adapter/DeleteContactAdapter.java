/*
 * Lists contacts by name and avatar, and each row has a right_menu_0 button that acts on that row.
 * getContactIds turns the current list into one comma-separated id string.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

public class DeleteContactAdapter extends c_2<ContactItem>
{
	public DeleteContactAdapter(Context context)
	{
		super(context,R.layout.adapter_delete_contact);
		l=false;
	}

	@Override
	protected void b(ViewGroup parent,b_2 holder,int viewType)
	{
		holder.setOnClickListener(R.id.right_menu_0,new DeleteContactClickListener(this,holder));
	}

	/**
	 * Puts a comma before every id and then strips the first character, so ids 3 and 7 become
	 * "3,7". An empty list returns null.
	 */
	public String getContactIds()
	{
		StringBuffer friendsIdBuffer=new StringBuffer();
		for(int i=0;i<c.size();i++)
		{
			ContactItem contactItem=c.get(i);
			friendsIdBuffer.append(",");
			friendsIdBuffer.append(contactItem.getId());
		}
		if(friendsIdBuffer.length()>0)
		{
			return friendsIdBuffer.substring(1);
		}else
		{
			return null;
		}
	}

	@Override
	public void a(b_2 holder,ContactItem item)
	{
		holder.setText(R.id.tv_name,item.getTarget());
		holder.b(R.id.iv_avatar,item.getAvatar());
	}
}
