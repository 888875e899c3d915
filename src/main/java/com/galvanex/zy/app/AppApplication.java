package com.galvanex.zy.app;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * The app's Application.
 */
public class AppApplication extends BaseApplication {
}
