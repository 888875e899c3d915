/*
 * Maps numeric environment ids to the base addresses of the API host and of the H5, MD and MT
 * hosts.
 */
package com.ma32767.common.b;

/**
 * 各枚举配置基本路径列表
 */

public class BaseUrls {
    private static final String API_URL = "http://api.app.example/";
    private static final String MD_URL = "http://md.app.example/";
    private static final String MT_URL = "http://mt.app.example/";

    private static final String H5_URL = "http://h5.app.example/";
    private static final String MD_URL_TEST = "http://md.app.example/";
    private static final String MT_URL_TEST = "http://mt.app.example/";

    /**
     * 或枚举拼接其对应的主地址
     */
    public static String getUrlByEnv(int envId) {
        // Ids other than 0 to 3 match no case and return this initial value unchanged.
        String url = "";
        switch (envId) {
            case 0:
                url = API_URL;
                break;
            case 1:
                // Id 1 resolves to the app's configured environment by looking that id up again.
                url = getUrlByEnv(AppConfigHelper.getConfiguredEnv());
                break;
            case 2:
                url = MD_URL;
                break;
            case 3:
                url = MT_URL;
                break;
        }
        return url;
    }

    /**
     * 获取开发版H5/MD Url
     */
    public static String getH5OrMdUrl(int env) {
        // Used for page hosts: id 0 gives the H5 host, 2 and 3 give the test MD and MT hosts, and
        // anything else, including 1, gives an empty string.
        String url;
        switch (env) {
            case 0:
                url = H5_URL;
                break;
            case 2:
                url = MD_URL_TEST;
                break;
            case 3:
                url = MT_URL_TEST;
                break;
            default:
                url = "";
                break;
        }
        return url;
    }

}
