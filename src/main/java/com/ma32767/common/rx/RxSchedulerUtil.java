/*
 * Transformers that open the server's BaseRespose envelope and move the work off the main thread.
 * A successful response becomes its data and any other becomes a ServerException that carries the
 * response's code and msg. The request runs on Schedulers.io and its result reaches the subscriber
 * on the Android main thread. Both applySchedulers overloads and ioMain end up in
 * ioMainWithOption.
 */
package com.ma32767.common.rx;

import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io threads, answers on the main thread, and opens the server's envelope:
 * its data on success, a {@link ServerException} otherwise.
 */
public class RxSchedulerUtil {

    public static <T> Observable.Transformer<BaseRespose<T>, T> applySchedulers() {
        return ioMainWithOption(false);
    }

    /**
     * @param delayError whether an error waits until the answers before it are delivered
     */
    public static <T> Observable.Transformer<BaseRespose<T>, T> applySchedulers(boolean delayError) {
        return ioMainWithOption(delayError);
    }

    public static <T> Observable.Transformer<BaseRespose<T>, T> ioMain() {
        return ioMainWithOption(false);
    }

    /**
     * @param delayError whether an error waits until the answers before it are delivered
     */
    public static <T> Observable.Transformer<BaseRespose<T>, T> ioMainWithOption(boolean delayError) {
        // subscribeOn applies to the whole upstream chain, so the request itself runs on io; with
        // delayError false an error may be delivered before answers still queued for the main
        // thread.
        return observable -> observable
                .flatMap(RxSchedulerUtil::open)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), delayError);
    }

    private static <T> Observable<T> open(BaseRespose<T> response) {
        // What counts as success is decided by BaseRespose.success().
        if (response.success()) {
            return Observable.just(response.data);
        }
        // Turning a refusal into an error routes it to the subscriber's onError, where
        // RxSubscriber passes the code on to onFailure.
        return Observable.error(new ServerException(response.code, response.msg));
    }
}
