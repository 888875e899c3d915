/*
 * An item listener for CourseChapterFragment1's chapter list. Its b method passes the tapped
 * ChapterItem to the fragment's selectChapter, and its a method always returns false.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra2.ChapterItem;

/**
 * A tap on a row of the play screen's chapter list.
 */
class ChapterClickListener implements i<ChapterItem> {
    final CourseChapterFragment1 fragment;

    ChapterClickListener(CourseChapterFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(ViewGroup parent, View view, ChapterItem item, int position) {
        // The parent, view and position are ignored, so the fragment decides from the item alone
        // whether the host is told.
        fragment.selectChapter(item);
    }

    @Override
    public boolean a(ViewGroup parent, View view, ChapterItem item, int position) {
        return false;
    }
}
