/*
 * Starts one older-page load when the user scrolls up and the list can move no further up.
 */
package com.galvanex.zy.chat.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

/**
 * Scrolling up to the top of the messages loads the older ones, one page at a time.
 */
class MessageScrollListener extends RecyclerView.OnScrollListener {

    final MessageListPresenter presenter;

    MessageScrollListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A negative dy is an upward scroll. Setting LOADING before loading, together with the
        // LOADING check, keeps repeated scroll events from starting a second load while one runs.
        if (dy < 0 && !recyclerView.canScrollVertically(-1)
                && presenter.footerView.getStatus() != LoadMoreFooterView.Status.LOADING) {
            presenter.footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            presenter.loadNextPage();
        }
    }
}
