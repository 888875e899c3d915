package h;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the obfuscated name of RxJava 1's Observable, handing on to it: static
 * {@code a(OnSubscribe)} is create, {@code a(Transformer)} is compose, {@code a(Subscriber)} and
 * {@code a(Action1)} and {@code g(Action1)} are subscribe, {@code a(Scheduler)} is observeOn,
 * static {@code c} is zip, static {@code s} is timer.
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

    public static na<Long> s(long delay, TimeUnit unit) {
        return from(Observable.timer(delay, unit));
    }

    public static <T1, T2, R> na<R> c(Observable<? extends T1> first, Observable<? extends T2> second,
            Func2<? super T1, ? super T2, ? extends R> zipper) {
        return from(Observable.zip(first, second, zipper));
    }

    public <R> na<R> a(Observable.Transformer<? super T, ? extends R> transformer) {
        return from(compose(transformer));
    }

    public na<T> a(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    public Subscription a(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    public Subscription a(Action1<? super T> action) {
        return subscribe(action);
    }

    public Subscription g(Action1<? super T> action) {
        return subscribe(action);
    }
}
