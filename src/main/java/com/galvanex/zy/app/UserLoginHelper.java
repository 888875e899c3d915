/*
 * Finishes a successful login or registration. The returned user data goes into the RegionConfig
 * singleton, then either the profile screen opens or BrowserUtil.open runs, and the calling screen
 * is finished in both cases.
 */
package com.galvanex.zy.app;

import com.galvanex.zy.ui.other.PerfectUserDataActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.basebean.UserResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxManager;

/**
 * What follows a login or a new account: the session is kept, then the user completes the profile
 * or reaches the main screen.
 */
public class UserLoginHelper {

    /**
     * @param fromRegister whether the account was just created, so its profile is still to be
     *                     completed
     */
    public static void handleLoginSuccess(BaseActivity context, UserResult.UserData data, RxManager rxManager, boolean fromRegister) {
        RegionConfig.getInstance().setUserData(data);
        // A new account always goes to the profile screen. An existing one goes there only while
        // needsUserData says so, and that check is made after the data above has been stored.
        if (fromRegister || RegionConfig.getInstance().needsUserData()) {
            PerfectUserDataActivity.start(context);
        } else {
            BrowserUtil.open(context);
        }
        ActivityUtil.finish(context);
    }
}
