/*
 * Lists orders fetched by a POST request and opens a chosen one for cancelling its review.
 * onCreate binds the views through ButterKnife, then initUI sets the title and calls getData.
 * getData runs requestForDetail on a background thread, and the response body reaches mHandler as
 * an OK_ORDER message, where Gson parses it into a new MyAdapter for mLvInfo. The search and clear
 * actions change mOrderNum, which every request sends as orderNo. Tapping a row reads its order
 * number from the row's view and starts Activity_view_detail.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.NotReview;
import com.example.hmm.iaskmev2.bean_askme.NotReviewJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * 撤销审核
 */
public class Activity_review_order_cancel extends AppCompatActivity {

    /**
     * Null until ButterKnife.bind in onCreate assigns them through the view binder.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtDingdanleixing;
    ImageView mIvDingdanleixingClear;
    LinearLayout mLlDingdanleixingClear;
    ImageView mImSearch;
    LinearLayout mLlSearch;
    LinearLayout mLlShowSearch;
    ListView mLvInfo;
    /**
     * Cleared in onDestroy only while it still points to this activity, so an older instance being
     * destroyed does not clear a newer one.
     */
    public static Activity_review_order_cancel instance;//当前实例

    /**
     * Sent as orderNo on every request; it is empty at first and again after a clear.
     */
    private String mOrderNum = "";//订单号
    /**
     * Null unless initDialog has run, which is why closeDialog checks it first.
     */
    private MySelfDialog mMySelfDialog;

    private static final int OK_ORDER = 1;
    /**
     * Replaced on each successful response; the adapter built from it holds the same list object.
     */
    private ArrayList<NotReview> mNotReviewJsonRows;
    private String mOrderIdList;
    private MyAdapter mMyAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_order_cancel_askme);
        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        instance = this;
        // bind must run before initUI, which uses mTvTitlename and mLvInfo.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs there and may touch mLvInfo.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_ORDER:
                    try {
                        // An empty body, "[]" or "false" counts as no data: only the dialog
                        // closes, and the list keeps whatever adapter it had.
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("[]") || msg.obj.toString().equals("false")) {
                            closeDialog();
                            return;
                        }
                        NotReviewJson notReviewJson = new Gson().fromJson(msg.obj.toString(), NotReviewJson.class);
                        // When success is false the list is left unchanged.
                        if (notReviewJson.getSuccess()){
                            mNotReviewJsonRows = notReviewJson.getRows();
                            mMyAdapter = new MyAdapter(mNotReviewJsonRows);
                            mLvInfo.setAdapter(mMyAdapter);
                        }
                        closeDialog();
                    }catch (Exception e){
                        e.printStackTrace();
                        closeDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void initUI() {
        mTvTitlename.setText("撤销审核");
        getData();

        mLvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The order number comes from the row's displayed text, which getView fills from
                // the third space-separated part, so a row with fewer than four parts sends an
                // empty orderNo.
                TextView textView = (TextView)view.findViewById(R.id.tv_orderNo);
                String orderNo = textView.getText().toString();
                Intent intent = new Intent(Activity_review_order_cancel.this,Activity_view_detail.class);
                intent.putExtra("orderNo",orderNo);
                // Sends function "cancel" and typeNo "5"; the typeNo is the same one
                // requestForDetail sends.
                intent.putExtra("function","cancel");
                intent.putExtra("typeNo","5");
                startActivity(intent);

            }
        });

    }

    /**
     * request.execute() blocks, so it runs off the main thread. An IOException closes the dialog
     * and shows a toast on the UI thread.
     */
    private void getData() {
        // Each call starts a new thread, so repeated searches can overlap and the last response to
        // arrive sets the list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestForDetail("https://service.example/AjaxOrder/GetNoList.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Activity_review_order_cancel.this.closeDialog();
                            ToastUtil.showToast(Activity_review_order_cancel.this,"当前无数据");
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Called by the ButterKnife listeners for six views; an id with no case here does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dingdanleixing_clear://点击清除订单
            case R.id.ll_dingdanleixing_clear:
                // Clearing resets mOrderNum without refetching, so the current list stays until
                // the next search.
                mIvDingdanleixingClear.setVisibility(View.GONE);
                mOrderNum = "";
                mEtDingdanleixing.setText("");
                mEtDingdanleixing.setHint("请输入完整订单号");
                break;
            case R.id.tv_back_text://返回
            case R.id.tv_back:
                finish();
                break;
            case R.id.im_search: //搜索框
            case R.id.ll_search:
                // Sends the request again with the order number typed; an empty field lists all.
                mOrderNum = mEtDingdanleixing.getText().toString().trim();
                getData();
                break;
        }

    }

    /**
     * Caches a row's four TextViews in its tag so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView mTvOrderNo;
        TextView mTvPatientName;
        TextView mTvSubmitTime;
        TextView mTvYeWu;
    }

    private class MyAdapter extends BaseAdapter{
        /**
         * Keeps the caller's list reference, so it reads the same list that mNotReviewJsonRows
         * points to.
         */
        private final ArrayList<NotReview> rows;

        public MyAdapter(ArrayList<NotReview> rows) {
            this.rows = rows;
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
            // The position is used as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //复用的view
            ViewHolder viewHolder = null;
            // A null convertView means no row can be recycled, so a new one is inflated and its
            // holder is stored as the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_review_order_cancel.this,R.layout.info_detal_item_review,null);
                viewHolder.mTvOrderNo = (TextView) convertView.findViewById(R.id.tv_orderNo);
                viewHolder.mTvPatientName =  convertView.findViewById(R.id.tv_patient_name);
                viewHolder.mTvSubmitTime =  convertView.findViewById(R.id.tv_submitTime);
                viewHolder.mTvYeWu =  convertView.findViewById(R.id.tv_yewu);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            NotReview notReview = rows.get(position);

            // 文本格式：业务 姓名 订单号 提交时间
            String text = notReview.getText();
            // Example: "X Y 1001 T" shows X as the business type, Y as the name, 1001 as the order
            // number and T as the submit time. The text is split on single spaces. A double space
            // adds an empty part and shifts the fields. Parts after the fourth are dropped, so a
            // submit time containing a space shows only its first part. With fewer than four
            // parts, the row's fields are left empty.
            viewHolder.mTvOrderNo.setText("");
            // Clearing all four fields first keeps a recycled row from showing the previous order
            // when this text does not parse.
            viewHolder.mTvPatientName.setText("");
            viewHolder.mTvYeWu.setText("");
            viewHolder.mTvSubmitTime.setText("");
            if (!TextUtils.isEmpty(text)){
                // Trimming removes a leading space, which would otherwise put an empty string in
                // split[0] and shift every field.
                text = text.trim();
                // Without a space the text is a single part, so the fields stay empty.
                if (text.contains(" ")){
                    String[] split = text.split(" ");
                    if (split.length >= 4){
                        viewHolder.mTvOrderNo.setText(split[2]);
                        viewHolder.mTvPatientName.setText(split[1]);
                        viewHolder.mTvYeWu.setText(split[0]);
                        viewHolder.mTvSubmitTime.setText(split[3]);
                    }
                }
            }

            return convertView;
        }
    }

    /**
     * 请求待撤销的订单列表
     * @param path 请求地址
     * @throws IOException
     */
    private void requestForDetail(String path) throws IOException{
        // isCheck "false", typeNo "5" and dateCount "100" are the same on every call; only orderNo
        // changes, following mOrderNum.
        PostRequest request = OkHttpUtils.post(path)//
                .tag(this)//
                .cacheKey("projectview")//
                .params("isCheck", "false")
                .params("typeNo","5")
                .params("dateCount","100")
                .params("orderNo", mOrderNum)
                .cacheMode(CacheMode.DEFAULT);
        // execute blocks the calling thread, which here is the worker thread started by getData.
        Response response = request.execute();
        if (response.isSuccessful()) {
            // The body is read on the worker thread, and only the resulting string goes to
            // mHandler for parsing on the main thread.
            String body = response.body().string();
            mHandler.obtainMessage(OK_ORDER,body).sendToTarget();
        }else{
            // The body is not read on this path, so closing the response releases it.
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //平台无数据
                    Activity_review_order_cancel.this.closeDialog();
                    ToastUtil.showToast(Activity_review_order_cancel.this,"当前无数据");
                }
            });
        }
    }

    /**
     * 停止动画
     */
    private void closeDialog() {
        // The null check lets closeDialog run safely even when no dialog was ever created.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * 开始动画
     */
    private void initDialog() {
        // A dialog that is already showing is kept, so repeated calls do not stack dialogs;
        // otherwise a new one replaces the reference.
        if (mMySelfDialog != null && mMySelfDialog.isShowing()) {
            return;
        } else {
            mMySelfDialog = new MySelfDialog(this);
            mMySelfDialog.show();
            mMySelfDialog.setCancelable(true);
        }
    }

}
