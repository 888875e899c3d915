package g.a.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import h.na;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Scheduler;

/**
 * Stand-in for the obfuscated name of Retrofit's RxJavaCallAdapterFactory: {@code a(Scheduler)}
 * is createWithScheduler. Service methods return {@link na}, so each call is adapted by the real
 * factory as an Observable and handed back under that name.
 */
public final class j extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory delegate;

    private j(RxJavaCallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    public static j a(Scheduler scheduler) {
        return new j(RxJavaCallAdapterFactory.createWithScheduler(scheduler));
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != na.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type element = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> adapter = (CallAdapter<Object, Observable<Object>>)
                delegate.get(new ObservableType(element), annotations, retrofit);
        return new CallAdapter<Object, na<Object>>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public na<Object> adapt(Call<Object> call) {
                return na.from(adapter.adapt(call));
            }
        };
    }

    /** Observable&lt;element&gt;, the type the real factory adapts. */
    private static final class ObservableType implements ParameterizedType {

        private final Type element;

        ObservableType(Type element) {
            this.element = element;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{element};
        }

        @Override
        public Type getRawType() {
            return Observable.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
