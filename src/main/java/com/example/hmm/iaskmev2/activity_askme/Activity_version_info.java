/*
 * Static version-info screen. onCreate binds the views through ButterKnife and sets the title. The
 * two back controls, routed here by the generated binder, finish the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_version_info extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvVersionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        // Binding must come before initUI because initUI writes to mTvTitlename.
        ButterKnife.bind(this);
        initUI();
    }
    private void initUI() {
        mTvTitlename.setText("版本信息");

    }
    /**
     * Ids other than the two back controls fall through the switch and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

}
