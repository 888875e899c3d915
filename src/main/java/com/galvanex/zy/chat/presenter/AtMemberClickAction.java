/*
 * Answers a member picked for an @mention by passing the member's display name and user id to the
 * presenter's insertAt.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.entity.fra1.ContactItem;

import rx.functions.Action1;

/**
 * "on_click_at_menmber" with the member picked for an @mention: the mention goes into the input.
 */
class AtMemberClickAction implements Action1<ContactItem> {

    final MessageListPresenter presenter;

    AtMemberClickAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ContactItem member) {
        presenter.insertAt(member.getMyName(), member.getTuid());
    }
}
