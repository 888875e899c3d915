/*
 * Shows a searchable list of countries or areas with a side index bar. initList sets up the
 * adapter, decorations and index bar, then requests the area list. Search text filters the
 * in-memory countries list by name, and showCountries passes the same result to the index bar, the
 * side decoration and the adapter so the three stay aligned. Item clicks go to
 * CountryItemClickListener.
 */
package com.galvanex.zy.ui.other;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.e_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.entity.other.CountryItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.b.b_2;
import com.zhy.changeskin.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 选择国家/地区
 */
public class SelectCountryActivity extends MyBaseActivity
{
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;

    private c_2 adapter;
    private b_2 sideBarDecoration;
    /**
     * Starts empty and is not filled in this class; filtering works only on what it holds at that
     * moment.
     */
    List<CountryItem> countries = new ArrayList<>();

    /**
     * Keeps items whose name contains the text, case-sensitive and in the original order; an empty
     * query matches every item because contains("") is always true, so clearing the search
     * restores the full list.
     */
    final List<CountryItem> filterCountries(String text)
    {
        List<CountryItem> countryItems = new ArrayList<>();
        for (CountryItem countryItem : countries)
        {
            String name = countryItem.getName();
            if (name.contains(text))
                countryItems.add(countryItem);
        }
        return countryItems;
    }

    private void registerSearchListener()
    {
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Submitting adds nothing, because results already follow each text change; false
                // leaves default handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Refilters on every keystroke, each time starting again from the full countries
                // list.
                showCountries(filterCountries(newText));
                return false;
            }
        });
    }

    private void initList()
    {
        // The item click listener is attached before the adapter is given to the RecyclerView.
        adapter = new CountryAdapter(this, activity, R.layout.adapter_country,
                false);
        adapter.a(new CountryItemClickListener(this));
        rv.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = GridLayoutUtil.createLinearLayoutManager(activity);
        // This same layout manager is passed to the index bar below, so both must use this one
        // instance.
        rv.setLayoutManager(linearLayoutManager);

        sideBarDecoration = new b_2(activity, false);
        sideBarDecoration.b(d_2.a().b().a(getString(R.string.skin_main_color)))
                .f(DisplayUtil.dip2px(20.0F)).d(DisplayUtil.dip2px(14.0F))
                .a(ContextCompat.getColor(activity, R.color.bg_01));

        rv.addItemDecoration(sideBarDecoration);
        rv.addItemDecoration(new e_2(activity, 1,
                DisplayUtil.dip2px(14.0F), DisplayUtil.dip2px(30.0F)));

        indexBar.a(tvSideBarHint).a(false)       //初始化indexbar
                .a(linearLayoutManager);   //设置RecyclerView的LayoutManager

        // The response goes to CountryListCallback, and rxManager holds the subscription.
        rxManager.add(ApiFactory.createDefaultService().getAreaList(ApiFactory.getCacheControl(Integer.MAX_VALUE))
                .compose(RxSchedulerUtil.ioMainWithOption(false))
                .subscribe(new CountryListCallback(this, true, activity)));
    }

    private void initToolbar()
    {
        tvTitle.setText(R.string.select_country);
        tBar.setNavigationOnClickListener(new SelectCountryBackClickListener(this));
    }

    @Override
    public void initView()
    {
        // Order matters: initList creates the adapter and sideBarDecoration that showCountries
        // uses, so the search listener is registered after it.
        initToolbar();
        initList();
        registerSearchListener();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_select_country;
    }

    @Override
    protected void applySkin()
    {
        // Re-reads the main color so the index bar's text color is refreshed whenever applySkin
        // runs.
        indexBar.setTextColor(d_2.a().b().a(getString(R.string.skin_main_color)));
    }

    public static void start(BaseActivity activity)
    {
        activity.startActivity(SelectCountryActivity.class);
    }

    /**
     * The one list goes to all three, so the index entries, side decoration and rows come from the
     * same items in the same order; initList must have run first, since sideBarDecoration and
     * adapter are created there.
     */
    void showCountries(List<CountryItem> countryItemList)
    {
        indexBar.a(countryItemList).invalidate();
        sideBarDecoration.a(countryItemList);
        adapter.a(countryItemList);
    }
}
