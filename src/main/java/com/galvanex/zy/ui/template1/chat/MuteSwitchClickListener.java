/*
 * Created by SingleChatSettingActivity_ViewBinding with itself and the activity. Each accepted
 * click reaches onViewClicked, where the sw_mute case sends the switch's new state as is_mute.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the view, so onViewClicked can tell the bound views apart. Same
 * body as the other two variants.
 */
class MuteSwitchClickListener extends DebouncingOnClickListener {
    final SingleChatSettingActivity_ViewBinding binding;
    final SingleChatSettingActivity activity;

    MuteSwitchClickListener(SingleChatSettingActivity_ViewBinding binding, SingleChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
