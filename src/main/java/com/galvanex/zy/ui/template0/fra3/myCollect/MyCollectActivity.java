/*
 * Sets up the favourites list: a CollectionAdapter in an IRecyclerView, with a CollectListLoader
 * that fetches the pages into it.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.CollectionAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;

/**
 * 我的收藏: the user's favourites (texts, pictures and files kept from chats), ten a page; pulling
 * down loads them again.
 */
public class MyCollectActivity extends MyBaseActivity {

    CollectionAdapter adapter;
    private CollectListLoader loader;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyCollectActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_collect);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new CollectBackListener(this));
        IRecyclerView irv = findViewById(R.id.irv);
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        adapter = new CollectionAdapter(context, rxManager);
        irv.setAdapter(adapter);
        // The loader is built after the adapter is attached, because it is handed both the adapter
        // and the list.
        loader = new CollectListLoader(adapter, irv, rxManager, context);
        // One loader serves both gestures, so refresh and load-more share its state.
        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        // Nothing else on this page asks for the first page, so this call is what fills the list
        // when the page opens.
        loader.startRefresh();
    }
}
