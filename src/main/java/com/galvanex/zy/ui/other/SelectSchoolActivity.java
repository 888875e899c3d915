/*
 * Sets up the toolbar, the search field and a pull-to-refresh list of schools, then starts the
 * first load. The adapter, SchoolListDataSource and the listeners all receive this activity and
 * share selectedPosition, adapter and svContent through its package-visible fields.
 * hasSelectedSchool guards the confirm step against a stale position.
 */
package com.galvanex.zy.ui.other;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;

/**
 * Picks one school from the server's paged list, searched by name; the confirm item hands it to
 * the screen that opened this one as "on_school_select".
 */
public class SelectSchoolActivity extends MyBaseActivity {

    /**
     * -1 means nothing is picked; any other value is an index into the adapter's current items.
     */
    int selectedPosition = -1;
    SchoolAdapter adapter;
    SchoolListDataSource dataSource;
    SearchView svContent;

    public static void start(BaseActivity activity) {
        activity.startActivity(SelectSchoolActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_school;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.select_school);
        Toolbar tBar = findViewById(R.id.t_bar);
        tBar.setNavigationOnClickListener(new SchoolBackClickListener(this));
        tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SchoolMenuItemClickListener(this));

        svContent = findViewById(R.id.sv_content);
        svContent.setOnQueryTextListener(new SchoolSearchListener(this));

        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(activity));
        adapter = new SchoolAdapter(this, activity, R.layout.adapter_school);
        adapter.a(new SchoolItemClickListener(this));
        irv.setAdapter(adapter);
        dataSource = new SchoolListDataSource(this, adapter, irv, rxManager, activity);
        // Comes last so the first refresh starts only once the adapter and the data source are
        // attached.
        irv.setRefreshing(true);
    }

    /**
     * Example: with 3 schools loaded, a position of 3 or -1 gives false, so a position left over
     * from before a shorter reload counts as no choice.
     */
    boolean hasSelectedSchool() {
        return selectedPosition >= 0 && selectedPosition < adapter.getSize();
    }
}
