/*
 * Shows a detail screen with a fixed title and a back view that closes it; the activity itself is
 * the click listener.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_detils extends AppCompatActivity implements View.OnClickListener {
    TextView mTvTitlename;
    TextView mTvDetail;
    TextView mTvNeed;
    TextView mTvData;
    TextView mTvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detils_askme);
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        // The back view is made visible and wired here, since the view binder sets no listener for
        // it.
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setOnClickListener(this);
        mTvTitlename.setText("详细说明");
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
