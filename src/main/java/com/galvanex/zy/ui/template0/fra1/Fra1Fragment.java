/*
 * Contacts tab fragment that fetches name cards from the server and shows them in a RecyclerView.
 * An IndexBar and an item decoration are fed the same list. loadContacts sends the request, and
 * ContactListCallback refills the shared contacts list and calls showContacts. filterContacts
 * feeds showContacts while the user types. Fetches happen on first show (forced), on later shows
 * and starts (limited to once an hour), and on the two bus events registered in init. One instance
 * is kept in a static field until onDestroy clears it.
 */
package com.galvanex.zy.ui.template0.fra1;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MainContactAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseFragment;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class Fra1Fragment extends MyBaseFragment {
    private static Fra1Fragment instance;

    /**
     * Lazily creates the shared instance. A new one is built after onDestroy resets the field to
     * null.
     */
    public static Fra1Fragment getInstance() {
        if (instance == null) {
            instance = new Fra1Fragment();
        }
        return instance;
    }

    /**
     * Set in initViews to a MainContactAdapter, which showContacts fills.
     */
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * True until the fragment is first shown, when it forces a fetch that ignores the last update
     * time.
     */
    private boolean firstLoad = true;
    /**
     * Full contact list: ContactListCallback clears and refills it, and filterContacts reads it.
     * It is passed to showContacts as is when the search text is empty.
     */
    List<ContactItem> contacts = new ArrayList<>();
    private com.mcxtzhang.indexlib.b.b_2 indexDecoration;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.line_default)
    LinearLayout lineDefault;
    @BindView(R.id.iv_add_user)
    ImageView ivAddUser;

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_1;
    }

    @Override
    protected void init() {
        // initViews runs first because showContacts needs the adapter, decoration and index bar it
        // creates.
        initViews();
        applySkinColor();
        initSearch();
        registerEventListeners();
    }

    private void registerEventListeners() {
        // A contact list change forces a reload that skips the hourly check.
        rxManager.on("contact_list_update", o -> {
            loadContacts(true);
        });
        rxManager.on("contact_top_update", o -> {
            // Zeroing the stored time makes any later unforced load pass the hourly check;
            // loadContacts(true) fetches right away regardless.
            SPOUtils.setSharedlongData("contact_list_update_time",0);
            loadContacts(true);
        });
    }

    private void initSearch() {
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering already ran on each text change, so submit only drops focus. Returning
                // false keeps SearchView's default submit handling.
                svContent.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change refilters the full list, and an empty query restores it.
                showContacts(filterContacts(newText));
                return true;
            }
        });
    }

    private void initViews() {
        adapter = new MainContactAdapter(super.context,rxManager);
        rv.setAdapter(adapter);
        LinearLayoutManager manager = GridLayoutUtil.createLinearLayoutManager(super.context);
        rv.setLayoutManager(manager);
        indexDecoration = new com.mcxtzhang.indexlib.b.b_2(super.context, false);
        indexDecoration.b(ContextCompat.getColor(context, R.color.font_16)).f(DisplayUtil.dip2px(32)).d(DisplayUtil.dip2px(14)).e(DisplayUtil.sp2px(14)).a(ContextCompat.getColor(context, R.color.bg_01));
        rv.addItemDecoration(indexDecoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(super.context, LinearLayoutManager.VERTICAL,
                R.drawable.divider_1, DisplayUtil.dip2px(14), DisplayUtil.dip2px(30)));
        indexBar.a(tvSideBarHint).a(false).a(manager);
    }

    public void applySkinColor() {
        // Returns early when the IndexBar is not bound.
        if (indexBar == null) return;
        indexBar.setTextColor(com.zhy.changeskin.d_2.a().b().a(getString(R.string.skin_main_color)));
    }

    @Override
    public void onDestroy() {
        // Clearing the static field makes getInstance build a new fragment instead of handing out
        // this destroyed one.
        instance = null;
        super.onDestroy();
    }

    /**
     * Visibility as last reported by onHiddenChanged; onStart uses it so that only a visible tab
     * refreshes.
     */
    private boolean shown;

    @Override
    public void onHiddenChanged(boolean isInvisible) {
        super.onHiddenChanged(isInvisible);
        // The argument is true when hidden, so this branch runs on showing. The first showing
        // forces a fetch, and later ones go through the hourly check.
        if (!isInvisible) {
            shown = true;
            if (firstLoad) {
                firstLoad = false;
                loadContacts(true);
            } else {
                loadContacts(false);
            }
        } else {
            shown = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back to the foreground refreshes only if this tab was shown, and is still subject
        // to the hourly check.
        if (shown) {
            loadContacts(false);
        }
    }

    @OnClick(R.id.iv_add_user)
    public void onViewClicked() {
        AddCardActivity.launch(context);
    }

    /**
     * 过滤名片
     */
    private List<ContactItem> filterContacts(String newText) {
        List<ContactItem> result;
        // An empty query returns the contacts list itself, not a copy, so every entry including
        // the local first one is shown.
        if (FormatUtil.stringIsEmpty(newText)) {
            result = contacts;
        } else {
            result = new ArrayList<>();
            for (ContactItem item :
                    contacts) {
                // Matching is a plain String.contains on getTarget(), so it is case-sensitive and
                // matches anywhere in the target.
                if (item.getTarget().contains(newText)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * 显示名片
     */
    void showContacts(List<ContactItem> list) {
        // The index bar, the item decoration and the adapter all receive the same list, so they
        // work from the same entries.
        indexBar.a(list).invalidate();
        indexDecoration.a(list);
        adapter.a(list);
    }

    /**
     * 获取所有名片
     */
    private void loadContacts(boolean force) {
        // Unless forced, skips the request when less than 3,600,000 (one hour in milliseconds) has
        // passed since ContactListCallback stored the update time. For example, stored 1,000,000
        // and now 2,000,000 gives 1,000,000 < 3,600,000, so nothing is fetched.
        if (!force && (TimeUtil.getCurrentTimestamp() - SPOUtils.getSharedlongData("contact_list_update_time")) < 1000 * 60 * 60)
            return;
        // Requests up to 500 name cards with the sort argument "name_zhPY-asc". The subscription
        // is added to rxManager, and ContactListCallback handles a successful result.
        rxManager.add(ApiFactory.createDefaultService().getNamecard("name_zhPY-asc", 500, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new ContactListCallback(this, super.context)));
    }
}
