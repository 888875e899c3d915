/*
 * A static event bus keyed by string. Each register call adds a new PublishSubject under its key,
 * and post hands the content to every subject under that key. unregister needs the exact
 * Observable that register returned.
 */
package com.ma32767.common.rx;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Events by key across the app: each registration gets its own subject, and a post reaches every
 * subject registered under the key.
 */
public final class RxBus {

    /**
     * ConcurrentHashMap with copy-on-write lists, so posting can iterate while other threads
     * register or unregister; lists stay in the map after they become empty.
     */
    private static final Map<String, List<Subject>> subjects = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static <T> Observable<T> register(String key) {
        // A PublishSubject delivers only to its current subscribers, so posts made before a
        // subscription are lost to it.
        Subject<T, T> subject = PublishSubject.create();
        subjects.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(subject);
        return subject;
    }

    public static void unregister(String key, Observable<?> observable) {
        List<Subject> list = subjects.get(key);
        if (list != null) {
            // Removes by equality, which here is identity, so a different Observable under the
            // same key removes nothing.
            list.remove(observable);
        }
    }

    @SuppressWarnings("unchecked")
    public static void post(String key, Object content) {
        List<Subject> list = subjects.get(key);
        if (list != null) {
            for (Subject subject : list) {
                // Delivered on the caller's thread; RxManager.on moves handling to the main
                // thread.
                subject.onNext(content);
            }
        }
    }
}
