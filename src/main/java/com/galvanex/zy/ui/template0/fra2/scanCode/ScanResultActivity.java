package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.ParseQrcodeResult;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * Sends the scanned text to the server for parsing. A "url" result opens in the web view, and
 * anything else is shown as plain text.
 */
public class ScanResultActivity extends MyBaseActivity{
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.t_bar)
	Toolbar tBar;
	@BindView(R.id.tv_content)
	TextView tvContent;
	
	private String content;
	
	/**
	 * The "content" key must match the one initIntentData reads.
	 */
	public static void start(Context context, String content){
		Bundle bundle = new Bundle();
		bundle.putString("content", content);
		context.startActivity(new Intent(context, ScanResultActivity.class).putExtras(bundle));
	}
	
	private void handleParseResult(ParseQrcodeResult parseQrcodeResult){
		// A missing or empty type, or any type other than "url", falls back to the raw text.
		if(FormatUtil.stringIsEmpty(parseQrcodeResult.getType())){
			showContent();
			return;
		}
		String type = parseQrcodeResult.getType();
		switch(type){
			case "url":
				ShowWebActivity.open(mContext, parseQrcodeResult.getUrl());
				// Finished so going back from the web page skips this screen.
				ActivityUtil.finish(mContext);
				break;
			default:
				showContent();
				break;
		}
	}
	
	/**
	 * 请求解析二维码
	 */
	
	private void requestParseResult(){
		mRxManager.add(ApiFactory.createDefaultService().getParseQrcodeResult(content)
				.compose(RxSchedulerUtil.applySchedulers(false)).subscribe(new ScanResultCallback(this, true, mContext)));
	}
	
	/**
	 * 显示二维码内容
	 */
	
	private void showContent(){
		tvTitle.setText(R.string.scan_result);
		tvContent.setText(content);
	}
	
	/**
	 * 初始化内容
	 */
	
	private void initIntentData(){
		content = getIntent().getStringExtra("content");
		tBar.setNavigationOnClickListener(new ScanResultCloseListener(this));
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.act_scan_result;
	}
	
	@Override
	public void initView() {
		// Must run first, because the parse request sends the content read here.
		initIntentData();
		requestParseResult();
	}
}
