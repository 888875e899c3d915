/*
 * A transformer that moves any Observable's work to the io threads and its delivery to the main
 * thread.
 */
package com.ma32767.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs any Observable's work on the io threads and delivers on the main thread; unlike
 * {@link RxSchedulerUtil} it opens no server envelope, so it serves timers and local work.
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> apply() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
