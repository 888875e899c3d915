/*
 * Answers every environment question with one compile-time constant. The configured environment,
 * the web pages and the default API service therefore always agree, and changing the constant
 * moves all three together.
 */
package com.ma32767.common.b;

/**
 * The environment this build talks to (see BaseUrls: 0 API, 2 MD, 3 MT; 1 stands for the
 * configured one).
 */
public class AppConfigHelper {

    private static final int CONFIGURED_ENV = 0;

    public static int getConfiguredEnv() {
        return CONFIGURED_ENV;
    }

    /** The environment whose web pages the app opens. */
    public static int getEnv() {
        return CONFIGURED_ENV;
    }

    /** The environment of the default API service. */
    public static int getServiceType() {
        return CONFIGURED_ENV;
    }
}
