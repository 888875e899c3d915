/*
 * Sets up the card request screen on the act_tag layout with a linear-list IRecyclerView and a
 * ContactAdapter. It then fetches the requests through loadRequests, whose CardRequestListCallback
 * fills the adapter.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * The requests for the user's card (GET api/card/apply), newest first: a pending one can be
 * accepted in its row or opened; the list reloads when the contacts change.
 */
public class NewCardActivity extends MyBaseActivity {

    ContactAdapter adapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(NewCardActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.new_card);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> finish());
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        adapter = new ContactAdapter(context, rxManager);
        irv.setAdapter(adapter);
        // DeleteCardSubscriber and PassApplySubscriber post this event after a change, so every
        // accepted request or deleted card triggers a fresh fetch here.
        rxManager.on("contact_list_update", o -> loadRequests());
        // Registered before the first fetch, so an event arriving while it runs still leads to
        // another load.
        loadRequests();
    }

    void loadRequests() {
        rxManager.add(ApiFactory.createDefaultService().checkCardLook(null, 500, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new CardRequestListCallback(this)));
    }
}
