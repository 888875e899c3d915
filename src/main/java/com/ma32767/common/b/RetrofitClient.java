/*
 * Builds and caches one Retrofit service per pair of environment id and service interface. Each
 * client gets fixed timeouts, a network interceptor that copies the request's Cache-Control onto
 * responses, a header interceptor and one static 100 MB disk cache; only the configured
 * environment also gets the offline interceptor. Responses are parsed by Gson, and calls run on
 * the RxJava io scheduler against the base URL from BaseUrls. The static helpers build the
 * Cache-Control values, switching to cache-only reads when the network is down.
 */
package com.ma32767.common.b;

import android.util.ArrayMap;
import android.util.SparseArray;
import rx.schedulers.Schedulers;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.MultiLanguageUtil;
import com.ma32767.common.commonutils.NetWorkUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Retrofit2 客户端
 *
 * @param <T> Service类型
 */

public class RetrofitClient<T> {

    /**
     * 连接超时时间（ms）
     */
    public static final int CONNECT_TIMEOUT = 10000;
    /**
     * 读超时时间（ms）
     */
    public static final int READ_TIMEOUT = 40000;
    public OkHttpClient client;
    public Retrofit retrofit;
    public T service;

    private final Interceptor cacheControlInterceptor = new CacheControlInterceptor(this);
    private final Interceptor offlineInterceptor = new OfflineInterceptor(this);

    /**
     * Integer.MAX_VALUE seconds, the same 2147483647 written into ONLY_IF_CACHED_AND_MAX_STALE.
     */
    public static final long MAX_STALE = Integer.MAX_VALUE;
    /**
     * 每次发请求的时候从服务其拿去数据的新鲜度设置
     */
    public static final String MAX_AGE_ZERO = "max-age=0";
    public static final String MAX_STALE_PREFIX = "max-stale=";
    /**
     * 没有网络的话接着访问缓存
     */
    public static final String ONLY_IF_CACHED_AND_MAX_STALE = "only-if-cached, max-stale=2147483647";

    /**
     * E.g. 3600 gives max-stale=3600.
     */
    public static String maxStaleHeader(long maxStale) {
        return MAX_STALE_PREFIX + maxStale;
    }

    @NonNull
    public static String cacheControlHeader() {
        // Online, every response must be revalidated; offline, only the cache is read and entries
        // of any age are accepted.
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? MAX_AGE_ZERO : ONLY_IF_CACHED_AND_MAX_STALE;
    }

    public static String cacheControlForStale(long maxStale) {
        // Online, cached data up to maxStale seconds old is accepted; offline, it falls back to
        // the cache-only value.
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? maxStaleHeader(maxStale) : ONLY_IF_CACHED_AND_MAX_STALE;
    }

    Request withMaxAgeZero(Request original) {
        return original.newBuilder()
                .header("Cache-Control", MAX_AGE_ZERO)
                .removeHeader("Pragma")
                .build();
    }

    /**
     * 为了使请求方便，不单独处理各请求的上下文，拦截器统一拼接
     */
    Request addCommonParams(Request original) {
        // setEncodedQueryParameter replaces any existing lang or token instead of adding a
        // duplicate, and the value is inserted as already encoded.
        HttpUrl.Builder urlBuilder = original.url()
                .newBuilder()
                .setEncodedQueryParameter("lang", MultiLanguageUtil.lang);//多语言
        // The token is appended only for a logged-in user.
        if (RegionConfig.isLoggedIn()) {
            urlBuilder.setEncodedQueryParameter("token", RegionConfig.getInstance().getToken());
        }
        HttpUrl url = urlBuilder.build();

        // Method and body pass through unchanged; only the URL differs.
        return original.newBuilder()
                .method(original.method(), original.body())
                .url(url)
                .build();
    }

    private RetrofitClient(int envId, Class<T> service) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        File fileCache = new File(BaseApplication.getAppContext().getCacheDir(), "okhttp_cache");
        // 100 * 1024 * 1024 = 104857600 bytes of disk cache, one for every client, as one
        // directory takes one cache.
        if (cache == null) {
            // Static and built by the first client only, so every later client, for any
            // environment, shares it.
            cache = new Cache(fileCache, 100 * 1024 * 1024);
        }
        CommonHeaderInterceptor headerInterceptor = new CommonHeaderInterceptor(this);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(cacheControlInterceptor)
                .addInterceptor(headerInterceptor)
                .cache(cache);
        // Only the client for the currently configured environment gets the offline interceptor.
        if (envId == AppConfigHelper.getConfiguredEnv()) {
            builder.addInterceptor(offlineInterceptor);
        }

        client = builder.build();

        // Dates use an ISO-like pattern with a numeric zone offset such as +0800, and null fields
        // are still written out.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        // Through the Rx adapter, calls subscribe on the io scheduler, so callers need not pick
        // one.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                //异步
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                //基础路径
                .baseUrl(BaseUrls.getUrlByEnv(envId))
                .build();

        this.service = retrofit.create(service);
    }

    /**
     * Both accessors share the lazily built client for the pair; API 19 is required because
     * android.util.ArrayMap needs it.
     */
    @RequiresApi(api = 19)
    public static <T> OkHttpClient getClient(int envId, Class<T> service) {
        return getOrCreate(envId, service).client;
    }

    @RequiresApi(api = 19)
    public static <T> T getService(int envId, Class<T> service) {
        return getOrCreate(envId, service).service;
    }

    private static Cache cache;

    /**
     * Two-level lookup from environment id to a map of service interface to client, sized at first
     * for four environments.
     */
    private static SparseArray<ArrayMap<Class, RetrofitClient>> clientCache =
            new SparseArray<ArrayMap<Class, RetrofitClient>>(4);

    @RequiresApi(api = 19)
    private static <T> RetrofitClient<T> getOrCreate(int envId, Class<T> service) {
        RetrofitClient<T> client;
        // An unknown environment gets a new map holding its first client; a known one reuses a
        // stored client or adds one for a new interface, so each pair is built once.
        ArrayMap<Class, RetrofitClient> typedCache = clientCache.get(envId);
        if (typedCache == null) {
            typedCache = new ArrayMap<>();
            client = new RetrofitClient<T>(envId, service);
            typedCache.put(service, client);
            clientCache.put(envId, typedCache);
        } else {
            client = typedCache.get(service);
            if (client == null) {
                client = new RetrofitClient<T>(envId, service);
                typedCache.put(service, client);
            }
        }
        return client;
    }
}
