/*
 * Loads the user's conversations once in initView, then filters that in-memory list each time
 * filterConversations runs; renderConversations pushes a result into the adapter. The first query
 * comes from the "query" extra set by start, is placed in the search field without a submit, and
 * is applied at once. Later text goes through SearchConversationListener, which receives this
 * activity.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationListAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the user's conversations kept locally, from the text submitted on the list, as the
 * user types.
 */
public class SearchConversationActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ConversationListAdapter adapter;
    /**
     * Starts empty, so a filter that runs before initView yields nothing.
     */
    private List<ConversationItem> conversations = new ArrayList<>();

    public static void start(Context context, String query) {
        Intent intent = new Intent(context, SearchConversationActivity.class);
        intent.putExtra("query", query);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_conversation;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.search);
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finish(activity));
        adapter = new ConversationListAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(activity));
        // Loaded before the listener is attached and before the first filter, since both read this
        // list.
        conversations = new ConversationModel().queryConversations(RegionConfig.getInstance().getRegionId(), 1);
        svContent.setOnQueryTextListener(new SearchConversationListener(this));
        String query = getIntent().getStringExtra("query");
        // false puts the text in the field without firing a submit.
        svContent.setQuery(query, false);
        renderConversations(filterConversations(query));
    }

    /**
     * An empty query gives every conversation; otherwise a case-sensitive substring match on name,
     * member name or nickname.
     */
    List<ConversationItem> filterConversations(String query) {
        if (FormatUtil.stringIsEmpty(query)) {
            // Returns the full list itself, not a copy.
            return conversations;
        }
        // Example: the query "an" keeps a chat named "Dan" and one with the nickname "Hannah", but
        // not "ANNA".
        List<ConversationItem> result = new ArrayList<>();
        for (ConversationItem item : conversations) {
            if (contains(item.getName(), query) || contains(item.getMember_name(), query)
                    || contains(item.getNickname(), query)) {
                result.add(item);
            }
        }
        return result;
    }

    void renderConversations(List<ConversationItem> conversations) {
        adapter.setData(conversations);
    }

    private static boolean contains(String text, String query) {
        // A missing name field counts as no match instead of throwing.
        return text != null && text.contains(query);
    }
}
