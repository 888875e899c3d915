/*
 * Shows one group service's pictures stacked vertically, fetched by the id passed under "id". It
 * reuses the house-second layout with that layout's open button hidden. initView looks up its own
 * views, sets the title and back button, then requests the service through
 * GroupServiceDetail1Callback. showPictures and showServiceData take the pictures and data once
 * they are known. serviceUrl is held, but no control on this screen reads it.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.List;

/**
 * A group service of type house-rent: its pictures.
 */
public class GroupServiceDetailActivity1 extends MyBaseActivity {
    Toolbar tBar;
    TextView tvTitle;
    LinearLayout linePics;

    String serviceUrl;
    GroupServiceResult.ServiceDataBean serviceData;

    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity(GroupServiceDetailActivity1.class, bundle);
    }

    @Override
    public int getLayoutId() {
        // The same layout as GroupServiceDetailActivity0, which is why tv_open has to be hidden in
        // initView.
        return R.layout.act_group_service_detail;
    }

    @Override
    public void initView() {
        tBar = findViewById(R.id.t_bar);
        tvTitle = findViewById(R.id.tv_title);
        linePics = findViewById(R.id.line_pics);
        // The page button belongs to the house-second screen only.
        findViewById(R.id.tv_open).setVisibility(android.view.View.GONE);
        tvTitle.setText(R.string.group_service);
        tBar.setNavigationOnClickListener(new GroupServiceDetail1BackListener(this));
        // getIntExtra falls back to 0 when no id was passed.
        rxManager.add(ApiFactory.createDefaultService().getGroupServiceResult(getIntent().getIntExtra("id", 0),
                ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.<GroupServiceResult>applySchedulers())
                .subscribe(new GroupServiceDetail1Callback(this, true, context)));
    }

    /** One picture under another. */
    void showPictures(List<String> pictures) {
        // Clearing first means each call shows exactly the given pictures; an empty list leaves
        // the area blank.
        linePics.removeAllViews();
        for (String picture : pictures) {
            ImageView image = new ImageView(context);
            // With full width and wrap_content height, adjustViewBounds keeps each picture's
            // aspect ratio as it scales to the width.
            image.setAdjustViewBounds(true);
            linePics.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Loading starts only after the view is added to linePics.
            GlideImageHelper.loadImage(context, image, picture);
        }
    }

    void showServiceData(GroupServiceResult.ServiceDataBean data) {
        serviceData = data;
    }
}
