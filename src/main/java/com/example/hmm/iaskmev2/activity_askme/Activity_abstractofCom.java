/*
 * A company profile screen: it sets its title, opens the web screen from bt_web, and closes on the
 * back view or the hardware back key.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_abstractofCom extends AppCompatActivity {

    TextView mTvAbs;
    TextView mTvBack;
    TextView mTvTitlename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abstractof_com_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("公司简介");
    }

    /**
     * Ids come only from the listeners bound for tv_back and bt_web.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_web:
                // Opens the web screen on top of this one, so returning from it lands back here.
                Intent intent_web = new Intent(this, Activity_web.class);
                startActivity(intent_web);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the activity directly and returns true, so the default handling does
        // not run as well; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
