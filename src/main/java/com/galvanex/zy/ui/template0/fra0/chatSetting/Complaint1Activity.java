/*
 * Takes the report's text and pictures and sends them with the map passed from the first step. A
 * press on submit checks the text first. With pictures, it uploads them through RequestPresenter
 * and UploadModel, and ComplaintUploadCallback.showUrl then calls submit with the returned value.
 * Without pictures, it calls submit("") at once. Picked pictures come back through
 * onActivityResult and are added after those already in the grid.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.mvp.model.SubmitModel;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.mvp.upload.presenter.RequestPresenter;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reporting, second step: what happened, and up to 9 pictures (uploaded first); then the report
 * (tid, type, code of the reason, content, pics) goes to the server.
 */
public class Complaint1Activity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gv_pic)
    GridView gvPic;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    PhotoGridAdapter photoAdapter;
    /**
     * Read once in initView and never written afterwards; each submit works on a copy of it.
     */
    private HashMap<String, String> params;
    private RequestPresenter uploader;

    public static void start(BaseActivity activity, HashMap params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        activity.startActivity(Complaint1Activity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint_1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // start accepts a raw HashMap, so the String key and value types are assumed here, not
        // checked.
        params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        tvTitle.setText(R.string.complaint);
        tBar.setNavigationOnClickListener(new ComplaintBackListener(this));
        photoAdapter = new PhotoGridAdapter(activity, 9, new ImagePickListener(this));
        gvPic.setAdapter(photoAdapter);
        uploader = new RequestPresenter();
        uploader.activity = activity;
        // The callback needs this activity to call submit and the uploader it reports for. Both
        // are set before bind, so they are in place when an upload finishes.
        ComplaintUploadCallback callback = new ComplaintUploadCallback(this);
        callback.activity = activity;
        callback.uploader = uploader;
        uploader.bind(new UploadModel(), callback);
        btSubmit.setOnClickListener(v -> {
            // Blank or whitespace-only text stops here with a hint; nothing is uploaded or sent.
            if (etContent.getText().toString().trim().isEmpty()) {
                ToastUitl.showShort(R.string.complaint_content_hint);
            } else if (photoAdapter.getPhotoCount() > 0) {
                uploader.uploadImages(photoAdapter.getPhotos());
            } else {
                // Without pictures, the report is sent at once with an empty pics value.
                submit("");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 291 that is RESULT_OK and carries data is used; anything
        // else leaves the grid as it was.
        if (requestCode == 291 && resultCode == RESULT_OK && data != null) {
            List<String> picked = data.getStringArrayListExtra("result");
            // The grid's current photos are copied and the picked ones appended. For example, 2
            // shown and 3 picked give a list of 5, the old ones first. A null "result" list keeps
            // just the current photos.
            List<String> photos = new ArrayList<>(photoAdapter.getPhotos());
            if (picked != null) {
                photos.addAll(picked);
            }
            photoAdapter.a(photos);
        }
    }

    /** Sends the report with the uploaded pictures' URLs (comma-separated, or empty). */
    void submit(String pics) {
        // A fresh copy each time means a retry after a failed send replaces content and pics,
        // rather than changing params.
        HashMap<String, String> report = new HashMap<>(params);
        report.put("content", etContent.getText().toString().trim());
        report.put("pics", pics);
        rxManager.add(new SubmitModel().submit(report)
                .compose(RxSchedulerUtil.<CommonResult>applySchedulers())
                .subscribe(new RxSubscriber<CommonResult>(true, activity) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        ToastUitl.showShort(R.string.complaint_success);
                        // The event is posted before finishing, so Complaint0Activity closes as
                        // well and the user does not land back on the reason list.
                        rxManager.post("complaint_success", null);
                        finish();
                    }
                }));
    }
}
