/*
 * Lists the test items that the launching intent passes in. onCreate reads a serialized ArrayList
 * of GetOrderDetailJson.Test under "item_name", and initUI wraps it in MyAdapter on the
 * MyListView. Each row inflates lv_project_detail_item_name and shows one element's getTestitem
 * text. A ViewHolder stored in the row's tag lets recycled rows skip findViewById. Both back
 * controls finish the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.bean_askme.GetOrderDetailJson;

import java.util.ArrayList;

public class Activity_view_detail_item_name extends AppCompatActivity {
    ArrayList<GetOrderDetailJson.Test> item_name;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    MyListView  mTvItemName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail_item_name);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Unchecked cast. The caller must put an ArrayList of Test under this key. If the extra is
        // absent, item_name is null and the adapter fails on its first size() call.
        item_name = (ArrayList<GetOrderDetailJson.Test>) intent.getSerializableExtra("item_name");
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("检测位点信息");
        // The adapter keeps the same list reference, so its row count is the list size when the
        // list view asks.
        MyAdapter myAdapter = new MyAdapter(item_name);
        mTvItemName.setAdapter(myAdapter);



    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<GetOrderDetailJson.Test> rows;

        /**
         * Stores the list reference as is, with no copy.
         */
        public MyAdapter(ArrayList<GetOrderDetailJson.Test> item_sample_style) {
            this.rows =item_sample_style;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id because the rows have no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // A new row is inflated only when the list view offers none to reuse. A recycled row
            // already carries its ViewHolder in the tag from an earlier call.
            if (convertView == null) {
                holder = new ViewHolder();
                view=View.inflate(Activity_view_detail_item_name.this,R.layout.lv_project_detail_item_name,null);
                holder.tv_item_name=view.findViewById(R.id.tv_item_name);
                view.setTag(holder);
            } else{
                view=convertView;
                holder = (ViewHolder) view.getTag();
            }
            // Runs for both new and recycled rows, so a reused row always shows the text for its
            // current position.
            holder.tv_item_name.setText(rows.get(position).getTestitem());

            return view;
        }

    }


    private class ViewHolder {
        TextView tv_item_name;

    }
}
