/*
 * Shows a web page in a WebView, with a title bar whose text follows the page title and a progress
 * bar that is hidden once loading reaches 100. onCreate resolves the address from the launching
 * Intent and hands it to initUI. initUI starts the load, sets up the WebView, registers a
 * JavaScript bridge and installs the clients. Back navigation walks the WebView history first,
 * from the hardware key and from both title-bar views, and closes the screen when the history is
 * empty. A page can also close the screen at any time through the bridge's back method.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.Constant_askme;

/**
 * 网页应用(CRM、政府项目管理): extra "mEtName" 是完整网址或用户名, fragment_mine 只传 "mUsername"。
 * 只有用户名时打开政府项目管理页。
 */
public class Activity_web_testofh extends AppCompatActivity implements View.OnClickListener {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    ProgressBar mProgressBar1;
    WebView mWbWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_testofh_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mProgressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        mWbWeb = (WebView) findViewById(R.id.wb_web);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("mEtName");
        // TextUtils.isEmpty treats null and "" alike, so an empty mEtName also falls back to
        // mUsername.
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("mUsername");
        }
        // Anything that does not start with "http" (this also matches "https") is treated as a
        // user name and prefixed, e.g. "abc" becomes ZHENGFUURL + "abc". If both extras are
        // missing, url stays null and is passed on unchanged.
        if (url != null && !url.startsWith("http")) {
            url = Constant_askme.ZHENGFUURL + url;
        }
        initUI(url);
    }

    private void initUI(String url) {
        mWbWeb.loadUrl(url);
        WebSettings settings = mWbWeb.getSettings();
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        //页面通过 button.back("back") 关闭本界面
        ButtonClick buttonClick = new ButtonClick();
        // The JavaScript name comes from ButtonClick.toString(), so changing that method renames
        // the object that pages call.
        mWbWeb.addJavascriptInterface(buttonClick, buttonClick.toString());
        mWbWeb.requestFocusFromTouch();
        mWbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWbWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 40 the bar is shown with progress 40. At 100 it is hidden, and the next load
                // shows it again from its first value below 100.
                if (newProgress == 100) {
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar1.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTvTitlename.setText(title);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is any, and only then falls through to
        // the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWbWeb.canGoBack()) {
            mWbWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // Both title-bar views share this rule: go back one page if possible, otherwise
                // finish.
                if (mWbWeb.canGoBack()) {
                    mWbWeb.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * The WebView calls bridge methods on its own thread, not the UI thread, so back posts
     * finish() through runOnUiThread.
     */
    class ButtonClick {
        @JavascriptInterface
        public void back(String jsonList) {
            // Any argument containing "back" as a substring closes the screen, e.g. "goback".
            // Other strings are ignored.
            if (jsonList.contains("back")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }

        @Override
        @JavascriptInterface
        public String toString() {
            return "button";
        }
    }
}
