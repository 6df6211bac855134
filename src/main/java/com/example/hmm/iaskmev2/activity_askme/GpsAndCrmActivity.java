/*
 * Shows a three-entry CRM menu, where each entry opens a different activity and passes along the
 * user id and name from this activity's own intent. While the list is set up, initUI also starts
 * an automatic login request to the CRM server on a background thread, using the username. A
 * successful reply is posted to mHandler on the main thread, which only writes a log line.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.GpsCrmAdapter;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class GpsAndCrmActivity extends AppCompatActivity {
    private GpsCrmAdapter gpsCrmAdapter;
    private final int OK_LOGIN = 986;
    /**
     * Read from the launching intent and forwarded unchanged to whichever activity is opened.
     */
    private String mUserId, mUsername;

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    RecyclerView gpsCrmCyc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_and_crm);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitlename.setText("CRM");
        mUserId = getIntent().getStringExtra("mUserId");
        mUsername = getIntent().getStringExtra("mUsername");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gpsCrmCyc.setLayoutManager(layoutManager);

        // Item positions follow getListString's order, so entries 0, 1 and 2 match the cases in
        // gc.
        gpsCrmAdapter = new GpsCrmAdapter(getListString(), this);

        gpsCrmAdapter.setClickListener(new GpsCrmAdapter.OnItemClickListener() {
            @Override
            public void gc(int position) {
                // Position 0 opens Activity_gps, 1 opens CustomerActivity and 2 opens
                // FollowUpActivity; any other position does nothing.
                switch (position) {
                    case 0:
                        Intent intent0 = new Intent(GpsAndCrmActivity.this, Activity_gps.class);
                        intent0.putExtra("mUserId", mUserId);
                        intent0.putExtra("mUsername", mUsername);
                        GpsAndCrmActivity.this.startActivity(intent0);
                        break;

                    case 1:
                        Intent intent1 = new Intent(GpsAndCrmActivity.this, CustomerActivity.class);
                        intent1.putExtra("mUserId", mUserId);
                        intent1.putExtra("mUsername", mUsername);
                        GpsAndCrmActivity.this.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(GpsAndCrmActivity.this, FollowUpActivity.class);
                        intent2.putExtra("mUserId", mUserId);
                        intent2.putExtra("mUsername", mUsername);
                        GpsAndCrmActivity.this.startActivity(intent2);
                        break;
                }
            }
        });

        gpsCrmCyc.setAdapter(gpsCrmAdapter);

        // Runs after the list is ready; the request goes to a new thread, so the screen does not
        // wait on it.
        getLogin();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_back falls through to tv_back_text, so both views finish the activity.
            case R.id.tv_back:

            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * The order of these entries fixes the positions handled in the click listener.
     */
    private List<String> getListString() {
        List<String> list = new ArrayList<>();
        list.add("GPS");
        list.add("客户管理");
        list.add("跟进管理");

        return list;
    }

    private void getLogin() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadLogin();
            }
        }).start();
    }

    private void ThreadLogin() {
        // The username is URI-encoded so spaces and non-ASCII characters survive in the query
        // string.
        String url = "https://crm.example:8666/login.check.xhd" + "?username=" + Uri.encode(mUsername) + "&isAuto=true";
        try {
            Response response = OkHttpUtils.get(url)
                    .tag(this)
                    .cacheKey("CrmLogin")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            // Only a successful response reaches the handler. Otherwise the body is closed and
            // nothing is posted, and an IOException is only printed.
            if (response.isSuccessful()) {
                String result = response.body().string();
                mHandler.obtainMessage(OK_LOGIN, result).sendToTarget();
            } else {
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread.
     * The login reply body is not parsed, only logged.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_LOGIN:
                    Log.e("tag","登录");
                    break;
            }}
    };

}
