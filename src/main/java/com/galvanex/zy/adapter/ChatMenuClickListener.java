package com.galvanex.zy.adapter;

import android.content.DialogInterface;

/**
 * Sends a tap on the chat message menu dialog to ChatAdapter by option index: 0 copies, 1
 * forwards, 2 deletes and 3 recalls the message.
 */
class ChatMenuClickListener implements DialogInterface.OnClickListener {
    final ChatAdapter adapter;

    ChatMenuClickListener(ChatAdapter _adapter){
        adapter=_adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other index does nothing, so the menu's item order must line up with these four
        // cases.
        switch (which) {
            case 0:
                adapter.copyMessage();
                return;
            case 1:
                adapter.forwardMessage();
                return;
            case 2:
                adapter.deleteMessage();
                return;
            case 3:
                adapter.recallMessage();
                return;
        }
    }
}
