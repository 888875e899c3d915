/*
 * Binds no fragment fields. For each of twelve tile ids it requires the view, saves it in its own
 * private field and gives it a new TileClickListener, which hands the clicked view to
 * Fra2Fragment.onViewClicked. Because all twelve share that one method, the fragment must branch
 * on the view's id. Adding a tile takes a lookup here, a saved view field and a matching detach in
 * unbind. The fragment holds none of these views, so the saved fields are unbind's only way to
 * reach them.
 */
package com.galvanex.zy.ui.template1.fra2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

/**
 * Routes the discover tab's twelve tiles to onViewClicked; unbind detaches them.
 */
public class Fra2Fragment_ViewBinding implements Unbinder {
    private Fra2Fragment target;

    /**
     * One saved view per tile. Each is set in the constructor, then detached and nulled in unbind,
     * so a field added here needs both steps.
     */
    private View lineScanCodeView;
    private View lineReceiptView;
    private View relCircleView;
    private View linePayView;
    private View relPalView;
    private View relWorkView;
    private View lineShakeOneShakeView;
    private View relLiveView;
    private View relShoppingView;
    private View relDesktopView;
    private View relCourseView;
    private View relBookView;

    @UiThread
    public Fra2Fragment_ViewBinding(Fra2Fragment target, View source) {
        this.target = target;

        // Reused for every lookup. Each result is copied into its own field before the next lookup
        // overwrites it.
        View view;
        // A required lookup: a layout without line_scan_code throws here, and the message names
        // onViewClicked as the method the view was for.
        view = Utils.findRequiredView(source, R.id.line_scan_code, "method 'onViewClicked'");
        lineScanCodeView = view;
        // Each tile gets its own listener, though all behave alike. Each carries this binding and
        // the fragment.
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_receipt, "method 'onViewClicked'");
        lineReceiptView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_circle, "method 'onViewClicked'");
        relCircleView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_pay, "method 'onViewClicked'");
        linePayView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_pal, "method 'onViewClicked'");
        relPalView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_work, "method 'onViewClicked'");
        relWorkView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.line_shake_one_shake, "method 'onViewClicked'");
        lineShakeOneShakeView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_live, "method 'onViewClicked'");
        relLiveView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_shopping, "method 'onViewClicked'");
        relShoppingView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_desktop, "method 'onViewClicked'");
        relDesktopView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_course, "method 'onViewClicked'");
        relCourseView = view;
        view.setOnClickListener(new TileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rel_book, "method 'onViewClicked'");
        relBookView = view;
        view.setOnClickListener(new TileClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        Fra2Fragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With no fragment fields to clear, only the tile views are left to handle after the
        // fragment is dropped.
        this.target = null;


        // Each tile is detached before its field is nulled. The reverse order would call
        // setOnClickListener on null.
        lineScanCodeView.setOnClickListener(null);
        lineScanCodeView = null;
        lineReceiptView.setOnClickListener(null);
        lineReceiptView = null;
        relCircleView.setOnClickListener(null);
        relCircleView = null;
        linePayView.setOnClickListener(null);
        linePayView = null;
        relPalView.setOnClickListener(null);
        relPalView = null;
        relWorkView.setOnClickListener(null);
        relWorkView = null;
        lineShakeOneShakeView.setOnClickListener(null);
        lineShakeOneShakeView = null;
        relLiveView.setOnClickListener(null);
        relLiveView = null;
        relShoppingView.setOnClickListener(null);
        relShoppingView = null;
        relDesktopView.setOnClickListener(null);
        relDesktopView = null;
        relCourseView.setOnClickListener(null);
        relCourseView = null;
        relBookView.setOnClickListener(null);
        relBookView = null;
    }
}
