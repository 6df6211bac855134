/*
 * Shows a document page whose layout is inflated and bound through ButterKnife, then sets only the
 * title text. The RecyclerView and loading view are bound but given no content here, and unbinding
 * in onDestroyView clears the view fields.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.hsy.refershloading.view.OrdinaryPDLView;

public class fragment_myDoc_doc extends Fragment {

    TextView mydocFragmentTitle;
    RecyclerView sjMydocCyc;
    OrdinaryPDLView sjMydocPd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mydoc_sj, container, false);
        ButterKnife.bind(this, root);
        // initUI runs after bind because it writes to mydocFragmentTitle, which stays null until
        // binding fills it.
        initUI();
        return root;
    }

    private void initUI() {
        mydocFragmentTitle.setText("我的文档");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
