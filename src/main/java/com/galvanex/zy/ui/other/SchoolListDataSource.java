/*
 * Supplies the school-list request that ListLoadListener runs for the activity's adapter and
 * recycler view. SchoolSearchListener reaches it through search.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;
import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.viewListener.ListLoadListener;
import com.ma32767.common.rx.RxManager;

class SchoolListDataSource extends ListLoadListener
{
    final SelectSchoolActivity activity;

    SchoolListDataSource(SelectSchoolActivity activity, c_2 adapter, IRecyclerView recyclerView, RxManager rxManager, Context context )
    {
        super(adapter, recyclerView, rxManager, context);
        this.activity = activity;
    }

    @Override
    protected Observable createRequest()
    {
        // The request is built anew on each call, and the values from activity.adapter.c() are
        // read at that moment, so each load reflects the adapter's current state. The base URL
        // from ApiFactory is passed explicitly.
        return ApiFactory.createDefaultService().getSchools( activity.adapter.c().d(), 1, 10, activity.adapter.c().a(), ApiFactory.getBaseUrl() );
    }
}
