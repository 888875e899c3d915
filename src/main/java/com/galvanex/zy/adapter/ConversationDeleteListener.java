/*
 * Delete handler for a conversation row: it calls d() on the row's swipe layout, then passes the
 * value b gives for the holder, together with that item's getMyId, to the adapter's
 * deleteListener.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class ConversationDeleteListener implements View.OnClickListener
{
	final ConversationListAdapter adapter;
	final com.aspsine.irecyclerview.c.b_2 holder;

	ConversationDeleteListener(ConversationListAdapter adapter,com.aspsine.irecyclerview.c.b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).d();
		int position = adapter.b(holder);
		adapter.deleteListener.deleteConversation(position,adapter.get(position).getMyId());
	}
}
