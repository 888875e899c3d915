package h;

import rx.Subscriber;

/**
 * Stand-in for the obfuscated name of RxJava 1's Subscriber: {@code c(T)} is onNext and
 * {@code r()} is onCompleted.
 */
public abstract class Ta<T> extends Subscriber<T> {

    protected Ta() {
    }

    protected Ta(Subscriber<?> subscriber) {
        super(subscriber);
    }

    public final void c(T t) {
        onNext(t);
    }

    public final void r() {
        onCompleted();
    }
}
