/*
 * Fetches first-level categories from a fixed endpoint and shows their names in a list. initUI
 * starts a worker thread that calls requestForLel1. That method runs the request synchronously and
 * passes a successful body to mHandler as an OK_LEL1 message, or shows a no-data toast on the UI
 * thread. mHandler runs on the main thread, parses the JSON into ChanpinDemoJson and installs a
 * MyAdapter over its rows. An IOException from the request ends in a network-failure toast.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.ChanpinDemo;
import com.example.hmm.iaskmev2.bean_askme.ChanpinDemoJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_demo_changping extends AppCompatActivity {
    /**
     * Message what code for the first-level category reply; mHandler ignores any other code.
     */
    private static final int OK_LEL1 = 1;

    TextView mTvBack;

    TextView mTvBackText;

    TextView mTvTitlename;

    TextView mPName;
    ListView mLvLeibie;
    private MyAdapter mMyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_demo_changping_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("测试");
        // The request below blocks until the reply arrives, so it runs on a new thread; Android
        // rejects network calls made on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {//测试用
                    String url = "https://iam.company.example/AjaxItem/GetForOrder.cspx";
                    requestForLel1(url, "0"); //查询一级分类
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(Activity_demo_changping.this, "网络连接失败");
                        }
                    });
                }
            }
        }).start();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                break;
        }
    }

    /**
     * 填充一级分类
     *
     * @param url
     * @param s_leveIndex 0 : 一级分类
     * @throws IOException
     */
    private void requestForLel1(String url, String s_leveIndex) throws IOException {
        // execute() blocks and returns the Response, so this method must be called off the main
        // thread; the cache key names where CacheMode.DEFAULT keeps this reply.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel1")
                .params("levelIndex", s_leveIndex)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            //是否是成功的请求
            String strJson = response.body().string(); //获取网络返回的json串
            // Only the raw body string crosses threads: it travels as msg.obj, and all parsing and
            // view work happens in mHandler on the main thread.
            mHandler.obtainMessage(OK_LEL1, strJson).sendToTarget();//分类1
        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_demo_changping.this, "当前无数据");
                }
            });
        }
    }


    /**
     * Built during activity construction on the main thread, so it uses the main looper and
     * handleMessage may update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            // Concatenating with "" turns a null obj into the text "null", so this check only
            // rejects an empty body.
            if (!TextUtils.isEmpty(msg.obj + "")) {
                if (!msg.obj.toString().equals("false")) {//如果网络访问正常
                    if (msg.what == OK_LEL1) {
                        try {
                            ChanpinDemoJson chanpinDemoJson = gson.fromJson(msg.obj.toString(), ChanpinDemoJson.class);//对返回的json某行转换成对应的实体类对象
                            // Rows are shown only when success is true and rows has at least one
                            // entry; otherwise the list is left unchanged.
                            if (chanpinDemoJson.getSuccess()) {//如果返回成功
                                if (chanpinDemoJson.getRows().size() != 0) {//如果有一级目录
                                    ArrayList<ChanpinDemo> rows = chanpinDemoJson.getRows();
                                    mMyAdapter = new MyAdapter(rows);
                                    mLvLeibie.setAdapter(mMyAdapter);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // Only malformed JSON is caught here, and its toast can be shown
                            // directly since this runs on the main thread.
                            e.printStackTrace();
                            ToastUtil.showToast(Activity_demo_changping.this, "数据解析失败");
                        }
                    }
                }
            }
        }
    };

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    private class ViewHolder {
        TextView tv_item_name;
    }

    /**
     * Keeps the list passed in, so positions index straight into it and getItemId is the position
     * itself.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<ChanpinDemo> list;

        public MyAdapter(ArrayList<ChanpinDemo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when the ListView offers no recycled view; recycled rows
            // reuse the holder stored in their tag, avoiding another findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_demo_changping.this, R.layout.list_item_leibie_demo, null);
                holder.tv_item_name = convertView.findViewById(R.id.tv_item_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_item_name.setText(list.get(position).getName());
            return convertView;
        }
    }
}
