/*
 * Customises a CaptureActivity scanner. It applies the skin colour on creation and opens the photo
 * picker from i(). A non-null result passed to b opens ScanResultActivity and closes the scanner,
 * while a null one just closes it. An image picked under request code 1000 is passed on to a(),
 * and d() shows an image_not_identify message whose dismissal ends the activity.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvanex.zy.R;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.zhy.changeskin.SkinManager;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;

public class ScanActivity extends CaptureActivity {
	
	protected Activity activity = this;
	private androidx.appcompat.app.AlertDialog messageDialog;
	
	private void applyThemeColor() {
		// A single colour value is read from the skin and applied to each themed element below.
		int wheelThemeColor = SkinManager.getInstance().getResourceManager().getColor(
				getString(R.string.skin_main_color));
		LoadingDialogHelper.applyColor(this, wheelThemeColor);
		t.setText(R.string.scan_code);
		u.setBackgroundColor(wheelThemeColor);
		h.setAngleColor(wheelThemeColor);
		h.setLaserColor(wheelThemeColor);
		h.invalidate();
	}
	
	public static void start(BaseActivity activity) {
		activity.startActivity(ScanActivity.class);
	}
	
	@Override
	protected void b(String result) {
		// A null result closes the scanner without opening the result screen.
		if (result == null) {
			ActivityUtil.finish(activity);
			return;
		}
		ScanResultActivity.start(activity, result);
		ActivityUtil.finish(activity);
	}
	
	@Override
	protected void d() {
		// Created once; later calls only show it again if it is not already on screen, so repeated
		// calls never stack dialogs.
		if (messageDialog == null) {
			messageDialog = DialogHelp.getMessageDialog(activity, null,
					getString(R.string.image_not_identify))
					.create();
			messageDialog
					.setOnDismissListener(dialog -> ScanActivity.this.finish());
		}
		if (!messageDialog.isShowing()) {
			messageDialog.show();
		}
	}
	
	@Override
	protected void i() {
		BrowserUtil.pickPhotos(activity, 1, 1000);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1000 matches the request code passed to pickPhotos in i(), and only the first path in
		// the "result" list is used.
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
			ArrayList<String> mSelected = data.getStringArrayListExtra("result");
			a(mSelected.get(0));
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		activity = this;
		super.onCreate(savedInstanceState);
		applyThemeColor();
	}
}
