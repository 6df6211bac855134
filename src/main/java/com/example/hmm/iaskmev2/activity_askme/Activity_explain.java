/*
 * Shows a screen with a fixed title, closed by either back view, with its views injected by the
 * generated binder.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_explain  extends AppCompatActivity{
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain_askme);
        // Binding must follow setContentView, because the lookup searches the inflated layout, and
        // must come before initUI, which reads mTvTitlename.
        ButterKnife.bind(this);

        initUI();
    }
    private void initUI(){
        mTvTitlename.setText("说明文档");
    }
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
}
