/*
 * doClick passes the tapped view on unchanged, so onViewClicked can tell the add-skill row from
 * the submit button by id; each of the two views has its own instance.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the add-skill row or the submit button of the one-to-one form.
 */
class OneToOneFormClickListener extends DebouncingOnClickListener {
    final ApplyAnchorActivity1_ViewBinding binding;
    final ApplyAnchorActivity1 target;

    OneToOneFormClickListener(ApplyAnchorActivity1_ViewBinding binding, ApplyAnchorActivity1 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
