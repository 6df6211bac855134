/*
 * Displays the data statistics layout and nothing else, with no fields, listeners or requests.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

public class Activity_data_statistics extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_statistics_askme);
    }
}
