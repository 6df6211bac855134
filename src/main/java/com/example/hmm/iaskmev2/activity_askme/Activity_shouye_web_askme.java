/*
 * Displays a web page whose URL arrives in the "urlString" intent extra, with JavaScript, DOM
 * storage and zoom enabled. Every link stays inside the same WebView. The hardware back key is
 * ignored, so the page itself must close the screen. It does so by calling the "button" JavaScript
 * bridge. The bridge hops to the UI thread, clears the WebView's cache, history and form data,
 * then finishes the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

public class Activity_shouye_web_askme extends AppCompatActivity {
    private WebView mWvWeb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouye_web_askme);
        mWvWeb = (WebView) findViewById(R.id.wv_web);
        Intent intent = getIntent();
        // Null when the extra is absent.
        String url = intent.getStringExtra("urlString");
        initWebUI(url);
    }
    private void initWebUI(String s) {
        //加载完整的url
        mWvWeb.loadUrl(s);
        WebSettings websetting = mWvWeb.getSettings();
        //设置可以访问文件
        websetting.setAllowFileAccess(true);
        //允许js打开新的窗口
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        websetting.setLoadsImagesAutomatically(true);
        //默认编码
        websetting.setDefaultTextEncodingName("utf-8");
        //自适应屏幕
        websetting.setUseWideViewPort(true);
        websetting.setLoadWithOverviewMode(true);
        // 支持js
        websetting.setJavaScriptEnabled(true);
        //设置webvie是否支持缩放
        websetting.setBuiltInZoomControls(true);
        //设置webvie是否支持缩放
        websetting.setSupportZoom(true);
        //开启 DOM storage API 功能
        websetting.setDomStorageEnabled(true);
        //开启 database storage API 功能。
        websetting.setDatabaseEnabled(true);
        //设置可以访问文件
        websetting.setAllowFileAccess(true);
        //设置js与app打交道
        ButtonClick buttonClick = new ButtonClick();
        // The bridge is registered under its toString() value, "button", so page scripts reach it
        // as window.button.
        mWvWeb.addJavascriptInterface(buttonClick,buttonClick.toString());
        //设置可以获取焦点
        mWvWeb.requestFocusFromTouch();
        //设置在这个WebView内部点击链接不调用手机浏览器
        mWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;//表示自己自定义处理
            }
        });
    }
    /**
     * 屏蔽返回键，由页面手动返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for back skips the activity's default handling, so back neither
        // navigates the page nor closes the screen. Other keys go to super.
        if((keyCode == KeyEvent.KEYCODE_BACK )){//按下的是回退键
            return false;//不处理返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Object exposed to page JavaScript. Its methods run on a WebView background thread, not the
     * UI thread.
     */
    class ButtonClick{
        /**
         * 收到back指令时关闭页面
         */
        @JavascriptInterface
        public void back(String jsonList){
            // Acts only when the payload contains the substring "back". For example,
            // {"cmd":"back"} closes the page, and any other text is ignored. skipTo applies the
            // same test.
            if(jsonList.contains("back")){
                //回到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       clearWebview();
                       Activity_shouye_web_askme.this.finish();
                    }
                });
            }
        }
        /**
         * 收到back指令时关闭页面
         */
        @JavascriptInterface
        public void skipTo(String jsonList){
            if(jsonList.contains("back")){
                //回到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clearWebview();
                        Activity_shouye_web_askme.this.finish();
                    }
                });
            }
        }
        /**
         * Annotated too, so page scripts can also call it. It supplies the bridge name used at
         * registration.
         */
        @Override
        @JavascriptInterface
        public String toString() {
            return "button";
        }
    }
    /**
     * clearCache(true) also deletes the on-disk cache files. The null check covers a call made
     * before the view has been looked up.
     */
    private void clearWebview() {
        if(mWvWeb!=null){
            mWvWeb.clearCache(true);//清空缓存和存储的东西
            mWvWeb.clearHistory();
            mWvWeb.clearFormData();
        }
    }
}
