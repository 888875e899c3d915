package com.ma32767.common.commonutils;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * Sizes on this screen.
 */
public class DisplayUtil {

    public static int dip2px(float dip) {
        float density = BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
