/*
 * Lists a seller's past report recipients and opens a chosen one in Activity_PDinfo. onCreate
 * reads the SellorId extra, and initUI starts a background thread that posts that id to the
 * server. The JSON reply goes to mHandler, which parses it on the main thread and installs a
 * MyAdapter over the rows. mGetHistoryReportMsgJsonRows is written by the handler and read by the
 * item click listener. The list shows no rows, and so cannot be clicked, until the handler has set
 * it.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetHistoryReportMsgJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_HistoryReportMsg extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvListview;
    /**
     * Message code for a successful reply; handleMessage does not check it.
     */
    private static final int OK_GETHISTORYREPORTMSG = 0x01;
    private ArrayList<GetHistoryReportMsgJson.HistoryReportMsg> mGetHistoryReportMsgJsonRows;
    private MyAdapter mAdapter;
    /**
     * Seller id taken from the launching Intent; it is null if the extra is absent.
     */
    private String mSellorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_report_msg);
        ButterKnife.bind(this);
        mSellorId = getIntent().getStringExtra("SellorId");
        initUI();
    }

    private void initUI() {
        mPName.setText("确定");
        //请求网络数据  <—— GetHistoryReportMsg
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The request runs on this thread because execute blocks until the reply
                    // arrives. Failures are only printed, which leaves the list empty.
                    requestToGetHistoryReportMsg("https://iam.lab-host.example/AjaxReportAddr/GetHistoryReportMsg.cspx", mSellorId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        //条目点击事件
        mLvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter displays, so it picks the tapped row.
                GetHistoryReportMsgJson.HistoryReportMsg historyReportMsg = mGetHistoryReportMsgJsonRows.get(position);
                Intent intent = new Intent(Activity_HistoryReportMsg.this, Activity_PDinfo.class);
                // HistoryReportMsg must be Serializable or Parcelable for putExtra to take it. The
                // activity then finishes, so going back from the detail screen skips this list.
                intent.putExtra("historyReportMsg", historyReportMsg);
                startActivity(intent);
                finish();
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back || id == R.id.tv_back_text) {
            finish();
        }
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so messages
     * sent from the worker are handled there and may touch the ListView.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Gson gson = new Gson();
                GetHistoryReportMsgJson getHistoryReportMsgJson = gson.fromJson(msg.obj.toString(), GetHistoryReportMsgJson.class);
                // A reply whose success flag is false, or one that fails to parse, leaves any
                // earlier adapter in place.
                if (getHistoryReportMsgJson.isSuccess()) {
                    mGetHistoryReportMsgJsonRows = getHistoryReportMsgJson.getRows();
                    mAdapter = new MyAdapter(mGetHistoryReportMsgJsonRows);
                    mLvListview.setAdapter(mAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //加载联系人 <—— GetHistoryReportMsg
    private void requestToGetHistoryReportMsg(String url, String sellorId) throws IOException {
        PostRequest stringPostRequest = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetHistoryReportMsg")
                .params("isApp", "1")
                .params("sellorId", sellorId)
                .cacheMode(CacheMode.DEFAULT);
        // This is a synchronous call. On a non-2xx status the response is closed and no message is
        // sent.
        Response response = stringPostRequest.execute();
        if (response.isSuccessful()) {
            String json_gethistoryreportmsg = response.body().string();
            // The body string travels as msg.obj, and handleMessage reads it back with toString.
            mHandler.obtainMessage(OK_GETHISTORYREPORTMSG, json_gethistoryreportmsg).sendToTarget();
        } else {
            response.close();
        }
    }

    private class MyAdapter extends BaseAdapter {

        private final ArrayList<GetHistoryReportMsgJson.HistoryReportMsg> alist;
        public MyAdapter(ArrayList<GetHistoryReportMsgJson.HistoryReportMsg> alist) {
            this.alist = alist;
        }

        @Override
        public int getCount() {
            return alist.size();
        }

        @Override
        public Object getItem(int position) {
            return alist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view;
            // Only a new row inflates the layout and looks up its seven text views. A recycled row
            // reuses the holder kept in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_HistoryReportMsg.this, R.layout.activity_history_report_msg_list_yyb, null);
                holder.mTvName = (TextView) view.findViewById(R.id.tv_name);
                holder.mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
                holder.mTvEmail = (TextView) view.findViewById(R.id.tv_email);
                holder.mTvAddress = (TextView) view.findViewById(R.id.tv_address);
                holder.mTvMemo = (TextView) view.findViewById(R.id.tv_memo);
                holder.mTvPReport = (TextView) view.findViewById(R.id.tv_p_report);
                holder.mTvEReport = (TextView) view.findViewById(R.id.tv_e_report);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            GetHistoryReportMsgJson.HistoryReportMsg historyReportMsg = alist.get(position);
            holder.mTvName.setText(historyReportMsg.getName());
            holder.mTvPhone.setText(historyReportMsg.getTel());
            holder.mTvEmail.setText(historyReportMsg.getEmail());
            holder.mTvAddress.setText(historyReportMsg.getAddr());
            holder.mTvMemo.setText(historyReportMsg.getMemo());
            // The count gets the unit 份, so a count of 2 shows as 2份.
            holder.mTvPReport.setText(historyReportMsg.getCount()+"份");
            // A NeedEReport value of "1" shows 不需要 (not needed), and any other value shows 需要
            // (needed).
            holder.mTvEReport.setText(historyReportMsg.getNeedEReport().equals("1") ? "不需要" : "需要");
            return view;
        }
    }

    private class ViewHolder {
        TextView mTvName;
        TextView mTvPhone;
        TextView mTvEmail;
        TextView mTvAddress;
        TextView mTvMemo;
        TextView mTvPReport;
        TextView mTvEReport;
    }
}
