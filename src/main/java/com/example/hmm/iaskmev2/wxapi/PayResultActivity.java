/*
 * Shows the outcome of a payment on a titled screen and lets the user leave it. onCreate binds the
 * header and result views and sends the back icon, the back label and the finish button to
 * onClick. It also picks the result text from the "pay_result" extra. Each of the three clicks
 * only finishes this activity.
 */
package com.example.hmm.iaskmev2.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

/**
 * 支付结果, extra "pay_result" 为 "success" 或 "fail"
 */
public class PayResultActivity extends AppCompatActivity implements View.OnClickListener {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mTvPayResult;
    Button mBtPayFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mTvPayResult = (TextView) findViewById(R.id.tv_pay_result);
        mBtPayFinish = (Button) findViewById(R.id.bt_pay_finish);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mBtPayFinish.setOnClickListener(this);
        mTvTitlename.setText("支付结果");
        Intent intent = getIntent();
        // Putting the literal first makes a missing extra count as failure: null or any text other
        // than "success" shows the failure message.
        if ("success".equals(intent.getStringExtra("pay_result"))) {
            mTvPayResult.setText("支付成功");
        } else {
            mTvPayResult.setText("支付失败");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
            case R.id.bt_pay_finish:
                // No result is set before finishing, so a caller waiting for a result gets the
                // default canceled code.
                finish();
                break;
        }
    }
}
