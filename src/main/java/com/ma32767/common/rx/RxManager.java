/*
 * Gathers one screen's RxBus registrations and request subscriptions so that clear can end them
 * together. Call on and add while the screen lives, and clear once when it ends.
 */
package com.ma32767.common.rx;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * One screen's requests and event registrations; {@link #clear()} ends them all with the screen.
 */
public class RxManager {

    /**
     * Remembers the key with each registered Observable, because unregistering needs both.
     */
    private final List<Map.Entry<String, Observable<?>>> observables = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public <T> void on(String eventName, Action1<T> action) {
        Observable<T> observable = RxBus.register(eventName);
        observables.add(new AbstractMap.SimpleEntry<>(eventName, observable));
        // Handlers run on the main thread; an error is printed and ends that registration's
        // subscription.
        subscriptions.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(action, Throwable::printStackTrace));
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void post(String tag, Object content) {
        RxBus.post(tag, content);
    }

    public void clear() {
        // A CompositeSubscription that has been unsubscribed also unsubscribes anything added
        // later, so this manager is not reusable after clear.
        subscriptions.unsubscribe();
        for (Map.Entry<String, Observable<?>> entry : observables) {
            RxBus.unregister(entry.getKey(), entry.getValue());
        }
        observables.clear();
    }
}
