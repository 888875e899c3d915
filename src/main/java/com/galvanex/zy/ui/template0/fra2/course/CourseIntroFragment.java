/*
 * Intro tab of the course screens: bindData copies the teacher's photo, name and title, the period
 * and study counts, and the introduction text from a CourseResult into its bound views.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.CourseData;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.ma32767.common.glideUtil.GlideImageHelper;

public class CourseIntroFragment extends CourseListFragment<CourseResult>{

    @Override
    protected int getLayoutId() {
        return R.layout.fra_course_intro;
    }

    public static CourseIntroFragment newInstance() {
        return new CourseIntroFragment();
    }

    @BindView(R.id.tv_nick) TextView tvNick;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.tv_period_num) TextView tvPeriodNum;
    @BindView(R.id.tv_learn_num) TextView tvLearnNum;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.iv_avatar) ImageView ivAvatar;

    @Override
    public void bindData(CourseResult result) {
        // result and its data object must both be non-null here, since every line below reads from
        // data.
        CourseData data = result.getData();
        GlideImageHelper.loadAvatar(context, ivAvatar, data.getTeacher_photo());
        tvNick.setText(data.getTeacher_name());
        tvDesc.setText(data.getTeacher_title());
        // Concatenating with an empty string turns the count into text, so setText never takes a
        // number as a resource id.
        tvPeriodNum.setText(data.getPeriod() + "");
        tvLearnNum.setText(data.getStudy_count() + "");
        tvContent.setText(data.getIntroduction());
    }

}
