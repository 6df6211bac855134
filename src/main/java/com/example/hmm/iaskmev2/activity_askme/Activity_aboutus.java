/*
 * An about screen that shows its title and opens one of two further screens from its rows, or
 * closes on either back view; clicks arrive through the bound listeners.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_aboutus extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvExplain;
    TextView mTvVersionsInfo;
    ImageView mIvExplain;
    ImageView mIvVersionsInfo;

    /**
     * Holds the title text; it is set once in initUI and only used there.
     */
    private String mString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mString = "关于AskMe";
        mTvTitlename.setText(mString);
    }

    /**
     * The text and the icon of a row share a case, so tapping either opens the same screen; ids
     * not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            // Starts the new screen on top of this one without finishing it, so going back returns
            // here.
            case R.id.tv_explain:
            case R.id.iv_explain:
                Intent intent_explain=new Intent(this,Activity_explain.class);
                startActivity(intent_explain);
                break;
            case R.id.tv_versions_info:
            case R.id.iv_versions_info:
                Intent intent_vi=new Intent(this,Activity_version_info.class);
                startActivity(intent_vi);
                break;
        }
    }
}
