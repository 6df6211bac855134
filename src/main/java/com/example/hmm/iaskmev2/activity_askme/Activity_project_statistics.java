/*
 * Shows a screen titled for viewing all orders, warns with a toast if no network is connected at
 * start, and closes when either back view is clicked.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;

public class Activity_project_statistics extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_statistics_askme);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout; the fields stay null until this call.
        ButterKnife.bind(this);
        mTvTitlename.setText("查看所有订单");
        // The check only warns, and the screen still stays open when offline.
        if(!NetWorkUtil.isNetworkConnected(Activity_project_statistics.this)){
            ToastUtil.showToast(Activity_project_statistics.this,"网络断开连接!");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_back_text:
            case R.id.tv_back:
                finish();
                break;




        }

    }

}
