/*
 * Builds the circle screen from a linear list of moments and a loader that pages it. The adapter
 * also holds the comment input row and edit field, and the send button only calls its
 * submitComment. initView starts the first page load last, after the adapter is attached and the
 * loader exists.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MomentAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;

/**
 * The circle: the moments of the user's contacts, newest first, ten a page (GET api/circle/moment),
 * with the bar that sends a comment on the moment being commented.
 */
public class CircleActivity extends MyBaseActivity {

    /**
     * Package-visible because MomentListLoader reads this adapter every time it builds a page
     * request.
     */
    MomentAdapter adapter;
    MomentListLoader loader;

    public static void start(BaseActivity activity) {
        activity.startActivity(CircleActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_circle;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.circle);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> finish());
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        LinearLayout lineInput = findViewById(R.id.line_input);
        AppCompatEditText etComment = findViewById(R.id.et_comment);
        // The adapter gets the input row, the edit field and the list, so it can handle the
        // comment bar itself.
        adapter = new MomentAdapter(context, rxManager, lineInput, etComment, irv);
        irv.setAdapter(adapter);
        findViewById(R.id.tv_send).setOnClickListener(v -> adapter.submitComment());
        loader = new MomentListLoader(this, adapter, irv);
        // This comes after setAdapter, so the loader works with an adapter that is already
        // attached to the list.
        loader.loadFirstPage();
    }
}
