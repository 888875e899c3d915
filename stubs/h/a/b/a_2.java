package h.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the obfuscated name of RxAndroid's AndroidSchedulers: {@code a()} is mainThread().
 */
public final class a_2 {

    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
