package reactive;

import rx.Observable;

/**
 * Stand-in for a pseudonymous name of RxJava 1's Observable: it is one, so {@code Stream.timer},
 * {@code compose} and {@code subscribe} are Observable's own.
 */
public class Stream<T> extends Observable<T> {

    protected Stream(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }
}
