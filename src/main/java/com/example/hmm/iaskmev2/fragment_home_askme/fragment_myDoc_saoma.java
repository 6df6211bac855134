/*
 * Shows the scan screen. onCreateView inflates fragment_mydoc_saoma, binds the title and button
 * through the matching ViewBinder, then sets the title in initUI. Button clicks reach
 * onViewClicked through the binder, and onDestroyView unbinds the views.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class fragment_myDoc_saoma extends Fragment {
    TextView mydocFragmentTitle;
    Button mydocSaomaBt;

    public fragment_myDoc_saoma() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydoc_saoma, container, false);
        // Binding comes first because initUI writes to mydocFragmentTitle.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        mydocFragmentTitle.setText("扫码");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * The binder's click listener calls this, so it must stay visible to that class and keep
     * taking no parameters.
     */
    public void onViewClicked() {
    }
}
