/*
 * Lists the user's works with company logo, title, company name, job title and creation date. Item
 * clicks go to MyWorkItemClickListener. Deleting depends on the shared position field:
 * showDeleteDialog shows a confirmation wired to ConfirmDialogListener, and deleteWork sends
 * deleteApply for the item at position. DeleteResultCallback receives the result.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra2.MyWorkItem;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * Rows of the user's works. Each row's delete button asks for confirmation, then sends a delete
 * request through requestHelper.
 */
public class MyWorkAdapter extends c_2<MyWorkItem> {

    private RxManager requestHelper;
    /**
     * This starts at -1, and deleteWork reads it as the row to delete. A valid index must be
     * stored here before deleteWork runs.
     */
    int position = -1;
    /**
     * The dialog is built on the first showDeleteDialog call and reused afterwards, so every
     * delete shows the same dialog instance.
     */
    private AlertDialog confirmDialog;

    public MyWorkAdapter(Context context, RxManager requestHelper) {
        super(context, R.layout.adapter_my_work);
        this.requestHelper = requestHelper;
        a(new MyWorkItemClickListener(this));
    }

    /**
     * 为删除按钮设置点击事件
     */
    @Override
    protected void b(ViewGroup parent, final b_2 holder, int viewType) {
        holder.setOnClickListener(R.id.iv_delete, new WorkDeleteClickListener(this, holder));
    }

    @Override
    public void a(b_2 holder, MyWorkItem item) {
        // The cover shows the company logo, not a work image. The date is ctime formatted with
        // dateFormatYMD.
        holder.setImageUrl(R.id.iv_cover, item.getCompany_logo())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getCompany_name())
                .setText(R.id.tv_position, item.getJob_title())
                .setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
    }

    final void showDeleteDialog() {
        // Lazy creation means the builder, the strings and the ConfirmDialogListener are set up
        // only once for the adapter's lifetime.
        if (confirmDialog == null) {
            AlertDialog.Builder builder = DialogHelp.getConfirmDialog(a, a.getString(R.string.sure_delete), a.getString(R.string.yes), a.getString(R.string.no), new ConfirmDialogListener(this), null);
            confirmDialog = builder.create();
            // A stray tap outside the dialog does not dismiss it.
            confirmDialog.setCanceledOnTouchOutside(false);
        }

        confirmDialog.show();
    }

    /**
     * Deletes the row at position. The request is added to requestHelper, and DeleteResultCallback
     * handles the result.
     */
    final void deleteWork() {
        requestHelper.add(ApiFactory.createDefaultService().deleteApply(get(position).getId())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new DeleteResultCallback(this, a)));
    }
}
