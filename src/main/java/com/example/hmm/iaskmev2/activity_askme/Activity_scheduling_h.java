/*
 * Shows the user's schedule as a web page inside a WebView. The page address is built from the
 * "mUsername" intent extra. JavaScript, DOM storage, database storage and zoom are enabled, file
 * access is turned off, and pages load without the cache. Every link opens inside the same
 * WebView. When a page whose URL contains "exit.html" starts loading, the WebView's cache, history
 * and form data are cleared and the activity closes. A progress bar shows load progress and hides
 * itself at 100.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_scheduling_h extends AppCompatActivity {
    @Bind(R.id.wb_web)
    WebView mWbWeb;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling_h);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String mUsername_cos = intent.getStringExtra("mUsername");
        // The user name is appended to the query without encoding.
        String url="https://portal.example/SPMA/Mobile_MUI/calendar.html?allowback=2&user="+mUsername_cos;
        initUI(url);
    }

    private void initUI(String url) {
        // Loading starts before the settings and clients below are applied.
        mWbWeb.loadUrl(url);
        //下面是WebView的相关设置，是对WebView对象的一些状态设置。
        WebSettings settings = mWbWeb.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//自动打开窗口
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 设置可以支持缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        //启用数据库
        settings.setDatabaseEnabled(true);
        //不允许访问本地文件
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //请求获取焦点
        mWbWeb.requestFocusFromTouch();
        //以下是给WebView添加的一些监听。
        //判断是否加载的网页中是否含有exit.html这个网页。如果有，就关掉本界面。
        mWbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any page whose URL contains "exit.html" closes the screen as soon as it starts
                // loading.
                if (url.contains("exit.html")) {
                    //关闭本界面
                    mWbWeb.clearCache(true);
                    mWbWeb.clearHistory();
                    mWbWeb.clearFormData();
                    finish();
                }
            }

            //所有链接都在本WebView内加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL in this view keeps every link inside this
                // WebView instead of opening an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        mWbWeb.setWebChromeClient(new WebChromeClient() {
            //实现加载进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is visible while a page loads, showing the current percentage, and
                // hidden at 100.
                if (newProgress == 100) {
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar1.setProgress(newProgress);
                }
            }
        });
    }
}
