/*
 * Lets the user change one work record. start copies the id, company, occupation and two times
 * into a Bundle, and initView shows them, with the times turned into month text by MonthText. The
 * save button calls save through WorkSaveClickListener. save checks the fields in screen order,
 * converts the months back to seconds and sends them with putEmployment under the record's id,
 * after which SaveResultCallback closes the page.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.WorkExperienceItem;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits one work record: the company, the position, and the months of entry and leaving.
 */
public class EditWorkExperienceActivity extends MyBaseActivity {

    /**
     * Read from the Bundle in initView and passed by save to putEmployment to name the record; a
     * missing extra reads as 0.
     */
    int id;
    EditText etCompany;
    EditText etPosition;
    EditText etEntryTime;
    EditText etDimissionTime;

    public static void start(BaseActivity activity, WorkExperienceItem item) {
        Bundle args = new Bundle();
        args.putInt("id", item.getId());
        args.putString("company_name", item.getCompany_name());
        args.putString("occupation", item.getOccupation());
        // The times travel as text; a value that doesn't parse as a number, such as "null", is
        // shown as an empty field by MonthText.of.
        args.putString("begin_time", String.valueOf(item.getBegin_time()));
        args.putString("end_time", String.valueOf(item.getEnd_time()));
        activity.startActivity(EditWorkExperienceActivity.class, args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_work_experience;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.work_experience);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new FinishClickListener(this));
        etCompany = findViewById(R.id.et_company);
        etPosition = findViewById(R.id.et_position);
        etEntryTime = findViewById(R.id.et_entry_time);
        etDimissionTime = findViewById(R.id.et_dimission_time);
        findViewById(R.id.bt_save).setOnClickListener(new WorkSaveClickListener(this));

        Bundle args = getIntent().getExtras();
        id = args.getInt("id");
        etCompany.setText(args.getString("company_name"));
        etPosition.setText(args.getString("occupation"));
        etEntryTime.setText(MonthText.of(args.getString("begin_time")));
        etDimissionTime.setText(MonthText.of(args.getString("end_time")));
    }

    /**
     * Checks the company, the position and the two months (the leaving month may stay empty),
     * showing the first problem on its field; then sends the record.
     */
    final void save() {
        // Fields are checked top to bottom and save stops at the first failure, so only one error
        // shows at a time.
        String company = etCompany.getText().toString().trim();
        if (FormatUtil.stringIsEmpty(company)) {
            BrowserUtil.showError(etCompany, getString(R.string.company_name) + getString(R.string.not_empty));
            return;
        }
        // The position is trimmed like the company, so a field of only spaces counts as empty.
        String position = etPosition.getText().toString().trim();
        if (FormatUtil.stringIsEmpty(position)) {
            BrowserUtil.showError(etPosition, getString(R.string.position) + getString(R.string.not_empty));
            return;
        }
        // The entry month must be given: its empty text becomes "" from toSeconds and fails this
        // check.
        String begin = MonthText.toSeconds(etEntryTime.getText().toString());
        if (FormatUtil.stringIsEmpty(begin)) {
            BrowserUtil.showError(etEntryTime, getString(R.string.entry_time) + getString(R.string.illegality));
            return;
        }
        String end = MonthText.toSeconds(etDimissionTime.getText().toString());
        // The dimission month may be left blank, since "" is not null; only text that the strict
        // parser rejects stops here.
        if (end == null) {
            BrowserUtil.showError(etDimissionTime, getString(R.string.dimission_time) + getString(R.string.illegality));
            return;
        }
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "company_name", company);
        ParamsUtils.put(params, "occupation", position);
        ParamsUtils.put(params, "begin_time", begin);
        ParamsUtils.put(params, "end_time", end);
        rxManager.add(ApiFactory.createDefaultService().putEmployment(id, params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new SaveResultCallback(this)));
    }
}
