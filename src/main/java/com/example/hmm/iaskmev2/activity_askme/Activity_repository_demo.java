/*
 * Shows a pageable, pull-to-refresh list of training documents fetched by HTTP POST, with keyword
 * search and a prompt before each item is opened. Requests run synchronously on worker threads
 * started by getData or by the search click. Their response bodies are posted as messages to
 * mHandler, which runs on the main thread and parses them with Gson into ManualDetailJson.
 * Whenever an adapter exists, it wraps the same list object as mManualDetails. mPage holds the
 * next page to request: refresh and an empty search reset it to 1, and each non-empty listing
 * response advances it. MySelfDialog serves as the loading indicator, shown by initDialog before a
 * listing request and hidden by closeDialog on every path through the handler.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.hmm.iaskmev2.UI.SelfDialog;
import com.example.hmm.iaskmev2.bean_askme.ManualDetail;
import com.example.hmm.iaskmev2.bean_askme.ManualDetailJson;
import com.example.hmm.iaskmev2.bean_askme.ManualName;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_repository_demo extends AppCompatActivity {
    /**
     * These fields are package-private so the ButterKnife binder can assign them. They are null
     * until bind runs in onCreate.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtSearch;
    ImageView mEtSearchClear;
    ImageView mIvSearchPic;
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlSearchPic;


    /**
     * Created lazily by initDialog and reused for every request.
     */
    private MySelfDialog mMySelfDialog;
    /**
     * Created in initUI on the main thread, so messages sent from worker threads are handled
     * there. It must exist before any request is started.
     */
    Handler mHandler = null;

    /**
     * Message codes: OK_MANUALNAME carries a search response and OK_REPOSITORY carries a page of
     * the full listing.
     */
    private static final int OK_MANUALNAME = 1;
    private static final int OK_REPOSITORY = 2;
    /**
     * Stays empty in this class; it is only forwarded as an extra to Activity_web.
     */
    private String typeNo = "";

    private ArrayList<ManualName> mManualNames;
    /**
     * Same object as the adapter's list, so the item click handler's positions index into it
     * directly.
     */
    private ArrayList<ManualDetail> mManualDetails;
    /**
     * Sent as the page parameter. For example, after a refresh it is 1; the first response
     * replaces the list and it becomes 2, and the next load-more requests "2".
     */
    private int mPage = 1;
    private MyAdapterofRepository mMyAdapterofRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repository_demo_askme);
        // 隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come before initUI, which writes to the bound views.
        ButterKnife.bind(this);
        // Gives the handler's empty-result branch a non-null list to measure before any response
        // has arrived.
        mManualDetails = new ArrayList<>();
        initUI();
    }

    /**
     * Renders ManualDetail rows. It keeps the list by reference, so rows appended through
     * mManualDetails appear after notifyDataSetChanged without building a new adapter.
     */
    public class MyAdapterofRepository extends BaseAdapter {

        private final ArrayList<ManualDetail> list;

        public MyAdapterofRepository(ArrayList<ManualDetail> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply the positions; the ids are not stable across list replacement.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vH = null;
            View view = null;
            // Inflates only when no recycled row is offered. The ViewHolder stored in the tag
            // saves repeating findViewById for reused rows.
            if (convertView == null) {
                vH = new ViewHolder();
                view = View.inflate(Activity_repository_demo.this, R.layout.repository_list_items_demo, null);
                vH.tv_title = (TextView) view.findViewById(R.id.tv_title);
                vH.tv_time = (TextView) view.findViewById(R.id.tv_time);
                vH.tv_type = (TextView) view.findViewById(R.id.tv_type);
                vH.tv_size = (TextView) view.findViewById(R.id.tv_size);
                vH.tv_plname = (TextView) view.findViewById(R.id.tv_plname);
                vH.ll_plname = (LinearLayout) view.findViewById(R.id.ll_plname);
                view.setTag(vH);
            } else {
                view = convertView;
                vH = (ViewHolder) view.getTag();
            }
            ManualDetail detailJson = list.get(position);
            if (detailJson != null) {
                // The plname row is hidden entirely when the value is empty, rather than showing
                // placeholder text.
                if (TextUtils.isEmpty(detailJson.getPlname())) {
                    vH.ll_plname.setVisibility(View.GONE);
                } else {
                    vH.ll_plname.setVisibility(View.VISIBLE);
                    vH.tv_plname.setText(detailJson.getPlname());
                }

                vH.tv_title.setText(getTextIsEmpty(detailJson.getTitle()));
                vH.tv_type.setText(getTextIsEmpty(detailJson.getManualname()));
                // Appends a tab and the unit, so "3.2" is shown as "3.2\tMB". An empty size shows
                // the placeholder followed by MB.
                vH.tv_size.setText(getTextIsEmpty(detailJson.getFilesize()) + "\tMB");
                if (!TextUtils.isEmpty(detailJson.getUpdatetime())) {
                    // Keeps only the text before the first space, so "a b" is shown as "a".
                    String[] split = detailJson.getUpdatetime().split(" ");
                    vH.tv_time.setText(split[0]);
                } else {
                    // Reached only for null or empty input, so this always shows the placeholder.
                    vH.tv_time.setText(getTextIsEmpty(detailJson.getUpdatetime()));
                }
            }
            return view;
        }
    }

    private void initUI() {
        // The handler must be created before getData below, because the worker thread posts its
        // result to mHandler.
        mTvTitlename.setText("培训资料");
        initDialog();
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A body that is the literal false, as a Boolean or a string, counts as no data:
                // the list is cleared before any JSON parsing.
                if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                    mLvRecently.setAdapter(null);
                    closeDialog();
                    ToastUtil.showToast(Activity_repository_demo.this, "暂无数据");
                    return;
                }
                Gson gson = new Gson();
                switch (msg.what) {
                    // Search result: replaces the whole list with a new adapter and resets
                    // mPage, so a load-more starts the listing again instead of appending to it.
                    case OK_MANUALNAME:
                        try {
                            ManualDetailJson manualDetailJson = gson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            // An unsuccessful search clears the list but leaves mManualDetails and
                            // mPage as they were.
                            if (!manualDetailJson.getSuccess()) {
                                mLvRecently.setAdapter(null);
                                closeDialog();
                                ToastUtil.showToast(Activity_repository_demo.this, "暂无数据");
                                mSrl.setRefreshing(false);
                                return;
                            }
                            mPage = 1;
                            mManualDetails = manualDetailJson.getRows();
                            mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                            mLvRecently.setAdapter(mMyAdapterofRepository);
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } catch (Exception e) {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            e.printStackTrace();
                        }
                        break;
                    case OK_REPOSITORY:
                        try {
                            final ManualDetailJson manualDetailJson = gson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            // Only a successful response with at least one row changes the list.
                            if (manualDetailJson.getSuccess() && manualDetailJson.getRows().size() != 0) {
                                // If mPage is not 1, a first page has already been loaded, so the
                                // new rows are appended to the shared list in place. mPage
                                // advances in both branches.
                                if (mPage != 1) {
                                    mPage++;
                                    mManualDetails.addAll(manualDetailJson.getRows());
                                    mMyAdapterofRepository.notifyDataSetChanged();
                                    closeDialog();
                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                    return;
                                }
                                // This is a first page, from the initial load or a refresh, so the
                                // list is replaced rather than appended.
                                mPage++;
                                mManualDetails = manualDetailJson.getRows();
                                mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                                mLvRecently.setAdapter(mMyAdapterofRepository);
                                mLvRecently.setLoadCompleted();
                                closeDialog();
                                mSrl.setRefreshing(false);
                            } else {
                                closeDialog();
                                mSrl.setRefreshing(false);
                                // The toast depends on whether earlier pages are still shown: "all
                                // loaded" if so, "no data" if not.
                                if (mManualDetails.size() > 0) {
                                    ToastUtil.showToast(Activity_repository_demo.this, "所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                } else {
                                    ToastUtil.showToast(Activity_repository_demo.this, "暂无数据!");
                                    mLvRecently.setLoadCompleted();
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
        // Starts the initial load of page 1.
        getData(); //联网访问
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // 文件大小 如果大于5MB的时候提醒用户选择使用wifi浏览
                double filesize = TextUtils.isEmpty(mManualDetails.get(position).getFilesize()) ? 0
                        : Double.parseDouble(mManualDetails.get(position).getFilesize());
                String manualname = mManualDetails.get(position).getManualname();
                String link = mManualDetails.get(position).getLink();
                String systemLink = "http://doc.training-portal.example/";
                // The full URL is the fixed base followed by the item's relative link.
                final String detail = systemLink + link;
                // Items whose manualname is "视频" open inside Activity_web; any other item is
                // handed to whatever app handles ACTION_VIEW for the URL.
                if (!mManualDetails.get(position).getManualname().equals("视频")) {
                    final SelfDialog selfDialog = new SelfDialog(Activity_repository_demo.this, true);
                    selfDialog.setVisibilit(true);
                    if (filesize >= 5.00f) {
                        selfDialog.setmTvchange(
                                "当前文件大于5M,建议在WiFi条件下进行下载!\n" + "\t\t是否现在下载?");
                    } else {
                        selfDialog.setmTvchange("是否现在下载?");
                    }
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(detail);
                            intent.setData(content_url);
                            startActivity(intent);

                            // Restores full window opacity, undoing the dimming applied when the
                            // dialog was shown.
                            WindowManager.LayoutParams params = getWindow().getAttributes();
                            params.alpha = 1f;
                            getWindow().setAttributes(params);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams params = getWindow().getAttributes();
                            params.alpha = 1f;
                            getWindow().setAttributes(params);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    // Dims the window to 0.40 alpha while the dialog is up. Because the dialog is
                    // made non-cancelable, only its two buttons can close it, and each of them
                    // restores the alpha.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.40f;
                    getWindow().setAttributes(params);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    selfDialog.setCancelable(false);
                } else {
                    final SelfDialog selfDialog = new SelfDialog(Activity_repository_demo.this, true);
                    selfDialog.setVisibilit(true);
                    if (filesize >= 5.00f) {
                        selfDialog.setmTvchange(
                                "当前文件大于5M,建议在WiFi条件下进行观看!\n" + "\t\t是否现在观看?");
                    } else {
                        selfDialog.setmTvchange("是否现在观看?");
                    }
                    selfDialog.setYesOnclickListener("现在", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            Log.d("log", "url=" + detail);
                            // Activity_web receives the URL, an isManual flag of "yes" and typeNo.
                            Intent intent = new Intent(Activity_repository_demo.this, Activity_web.class);
                            intent.putExtra("url", detail);
                            intent.putExtra("isManual", "yes");
                            intent.putExtra("typeNo", typeNo);
                            startActivity(intent);

                            WindowManager.LayoutParams params = getWindow().getAttributes();
                            params.alpha = 1f;
                            getWindow().setAttributes(params);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("下次", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            WindowManager.LayoutParams params = getWindow().getAttributes();
                            params.alpha = 1f;
                            getWindow().setAttributes(params);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.40f;
                    getWindow().setAttributes(params);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    selfDialog.setCancelable(false);

                }
            }
        });
        // Load-more requests the current mPage, and the handler appends the result because mPage
        // is then above 1.
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                getData();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The color scheme is reapplied on each refresh, before the request starts.
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Resetting to page 1 makes the handler replace the list instead of appending to
                // it.
                mPage = 1;
                getData();


            }
        });

    }

    // 点击事件
    public void onClick(View view) {
        // Receives every click routed by the binder and dispatches on the view id.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.ll_search_pic:
            case R.id.iv_search_pic:
                // 搜索内容
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The IOException declared by the request is only printed here;
                                // nothing in the UI reports it.
                                RequestToManualName("https://iam.training-portal.example/AjaxApp/GetKnowledge.cspx",
                                        mEtSearch.getText().toString().toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    mPage = 1;
                    getData();
                }
                break;
            case R.id.et_search_clear:
                // 清空编辑框
                mEtSearch.setText("");
                mEtSearchClear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Caches a row's child views; it is stored in the row view's tag by getView.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_type;
        TextView tv_size;
        TextView tv_plname;
        LinearLayout ll_plname;
    }

    /**
     * Returns the placeholder text for null or empty input, and the input unchanged otherwise.
     */
    private String getTextIsEmpty(String s) {
        return TextUtils.isEmpty(s) ? "暂无数据" : s;
    }


    // 进行网络请求
    private void RequestToRepository(String url, String page) throws IOException {
        // execute() blocks until the response arrives, so this must only be called off the main
        // thread. The page goes out as a string, for example mPage 3 is sent as "3".
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey(
                        "Repository")
                .params(
                        "page",
                        page)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // On a non-success status no message is posted, so the list and mPage stay as they are;
        // the caller's catch stops the dialog and both loaders.
        if (execute.isSuccessful()) {
            String s = execute.body().string();
            // Hands the raw body to the main thread, where it is parsed as OK_REPOSITORY.
            mHandler.obtainMessage(OK_REPOSITORY, s).sendToTarget();
        } else {
            //通知主线程 更新UI界面 提示访问服务器失败
            execute.body().close();
            // The thrown exception lands in getData's catch, which clears the loading indicators.
            throw new IOException("HTTP " + execute.code());
        }

    }

    private void RequestToManualName(String url, String key) throws IOException {
        // Sends the search keyword as the key parameter, under its own cache key, separate from
        // the listing's.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey(
                        "manualname")
                .params(
                        "key", key)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful status posts a message; otherwise the handler never sees this search.
        if (execute.isSuccessful()) {
            String s = execute.body().string();
            mHandler.obtainMessage(OK_MANUALNAME, s).sendToTarget();
        } else {
            //通知主线程 更新UI界面 提示访问服务器失败
            closeDialog();
        }

    }


    /**
     * Shows the loading dialog, then checks connectivity and requests page mPage on a new thread.
     */
    private void getData() {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_repository_demo.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_repository_demo.this, "网络断开连接!");
                    return;
                }
                try {
                    RequestToRepository(
                            "https://iam.training-portal.example/AjaxApp/GetKnowledge.cspx",
                            "" + mPage);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The catch runs on the worker thread, so the UI reset is posted back to the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Reuses a single dialog instance and shows it on every call. Setting it cancelable lets the
     * user dismiss it with back.
     */
    private void initDialog() {
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(this);
        }
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Does nothing if the dialog was never created; otherwise it stops the animation before
     * dismissing.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    // 当没有选中的时候
    private void setNoSelected(TextView tv, TextView bottomline) {
        // Unselected style: normal text color and a 1 pixel underline in the hint color.
        tv.setTextColor(getResources().getColor(R.color.TextColor));
        bottomline.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        bottomline.setHeight(1); // 高度
    }

    // 当选中的时候
    private void setSelected(TextView tv, TextView bottomline) {
        // Selected style: title color for both the text and a 2 pixel underline.
        tv.setTextColor(getResources().getColor(R.color.TitlebackColor));
        bottomline.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        bottomline.setHeight(2); // 高度
    }
}
