/*
 * Shows a list of orders that await one kind of confirmation: collection, invoicing or order
 * review, chosen by the "function" extra, which also sets typeNo. getNoReview runs
 * requestForNoReview on a worker thread, and that method posts the raw response body to mHandler
 * on the main thread. The handler parses it into NotReviewJson, fills AllNotReviews and
 * mNotReviews, and sets or refreshes the adapter. Typing in the search box filters AllNotReviews
 * locally through getSearch, while pull-to-refresh and the clear button reset PageNum and fetch
 * again. Tapping a row opens Activity_view_detail with that row's order number.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.NotReview;
import com.example.hmm.iaskmev2.bean_askme.NotReviewJson;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_review_order extends AppCompatActivity {
    /**
     * Static reference, set to the most recently created instance in onCreate.
     */
    public static Activity_review_order instance =null;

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
    ImageView mIvNowifi;
    ImageView mIvLoading;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    /**
     * Set by initview to "11", "12" or "3". It is sent as the typeNo request parameter and passed
     * on to the detail screen.
     */
    private String typeNo;
    private String mFunction;
    /**
     * Trimmed search text captured by getNoReview. It is empty when the box is empty or holds the
     * hint sentence.
     */
    private  String selectmessage="";
    private static final int OK = 1;
    private static final int OK_ORDER = 2;
    /**
     * Message code under which requestForNoReview posts the list response. It is the only case
     * that mHandler handles.
     */
    private static final int OK_NOREVIEW = 3;
    /**
     * When this is 1, the next non-empty response replaces the list instead of appending to it. It
     * goes up by one after each non-empty response, and refresh and clear set it back to 1.
     */
    private int PageNum = 1;
    /**
     * Shared with the adapter by reference: it is the list shown on screen, and getSearch refills
     * it with the matching rows.
     */
    private ArrayList<NotReview> mNotReviews=new ArrayList<>();
    /**
     * Unfiltered source for getSearch. It receives rows only from a page-1 response.
     */
    private ArrayList<NotReview> AllNotReviews=new ArrayList<>();
    private MyAdapter mMyAdapter;
    private MySelfDialog mMySelfDialog;
    private ViewProjectJson mViewProjectJson;
    private ArrayList<ViewProject> mList;
    /**
     * A Handler built with no Looper attaches to the constructing thread, which here is the main
     * thread that creates the activity, so handleMessage may update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_NOREVIEW:
                    try {
                        Gson gson = new Gson();
                        // msg.obj+"" turns a null into "null", so isEmpty is true only for an
                        // empty body. An empty body or the text "false" is treated as having
                        // nothing more to show.
                        if (TextUtils.isEmpty(msg.obj+"")|| msg.obj.toString().equals("false")) {
                            closeDialog();
                            // With rows already shown, the toast says everything has loaded; with
                            // none, it says there is no data.
                            if (mNotReviews.size() > 0) {
                                ToastUtil.showToast(Activity_review_order.this, "所有内容均已加载完毕!");
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            } else {
                                ToastUtil.showToast(Activity_review_order.this, "暂无数据!");
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            }
                            return;
                        } else {
                            NotReviewJson viewProjectJson = gson.fromJson(msg.obj.toString(), NotReviewJson.class);
                            // A successful response with zero rows takes the else branch, the same
                            // as an unsuccessful one.
                            if (viewProjectJson.getSuccess()&&viewProjectJson.getRows().size()!=0) {
                                if (PageNum == 1) {
                                    AllNotReviews.clear();
                                    mNotReviews.clear();
                                    AllNotReviews.addAll(viewProjectJson.getRows());
                                    mNotReviews.addAll(viewProjectJson.getRows());
                                    // The new adapter holds mNotReviews itself, not a copy. Later
                                    // appends therefore appear once notifyDataSetChanged runs.
                                    mMyAdapter = new MyAdapter(mNotReviews);
                                    mLvRecently.setAdapter(mMyAdapter);
                                } else {
                                    mNotReviews.addAll(viewProjectJson.getRows());
                                    mMyAdapter.notifyDataSetChanged();
                                }
                                PageNum++;
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);

                            } else {
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                                ToastUtil.showToast(Activity_review_order.this, "暂无数据!");
                                mSrl.setRefreshing(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    }
                    break;


            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_order_askme);
        instance=this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must run before initview and hasWifi, because both read the fields that the binder
        // fills.
        ButterKnife.bind(this);
        initview();
        hasWifi();
    }

    /**
     * Maps the function extra to a title and a typeNo. For example, "ticket" gives typeNo "12". A
     * missing or unknown value leaves typeNo null and the title unchanged.
     */
    private void initview() {
        Intent intent = getIntent();
        mFunction = intent.getStringExtra("function");
        if ("receivable".equals(mFunction)) {
            mTvTitlename.setText("收款确认");
            typeNo = "11";
        } else if ("ticket".equals(mFunction)) {
            mTvTitlename.setText("开票确认");
            typeNo = "12";
        } else if ("review".equals(mFunction)) {
            mTvTitlename.setText("订单审核");
            typeNo = "3";
        }
    }

    /**
     * When offline, shows the no-network image in place of the list. When online, it calls initUI,
     * which registers the listeners and starts the first load.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLvRecently.setVisibility(View.GONE);
        }else{
            mLvRecently.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            initUI();
        }
    }

    private void initUI() {
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the order number from the row's own text view, which getView filled from
                // the third space-separated field.
                final TextView textView = (TextView) view.findViewById(R.id.tv_orderNo);
                        String orderNo = textView.getText().toString();
                        Intent intent =new Intent(Activity_review_order.this, Activity_view_detail.class);
                        intent.putExtra("orderNo",orderNo);
                        intent.putExtra("function",mFunction);
                        intent.putExtra("typeNo",typeNo);
                        startActivity(intent);
            }
        });

        mEtDingdanleixing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears once the text reaches 2 characters. Only the clear click
                // hides it again.
                if (s.length() >= 2) {
                    mIvDingdanleixingClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters AllNotReviews locally; no request is sent.
                getSearch(s.toString(),AllNotReviews);
            }
        });

        getNoReview();
        // Reaching the end of the list only ends the footer's loading state, and no request is
        // made from here.
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                mLvRecently.setLoadCompleted();

            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(
                        android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light
                );
               // Resetting to page 1 before fetching makes the handler replace the list instead of
               // appending to it.
               PageNum=1;
                getNoReview();
            }
        });


    }

    //获取审核订单
    private void getNoReview() {
        // The dialog opens before the worker thread starts. The handler or one of the error paths
        // dismisses it.
        initDialog();
        String s = mEtDingdanleixing.getText().toString();
        // The hint sentence is compared too, so a box that shows it counts as empty.
        if (!TextUtils.isEmpty(s) && !s.equals("输入订单号,销售员或患者姓名")) {
            selectmessage = s.trim();
        } else {
            selectmessage = "";
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs the blocking request off the main thread. "15" is passed through as the
                    // dateCount parameter.
                    requestForNoReview("https://service.example/AjaxOrder/GetNoList.cspx", typeNo, "15");
                } catch (IOException e) {
                    e.printStackTrace();
                    // Views may only be touched on the main thread, so the failure cleanup is
                    // posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(Activity_review_order.this, "网络断开连接!");
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    //请求订单详情
    private void initData(final String orderNo) {
        // Checks connectivity on the worker thread, opens a dialog on the main thread if none
        // exists yet, then makes the blocking detail request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_review_order.this)) {
                    ToastUtil.showToast(Activity_review_order.this, "网络断开连接!");
                    return;
                }
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMySelfDialog == null) {
                                initDialog();
                            }
                        }
                    });
                    requestForDetail("https://service.example/AjaxOrder/Get.cspx", orderNo);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    //关闭Dialog
    private void closeDialog() {
        // The dialog is created lazily by initDialog, so it can still be null here. Its animation
        // is stopped before it is dismissed.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    //打开Dialog
    private void initDialog() {
        // Returns early while a dialog is showing, so repeated loads don't stack dialogs.
        // Otherwise it replaces any earlier, dismissed dialog with a new one.
        if (!(mMySelfDialog != null && mMySelfDialog.isShowing())) {

        } else {
            return;
        }
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    //请求订单详情数据
    private void requestForDetail(String Path, String keys) throws IOException {
        // Blocking POST that must run off the main thread. It sends typeNo "3" and the order
        // number, and on success posts the body as OK_ORDER.
        PostRequest post = OkHttpUtils.post(Path);
        PostRequest tag = post.tag(this);

        PostRequest dingdan = tag.cacheKey("projectview");
        dingdan.params("typeNo", "3");

        dingdan.params("orderNo", keys);
        PostRequest stringPostRequest = dingdan.cacheMode(CacheMode.DEFAULT);
        // execute is synchronous; an IOException from it propagates to the caller.
        Response response = stringPostRequest.execute();
        if (response.isSuccessful()) {
            String data = response.body().string();
            mHandler.obtainMessage(OK_ORDER, data).sendToTarget();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_review_order.this, "当前无数据");
                }
            });


        }
    }

    private void requestForNoReview(String Path, String typeNo, String dateCount) throws IOException {
        // Builds a GET with typeNo, isCheck=true and dateCount, cached under the key "NoReview",
        // and tagged with this activity.
        GetRequest get = OkHttpUtils.get(Path);
        GetRequest getRequest = get.tag(this);
        GetRequest getRequest1 = getRequest.cacheKey("NoReview");
        GetRequest getRequest2 = getRequest1.params("typeNo", typeNo);
        GetRequest getRequest3 = getRequest2.params("isCheck", "true");
        GetRequest params = getRequest3.params("dateCount", dateCount);
        GetRequest stringGetRequest = params.cacheMode(CacheMode.DEFAULT);
        Response response = stringGetRequest.execute();
        if (response.isSuccessful()) {
            String data = response.body().string();
            // The raw body goes to the handler unparsed; parsing and all view updates happen on
            // the main thread.
            mHandler.obtainMessage(OK_NOREVIEW, data).sendToTarget();
        } else {
            // The failed response is closed, then the dialog and loading indicators are reset on
            // the main thread.
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    ToastUtil.showToast(Activity_review_order.this, "当前无数据");
                }
            });
        }
    }

    /**
     * Entry point for every click that the view binder wires up, distinguished by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                // Back always finishes the activity; when offline it only adds a toast first.
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtil.showToast(this, "网络断开连接!");
                }
                finish();
                break;
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.ll_search:
            case R.id.im_search:
                String selectmassge1 = mEtDingdanleixing.getText().toString();
                getSearch(selectmassge1,AllNotReviews);
                break;
            case R.id.ll_dingdanleixing_clear:
            case R.id.iv_dingdanleixing_clear:
                mIvDingdanleixingClear.setVisibility(View.GONE);
                this.selectmessage = "";
                // setText("") fires the TextWatcher, so getSearch runs with empty text and shows
                // AllNotReviews before getNoReview fetches page 1 again.
                mEtDingdanleixing.setText("");
                mEtDingdanleixing.setHint("输入订单号,销售员或患者姓名");
                PageNum=1;
                getNoReview();

                break;


        }
    }

    /**
     * Case-sensitive substring match against each row's text. For example, "1002" matches the row
     * "A B 1002 D". An empty query shows the whole unfiltered list.
     */
    private void getSearch(String selectmassge1,ArrayList<NotReview>alls) {
        // The shown list is cleared first, even when the method then returns because no adapter
        // exists yet.
        mNotReviews.clear();
        // nothing has been loaded yet, so there is no list to filter
        if (mMyAdapter == null) {
            return;
        }
        if (TextUtils.isEmpty(selectmassge1)) {
            // The adapter is pointed at the unfiltered list itself, not at a copy of it.
            mMyAdapter.setRows(alls);
            return;
        }
        for (NotReview item:alls){
            if (item.getText().contains(selectmassge1)) {
                mNotReviews.add(item);
            }
        }
        mMyAdapter.setRows(mNotReviews);
    }

    /**
     * Renders whichever list reference it currently holds. setRows swaps that reference and
     * redraws.
     */
    private class MyAdapter extends BaseAdapter{
        private ArrayList<NotReview> rows;

        public MyAdapter(ArrayList<NotReview> rows){
            this.rows=rows;
        }
        public void setRows( ArrayList<NotReview> rows){
            this.rows=rows;
            notifyDataSetChanged();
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
            // The row position doubles as its id, so ids are not stable across filtering.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // Inflates a row only when there is no recycled view, and keeps the looked-up text
            // views in the tag for reuse.
            if (convertView==null){
               viewHolder= new ViewHolder();
                view=View.inflate(Activity_review_order.this,R.layout.info_detal_item_review,null);
                viewHolder.mTvOrderNo = (TextView) view.findViewById(R.id.tv_orderNo);
                viewHolder.mTvPatientName = (TextView) view.findViewById(R.id.tv_patient_name);
                viewHolder.mTvSubmitTime = (TextView) view.findViewById(R.id.tv_submitTime);
                viewHolder.mTvYeWu = (TextView) view.findViewById(R.id.tv_yewu);
               view.setTag(viewHolder);
            }else {
                view=convertView;
                viewHolder= (ViewHolder) convertView.getTag();
            }
            NotReview item = rows.get(position);
            // Recycled rows still carry the previous text. Clearing first keeps a row with fewer
            // than four fields from showing stale values.
            viewHolder.mTvSubmitTime.setText("");
            viewHolder.mTvOrderNo.setText("");
            viewHolder.mTvPatientName.setText("");
            viewHolder.mTvYeWu.setText("");
            if (!TextUtils.isEmpty(item.getText())) {
                String trim = item.getText().trim();
                // Row text holds space-separated fields in the order business, patient, order
                // number, submit time. For example, "A B C D" shows order number C and time D.
                // With fewer than 4 fields, the row's text views stay empty.
                if (trim.contains(" ")) {
                    String[] split = trim.split(" ");
                    if (split.length >= 4) {
                        viewHolder.mTvSubmitTime.setText(split[3]);
                        viewHolder.mTvOrderNo.setText(split[2]);
                        viewHolder.mTvPatientName.setText(split[1]);
                        viewHolder.mTvYeWu.setText(split[0]);

                    }
                }
            }


            return view;
        }
    }

    private class ViewHolder {
        TextView mTvOrderNo;
        TextView mTvPatientName;
        TextView mTvSubmitTime;
        TextView mTvYeWu;
    }
}
