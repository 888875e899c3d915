/*
 * An Rx action that ignores its Void value and calls MainActivity0.refresh once for each emission.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

class MainRefreshCallback implements Action1<Void>
{
    final MainActivity0 activity;

    MainRefreshCallback(MainActivity0 activity)
    {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid)
    {
        activity.refresh();
    }
}
