package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.views.VoiceView;

class ChatVoiceLongClickListener implements VoiceView.OnLongClickListener{
    final ChatAdapter adapter;
    final b_2 holder;

    ChatVoiceLongClickListener(ChatAdapter _adapter,b_2 _holder){
        adapter=_adapter;
        holder=_holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int pos = adapter.b(holder);
        // Passes null as the favourite type. Returns true so the long press is consumed.
        adapter.showMessageMenu(pos, null);
        return true;
    }
}
