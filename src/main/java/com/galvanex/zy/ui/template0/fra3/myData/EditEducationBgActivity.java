/*
 * Lets the user change one education record. start packs the record's id, school and two times
 * into a Bundle, initView fills the fields from it, and the save button calls save through
 * EducationSaveClickListener. save turns the month text back into seconds with MonthText and sends
 * it with updateEducationBackground under the same id; SaveResultCallback then closes the page.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.EducationBgItem;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits one education record: its school and its enrolment and leaving months. A saved record is
 * checked again by the school.
 */
public class EditEducationBgActivity extends MyBaseActivity {

    /**
     * The record's id from the Bundle, read in initView and used by save to address the update; it
     * is 0 if the Bundle lacks it.
     */
    int id;
    EditText etSchool;
    EditText etEnrolTime;
    EditText etLeaveTime;

    public static void start(BaseActivity activity, EducationBgItem item) {
        Bundle args = new Bundle();
        args.putInt("id", item.getId());
        args.putString("school_name", item.getSchool_name());
        // String.valueOf keeps whatever the getter returns, and a null object becomes the text
        // "null", which MonthText.of shows as an empty field.
        args.putString("begin_time", String.valueOf(item.getBegin_time()));
        args.putString("end_time", String.valueOf(item.getEnd_time()));
        activity.startActivity(EditEducationBgActivity.class, args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_education_bg;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.education_bg);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new FinishClickListener(this));
        etSchool = findViewById(R.id.et_school);
        etEnrolTime = findViewById(R.id.et_enrol_time);
        etLeaveTime = findViewById(R.id.et_leave_time);
        findViewById(R.id.bt_save).setOnClickListener(new EducationSaveClickListener(this));

        Bundle args = getIntent().getExtras();
        id = args.getInt("id");
        etSchool.setText(args.getString("school_name"));
        // An unchanged field is sent back as the first second of its month, which can differ from
        // the seconds that were received.
        etEnrolTime.setText(MonthText.of(args.getString("begin_time")));
        etLeaveTime.setText(MonthText.of(args.getString("end_time")));
    }

    /**
     * Checks the school, then the two months (the leaving month may stay empty), showing the first
     * problem on its field; then sends the record.
     */
    final void save() {
        String school = etSchool.getText().toString().trim();
        if (FormatUtil.stringIsEmpty(school)) {
            BrowserUtil.showError(etSchool, getString(R.string.school) + getString(R.string.not_empty));
            return;
        }
        // An empty enrolment field gives "" here and is refused, so unlike the leaving month it
        // can't be left blank.
        String begin = MonthText.toSeconds(etEnrolTime.getText().toString());
        if (FormatUtil.stringIsEmpty(begin)) {
            BrowserUtil.showError(etEnrolTime, getString(R.string.into_school_time) + getString(R.string.illegality));
            return;
        }
        String end = MonthText.toSeconds(etLeaveTime.getText().toString());
        // Only null, meaning text the month pattern can't read, is refused; an empty leaving field
        // gives "" and is sent as an empty end_time.
        if (end == null) {
            BrowserUtil.showError(etLeaveTime, getString(R.string.leave) + getString(R.string.illegality));
            return;
        }
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "school_name", school);
        ParamsUtils.put(params, "begin_time", begin);
        ParamsUtils.put(params, "end_time", end);
        rxManager.add(ApiFactory.createDefaultService().updateEducationBackground(id, params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new SaveResultCallback(this)));
    }
}
