/*
 * Shows a title and three buttons, each opening a different order-data screen, plus back controls
 * that close this one. ButterKnife fills the fields in onCreate, and onClick receives the clicks
 * the binder routes to it.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_all_saleroom extends AppCompatActivity {


    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mPerson;
    Button mSubsidiary;
    Button mCentre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_saleroom_askme);
        // bind must come before setText, because mTvTitlename is null until then.
        ButterKnife.bind(this);
        mTvTitlename.setText("查看所有人订单数据");

    }

    //用来透明状态栏
    private void initState() {
        // API 19 is the first level with these translucent flags; on older versions the window is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    // 单击事件
    public void onClick(View view) {
        // Ids not listed in the switch fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.person:
                // Each button pushes a new activity on top of this one, so pressing back there
                // returns here.
                startActivity(new Intent(Activity_all_saleroom.this, Activity_person_saleroom.class));
                break;
            case R.id.subsidiary:
                startActivity(new Intent(Activity_all_saleroom.this, Activity_subsidiary_saleroom.class));
                break;
            case R.id.centre:
                startActivity(new Intent(Activity_all_saleroom.this, Activity_centre_saleroom.class));
                break;
        }
    }



}
