/*
 * Shows contact cards whose layout follows each item's state through ContactTypeSupport: 0 is
 * pending, 1 is accepted and 2 is other. Listeners are attached per holder by view type. Pending
 * rows get an accept button and a card click to CardDetailActivity2, accepted rows get a card
 * click to CardDetailActivity1, and other rows get none. Accepting goes through acceptContact,
 * which sends the request, and then through ContactAcceptCallback, which flips the state and
 * redraws.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

public class ContactAdapter extends g_2<ContactItem> {

    /**
     * ContactAcceptCallback reads this field directly to post contact_list_update. acceptContact
     * adds its request subscription here.
     */
    RxManager requestManager;

    public ContactAdapter(Context context, RxManager requestManager) {
        super(context, new ContactTypeSupport());
        this.requestManager = requestManager;
        l = false;
    }

    @Override
    protected void b(final ViewGroup parent, final b_2 holder, int viewType) {
        // Listeners are tied to view type, not data. A holder created as pending keeps its accept
        // listener, and each listener resolves the row index only when clicked.
        switch (viewType) {
            case TYPE_PENDING:
                holder.setOnClickListener(R.id.tv_accept, new ContactAcceptClickListener(this, holder));
                holder.a().setOnClickListener(new ContactCard2ClickListener(this, holder));
                break;
            case TYPE_ACCEPTED:
                holder.a().setOnClickListener(new ContactCard1ClickListener(this, holder));
                break;
        }
    }

    @Override
    public void a(b_2 holder, ContactItem item) {
        // Binding switches on the holder's layout id, which ContactTypeSupport derived from the
        // item state. The three layouts receive the same avatar and name binding.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_new_card_0:
                bindCardName(holder, item);
                break;

            case R.layout.adapter_new_card_1:
                bindAvatarAndName(holder, item);
                break;

            case R.layout.adapter_new_card_2:
                bindFriendCard(holder, item);
                break;
        }
    }

    private void bindCardName(b_2 holder, ContactItem item) {
        holder.b(R.id.iv_avatar, item.getAvatar());
        holder.setText(R.id.tv_name, item.getMyName());
    }

    private void bindAvatarAndName(b_2 holder, ContactItem item) {
        holder.b(R.id.iv_avatar, item.getAvatar());
        holder.setText(R.id.tv_name, item.getMyName());
    }

    private void bindFriendCard(b_2 holder, ContactItem item) {
        holder.b(R.id.iv_avatar, item.getAvatar());
        holder.setText(R.id.tv_name, item.getMyName());
    }

    /**
     * 接受该联系人请求（state 置为 1）
     */
    final void acceptContact(int position) {
        // position must be a valid index. ContactAcceptCallback redraws this same position when
        // the request succeeds.
        ContactItem item = get(position);
        Map<String, String> params = new HashMap<>();
        // The numeric id is turned into a string because params holds only strings. For example,
        // id 42 with state 1 gives {id=42, state=1} for agreeOrRefuseMyDisclosure.
        ParamsUtils.put(params, "id", item.getId() + "");
        ParamsUtils.put(params, "state", "1");

        // The subscription is registered with requestManager. On success, ContactAcceptCallback
        // sets the item's state to 1.
        requestManager.add(ApiFactory.createDefaultService()
                .agreeOrRefuseMyDisclosure(params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new ContactAcceptCallback(this, a, item, position)));
    }

    /**
     * These values are the view types returned by ContactTypeSupport and switched on in b. They
     * also index the three adapter_new_card layouts.
     */
    public static final int TYPE_PENDING = 0;
    public static final int TYPE_ACCEPTED = 1;
    public static final int TYPE_OTHER = 2;
}
