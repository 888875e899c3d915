/*
 * Loads the URL passed in the intent extra into a WebView with JavaScript on, and copies each
 * finished page's title into the toolbar title. open() is the way in: it stores the URL under
 * EXTRA_URL, which initView reads back. Back first walks the WebView's own history, and it leaves
 * the screen only when there is no page to go back to.
 */
package com.galvanex.zy.ui.template0.fra2;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Shows a web page of the app's H5 site (agreement, privacy, the discover pages) in a WebView.
 */
public class ShowWebActivity extends MyBaseActivity {

    private static final String EXTRA_URL = "url";

    private TextView tvTitle;
    private WebView webView;

    public static void open(Context context, String url) {
        context.startActivity(new Intent(context, ShowWebActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_show_web;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        Toolbar tBar = findViewById(R.id.t_bar);
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finish(hostActivity));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every page that finishes, including pages reached by links, so the
                // title follows the page now shown.
                tvTitle.setText(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Without this check, Back would close the screen even after the user had followed links
        // inside the page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
