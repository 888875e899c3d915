/*
 * Sends one study record per start: start puts the parameter map into the Intent, and
 * onStartCommand posts it to the server and keeps the request in a CompositeSubscription. The
 * service does not stop itself, so it runs until stop is called, and its onDestroy then cancels
 * any requests still open.
 */
package com.galvanex.zy.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Records the user's progress in a course: each start sends the chapter reached (course_id,
 * chapter_id) to the server; stopping drops the sends still under way.
 */
public class ChapterUpdateService extends Service {

    private static final String EXTRA_PARAMS = "params";

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Takes a HashMap because the extra must be Serializable.
     */
    public static void start(Context context, HashMap<String, String> params) {
        context.startService(new Intent(context, ChapterUpdateService.class).putExtra(EXTRA_PARAMS, params));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, ChapterUpdateService.class));
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing map sends nothing.
        Map<String, String> params = intent == null ? null : (Map<String, String>) intent.getSerializableExtra(EXTRA_PARAMS);
        if (params != null) {
            // The answer is ignored and errors are only printed; nothing retries.
            subscriptions.add(ApiFactory.createDefaultService().getStudyApplyRecord(params)
                    .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                    .subscribe(result -> {
                    }, Throwable::printStackTrace));
        }
        // If the process is killed, the system does not restart the service for these starts, so
        // unsent records are lost.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
