/*
 * Lists conversations with avatar, title, last message, time and unread badge. The holder hook
 * attaches an open listener and a delete listener by view type. The bind method fills the shared
 * fields, then the fields of the row's layout. Group layouts also show the at-me mark and the mute
 * state. Deletes reach the ConversationStore held in deleteListener.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.chat.core.ConversationStore;
import com.ma32767.common.commonutils.TimeUtil;

/**
 * Conversation list: ConversationLayoutProvider picks the row layout, while the view type picks
 * the listeners.
 */
public class ConversationListAdapter extends BaseListAdapter<ConversationItem>
{
	/**
	 * TYPE_GROUP rows open through GroupChatClickListener and TYPE_SINGLE rows through
	 * ConversationContentClickListener. Both types use ConversationDeleteListener.
	 */
	public static final int TYPE_GROUP=0;
	public static final int TYPE_SINGLE=1;
	/**
	 * This must be set before any delete button is clicked, since both delete listeners call it
	 * directly.
	 */
	public ConversationStore deleteListener;

	public ConversationListAdapter(Context context)
	{
		super(context,new ConversationLayoutProvider());
		l=false;
	}

	private void bindSimpleItem(b_2 holder,ConversationItem item)
	{
		// The badge text is set even when the badge is hidden: a count of 0 hides "0", and a count
		// of 3 shows "3".
		holder
				.b(R.id.iv_avatar,item.getCover())
				.setText(R.id.tv_title,item.getMyName())
				.setVisible(R.id.tv_dot,item.getUnread_count()>0)
				.setText(R.id.tv_dot,item.getUnread_count()+"");
	}

	@Override
	protected void b(ViewGroup parent,b_2 holder,int viewType)
	{
		// A view type other than these two gets no listeners.
		switch(viewType)
		{
			case TYPE_GROUP:
				holder.setOnClickListener(R.id.content,new GroupChatClickListener(this,holder));
				holder.setOnClickListener(R.id.right_menu_0,new ConversationDeleteListener(this,holder));
				break;
			case TYPE_SINGLE:
				holder.setOnClickListener(R.id.content,new ConversationContentClickListener(this,holder));
				holder.setOnClickListener(R.id.right_menu_0,new ConversationDeleteListener(this,holder));
				break;
		}
	}

	@Override
	public void a(b_2 holder,ConversationItem item)
	{
		// Content and time are shared by both layouts; the remaining fields depend on the layout
		// id.
		holder
				.setText(R.id.tv_content,item.getMessage_content())
				.setText(R.id.tv_time,TimeUtil.formatDateStr2Desc(item.getLast_time(),TimeUtil.dateFormatYMDHMofChinese));
		// A layout other than these two gets only content and time.
		switch(holder.getLayoutId())
		{
			case R.layout.adapter_conversation_0:
				bindGroupItem(holder,item);
				break;
			case R.layout.adapter_conversation_1:
				bindSimpleItem(holder,item);
				break;
		}
	}

	private void bindGroupItem(b_2 holder,ConversationItem item)
	{
		holder
				.b(R.id.iv_avatar,item.getCover())
				.setText(R.id.tv_title,item.getMyName())
				.setVisible(R.id.tv_at_me,item.isAtMe());
		// An unmuted conversation (0) shows the unread badge when the count is above 0; any other
		// value hides the badge.
		if(item.getIs_mute()==0)
		{
			// Unmuted with 5 unread shows "5". Muted with 5 unread shows no badge.
			holder
					.a(R.id.iv_silence,true)
					.setVisible(R.id.tv_dot,item.getUnread_count()>0)
					.setText(R.id.tv_dot,item.getUnread_count()+"");
		}else
		{
			holder
					.a(R.id.iv_silence,false)
					.setVisible(R.id.tv_dot,false);
		}
	}
}
