/*
 * Shows the title bar of a screen for adding a schedule entry. initUI looks up the four title-bar
 * TextViews, then initData sets the title, shows a save label and registers the activity as the
 * click listener for back, back text and save. Every one of these clicks only finishes the
 * activity; no data is stored.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

/**
 * 我的日程-新增页面-二级页面
 */
public class Activity_schduling_detail extends AppCompatActivity implements View.OnClickListener {

    private TextView mTv_back;
    private TextView mTvbacktext;
    private TextView mTv_titlename;
    private TextView mP_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schduling_detail_askme);
        // initUI must run first, because initData uses the fields it assigns.
        initUI();
        initData();
    }

    private void initData() {
        mTv_titlename.setText("新增日程");
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("保存");
        mTv_back.setOnClickListener(this);
        mTvbacktext.setOnClickListener(this);
        mP_name.setOnClickListener(this);
    }

    private void initUI() {
        mTv_back = (TextView) findViewById(R.id.tv_back);
        mTvbacktext = (TextView) findViewById(R.id.tv_back_text);
        mTv_titlename = (TextView) findViewById(R.id.tv_titlename);
        mP_name = (TextView) findViewById(R.id.p_name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
            // Save shares the back branch, so it closes the screen the same way.
            case R.id.p_name://保存
                finish();
                break;
            default:
                break;
        }
    }
}
