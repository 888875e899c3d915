/*
 * Asks the session for the page before the oldest shown message, using that message's id as the
 * bound and recording it as minId.
 */
package com.galvanex.zy.chat.presenter;

import rx.functions.Action1;

/**
 * After the short pause of loadNextPage: the page before the oldest shown message.
 */
class NextPageAction implements Action1<Long> {

    final MessageListPresenter presenter;

    NextPageAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Long tick) {
        // The first adapter row is the oldest, and an empty list gives 0; the long id is cast to
        // int.
        int minId = presenter.adapter.getSize() > 0 ? (int) presenter.adapter.get(0).getId() : 0;
        presenter.minId = minId;
        presenter.chatSession.loadNextPage(minId);
    }
}
