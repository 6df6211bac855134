/*
 * Shows a menu of order analysis choices and opens the matching screen for each button. onCreate
 * inflates the layout, binds the views and sets the title. onClick then dispatches on the clicked
 * view's id, finishing on either back control and otherwise starting one of four analysis
 * activities with a "type" extra. Several buttons share a target activity and differ only by that
 * extra.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_order_analyzing extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mCompanyWideOrder;
    Button mCompanyWideProject;
    Button mPersonSaleroom;
    Button mCentreSaleroom;
    Button mPersonOrder;
    Button mCentreOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_askme);
        ButterKnife.bind(this);
        // initUI runs after bind because mTvTitlename is null until then.
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("分析实例");
    }

    public void onClick(View view) {
        // Each case builds its own intent; an id not listed falls through the switch with no
        // effect.
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            // company_wide_order and company_wide_project open the same activity, told apart by
            // type "1" versus "4"; the person pair and the centre pair likewise use "5"/"7" and
            // "6"/"8".
            case R.id.company_wide_order:
                intent = new Intent(this, Activity_order_analyzing_Company_wide.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;

            // has_order is the only button that sends type "9" and the only one that opens
            // Activity_order_analyzing_has.
            case R.id.has_order:
                intent = new Intent(this, Activity_order_analyzing_has.class);
                intent.putExtra("type","9");
                startActivity(intent);
                break;
            case R.id.company_wide_project:
                intent = new Intent(this, Activity_order_analyzing_Company_wide.class);
                intent.putExtra("type","4");
                startActivity(intent);
                break;
            case R.id.person_saleroom:
                intent = new Intent(this,Activity_order_analyzing_person.class);
                intent.putExtra("type","5");
                startActivity(intent);
                break;
            case R.id.centre_saleroom:
                intent = new Intent(this,Activity_order_analyzing_centre.class);
                intent.putExtra("type","6");
                startActivity(intent);
                break;
            case R.id.person_order:
                intent = new Intent(this,Activity_order_analyzing_person.class);
                intent.putExtra("type","7");
                startActivity(intent);
                break;
            case R.id.centre_order:
                intent = new Intent(this,Activity_order_analyzing_centre.class);
                intent.putExtra("type","8");
                startActivity(intent);
                break;
        }
    }
}
