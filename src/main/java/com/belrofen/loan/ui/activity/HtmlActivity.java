/*
 * Displays a web page whose title and address arrive as intent extras, with JavaScript and DOM
 * storage turned on. Every link the page follows is loaded into the same WebView rather than
 * leaving the screen. The hardware back key and the title bar's back icon both go through goBack.
 * goBack steps back through the WebView history and closes the activity only when that history is
 * empty. Session start and end are reported to MobclickAgent in onResume and onPause.
 */
package com.belrofen.loan.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrofen.loan.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * Shows a web page in a WebView. The "title" extra goes to the title bar and the "url" extra is
 * loaded; links stay inside this screen.
 */
public class HtmlActivity extends AutoLayoutActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_maintitle)
    TextView tvMaintitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title extra shows an empty title bar instead of passing null to setText.
        tvMaintitle.setText(title == null ? "" : title);
        tvService.setVisibility(View.INVISIBLE);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView and its back history.
                view.loadUrl(url);
                return true;
            }
        });
        // With no url extra the WebView is left blank.
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    private void goBack() {
        // Back first walks the page history; only from the first page does it close the screen.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling, which would finish at
            // once, never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources; it must not be used after this call.
        webview.destroy();
        super.onDestroy();
    }
}
