/*
 * Shows a fixed web page in a WebView with a progress bar. Both on-screen back views and the
 * hardware back key step back through the page history, and only close the screen once no history
 * is left. onCreate must bind views before calling initUI, because initUI uses mWbWeb and its
 * callbacks use mProgressBar1. The WebViewClient keeps links inside the same WebView, and the
 * WebChromeClient drives the progress bar.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_Data_Analysis extends AppCompatActivity {
    /**
     * These view fields are filled by the binder during ButterKnife.bind and set back to null by
     * its unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ProgressBar mProgressBar1;
    WebView mWbWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_analysis_askme);
        ButterKnife.bind(this);
        initUI("http://test.lab-host.example/TableShow/drowIndex.aspx");
    }

    public void onClick(View v) {
        int id = v.getId();
        // Both back views share this branch: with history it steps one page back, otherwise the
        // activity closes.
        if (id == R.id.tv_back || id == R.id.tv_back_text) {
            if (mWbWeb.canGoBack()) {
                mWbWeb.goBack();
            } else {
                finish();
            }
        }
    }

    private void initUI(String url) {
        mWbWeb.loadUrl(url);
        //设置ＷｅｂＶｉｅｗ的展示内容
        WebSettings mwebsetting = mWbWeb.getSettings();
        //不允许文件读取
        mwebsetting.setAllowFileAccess(false);
        //允许JS自动打开新窗口
        mwebsetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //网页图片自动加载
        mwebsetting.setLoadsImagesAutomatically(true);
        //UTF-8编码
        mwebsetting.setDefaultTextEncodingName("utf-8");
        //适应手机屏幕，缩放合适的大小
        mwebsetting.setUseWideViewPort(true);
        //缩放至屏幕的大小
        mwebsetting.setLoadWithOverviewMode(true);

        //设置支持javaScript
        mwebsetting.setJavaScriptEnabled(true);
        //支持缩放功能
        mwebsetting.setBuiltInZoomControls(true);
        //允许缩放
        mwebsetting.setSupportZoom(true);
        //开启Ｄｏｍ存储功能.
        mwebsetting.setDomStorageEnabled(true);
        mwebsetting.setDatabaseEnabled(true);
        //关闭文件权限
        mwebsetting.setAllowFileAccess(false);
        mWbWeb.requestFocusFromTouch();
        mWbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView arg0, String url) {
                String scheme = Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    arg0.loadUrl(url);
                }
                return true;
            }

        });

        mWbWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView wb, int progress) {
                // At 100 the bar hides. Any lower value, such as 40, shows the bar and sets it to
                // 40, so it reappears whenever a new page starts loading.
                if (progress == 100) {
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar1.setProgress(progress);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && mWbWeb.canGoBack()) {
            //表示返回键不执行父类原有操作
            mWbWeb.goBack();  // goBack()表示返回WebView的上一个页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with no page history closes the activity here rather than going through the
            // superclass.
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
