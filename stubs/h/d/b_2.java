package h.d;

import rx.functions.Action1;

/**
 * Stand-in for the obfuscated name of RxJava 1's Action1: {@code a(T)} is {@code call(T)}, so
 * instances hand on to RxJava wherever an Action1 is taken.
 */
public interface b_2<T> extends Action1<T> {

    void a(T t);

    @Override
    default void call(T t) {
        a(t);
    }
}
