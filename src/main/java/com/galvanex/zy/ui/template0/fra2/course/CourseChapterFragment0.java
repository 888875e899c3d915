/*
 * A tab page that, once handed the course detail, requests that course's chapters with getChapter
 * and shows them in a linear list. The result goes through ChapterListCallback into showChapters.
 * bindData skips the request when the same course id comes in again. That happens often, because
 * the host pushes the detail on every tab selection and every reload.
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
 * Chapters tab of the course detail: the course's chapters and lessons (GET api/chapter), to look
 * at before buying.
 */
public class CourseChapterFragment0 extends CourseListFragment<CourseResult> {

    ChapterAdapter adapter;
    /** The course whose chapters are shown or loading; 0 before any. */
    int courseId;

    public static CourseChapterFragment0 newInstance() {
        return new CourseChapterFragment0();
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
        rv.setAdapter(adapter);
    }

    @Override
    public void bindData(CourseResult course) {
        // For example, if course 12 is shown and a reload hands in course 12 again, no second
        // request is sent and the current list stays.
        if (course.getData().getId() == courseId) {
            return;
        }
        courseId = course.getData().getId();
        // The request is added to the host's rxManager, not the fragment's, so it is tracked by
        // the activity.
        context.rxManager.add(ApiFactory.createDefaultService().getChapter(courseId, 500, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new ChapterListCallback(context, this::showChapters)));
    }

    void showChapters(List<ChapterItem> chapters) {
        adapter.a(chapters);
    }
}
