package h;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Stand-in for the obfuscated name of RxJava 1's Observable, handing on to it: static
 * {@code a(OnSubscribe)} is create, {@code a(Transformer)} is compose, {@code a(Subscriber)} and
 * {@code a(Action1)} are subscribe.
 */
public class na<T> extends Observable<T> {

    /**
     * Stand-in for Observable.OnSubscribe: {@code a(Ta)} is call.
     */
    public interface OnSubscribe<T> extends Observable.OnSubscribe<T> {

        void a(Ta<? super T> subscriber);

        @Override
        default void call(Subscriber<? super T> subscriber) {
            a(new Ta<T>(subscriber) {
                @Override
                public void onCompleted() {
                    subscriber.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    subscriber.onError(e);
                }

                @Override
                public void onNext(T t) {
                    subscriber.onNext(t);
                }
            });
        }
    }

    protected na(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public static <T> na<T> a(OnSubscribe<T> onSubscribe) {
        return new na<>(onSubscribe);
    }

    /** Wraps any Observable under this name. */
    public static <T> na<T> from(Observable<T> observable) {
        return observable instanceof na ? (na<T>) observable : new na<T>(subscriber -> observable.unsafeSubscribe(subscriber));
    }

    public <R> na<R> a(Observable.Transformer<? super T, ? extends R> transformer) {
        return from(compose(transformer));
    }

    public Subscription a(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    public Subscription a(Action1<? super T> action) {
        return subscribe(action);
    }
}
