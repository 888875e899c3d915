/*
 * Keeps the rooms from bindData and draws the room part in showRoom once the views are bound. The
 * session list runs on its own: OneToOneListLoader serves both pull-to-refresh and load-more and
 * reads the shared params map. The first page is requested at the end of initViews.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MyLiveAdapter;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.ui.template0.fra2.course.CourseListFragment;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One-to-one tab of MyLiveActivity: the user's one-to-one room (its introduction and prices), a
 * button to apply for one or to edit it, and the sessions held in it, ten a page.
 */
public class OneToOneFragment extends CourseListFragment<LiveResult> {

    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.bt_apply)
    Button btApply;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /** The rooms of the last load; null until the first arrives. */
    LiveResult liveResult;
    /**
     * Created in initViews as a MyLiveAdapter and handed both to the list and to the loader.
     */
    c_2 adapter;
    /** The page request's parameters; OneToOneListLoader puts min_id into it for each page. */
    Map<String, String> params;
    private OneToOneListLoader loader;

    public static OneToOneFragment newInstance() {
        return new OneToOneFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_one_to_one;
    }

    @Override
    protected void initViews() {
        super.initViews();
        btApply.setOnClickListener(new ApplyAnchorClickListener(this));
        irv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        adapter = new MyLiveAdapter(context);
        irv.setAdapter(adapter);
        params = new HashMap<>();
        // Set once here; the loader adds min_id for each page, so the map has to exist before the
        // loader is created and started.
        ParamsUtils.put(params, "limit", "10");
        loader = new OneToOneListLoader(this, adapter, irv, activity.rxManager,
                context);
        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        // Draws a result that bindData stored before the views existed; the list request then
        // starts independently of the rooms load.
        showRoom();
        loader.startRefresh();
    }

    @Override
    public void bindData(LiveResult result) {
        liveResult = result;
        showRoom();
    }

    /**
     * Shows the room of the last load, once the views are there: its introduction and prices and
     * "edit", or the invitation to apply when the user has none.
     */
    private void showRoom() {
        // A null btApply means the views are not bound yet or are already unbound; a stored result
        // is drawn later by initViews.
        if (btApply == null || liveResult == null) {
            return;
        }
        LiveResult.LiveInfoOne2oneBean room = liveResult.getLive_info_one2one();
        btApply.setEnabled(true);
        if (room == null) {
            tvIntro.setText(R.string.no_one_to_one_room);
            tvPrice.setText(null);
            btApply.setText(R.string.apply_anchor);
        } else {
            tvIntro.setText(room.getIntroduction());
            // The arguments go in placeholder order, chat price first: a room with 20 and 50
            // passes (20, 50) to one_to_one_prices.
            tvPrice.setText(getString(R.string.one_to_one_prices, room.getChat_price(), room.getStudy_price()));
            btApply.setText(R.string.edit_anchor);
        }
    }
}
