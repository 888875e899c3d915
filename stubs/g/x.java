package g;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for the obfuscated name of Retrofit 2's Retrofit, handing on to it: {@code a(Class)}
 * is create.
 */
public final class x {

    private final Retrofit retrofit;

    private x(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Retrofit.Builder: {@code a(OkHttpClient)} client, {@code a(Converter.Factory)}
     * addConverterFactory, {@code a(CallAdapter.Factory)} addCallAdapterFactory, {@code a(String)}
     * baseUrl, {@code a()} build.
     */
    public static final class Builder {

        private final Retrofit.Builder builder = new Retrofit.Builder();

        public Builder a(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public Builder a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public Builder a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public Builder a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public x a() {
            return new x(builder.build());
        }
    }
}
