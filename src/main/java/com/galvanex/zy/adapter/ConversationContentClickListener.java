/*
 * Opens the single-chat detail screen when a conversation row's content is clicked. The screen
 * class depends on the skin_mode lookup: 1 starts the template0 activity, 2 starts the template1
 * activity, and any other value starts nothing.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.ma32767.common.base.BaseActivity;

class ConversationContentClickListener implements View.OnClickListener
{
	final ConversationListAdapter adapter;
	final com.aspsine.irecyclerview.c.b_2 holder;

	ConversationContentClickListener(ConversationListAdapter adapter, com.aspsine.irecyclerview.c.b_2 holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view)
	{
		// Continues only when a() on the row's swipe_menu layout returns true; otherwise the click
		// is ignored.
		if(((EasySwipeMenuLayout)holder.getView(R.id.swipe_menu)).a())
		{
			switch(com.zhy.changeskin.d_2.a().b().d(adapter.a.getString(R.string.skin_mode)))
			{
				case 1:
					// Casts adapter.a to BaseActivity, so the adapter must have been built with
					// that kind of activity, or the cast throws ClassCastException.
					SingleChatDetailActivity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)));
					break;
				case 2:
					com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)));
					break;
			}
		}
	}
}
