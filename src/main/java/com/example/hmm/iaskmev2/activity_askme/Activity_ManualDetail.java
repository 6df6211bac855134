/*
 * Shows the manual detail screen by inflating its layout; it binds no views and has no logic of
 * its own.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

public class Activity_ManualDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__manual_detail_askme);
    }
}
