/*
 * OkHttp interceptor that sets a request's Cache-Control according to connectivity before passing
 * it down the chain.
 */
package com.ma32767.common.b;

import java.io.IOException;

import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.NetWorkUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, requests are answered from the cache however old; online, a request that names no
 * cache rule asks the server afresh.
 */
class OfflineInterceptor implements Interceptor {
    final RetrofitClient owner;

    OfflineInterceptor(RetrofitClient owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            // header() replaces any Cache-Control the request had, so even a request with its own
            // rule reads from the cache while offline.
            request = request.newBuilder()
                    .header("Cache-Control", RetrofitClient.ONLY_IF_CACHED_AND_MAX_STALE)
                    .build();
        } else if (request.header("Cache-Control") == null) {
            request = owner.withMaxAgeZero(request);
        }
        return chain.proceed(request);
    }
}
