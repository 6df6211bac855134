/*
 * Shows a report search form with three text fields and opens a result screen with their values.
 * After the generated binder fills the view fields, initUI hides the back controls, sets the title
 * and attaches a watcher to each field that can reveal that field's clear icon. onClick handles
 * the clear icons and the next button. The next button first collects the fields into a
 * BaoGaoSearch2001 through getData, then starts Activity_baogao_search_result with that object as
 * an extra.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search_result;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearch2001;

public class fragment_baogao extends Fragment {
    /**
     * The generated ViewBinder assigns these during onCreateView and nulls them in onDestroyView.
     * They are package-private so the binder can write them.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;

    TextView mPName;

    EditText mEtPatientName;
    ImageView mEtPatientNameClear;
    EditText mEtHospitalRecord;
    ImageView mEtHospitalRecordClear;
    EditText mEtIllness;
    ImageView mEtIllnessClear;
    Button mBtNext;

    private String mPatientName;
    private String mHospitalRecord;
    private String mIllness;
    private BaoGaoSearch2001 mBaoGaoSearchBean2001;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_baogao, container, false);
        // Binding must finish before initUI runs in onViewCreated, because initUI dereferences
        // these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);
        mTvTitlename.setText("报告查询");


        // Each field is paired with its own clear icon, and the pairing must match the ids that
        // onClick clears and hides together.
        EditListenerWhitClear(mEtPatientName, mEtPatientNameClear);
        EditListenerWhitClear(mEtHospitalRecord, mEtHospitalRecordClear);
        EditListenerWhitClear(mEtIllness, mEtIllnessClear);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The icon appears once the field holds at least two characters while the field has focus.
     */
    private void EditListenerWhitClear(EditText etPName, ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // This check only ever shows the icon. Shrinking the text does not hide it; only
                // the matching clear branch in onClick does. For example, typing one character
                // leaves the icon hidden, and typing a second makes it visible.
                if (etPName.getText().toString().length() >= 2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_patientName_clear:
                mEtPatientName.setText("");
                mEtPatientNameClear.setVisibility(View.GONE);
                break;
            case R.id.et_hospitalRecord_clear:
                mEtHospitalRecord.setText("");
                mEtHospitalRecordClear.setVisibility(View.GONE);
                break;
            case R.id.et_illness_clear:
                mEtIllness.setText("");
                mEtIllnessClear.setVisibility(View.GONE);
                break;

            // getData must run first, so that the extra carries a bean built from the current
            // field text and not null or an earlier search.
            case R.id.bt_next:
                getData();
                Intent mIntent = new Intent(getContext(), Activity_baogao_search_result.class);
                mIntent.putExtra("BaoGaoSearch2001", mBaoGaoSearchBean2001);
                getContext().startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    private void getData() {
        mPatientName = getTextIsEmptyb(mEtPatientName);
        mHospitalRecord = getTextIsEmptyb(mEtHospitalRecord);
        mIllness = getTextIsEmptyb(mEtIllness);
        // The last two strings are passed unchanged on every search.
        mBaoGaoSearchBean2001 = new BaoGaoSearch2001(mPatientName, mHospitalRecord, mIllness, "1", "10");

    }

    /**
     * Any text containing 输入 is sent as an empty string. Any other text, including an empty field,
     * is sent as typed.
     */
    private String getTextIsEmptyb(EditText editText) {
        return editText.getText().toString().contains("输入") ? "" : editText.getText().toString();
    }
}
