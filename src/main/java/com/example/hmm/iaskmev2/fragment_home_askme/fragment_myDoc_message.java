/*
 * Shows a vertical list of document messages inside a pull-to-refresh container. onAttach stores
 * the context, and onCreateView inflates the layout, binds the views through the matching
 * ViewBinder and then runs initUI. initUI wires the list, adapter and refresh listener and loads
 * the fixed entries from getdate. Refresh and load-more callbacks from OrdinaryPDLView end at
 * once, and onDestroyView unbinds the views.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.MyDocMessageAdapter;
import com.example.hmm.iaskmev2.bean_askme.MyDocMessage;
import com.hsy.refershloading.view.OrdinaryPDLView;

import java.util.ArrayList;
import java.util.List;

public class fragment_myDoc_message extends Fragment implements OrdinaryPDLView.onRefreshListener{
    /**
     * Set in onAttach, which runs before onCreateView, so initUI can use it for the layout
     * manager, the divider and the adapter.
     */
    private Context mContext;
    /**
     * Filled by ButterKnife.bind and nulled by unbind; these fields are package-private because
     * the binder in this package assigns them directly.
     */
    TextView mydocFragmentTitle;
    RecyclerView messageMydocCyc;
    OrdinaryPDLView messageMydocPd;
    private MyDocMessageAdapter docMessageAdapter;
    private List<MyDocMessage> messageList;
    public fragment_myDoc_message() {
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydoc_message, container, false);
        // Must run before initUI, which uses the bound fields; without it they would be null when
        // initUI reads them.
        ButterKnife.bind(this,view);
        initUI();
        return view;
    }
    private void initUI(){
        mydocFragmentTitle.setText("通知");
        messageList = new ArrayList<>();
        messageMydocPd.setMoveDistanceTop(-1);
        messageMydocPd.setMoveDistanceBtn(-1);
        messageMydocPd.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageMydocCyc.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        messageMydocCyc.addItemDecoration(decoration);
        // The adapter starts with the empty messageList; the entries from getdate are handed to it
        // afterwards through setMessageList.
        docMessageAdapter = new MyDocMessageAdapter(mContext,messageList);
        messageMydocCyc.setAdapter(docMessageAdapter);
        docMessageAdapter.setMessageList(getdate());
        docMessageAdapter.setOnDocItemClick(new MyDocMessageAdapter.OnDocMessageItemClick() {
            @Override
            public void DocMessageItem(int i, MyDocMessage doc) {

            }
        });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Builds a new list of six MyDocMessage entries on every call, four with the flag true and two
     * with it false.
     */
    private List<MyDocMessage> getdate(){
        List<MyDocMessage> list = new ArrayList<>();
        list.add(new MyDocMessage("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa","111111111111",true));
        list.add(new MyDocMessage("bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb","111111111111",false));
        list.add(new MyDocMessage("cccccccccccccccccccccccccccccccccccccc","111111111111",true));
        list.add(new MyDocMessage("dddddddddddddddddddddddddddddddddddddd","111111111111",true));
        list.add(new MyDocMessage("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee","111111111111",false));
        list.add(new MyDocMessage("ffffffffffffffffffffffffffffffffffffff","111111111111",true));
        return list;
    }


    @Override
    public void onRefresh() {
        messageMydocPd.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        messageMydocPd.stopLoadMore();
    }

}
