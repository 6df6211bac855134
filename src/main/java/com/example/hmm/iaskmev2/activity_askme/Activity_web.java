/*
 * Shows a web page whose URL and headings come from intent extras. onCreate binds the views, then
 * sets the secondary title from "title" and picks the main title from typeNo, isManual and
 * category. initUI then loads the URL and configures the WebView: JavaScript and DOM storage on,
 * file access off, links kept in this view, and the page-load progress shown in the bar. The back
 * key and both back controls step back through WebView history before finishing. onPause and
 * onResume are forwarded to the WebView. Downloads go to an ACTION_VIEW intent.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_web extends AppCompatActivity {

    WebView mWbWeb;
    ProgressBar mProgressBar1;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvTitleName1;
    /**
     * Set from the "typeNo" extra. Together with isManual it selects the main title.
     */
    private String mTypeNo;
    private String mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTypeNo = intent.getStringExtra("typeNo");
        String url = intent.getStringExtra("url");
        mCategory = intent.getStringExtra("category");
        String text = intent.getStringExtra("text");
        String title = intent.getStringExtra("title");
        String time = intent.getStringExtra("time");
        String isShow = intent.getStringExtra("isShow");
        String isManual = intent.getStringExtra("isManual");
        mTvTitleName1.setText(title);
        // The same code maps to different titles depending on isManual. For example, typeNo "11"
        // gives "OA通知" without isManual and "图片" when isManual is "yes". Codes outside the listed
        // sets leave the title as the layout set it. The help-and-support value also hides the
        // secondary title.
        if (!TextUtils.isEmpty(mTypeNo)) {
            if ("帮助与支持".equals(mTypeNo)) {
                mTvTitleName1.setVisibility(View.GONE);
                mTvTitlename.setText("帮助与支持");
            }
            if (!TextUtils.isEmpty(isManual) && "yes".equals(isManual)) {  //使用手册
                if ("11".equals(mTypeNo)) {
                    mTvTitlename.setText("图片");
                }
                if ("12".equals(mTypeNo)) {
                    mTvTitlename.setText("视频");
                }
                if ("13".equals(mTypeNo)) {
                    mTvTitlename.setText("语音");
                }
                if ("10".equals(mTypeNo)) {
                    mTvTitlename.setText("文档");
                }

            } else {
                if ("1".equals(mTypeNo)) {
                    mTvTitlename.setText("动态");
                }
                if ("2".equals(mTypeNo)) {
                    mTvTitlename.setText("期刊");
                }
                if ("3".equals(mTypeNo)) {
                    mTvTitlename.setText("产品");
                }
                if ("8".equals(mTypeNo)) {
                    mTvTitlename.setText("文献");
                }
                if ("11".equals(mTypeNo)) {
                    mTvTitlename.setText("OA通知");
                }
            }


        } else {
            // Used only when typeNo is empty. Category "home" shows the same title as typeNo "1".
            if ("home".equals(mCategory)) {
                mTvTitlename.setText("动态");
            }

        }
        // Runs after the titles are set. The URL may be null when the extra is missing.
        initUI(url);

    }

    private void initUI(String url) {

        mWbWeb.loadUrl(url);
        WebSettings settings = mWbWeb.getSettings();
        settings.setAllowFileAccess(false);//webview是否支持文件访问
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Uses the page's viewport width and starts zoomed out to fit the whole page on screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);//启用支持js
        // 显示缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // 支持数据库
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(false);
        mWbWeb.requestFocusFromTouch();
        mWbWeb.setDownloadListener(new MyWebViewDownLoadListener());
        // Loads every navigated link in this same WebView and returns true, so no external browser
        // is used.
        mWbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); //页面内的链接在本WebView中打开
                return true;
            }
        });
        // The progress bar is hidden only at 100. Any other value, for example 40, makes it
        // visible at 40.
        mWbWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) { //隐藏进度
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar1.setProgress(newProgress);
                }
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // History is checked first, so the back key only leaves the screen when the WebView has no
        // earlier page. Returning true consumes the event after goBack.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWbWeb.canGoBack()) {
            mWbWeb.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the WebView's processing while the activity is in the background. onResume
        // reverses this after the superclass call.
        mWbWeb.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWbWeb.onResume();
    }

    /**
     * Same rule as the back key, so the on-screen back controls and the hardware key behave alike.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:

                // 在webview中点击返回时，先判断webview是否可以返回true为返回，否则直接退出当前Activity。
                if (mWbWeb.canGoBack()) {
                    mWbWeb.goBack();
                } else {
                    finish();
                }
                break;
        }
    }


    /**
     * Downloads are not handled in the WebView. The URL is passed to whatever app handles
     * ACTION_VIEW for it. If no app does, the download is ignored.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app handles this download.
            }
        }
    }
}
