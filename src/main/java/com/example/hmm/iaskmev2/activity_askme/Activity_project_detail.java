/*
 * Shows the details of one test project, fetched over HTTP with ids passed in the launching
 * intent. onCreate binds the views and starts a worker thread. There requestForDetail runs a
 * blocking GET and posts either the response body or false to mHandler. mHandler runs on the main
 * thread, parses the JSON into a ProjectDetailJson and calls initUI to fill the text views from
 * its first row. A network error, an unparsable body or an empty result ends in a toast instead.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.Detail;
import com.example.hmm.iaskmev2.bean_askme.ProjectDetailJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.GetRequest;

import java.io.IOException;

import okhttp3.Response;

/**
 * 检测项目详情
 */
public class Activity_project_detail extends AppCompatActivity  {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvDetail;
    TextView mTvSampleType;
    TextView mTvTestCycle;
    Button mBtEnd;
    TextView mTvPrice;
    TextView mTvPlatform;
    TextView mTvMean;
    private static final int OK = 1;
    private ProjectDetailJson mProjectDetailJson;
    private boolean mIsRetail;
    private Detail mDetail;
/*handler更新UI*/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj.equals(false)) {
                Toast.makeText(Activity_project_detail.this, "数据获取失败了!", Toast.LENGTH_SHORT).show();
                return;
            } else {
                try {
                    Gson gson = new Gson();
                    // A malformed body throws JsonSyntaxException, which is caught below, so
                    // initUI is skipped and a failure toast appears.
                    mProjectDetailJson = gson.fromJson(msg.obj.toString(), ProjectDetailJson.class);

                    if (Constant_askme.isToast) {
                        Toast.makeText(Activity_project_detail.this, "数据获取成功了!" + mProjectDetailJson, Toast.LENGTH_LONG).show();
                    }
                    // Any check failing stops here, which keeps initUI's get(0) from running on
                    // a missing or empty row list.
                    if (mProjectDetailJson == null || !mProjectDetailJson.getSuccess() || mProjectDetailJson.getRows() == null || (mProjectDetailJson.getRows().size() == 0)) {
                        Toast.makeText(Activity_project_detail.this, "数据获取失败了!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    initUI();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(Activity_project_detail.this, "数据获取失败了!", Toast.LENGTH_SHORT).show();
                }
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail_askme);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String code = intent.getStringExtra("code");
        String Itemid = intent.getStringExtra("id");
        // A missing IsRetail extra defaults to false, and the value is later sent as the text
        // "true" or "false".
        mIsRetail = intent.getBooleanExtra("IsRetail",false);
        initData(code,Itemid);
    }

    private void initUI() {
        mTvTitlename.setText("详细说明");
        // Only the first row is shown; handleMessage has already checked that the list holds at
        // least one.
        mDetail = mProjectDetailJson.getRows().get(0);
        mTvDetail.setText(getText(mDetail.getDetail()));
        mTvSampleType.setText(getText(mDetail.getSampleType()));
        mTvTestCycle.setText(getText(mDetail.getTestCycle()));
        mTvPlatform.setText(getText(mDetail.getPlatform()));
        mTvPrice.setText(getText(mDetail.getPrice()));
        mTvMean.setText(getText(mDetail.getMean()));
    }

    /**
     * Replaces null or empty text with a fixed "no description" placeholder, e.g. a null price
     * shows the placeholder while "120" passes through unchanged.
     */
    private String getText(String s) {
        return TextUtils.isEmpty(s) ? "暂无说明" : s;
    }

    private void initData(final String code, final String Itemid) {
        // The request runs on its own thread because requestForDetail blocks on execute, and
        // Android forbids network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestForDetail("https://askme-service.example/AjaxItem/GetDetail.cspx",Itemid,code,mIsRetail+"");
                } catch (IOException e) {
                    e.printStackTrace();
                    // Posting false hands the error to the main thread, where handleMessage shows
                    // the failure toast.
                    mHandler.obtainMessage(OK, false).sendToTarget();
                }
            }
        }).start();
    }

    private void requestForDetail(String url, String itemid, String code, String isRetail) throws IOException {
        GetRequest stringGetRequest = OkHttpUtils.get(url)
                .tag(this)
                .cacheKey("projectlel2");
        stringGetRequest.params("id",itemid,false);
        stringGetRequest.params("code",code,false);
        stringGetRequest.params("isRetail",isRetail,false);
        stringGetRequest.cacheMode(CacheMode.DEFAULT);
        Response response = stringGetRequest.execute();
        // Only a successful status posts the body; otherwise the body is closed to release the
        // connection and nothing is posted, so the screen stays unfilled and no toast appears.
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK, s).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * The back arrow, the back text and the end button all just close the screen.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back || id == R.id.tv_back_text) {
            finish();
        } else if (id == R.id.bt_end) {
            finish();
        }
    }
}
