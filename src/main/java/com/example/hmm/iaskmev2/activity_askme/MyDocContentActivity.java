/*
 * Shows a document's details screen whose views are bound by ButterKnife in onCreate, with a click
 * handler that closes the screen from the back image.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class MyDocContentActivity extends AppCompatActivity {


    ImageView myDocAback;
    LinearLayout mydocActivityTitle;
    TextView myDocContentTitle;
    TextView myDocContentSt;
    TextView myDocContentSc;
    TextView myDocContentVersion;
    TextView myDocContentCtime;
    TextView myDocContentRtime;
    TextView myDocContentSecret;
    Button myDocContentBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doc_content);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
    }


    /**
     * Receives clicks from both my_doc_aback and my_doc_content_btn. Only the back image's id has
     * a case, so a content-button click matches nothing and has no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_doc_aback:
                finish();
                break;
        }
    }
}
