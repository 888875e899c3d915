/*
 * Shows the same chapter list as the detail tab, but the rows can be tapped and the host activity
 * is told about results: the loaded list through onChaptersLoaded and a chosen row through
 * onChapterSelected. The course id is read from the host's intent in initViews, so loading starts
 * as soon as the views exist. Later bindData calls go through the same loadChapters guard and
 * reload only when the id changes. The host must implement Callback, because context is cast to
 * it.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ChapterAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.List;

/**
 * Chapters tab of the play screen: the course's chapters and lessons; tapping a lesson plays it
 * through the host's {@link Callback}. The course is the host's "id" extra, so the list loads
 * without waiting for a tab selection.
 */
public class CourseChapterFragment1 extends CourseListFragment<CourseResult> {

    /** The play screen: told when the chapters are there and when a lesson is chosen. */
    public interface Callback {
        void onChaptersLoaded(List<ChapterItem> items);

        void onChapterSelected(ChapterItem item);
    }

    ChapterAdapter adapter;
    /** The course whose chapters are shown or loading; 0 before any. */
    int courseId;

    public static CourseChapterFragment1 newInstance() {
        return new CourseChapterFragment1();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_course_chapter;
    }

    @Override
    protected void initViews() {
        RecyclerView rv = rootView.findViewById(R.id.rv);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        adapter = new ChapterAdapter(context);
        adapter.a(new ChapterClickListener(this));
        rv.setAdapter(adapter);
        // When the extra is missing, the id is 0, which equals the initial courseId, so nothing is
        // requested until a real id arrives.
        loadChapters(context.getIntent().getIntExtra("id", 0));
    }

    @Override
    public void bindData(CourseResult course) {
        loadChapters(course.getData().getId());
    }

    void loadChapters(int id) {
        // This guard merges the intent load and a later bindData for the same course. For example,
        // id 7 followed by 7 sends one request, and 7 followed by 9 sends two.
        if (id == courseId) {
            return;
        }
        courseId = id;
        context.rxManager.add(ApiFactory.createDefaultService().getChapter(courseId, 500, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new ChapterListCallback(context, this::showChapters)));
    }

    void showChapters(List<ChapterItem> chapters) {
        adapter.a(chapters);
        ((Callback) context).onChaptersLoaded(chapters);
    }

    /** Lessons (level 2) play; chapter headings do nothing. */
    void selectChapter(ChapterItem item) {
        if (item.getLevel() == ChapterAdapter.TYPE_TITLE) {
            ((Callback) context).onChapterSelected(item);
        }
    }
}
