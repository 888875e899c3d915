/*
 * Shows one favourite from three strings that start puts in a Bundle and initView reads back;
 * nothing is loaded from the server.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.CollectionItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.TimeUtil;

/**
 * A text favourite in full: who wrote it, when, and the whole text.
 */
public class CollectDetail0Activity extends MyBaseActivity {

    /**
     * Copies only nickname, ctime and content out of the item, so the detail page depends on no
     * other field of CollectionItem.
     */
    public static void start(BaseActivity activity, CollectionItem item) {
        Bundle args = new Bundle();
        args.putString("nickname", item.getNickname());
        args.putString("ctime", item.getCtime());
        args.putString("content", item.getContent());
        activity.startActivity(CollectDetail0Activity.class, args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_collect_detail_0;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.collect_detail);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new CollectBackListener(this));
        // getExtras is null when the page is opened without start's bundle, and the lines below
        // would then throw.
        Bundle args = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_name)).setText(args.getString("nickname"));
        ((TextView) findViewById(R.id.tv_time)).setText(
                TimeUtil.formatDateStr2Desc(args.getString("ctime"), TimeUtil.dateFormatYMDHMofChinese));
        ((TextView) findViewById(R.id.tv_content)).setText(args.getString("content"));
    }
}
