/*
 * Static helpers that build ApiService proxies and the shared OkHttp client through
 * RetrofitClient, selected by a service type. The default variants read that type from
 * AppConfigHelper on every call rather than caching it.
 */
package com.galvanex.zy.api;

import androidx.annotation.NonNull;

import com.ma32767.common.b.AppConfigHelper;
import com.ma32767.common.b.RetrofitClient;

import okhttp3.OkHttpClient;

public class ApiFactory {

    public static ApiService createService(int serviceType) {
        return RetrofitClient.getService(serviceType, ApiService.class);
    }

    public static ApiService createDefaultService() {
        return createService(AppConfigHelper.getServiceType());
    }

    public static OkHttpClient createHttpClient() {
        return RetrofitClient.getClient(AppConfigHelper.getServiceType(), ApiService.class);
    }
    @NonNull
    public static String getBaseUrl() {
        return RetrofitClient.cacheControlHeader();
    }
    /**
     * The result fits the Cache-Control header parameter that many ApiService calls take.
     */
    public static String getCacheControl(long maxStale) {
        return RetrofitClient.cacheControlForStale(maxStale);
    }
}
