/*
 * Shows a list of download records handed in by the starting intent, with a fixed header row above
 * them. onCreate inflates the layout, lets the generated binder fill the view fields, reads the
 * record list from the intent extra, and then initUI puts the title and an adapter over that list
 * into the ListView. The adapter reports one more row than the list holds, and getView uses row 0
 * for the column captions and shifts every later row back by one. The back arrow, the back text
 * and the hardware back key all close the screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.DownloadHistory;

import java.util.ArrayList;

public class Activity_baogao_search_history extends AppCompatActivity{

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvHistory;
    private MyAdapterofBaoGao mYAdapterofBaoGao;
    private ArrayList<DownloadHistory> DownloadHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baogao_search_history_askme);

        // Must run after setContentView, because the binder finds the views in the layout that was
        // just inflated.
        ButterKnife.bind(this);

        // The starting intent is expected to carry a serializable ArrayList of DownloadHistory
        // under the key "DownloadHistoryList". It is read before initUI because the adapter is
        // built from it.
        DownloadHistoryList = (ArrayList<DownloadHistory>) getIntent().getSerializableExtra("DownloadHistoryList");
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("下载记录");

        //填充数据
        mYAdapterofBaoGao = new MyAdapterofBaoGao(DownloadHistoryList);
        mLvHistory.setAdapter(mYAdapterofBaoGao);

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            // The activity is finished here, so the back key is not passed on to the superclass.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class ViewHolder{
        TextView tv_name;
        TextView tv_time;
    }

    /**
     * Row 0 is a caption row, so list index i is shown at position i + 1.
     */
    public class MyAdapterofBaoGao extends BaseAdapter{

        private final ArrayList<DownloadHistory> list;

        public MyAdapterofBaoGao(ArrayList<DownloadHistory> list){
            this.list = list;
        }


        @Override
        public int getCount() {
            // The extra row is the caption header, for example 3 records give 4 rows.
            return list.size()+1;
        }

        @Override
        public Object getItem(int position){
            return list.get(position);
        }

        @Override
        public long getItemId(int position){
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            View view;
            ViewHolder viewHolder;
            // A recycled row already has its ViewHolder in its tag, so inflating and findViewById
            // run only for new rows.
            if (convertView == null){
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_baogao_search_history.this,R.layout.baogao_history_item,null);
                viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                view.setTag(viewHolder);
            }else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            // The header row reuses the same item layout and only swaps in the two caption
            // strings, "name" and "download time".
            if (position==0){
                viewHolder.tv_name.setText("姓名");
                viewHolder.tv_time.setText("下载时间");
            }else {
                // Shifts back past the header, for example position 2 shows list.get(1).
                DownloadHistory downloadHistory = list.get(position - 1);
                viewHolder.tv_name.setText(downloadHistory.getFullname());
                viewHolder.tv_time.setText(downloadHistory.getTime());
            }

            return view;
        }
    }
}
