/*
 * Form screen for applying as an anchor, sent to the server as type 1: the user picks photos,
 * writes an introduction and a speciality, then submits. initView sets up the toolbar and photo
 * grid, fills the form from a LiveInfoBroadcastBean passed in the intent under "content", and
 * binds a RequestPresenter to an UploadModel. Submitting validates the fields, stores them in the
 * params map and asks the presenter to upload the chosen photos. submitCreate and submitUpdate
 * send a params map to createVideo or updateLive, and both report to an AnchorFormSubmitCallback.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.mvp.upload.presenter.RequestPresenter;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplyAnchorActivity0 extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;
    @BindView(R.id.et_person_intro)
    AppCompatEditText etPersonIntro;
    @BindView(R.id.et_speciality)
    AppCompatEditText etSpeciality;

    /**
     * Null when the screen is opened through startNew or without a "content" extra; submitUpdate
     * needs it non-null because it reads the bean's id.
     */
    LiveResult.LiveInfoBroadcastBean liveInfo;

    PhotoGridAdapter picAdapter;
    private RequestPresenter presenter;
    //上传的参数
    HashMap<String, String> params = new HashMap<>();
    /**
     * Written by validateInput as each check passes, then read by onViewClicked once every check
     * has passed.
     */
    private String introText;
    private String specialityText;

    private void initPicGrid() {
        picAdapter = new PhotoGridAdapter(this, AppConstants.MAX_PHOTOS,new PicPickListener(this));
        gvPic.setAdapter(picAdapter);
    }
    private void initUploadPresenter() {
        presenter = new RequestPresenter();
        ApplyAnchorPresenterCallback callback = new ApplyAnchorPresenterCallback(this);
        callback.context = baseActivity;
        callback.presenter = presenter;
        presenter.activity = baseActivity;
        presenter.bind(new UploadModel(), callback);
    }
    private void initToolbar() {
        tvTitle.setText(R.string.apply_anchor);
        tBar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }
    private void fillLiveInfo() {
        // The key "content" must match the one start() uses; when the extra is missing or null,
        // the form stays empty.
        liveInfo = getIntent().getParcelableExtra("content");
        if (liveInfo != null) {
            picAdapter.c(BrowserUtil.split(liveInfo.getCover()));
            etPersonIntro.setText(liveInfo.getIntroduction());
            etSpeciality.setText(liveInfo.getTags());
        }
    }
    /**
     * Checks run in screen order and stop at the first failure: no photo shows a toast, and an
     * empty introduction or speciality marks that field with an error. For example, with one photo
     * and an empty introduction it returns false at the second check, and specialityText keeps
     * whatever it held before.
     */
    private boolean validateInput(){
        if (picAdapter.getPhotoCount()==0){
            ToastUitl.showShort(getString(R.string.please_select)+getString(R.string.picture));
            return false;
        }
        introText = etPersonIntro.getText().toString();
        if (FormatUtil.stringIsEmpty(introText)){
            BrowserUtil.showError(etPersonIntro,getString(R.string.please_input_));
            return false;
        }
        specialityText = etSpeciality.getText().toString();
        if (FormatUtil.stringIsEmpty(specialityText)){
            BrowserUtil.showError(etSpeciality,getString(R.string.please_input_));
            return false;
        }
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_apply_anchor_0;
    }

    @Override
    public void initView() {
        // initPicGrid must run before fillLiveInfo, which hands the saved photos to picAdapter;
        // the presenter is only needed once the user submits.
        initToolbar();
        initPicGrid();
        fillLiveInfo();
        initUploadPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 291 that carry RESULT_OK and data are added to the grid,
        // so a cancelled pick leaves the photos as they are.
        if (requestCode==291){
            if (resultCode==RESULT_OK&&data!=null){
                ArrayList<String> photoList = data.getStringArrayListExtra("result");
                picAdapter.a(photoList);
            }
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.bt_check)
    public void onViewClicked() {
        // validateInput must run first because it fills introText and specialityText. The type
        // value 1 sets this form apart from ApplyAnchorActivity1, which sends 2, and the text
        // fields wait in params while the photos upload.
        if (validateInput()){
            ParamsUtils.put(params,"type","1");
            ParamsUtils.put(params,"introduction",introText);
            ParamsUtils.put(params,"tags",specialityText);
            presenter.uploadImages(picAdapter.getPhotos());
        }
    }

    /**
     * 提交（创建）
     */
    void submitCreate(HashMap<String, String> params) {
        ApiFactory.createDefaultService().createVideo(params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new AnchorFormSubmitCallback(this,baseActivity));
    }
    /**
     * 提交（更新信息）
     */
    void submitUpdate(HashMap<String, String> params) {
        // liveInfo.getId() throws NullPointerException if the screen was opened through startNew.
        ApiFactory.createDefaultService().updateLive(liveInfo.getId(),params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new AnchorFormSubmitCallback(this,baseActivity));
    }

    /**
     * The bean may be null; fillLiveInfo reads it back under the same "content" key.
     */
    public static void start(BaseActivity activity, LiveResult.LiveInfoBroadcastBean oneToMany) {
        Bundle args = new Bundle();
        args.putParcelable("content", oneToMany);
        activity.startActivity(ApplyAnchorActivity0.class,args);
    }

    public static void startNew(BaseActivity activity) {
        // Passing null opens an empty form for a first application.
        start(activity,null);
    }
}
