/*
 * Uses a chapter item's level as its view type and maps that type to a layout. Levels 1 and 2 each
 * get their own layout.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.ChapterItem;

class ChapterTypeResolver implements h_2<ChapterItem> {
    @Override
    public int a(int itemType, ChapterItem item) {
        return item.getLevel();
    }

    @Override
    public int a(int level) {
        switch (level) {
            case ChapterAdapter.TYPE_COLOR_LINE:
                return R.layout.adapter_chapter_0;
            case ChapterAdapter.TYPE_TITLE:
                return R.layout.adapter_chapter_1;
        }
        // Any other level, such as 0 or 5, falls back to the type 1 layout.
        return R.layout.adapter_chapter_0;
    }
}
