/*
 * Built with an AddFragment_ViewBinding and its AddFragment. doClick hands the clicked view on
 * unchanged, and the debouncing base class drops taps that arrive together.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on a row of the "+" panel, passed on with the view so the fragment can tell the
 * rows apart.
 */
class PhotoClickListener extends DebouncingOnClickListener {
    final AddFragment_ViewBinding binding;
    final AddFragment fragment;

    PhotoClickListener(AddFragment_ViewBinding binding, AddFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
