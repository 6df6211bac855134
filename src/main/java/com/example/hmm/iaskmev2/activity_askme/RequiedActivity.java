/*
 * Checks a set of required field values and returns them to the caller. The launching intent
 * supplies a list of Requied items and a map from field name to value. Each item's up_str is
 * seeded from the map before the list goes to the adapter. On save, getSave checks every item, and
 * only an empty error string lets UpSave write each up_str back into the map and return the map
 * and the list with RESULT_OK.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.RequiedAdapter;
import com.example.hmm.iaskmev2.bean_askme.Requied;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 校验信息
 */
public class RequiedActivity extends AppCompatActivity {
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView requiedCyc;
    ConstraintLayout requiedRel;
    private ArrayList<Requied> requieds;
    private RequiedAdapter requiedAdapter;
    /**
     * Maps field name to value; it is read from the intent and updated in place by UpSave before
     * being returned.
     */
    private Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requied);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitlename.setText("校验信息");
        pName.setVisibility(View.VISIBLE);
        pName.setText("保存");
        requieds = (ArrayList<Requied>) getIntent().getSerializableExtra("requied");
        map = (Map<String, String>) getIntent().getSerializableExtra("map");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        requiedCyc.setLayoutManager(layoutManager);
        requiedCyc.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Seeding has to come before the adapter is created so that the adapter starts from the
        // map's values.
        getRequied(map);
        requiedAdapter = new RequiedAdapter(this, requieds);
        requiedCyc.setAdapter(requiedAdapter);
    }

    private void UpSave() {
        for (Requied requied : requieds) {
            // Every item is marked as checked, since reaching UpSave means getSave found no
            // errors.
            requied.setYanzheng(true);
            map.put(requied.getFieldname(),requied.getUp_str());
        }
        // This intent only carries the extras back through setResult; nothing is started with it.
        Intent intent = new Intent(this, ProjectSubmitActivity.class);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("requied", requieds);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p_name:
                String getSave = getSave();
                hideKeyboard();
                // Any non-empty message means at least one field failed, and it is shown instead
                // of saving.
                if (TextUtils.isEmpty(getSave))
                    UpSave();
                else {
                    Toast.makeText(RequiedActivity.this, getSave, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                hideKeyboard();
                finish();
                break;
        }
    }

    private void getRequied(Map<String, String> map) {
        for (Requied requied : requieds) {
            // A missing key and an empty value both become "", so up_str is never null after this.
            requied.setUp_str(TextUtils.isEmpty(map.get(requied.getFieldname())) ? "" : map.get(requied.getFieldname()));
        }
    }

    private String getSave() {
        String result = "";
        for (Requied requied : requieds) {
            // A value fails when it is empty or when getCannotAppear() contains it. With two items
            // where only the first is empty, the result is that item's getCn() followed by "输入错误".
            // Errors from several items are joined with no separator.
            if (TextUtils.isEmpty(requied.getUp_str())
                    || requied.getCannotAppear().contains(requied.getUp_str())) {
                result += requied.getCn() + "输入错误";
            }
        }
        return result;
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService
                (INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // requiedRel only supplies a window token here; flag 0 adds no extra condition to
            // hiding the keyboard.
            inputMethodManager.hideSoftInputFromWindow(requiedRel.getWindowToken(), 0);
        }
    }
}
