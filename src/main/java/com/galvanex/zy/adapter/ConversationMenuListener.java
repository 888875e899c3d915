package com.galvanex.zy.adapter;

import android.view.View;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

/**
 * The single chat row's right_menu_0 handler passes the position and the item's getMyId() to
 * deleteListener.
 */
class ConversationMenuListener implements View.OnClickListener
{
	final ConversationListAdapter adapter;
	final com.aspsine.irecyclerview.c.b_2 holder;

	ConversationMenuListener(ConversationListAdapter adapter,com.aspsine.irecyclerview.c.b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).d();
		// The position is taken at click time, then used for both the lookup and the delete.
		int position = adapter.b(holder);
		adapter.deleteListener.deleteConversation(position,adapter.get(position).getMyId());
	}
}
