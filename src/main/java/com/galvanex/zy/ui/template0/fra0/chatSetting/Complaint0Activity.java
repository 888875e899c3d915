/*
 * Loads the complaint reasons into a single-choice list and requires one to be picked. It then
 * hands the pick, with the reported id and type, to ComplaintPresenter. The presenter shares this
 * activity and the adapter through its fields, so both are set before the button or the list
 * request can reach it. The screen closes itself when "complaint_success" arrives on rxManager;
 * Complaint1Activity.submit posts that event after a report is sent.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.DictAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.ComplaintPresenter;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.mvp.model.DictModel;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

/**
 * Reporting a user or a card, first step: the reason, from the "complaint" dictionary; the next
 * step (Complaint1Activity) takes the details. Closes when the report is sent.
 */
public class Complaint0Activity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_next)
    Button btNext;

    private ComplaintPresenter presenter;
    private int tid;
    private String type;

    /**
     * @param tid  the id of what is reported
     * @param type what it is ("card", "user_card")
     */
    public static void start(Context context, int tid, String type) {
        Intent intent = new Intent(context, Complaint0Activity.class);
        intent.putExtra("id", tid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint_0;
    }

    @Override
    public void initView() {
        // A missing "id" extra reads as 0 and a missing "type" as null; neither is checked before
        // being passed on.
        tid = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        tvTitle.setText(R.string.complaint);
        tBar.setNavigationOnClickListener(new Complaint0FinishListener(this));
        presenter = new ComplaintPresenter();
        // The presenter reaches the screen only through this field, so it must be set before any
        // presenter call below.
        presenter.activity = this;
        presenter.adapter = new DictAdapter(activity);
        rv.setAdapter(presenter.adapter);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(activity));
        btNext.setOnClickListener(v -> {
            // A negative selected position means nothing is picked; the press then only prompts,
            // and the next step never opens.
            if (presenter.adapter.getSelectedPosition() < 0) {
                presenter.showSelectPrompt();
            } else {
                presenter.onComplaintSelected(tid, type);
            }
        });
        // Without this listener, this first step would stay on the back stack after the report is
        // sent.
        rxManager.on("complaint_success", o -> finish());
        rxManager.add(new DictModel().fetchDictItems("complaint", ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.<CommonListResult<DictItem>>applySchedulers())
                .subscribe(new RxSubscriber<CommonListResult<DictItem>>(true, activity) {
                    @Override
                    protected void onSuccess(CommonListResult<DictItem> result) {
                        // The reasons go to the presenter, which holds the adapter they fill.
                        presenter.onDictLoaded(result);
                    }
                }));
    }
}
