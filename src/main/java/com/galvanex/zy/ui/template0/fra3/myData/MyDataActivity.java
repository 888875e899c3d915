/*
 * Builds the profile page in initView: it finds the header views, sets up one list for education
 * and one for work, then loads the user once and loads the records. UserInfoCallback fills the
 * header, and EducationListCallback and WorkListCallback fill the adapters, each reaching this
 * activity's package-private fields directly. onRestart loads only the records again; the header
 * is not refreshed.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.EducationBgAdapter;
import com.galvanex.zy.adapter.WorkExperienceAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;

/**
 * 我的资料: the user's avatar, nickname, id and school as api/user/{id} gives them, and below the
 * education and work records, each with its edit page. The records load again on the way back
 * from an edit page.
 */
public class MyDataActivity extends MyBaseActivity {

    /**
     * Package-private so that UserInfoCallback can write to them; they must be found before
     * loadUser subscribes.
     */
    ImageView ivAvatar;
    TextView tvNick;
    TextView tvId;
    TextView tvSchool;
    /**
     * Created once in initView and reused by every later loadRecords; the list callbacks read them
     * when the results arrive.
     */
    EducationBgAdapter educationAdapter;
    WorkExperienceAdapter workAdapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyDataActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_data;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_data);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new FinishClickListener(this));
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNick = findViewById(R.id.tv_nick);
        tvId = findViewById(R.id.tv_id);
        tvSchool = findViewById(R.id.tv_school);

        RecyclerView rvEducation = findViewById(R.id.rv_education);
        rvEducation.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        educationAdapter = new EducationBgAdapter(context);
        rvEducation.setAdapter(educationAdapter);
        RecyclerView rvWork = findViewById(R.id.rv_work);
        rvWork.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        workAdapter = new WorkExperienceAdapter(context);
        rvWork.setAdapter(workAdapter);

        // Runs after both adapters exist, since the callbacks use them.
        loadUser();
        loadRecords();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // An edit page may have changed a record.
        loadRecords();
    }

    private void loadUser() {
        // The id comes from the uid stored in RegionConfig, and true is passed as showDialog to
        // UserInfoCallback.
        rxManager.add(ApiFactory.createDefaultService().getUser(RegionConfig.getInstance().getUid(), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new UserInfoCallback(this, true, context)));
    }

    /**
     * Two independent requests, each with an empty parameter map; either list can fill first.
     */
    private void loadRecords() {
        rxManager.add(ApiFactory.createDefaultService().getEducationBackground(new HashMap<>(), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new EducationListCallback(this, context)));
        rxManager.add(ApiFactory.createDefaultService().getExperience(new HashMap<>(), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new WorkListCallback(this, context)));
    }
}
