/*
 * Form screen for applying as a one-to-one anchor, sent as type 2. It collects photos, an
 * introduction, an audio price, a video price and a list of skills. When a LiveInfoOne2oneBean
 * arrives under "content", fillLiveInfo prefills the fields and loadLiveDetail requests the full
 * detail for that id. Submitting validates the fields in order, stores them in the params map
 * together with the skill list as JSON, and asks the RequestPresenter to upload the chosen photos.
 * Photo picking goes out with request code 291 and returns through onActivityResult, which adds
 * the picked photos to the grid.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveAbilityAdapter;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.LiveAbilityItem;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.mvp.upload.presenter.RequestPresenter;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplyAnchorActivity1 extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;
    @BindView(R.id.et_person_intro)
    AppCompatEditText etPersonIntro;
    @BindView(R.id.et_money_audio)
    AppCompatEditText etMoneyAudio;
    @BindView(R.id.et_money_video)
    AppCompatEditText etMoneyVideo;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Null after startNew; loadLiveDetail and submitUpdate both read its id, so they can only run
     * when a bean was passed in.
     */
    LiveResult.LiveInfoOne2oneBean liveInfo;

    private PhotoGridAdapter picAdapter;
    private RequestPresenter presenter;
    //上传的参数
    HashMap<String, String> params = new HashMap<>();
    /**
     * Written by validateInput one check at a time, then read by the submit branch once every
     * check has passed.
     */
    private String introText;
    private String audioPriceText;
    private String videoPriceText;
    /**
     * Holds the skill rows: each add click appends a new item, and submit sends its toJsonString
     * output under "skill".
     */
    LiveAbilityAdapter skillAdapter;

    private void initToolbar() {
        tvTitle.setText(R.string.apply_anchor);
        tBar.setNavigationOnClickListener(new ToolbarBackListenerOneToOne(this));
    }
    private void fillLiveInfo() {
        liveInfo = getIntent().getParcelableExtra("content");
        if (liveInfo != null) {
            // Sits inside the null check because it reads liveInfo.getId().
            loadLiveDetail();
            picAdapter.c(BrowserUtil.split(liveInfo.getPics()));
            etPersonIntro.setText(liveInfo.getIntroduction());
            // String concatenation turns each price into text before setText receives it.
            etMoneyAudio.setText(liveInfo.getChat_price()+"");
            etMoneyVideo.setText(liveInfo.getStudy_price()+"");
        }
    }
    /**
     * Stops at the first gap: no photo shows a toast, then the introduction, audio price and video
     * price are checked in that order, and an empty one gets an inline error. For example, a
     * filled introduction with an empty audio price returns false before videoPriceText is read.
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
        audioPriceText = etMoneyAudio.getText().toString();
        if (FormatUtil.stringIsEmpty(audioPriceText)){
            BrowserUtil.showError(etMoneyAudio,getString(R.string.please_input_));
            return false;
        }
        videoPriceText = etMoneyVideo.getText().toString();
        if (FormatUtil.stringIsEmpty(videoPriceText)){
            BrowserUtil.showError(etMoneyVideo,getString(R.string.please_input_));
            return false;
        }
        return true;
    }
    /**
     * The subscription goes into the base class's rxManager rather than being left unheld.
     */
    private void loadLiveDetail() {
        super.rxManager
                .add(ApiFactory.createDefaultService()
                .getLiveDetail(liveInfo.getId(), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new LoadLiveInfoCallback(this,true,baseActivity)));

    }
    /**
     * The picker asks only for the slots still free. For example, if AppConstants.MAX_PHOTOS is 9
     * and 3 photos are chosen, it allows 6. Its request code 291 must match onActivityResult.
     */
    private void initPicGrid() {
        // The lambda reads picAdapter only when a cell is clicked, and the field is already
        // assigned by then, even though the reference appears inside the field's own constructor
        // call.
        picAdapter = new PhotoGridAdapter(this, AppConstants.MAX_PHOTOS,
                position -> BrowserUtil.pickPhotos(baseActivity
                        , AppConstants.MAX_PHOTOS - picAdapter.getPhotoCount()
                        , 291));
        gvPic.setAdapter(picAdapter);
    }
    private void initUploadPresenter() {
        presenter = new RequestPresenter();
        OneToOnePresenterCallback callback = new OneToOnePresenterCallback(this);
        callback.context = baseActivity;
        callback.presenter = presenter;
        presenter.activity = baseActivity;
        presenter.bind(new UploadModel(), callback);
    }
    /**
     * 价格输入限制
     */
    private void initPriceFilters() {
        // Both price fields get the same filter array from InputFilterUtil, which replaces any
        // filters they had before.
        etMoneyAudio.setFilters(InputFilterUtil.getWholeAmountFilter());
        etMoneyVideo.setFilters(InputFilterUtil.getWholeAmountFilter());
    }
    /**
     * 填充技能列表
     */
    private void initSkillList() {
        skillAdapter = new LiveAbilityAdapter(baseActivity);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(baseActivity));
        GridLayoutUtil.applyDecoration(rv);
        rv.setAdapter(skillAdapter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_apply_anchor_1;
    }

    @Override
    public void initView() {
        // initPicGrid must come before fillLiveInfo, which passes the saved photos to picAdapter.
        // initPriceFilters runs after the prefill, so the filters shape only what the user types
        // afterwards.
        initToolbar();
        initPicGrid();
        initSkillList();
        fillLiveInfo();
        initUploadPresenter();
        initPriceFilters();
    }

    @OnClick({R.id.line_add_phone,R.id.bt_check})
    public void onViewClicked(View view) {
        // line_add_phone and bt_check share this handler, and the view id picks the branch.
        switch (view.getId()) {
            case R.id.line_add_phone:
                // The current getSize() is passed as the first argument, together with a new
                // LiveAbilityItem.
                skillAdapter.a(skillAdapter.getSize(), new LiveAbilityItem());
                break;
            case R.id.bt_check:
                // validateInput must come first because it fills introText and both price strings.
                // The skill list is not checked, so an empty skill list does not block submission.
                // The type value 2 marks the one-to-one form, while ApplyAnchorActivity0 sends 1.
                if (validateInput()){
                    ParamsUtils.put(params,"type","2");
                    ParamsUtils.put(params,"introduction",introText);
                    ParamsUtils.put(params,"chat_price",audioPriceText);
                    ParamsUtils.put(params,"study_price",videoPriceText);
                    ParamsUtils.put(params,"skill",skillAdapter.toJsonString());
                    presenter.uploadImages(picAdapter.getPhotos());

                }
                break;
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
        // Reads liveInfo.getId(), so it needs a bean passed in through start; after startNew,
        // liveInfo is null.
        ApiFactory.createDefaultService().updateLive(liveInfo.getId(),params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new AnchorFormSubmitCallback(this,baseActivity));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, leaves the grid unchanged; picked paths come
        // back as a string list under "result".
        if (requestCode==291){
            if (resultCode==RESULT_OK&&data!=null){
                ArrayList<String> photoList = data.getStringArrayListExtra("result");
                picAdapter.a(photoList);
            }
        }
    }
    /**
     * The bean may be null; fillLiveInfo reads it back under the same "content" key.
     */
    public static void start(BaseActivity activity, LiveResult.LiveInfoOne2oneBean oneToOne) {
        Bundle args = new Bundle();
        args.putParcelable("content", oneToOne);
        activity.startActivity(ApplyAnchorActivity1.class,args);
    }

    public static void startNew(BaseActivity activity) {
        // Null opens a blank form and fetches no detail.
        start(activity,null);
    }
}
