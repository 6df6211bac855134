/*
 * Shows an inbox list of MyDocShoujian entries in a pull-to-refresh container and opens
 * MyDocContentActivity when an entry is tapped. onAttach keeps the context, and onCreateView
 * inflates and binds the layout, then calls initUI. initUI builds the adapter, layout manager and
 * listeners and loads five fixed entries from getdata. Refresh and load-more end at once, and
 * onDestroyView unbinds the views.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.MyDocContentActivity;
import com.example.hmm.iaskmev2.adapter_askme.MyDocShoujianAdapter;
import com.example.hmm.iaskmev2.bean_askme.MyDocShoujian;
import com.hsy.refershloading.view.OrdinaryPDLView;

import java.util.ArrayList;
import java.util.List;

public class fragment_myDoc_sj extends Fragment implements OrdinaryPDLView.onRefreshListener {

    /**
     * Assigned in onAttach before onCreateView runs; the adapter, the layout manager and the click
     * handler's Intent all use it.
     */
    private Context mContext;

    TextView mydocFragmentTitle;
    RecyclerView sjMydocCyc;
    OrdinaryPDLView sjMydocPd;
    private MyDocShoujianAdapter myDocShoujianAdapter;
    private List<MyDocShoujian> shoujianList;
    public fragment_myDoc_sj() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydoc_sj, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        mydocFragmentTitle.setText("收件");
        shoujianList = new ArrayList<>();
        // The raw cast to ArrayList succeeds because shoujianList was created as one on the line
        // before.
        myDocShoujianAdapter = new MyDocShoujianAdapter(mContext,(ArrayList)shoujianList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sjMydocCyc.setLayoutManager(linearLayoutManager);
        sjMydocCyc.setAdapter(myDocShoujianAdapter);
        sjMydocPd.setMoveDistanceTop(-1);
        sjMydocPd.setMoveDistanceBtn(-1);
        sjMydocPd.setOnRefreshListener(this);
        // Entries are handed to the adapter only after it is attached to sjMydocCyc and the
        // refresh listener is set.
        myDocShoujianAdapter.setShoujianList(getdata());
        myDocShoujianAdapter.setOnDocItemClick(new MyDocShoujianAdapter.OnDocItemClick() {
            @Override
            public void DocItem(int i, MyDocShoujian myDocShoujian) {
                // Starts the activity through the fragment, so the fragment must still be attached
                // when an item is tapped; the position and item passed to DocItem are not used.
                Intent intent = new Intent(mContext, MyDocContentActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Returns a new list of five entries on every call, all with 1 as the last argument.
     */
    private List<MyDocShoujian> getdata(){
        List<MyDocShoujian> list = new ArrayList<>();
        list.add(new MyDocShoujian("aaaaaaaaaaaaaaa","1111111111111","111111111111",1));
        list.add(new MyDocShoujian("bbbbbbbbbbbbbbb","1111111111111","111111111111",1));
        list.add(new MyDocShoujian("ccccccccccccccc","1111111111111","111111111111",1));
        list.add(new MyDocShoujian("ddddddddddddddd","1111111111111","111111111111",1));
        list.add(new MyDocShoujian("eeeeeeeeeeeeeee","1111111111111","111111111111",1));
        return list;
    }

    @Override
    public void onRefresh() {
        sjMydocPd.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        sjMydocPd.stopLoadMore();
    }

}
