/*
 * Builds each page request for CourseActivity's list. The request has limit 10, a page value from
 * the activity's adapter through c().a(), and the activity's current category, and it goes to the
 * default service's getCource.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.adapter.CourseAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Pages the course list, in the chosen category when there is one.
 */
class CourseListLoader extends ListLoadListener {
    final CourseActivity activity;

    CourseListLoader(CourseActivity activity, CourseAdapter adapter, IRecyclerView irv) {
        super(adapter, irv, activity.rxManager, activity.context);
        this.activity = activity;
    }

    @Override
    protected Observable createRequest() {
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "limit", "10");
        ParamsUtils.put(params, "page", String.valueOf(activity.adapter.c().a()));
        // cate is read from the activity on every request, so after CourseCateAction changes it,
        // the refresh asks for the new category.
        ParamsUtils.put(params, "cate", activity.cate);
        return ApiFactory.createDefaultService().getCource(params, ApiFactory.getBaseUrl());
    }
}
