/*
 * Shows the activity_set_up_my layout and opens a MySelfDialog over it as soon as the screen is
 * created, with this activity as the dialog's context.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;

public class Activity_set_up_my extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_my);
        initDialog();
    }

    private void initDialog() {
        MySelfDialog mySelfDialog = new MySelfDialog(this);
        mySelfDialog.show();
    }
}
