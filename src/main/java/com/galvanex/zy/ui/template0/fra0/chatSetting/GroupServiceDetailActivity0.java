/*
 * Shows one group service's pictures stacked vertically, fetched by the id passed under "id". It
 * also opens a web page when the button bound in GroupServiceDetailActivity0_ViewBinding is
 * tapped. The fields are filled by that binding class, so initView relies on them being bound
 * before it sets the title and back button. initView then requests the service through
 * GroupServiceDetailCallback. showPictures and showServiceData take the pictures and data once
 * they are known, and onViewClicked does nothing until serviceUrl holds a non-empty value.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.List;

/**
 * A group service of type house-second: its pictures, and its page opened from the button.
 */
public class GroupServiceDetailActivity0 extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_pics)
    LinearLayout linePics;

    /**
     * Stays null until something assigns it; onViewClicked ignores taps while it is null or empty.
     */
    String serviceUrl;
    GroupServiceResult.ServiceDataBean serviceData;

    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity(GroupServiceDetailActivity0.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_service_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.group_service);
        tBar.setNavigationOnClickListener(new GroupServiceDetailBackListener(this));
        // getIntExtra falls back to 0 when no id was passed.
        rxManager.add(ApiFactory.createDefaultService().getGroupServiceResult(getIntent().getIntExtra("id", 0),
                ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.<GroupServiceResult>applySchedulers())
                .subscribe(new GroupServiceDetailCallback(this, true, context)));
    }

    /** One picture under another. */
    void showPictures(List<String> pictures) {
        // Old pictures are cleared first, so a second call replaces the list instead of adding to
        // it. An empty list leaves the area blank.
        linePics.removeAllViews();
        for (String picture : pictures) {
            ImageView image = new ImageView(context);
            // Combined with full width and wrap_content height below, adjustViewBounds lets each
            // picture keep its aspect ratio as it scales to the width.
            image.setAdjustViewBounds(true);
            linePics.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // The view is added before loading starts, so GlideImageHelper fills an image that
            // already has its layout size.
            GlideImageHelper.loadImage(context, image, picture);
        }
    }

    void showServiceData(GroupServiceResult.ServiceDataBean data) {
        serviceData = data;
    }

    /** Opens the service's page. */
    public void onViewClicked() {
        // Both checks are needed: null is the field's start value, and an empty string gives no
        // page to open.
        if (serviceUrl != null && !serviceUrl.isEmpty()) {
            ShowWebActivity.open(context, serviceUrl);
        }
    }
}
