/*
 * Shows a grid of entry tiles and routes each tap to a screen. Five tiles (friend, job, shop, app,
 * book) open one shared web page that differs only in its module key. The remaining tiles start
 * native activities for live streaming, scanning, pay and receipt codes, shake, courses and
 * circles. getInstance creates a static instance on demand and onDestroy clears it, so the next
 * request after destruction builds a fresh fragment.
 */
package com.galvanex.zy.ui.template1.fra2;

import android.view.View;

import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseFragment;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.circle.CircleActivity;
import com.galvanex.zy.ui.template0.fra2.course.CourseActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ReceiptCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ShakeActivity;
import com.ma32767.common.b.AppConfigHelper;
import com.ma32767.common.b.BaseUrls;
import com.ma32767.common.baseapp.RegionConfig;

public class Fra2Fragment extends MyBaseFragment {
    /**
     * Holds a value only between the first getInstance call and onDestroy, and is null otherwise.
     */
    private static Fra2Fragment instance;

    public static Fra2Fragment getInstance() {
        if (instance == null) {
            instance = new Fra2Fragment();
        }
        return instance;
    }

    public void initExtra() {

    }

    @Override
    public void onDestroy() {
        // Clearing it before super.onDestroy means a later getInstance never hands back this
        // destroyed fragment.
        instance = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_2;
    }

    @Override
    protected void initView() {
        initExtra();
    }

    /**
     * Built once when the fragment object is created, so the environment URL and the token are
     * read at that moment and not on each tap. The single %s is the module key that String.format
     * fills in. For example, "friend" gives ...h5/nav?m=friend&is_app=1&token= followed by the
     * token.
     */
    String h5Url = BaseUrls.getH5OrMdUrl(AppConfigHelper.getEnv()) + "h5/nav?m=%s&is_app=1&token="
            + RegionConfig.getInstance().getToken();

    /**
     * Every id listed here needs a matching case below; an id without one reaches default and the
     * tap does nothing.
     */
    @OnClick({R.id.line_scan_code, R.id.line_receipt, R.id.rel_circle,
            R.id.line_pay, R.id.rel_pal, R.id.rel_work, R.id.line_shake_one_shake, R.id.rel_live, R.id.rel_shopping,
            R.id.rel_desktop, R.id.rel_course, R.id.rel_book
    })
    public void onViewClicked(View view) {
        // Web tiles only differ in the module key.
        switch (view.getId()) {
            //朋友
            case R.id.rel_pal:
                ShowWebActivity.open(context, String.format(h5Url, "friend"));
                break;
            //工作
            case R.id.rel_work:
                ShowWebActivity.open(context, String.format(h5Url, "job"));
                break;
            //商城
            case R.id.rel_shopping:
                ShowWebActivity.open(context, String.format(h5Url, "shop"));
                break;
            //第二桌面
            case R.id.rel_desktop:
                ShowWebActivity.open(context, String.format(h5Url, "app"));
                break;
            //书籍
            case R.id.rel_book:
                ShowWebActivity.open(context, String.format(h5Url, "book"));
                break;
            //直播
            case R.id.rel_live:
                // From here on, each tile starts a native screen with the fragment's context
                // instead of the web page.
                LiveStreamingActivity.start(context);
                break;
            //扫一扫
            case R.id.line_scan_code:
                ScanActivity.start(context);
                break;
            //付款码
            case R.id.line_pay:
                PayCodeActivity.start(context);
                break;
            //收款码
            case R.id.line_receipt:
                ReceiptCodeActivity.start(context);
                break;
            //摇一摇
            case R.id.line_shake_one_shake:
                ShakeActivity.start(context);
                break;
            //课程
            case R.id.rel_course:
                CourseActivity.start(context);
                break;
            //圈子
            case R.id.rel_circle:
                CircleActivity.start(context);
                break;
            default:
                break;
        }
    }


}
