/*
 * Shows a search screen for finding a card, with shortcuts to a contacts list and a code scanner.
 * initView wires the toolbar and the search box. Only a submitted query reaches the server,
 * through searchCard, whose response goes to a SearchCardSubscriber built with this activity. The
 * two shortcut rows only start other activities and send no request.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

public class AddCardActivity extends MyBaseActivity {


    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_content)
    SearchView svContent;

    /**
     * Starts this screen with no extras, so the activity reads nothing from its intent.
     */
    public static void launch(BaseActivity activity) {
        activity.startActivity(AddCardActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_card;
    }

    @Override
    public void initView() {
        initToolbar();
        initSearchView();
    }

    private void initToolbar() {
        tvTitle.setText(R.string.add_card_);
        tBar.setNavigationOnClickListener(v -> finish());
    }

    private void initSearchView() {
        svContent.setQueryHint(getString(R.string.search_hint_0));
        svContent.setFocusable(true);
        svContent.requestFocus();
        // Typing alone sends no request. Returning true from both callbacks tells SearchView the
        // listener handled the event, so SearchView shows no suggestions and runs no default
        // submit action.
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchCard(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });
    }

    final void searchCard(String query) {
        // Each submit issues a fresh request with the raw query text and ApiFactory's cache
        // control built from 60L, and registers the subscription with the base class's rxManager.
        super.rxManager.add(ApiFactory.createDefaultService().getSearchCard(query, ApiFactory.getCacheControl(60L))
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new SearchCardSubscriber(this, context, true, true))
        );
    }

    @OnClick({R.id.rel_scan_one_scan, R.id.rel_contacts})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rel_contacts:
                ContactsActivity.launch(context);
                break;
            case R.id.rel_scan_one_scan:
                ScanActivity.start(context);
                break;
        }
    }
}
