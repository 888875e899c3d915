/*
 * Stores the host activity as a BaseActivity when the fragment attaches.
 */
package com.ma32767.common.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: keeps the host screen under the names the fragments use.
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity context;
    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        this.context = this.activity = (BaseActivity) getActivity();
    }
}
