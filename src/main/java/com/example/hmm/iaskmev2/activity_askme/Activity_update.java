/*
 * Screen that only inflates the update layout, with no bound views or behaviour.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

public class Activity_update extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
    }
}
