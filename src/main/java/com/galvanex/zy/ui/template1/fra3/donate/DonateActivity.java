/*
 * Drives the donation screen. On start it loads the campus detail and the donation list, and it
 * offers a dialog where an amount is entered and turned into a donation order. The flow runs from
 * showDonateDialog to DonateSubmitListener, which calls checkAmount and then submitDonation, and
 * then to DonateOrderCallback, which opens online payment. A "donate_pay_success" event reloads
 * the list through PaySuccessListener. The helper classes reach back into the package-visible
 * fields adapter, school, dialog and ivSchool.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.DonateAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.SchoolItem;
import com.galvanex.zy.ui.template0.fra3.donate.SubsidizeProjectActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.viewListener.GradualScrollListener;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.ma32767.common.rx.RxSchedulerUtil;

public class DonateActivity extends MyBaseActivity {

    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;
    @BindView(R.id.gradual_v)
    View gradualV;
    /**
     * Holds the last text read by checkAmount. submitDonation sends it unchanged, so the check
     * must run first.
     */
    private String amount;
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    /**
     * Set by SchoolInfoCallback when the campus detail arrives. Until then it is null and is
     * passed as null to SubsidizeProjectActivity.
     */
    SchoolItem school;

    private void initRecycler() {
        // Keeps the list from taking focus inside the nested scroll view.
        rv.setFocusable(false);
        rv.clearFocus();
        adapter = new DonateAdapter(context);
        rv.setAdapter(adapter);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        GridLayoutUtil.applyDecoration(rv);

    }

    private void initToolbar() {
        tvTitle.setText(R.string.alma_school_donate);
        tBar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * Built on the first showDonateDialog call and reused afterwards, so amountInput keeps what
     * was typed across later openings.
     */
    AlertDialog dialog;
    AppCompatEditText amountInput;

    private void showDonateDialog() {
        // Only the first call inflates and wires the dialog; later calls just show it again.
        if (dialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_donate, null);
            dialog = DialogHelp.getAlertDialog(context).setView(view).create();
            // Outside taps do not close it; it is closed by the close icon or by a valid submit.
            dialog.setCanceledOnTouchOutside(false);
            amountInput = view.findViewById(R.id.et_money);
            // The money filter restricts what can be typed before checkAmount ever reads the text.
            amountInput.setFilters(InputFilterUtil.getMoneyFilter());
            view.findViewById(R.id.iv_close).setOnClickListener(new CloseDialogListener(this));
            view.findViewById(R.id.bt_go_pay).setOnClickListener(new DonateSubmitListener(this));
            dialog.setOnShowListener(new DialogShowListener(this));
            dialog.setOnDismissListener(new DialogDismissListener(this));
        }
        dialog.show();
    }

    /**
     * Returns false and shows an error on the field when the text is empty or when its value is
     * zero or less. For example, "" asks for an amount, "0" says the amount must be greater than
     * zero, and "12.5" passes and stays in amount.
     */
    final boolean checkAmount() {
        amount = amountInput.getText().toString();
        if (FormatUtil.stringIsEmpty(amount)) {
            BrowserUtil.showError(amountInput, getString(R.string.please_input_) + getString(R.string.donate_amount));
            return false;
        }
        if (NumberConvertUtils.String2Double(amount) <= 0) {
            BrowserUtil.showError(amountInput, getString(R.string.donate_amount) + getString(R.string.must_gt_zero));
            return false;
        }
        return true;
    }

    final void submitDonation() {
        // The user's sid string is converted to int and sent with "donation", the fixed 1 and the
        // checked amount. DonateOrderCallback handles the result.
        rxManager.add(ApiFactory.createDefaultService().createOrder(NumberConvertUtils.String2Int(RegionConfig.getUserData().getSid()), "donation", 1, amount)
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new DonateOrderCallback(this, context, true, true)));
    }

    private void loadSchool() {
        // Campus detail and donation list are requested one after the other, and the list request
        // does not wait for the detail result.
        rxManager.add(ApiFactory.createDefaultService().getCampusDetail(NumberConvertUtils.String2Int(RegionConfig.getUserData().getSid()), ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new SchoolInfoCallback(this, true, context)));
        loadDonateList();
    }

    final void loadDonateList() {
        rxManager.add(ApiFactory.createDefaultService().getDonationList(ApiFactory.getBaseUrl()).compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new DonateListCallback(this, true, context)));
    }

    private void registerPaySuccess() {
        // Lets the payment flow trigger a list reload once a donation is paid.
        rxManager.on("donate_pay_success", new PaySuccessListener(this));
    }

    private void initScrollListener() {
        // The scroll range for gradualV runs from 0 to 80 dp, converted to pixels for the current
        // screen.
        nestedSv.setOnScrollChangeListener(new GradualScrollListener(gradualV, 0, DisplayUtil.dip2px(80.0F)));
    }

    @Override
    public void initView() {
        LoadingDialogHelper.init(context, true);
        initToolbar();
        initRecycler();
        loadSchool();
        initScrollListener();
        registerPaySuccess();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(DonateActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.template1_act_alma_school_donate;
    }


    @OnClick({R.id.bt_i_will_donate, R.id.bt_subsidize_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //资助项目
            case R.id.bt_subsidize_project:
                SubsidizeProjectActivity.start(context, school);
                break;
            case R.id.bt_i_will_donate:
                showDonateDialog();
                break;
            default:
                break;
        }
    }
}
