/*
 * Binds chapter rows in one of two styles, chosen by ChapterTypeResolver from the item's level. A
 * type 1 row shows name and title and tints a line with the skin's main color. A type 2 row shows
 * only the text. The two constants here must match the cases in the resolver, which returns the
 * level itself as the view type.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.util.BrowserUtil;

public class ChapterAdapter extends g_2<ChapterItem> {

    public ChapterAdapter(Context context) {
        super(context, new ChapterTypeResolver());
    }

    public static final int TYPE_COLOR_LINE=1;
    public static final int TYPE_TITLE=2;

    @Override
    public void a(b_2 helper, ChapterItem item) {
        // A level other than 1 or 2 matches neither case, so nothing is bound for that row.
        switch (helper.getItemViewType()){
            case TYPE_COLOR_LINE:
                bindColorLine(helper,item);
                break;
            case TYPE_TITLE:
                bindTitle(helper, item);
                break;
        }
    }

    private void bindColorLine(b_2 helper, ChapterItem chapterItem){
        // The text is the name, then the space_1 string, then the title; for example, name
        // "Chapter 1" and title "Intro" give "Chapter 1", space_1, "Intro".
        helper.setText(R.id.tv_title,chapterItem.getName()
                +a.getString(R.string.space_1)+chapterItem.getTitle());
        View colorLine = helper.getView(R.id.v_line);
        // The color is looked up through the com.zhy.changeskin d_2 call chain, keyed by the
        // skin_main_color string, rather than being a fixed resource.
        BrowserUtil.setViewColor(colorLine, com.zhy.changeskin.d_2.a().b()
                .a(a.getString(R.string.skin_main_color)));
    }

    protected void bindTitle(b_2 helper, ChapterItem chapterItem){
        helper.setText(R.id.tv_title,chapterItem.getName()
                +a.getString(R.string.space_1)+chapterItem.getTitle());
    }

    @Override
    protected boolean b(int position) {
        return false;
    }
}
