/*
 * Runs one shake sequence off the main thread, posting MSG_SHAKE, MSG_VIBRATE and MSG_RESET to the
 * activity's handler with about 500 ms between them.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import com.ma32767.common.commonutils.LogUtils;

class ShakeSequenceThread extends Thread {

    final ShakeActivity activity;

    ShakeSequenceThread(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            LogUtils.logi("ShakeActivityonSensorChanged: 摇动");
            // 1: shake start, 2: vibrate again, 3: reset and request result
            activity.myHandler.obtainMessage(ShakeActivity.MSG_SHAKE).sendToTarget();
            Thread.sleep(500);
            activity.myHandler.obtainMessage(ShakeActivity.MSG_VIBRATE).sendToTarget();
            Thread.sleep(500);
            activity.myHandler.obtainMessage(ShakeActivity.MSG_RESET).sendToTarget();
        } catch (InterruptedException e) {
            // An interrupt during either sleep skips the later messages; without MSG_RESET,
            // isShaking is never cleared and further shakes are not detected.
            e.printStackTrace();
        }
    }
}
