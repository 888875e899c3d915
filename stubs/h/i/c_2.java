package h.i;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Stand-in for the obfuscated name of RxJava 1's Schedulers: {@code d()} is io(), {@code c()} is
 * computation().
 */
public final class c_2 {

    private c_2() {
    }

    public static Scheduler d() {
        return Schedulers.io();
    }

    public static Scheduler c() {
        return Schedulers.computation();
    }
}
