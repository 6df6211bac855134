/*
 * Hosts a web page for choosing guide items and turns the page's selection into a launch of
 * Activity_PDinfo_JZYX. onCreate stores the caller's order context extras in fields and builds the
 * page address from GETZHINANPROJECTDETAILS with isApp=1 and the user id. It then passes that
 * address to initUI, which loads the page and registers the "button" bridge. When the page calls
 * skipTo, the call moves to the UI thread and runs toProject. toProject parses the selection,
 * pairs codes with names, and forwards them together with the unchanged context fields. Back
 * navigation uses the WebView history before finishing.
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
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 精准医学指南: 网页里筛选项目, 页面调用 button.skipTo({"zhinanCode":"c1,c2","zhinanName":"n1,n2"})
 * 后进入项目确认(Activity_PDinfo_JZYX)。
 */
public class Activity_web_zhinan extends AppCompatActivity implements View.OnClickListener {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    ProgressBar mProgressBar1;
    WebView mWbWeb;
    /**
     * Order context from the caller. These fields are only carried through and passed on unchanged
     * to Activity_PDinfo_JZYX in toProject.
     */
    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    private String mUserxinxi;
    private String mIsAgency;
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_zhinan_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mProgressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        mWbWeb = (WebView) findViewById(R.id.wb_web);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mTvTitlename.setText("精准医学指南");
        Intent intent = getIntent();
        mTreeMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList = intent.getStringArrayListExtra("list");
        mUserxinxi = intent.getStringExtra("mUserxinxi");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUserId = intent.getStringExtra("mUserId");
        // String concatenation writes "null" into the query if the mUserId extra is missing.
        initUI(Constant_askme.GETZHINANPROJECTDETAILS + "?isApp=1&userId=" + mUserId);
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
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        ButtonClick buttonClick = new ButtonClick();
        mWbWeb.addJavascriptInterface(buttonClick, buttonClick.toString());
        mWbWeb.requestFocusFromTouch();
        mWbWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation inside this WebView, so the back handling below can step
                // through it.
                view.loadUrl(url);
                return true;
            }
        });
        mWbWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and otherwise shows the current percentage.
                if (newProgress == 100) {
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    mProgressBar1.setVisibility(View.VISIBLE);
                    mProgressBar1.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * 把网页选中的项目带到项目确认界面
     */
    private void toProject(String jsonList) {
        // Gson fills the zhinanCode and zhinanName fields from the JSON keys of the same names. An
        // empty string gives null, and malformed JSON throws, which skipTo catches.
        zhinanName selected = new Gson().fromJson(jsonList, zhinanName.class);
        // With no code list the user sees the toast and stays on the page, and nothing is started.
        if (selected == null || TextUtils.isEmpty(selected.getZhinanCode())) {
            ToastUtil.showToast(this, "请选择项目!");
            return;
        }
        // split drops trailing empty pieces, so "c1,c2," gives ["c1","c2"]. When names are
        // missing, the code array is reused as the name array.
        String[] splitzhinanCode = selected.getZhinanCode().split(",");
        String[] splitzhinanName = TextUtils.isEmpty(selected.getZhinanName()) ? splitzhinanCode : selected.getZhinanName().split(",");
        ArrayList<zhinanName> zhinanNamelist = new ArrayList<>();
        // Pairs entries by index, using the code when a name is missing. With codes "c1,c2" and
        // names "n1", the pairs are (n1,c1) and (c2,c2). Names beyond the code count are skipped
        // here but still sent in splitzhinanName.
        for (int i = 0; i < splitzhinanCode.length; i++) {
            zhinanNamelist.add(new zhinanName(i < splitzhinanName.length ? splitzhinanName[i] : splitzhinanCode[i], splitzhinanCode[i]));
        }
        // The intent carries the split arrays, the paired list and the original comma-separated
        // code string, next to the context extras received in onCreate.
        Intent intent = new Intent(this, Activity_PDinfo_JZYX.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mTreeMap", mTreeMap);
        intent.putExtras(bundle);
        intent.putExtra("splitzhinanCode", splitzhinanCode);
        intent.putExtra("splitzhinanName", splitzhinanName);
        intent.putExtra("zhinanNamelist", zhinanNamelist);
        intent.putExtra("zhinanCode", selected.getZhinanCode());
        intent.putStringArrayListExtra("list", mList);
        intent.putExtra("mUserxinxi", mUserxinxi);
        intent.putExtra("mIsAgency", mIsAgency);
        intent.putExtra("mUserId", mUserId);
        // This screen is not finished, so going back from Activity_PDinfo_JZYX returns to the web
        // page.
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back moves through the page history first.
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
                // Title-bar back follows the same rule as the hardware key.
                if (mWbWeb.canGoBack()) {
                    mWbWeb.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Its methods run on a WebView thread, so any UI work is posted through runOnUiThread.
     */
    class ButtonClick {
        @JavascriptInterface
        public void back(String jsonList) {
            // Any argument containing the text "back" closes the screen.
            if (jsonList.contains("back")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }

        @JavascriptInterface
        public void skipTo(final String jsonList) {
            // toProject shows toasts and starts an activity, so it runs on the UI thread. Any
            // exception there, bad JSON included, is logged and reported with the same "请选择项目!"
            // toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        toProject(jsonList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(Activity_web_zhinan.this, "请选择项目!");
                    }
                }
            });
        }

        /**
         * Gives the bridge its JavaScript name "button" for addJavascriptInterface in initUI.
         */
        @Override
        @JavascriptInterface
        public String toString() {
            return "button";
        }
    }
}
