/*
 * Lists training material fetched page by page from a server, with pull-to-refresh, load-more and
 * a keyword search. Requests run on plain background threads through blocking OkHttpUtils calls
 * and hand the raw body text to mHandler. mHandler runs on the main thread, parses the body with
 * Gson and updates the list; the message's what value tells a paged result from a search result.
 * mPage, mManualDetails and the adapter are shared state, and the adapter wraps the same list
 * object as mManualDetails, so appended rows appear after notifyDataSetChanged.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.hmm.iaskmev2.bean_askme.ManualDetail;
import com.example.hmm.iaskmev2.bean_askme.ManualDetailJson;
import com.example.hmm.iaskmev2.bean_askme.ManualName;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_repository extends AppCompatActivity {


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
     * Message what codes: 2 marks a paged listing body from RequestToRepository, 1 a search body
     * from RequestToManualName; handleMessage switches on them.
     */
    private static final int OK_REPOSITORY = 2;
    private static final int OK_MANUALNAME = 1;
    Handler mHandler = null;
    private String typeNo = "";
    /**
     * Page number the next listing request sends. When it is 1 the next listing result replaces
     * the list, and any higher value makes it append; each non-empty listing result advances it by
     * one.
     */
    private int mPage = 1;
    private MySelfDialog mMySelfDialog;
    private MyAdapterofRepository mMyAdapterofRepository;
    /**
     * Whenever an adapter exists it wraps this same list object, because the two are always
     * reassigned together; item clicks and appends therefore index the rows on screen.
     */
    private ArrayList<ManualDetail> mManualDetails;
    private ArrayList<ManualName> mManualNames;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repository_askme);
        ButterKnife.bind(this);
        // Starts empty so the size check in the listing handler works before any rows have
        // arrived.
        mManualDetails = new ArrayList<>();
        initUI();
    }


    private void initUI() {
        mTvTitlename.setText("培训资料");

        // Shown before the handler and the first request are set up; getData shows the same dialog
        // again rather than creating a second one.
        initDialog();
        // Created on the main thread during onCreate, so handleMessage runs there and may touch
        // views; the background threads only send messages into it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both request paths put the body text in obj, so a body reading false counts as
                // no data for either message kind, before any JSON parsing.
                if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                    mLvRecently.setAdapter(null);
                    closeDialog();
                    ToastUtil.showToast(Activity_repository.this, "暂无数据");
                    return;
                }
                Gson gson = new Gson();
                switch (msg.what) {
                    case OK_MANUALNAME:
                        try {
                            ManualDetailJson mManualDetailJson = gson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            // An unsuccessful search empties the shown list and stops the refresh
                            // spinner.
                            if (!mManualDetailJson.getSuccess()) {
                                mLvRecently.setAdapter(null);
                                closeDialog();
                                ToastUtil.showToast(Activity_repository.this, "暂无数据");
                                mSrl.setRefreshing(false);
                                return;
                            }
                            // A search result replaces the list and adapter and resets mPage, so
                            // a load-more starts the listing again instead of appending to the
                            // results. An empty rows list shows as an empty list with no toast.
                            mPage = 1;
                            mManualDetails = mManualDetailJson.getRows();
                            mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                            mLvRecently.setAdapter(mMyAdapterofRepository);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // These run after the try block, so they also run when the body fails to
                        // parse.
                        closeDialog();
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);

                        break;
                    case OK_REPOSITORY:
                        try {
                            ManualDetailJson mManualDetailJson = gson.fromJson(msg.obj.toString(), ManualDetailJson.class);
                            // An unsuccessful or empty page ends loading, and the toast depends on
                            // whether rows are already held. For example, an empty page 3 after 40
                            // rows reports that everything is loaded, while an empty first page
                            // with nothing listed reports no data.
                            if (!mManualDetailJson.getSuccess() || mManualDetailJson.getRows().size() == 0) {
                                closeDialog();
                                mSrl.setRefreshing(false);
                                if (mManualDetails.size() > 0) {
                                    ToastUtil.showToast(Activity_repository.this, "所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                } else {
                                    ToastUtil.showToast(Activity_repository.this, "暂无数据!");
                                    mLvRecently.setLoadCompleted();
                                }
                                return;
                            }
                            // Trace: the first listing sends page 1, takes the else branch,
                            // replaces the list and sets mPage to 2. A load-more then sends 2,
                            // appends here and sets mPage to 3. Pull-to-refresh sets mPage back to
                            // 1, so its result takes the else branch again.
                            if (mPage != 1) {
                                mPage = mPage + 1;
                                mManualDetails.addAll(mManualDetailJson.getRows());
                                // Appending to mManualDetails shows up because the adapter wraps
                                // that same list; notifyDataSetChanged redraws the rows.
                                mMyAdapterofRepository.notifyDataSetChanged();
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                                mSrl.setRefreshing(false);
                            } else {
                                mPage = mPage + 1;
                                // A new adapter is needed here because the list object itself is
                                // replaced by the parsed rows.
                                mManualDetails = mManualDetailJson.getRows();
                                mMyAdapterofRepository = new MyAdapterofRepository(mManualDetails);
                                mLvRecently.setAdapter(mMyAdapterofRepository);
                                mLvRecently.setLoadCompleted();
                                closeDialog();
                                mSrl.setRefreshing(false);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            closeDialog();
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                        break;
                }
            }
        };
        getData();

        // Reads the clicked row's size, name and link from mManualDetails by position, which
        // matches the screen because the adapter shows that same list. An empty size string counts
        // as 0.
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                double size = TextUtils.isEmpty(mManualDetails.get(i).getFilesize()) ? 0
                        : Double.parseDouble(mManualDetails.get(i).getFilesize());
                String manualname = mManualDetails.get(i).getManualname();
                String link = mManualDetails.get(i).getLink();
            }
        });

        // Requests the page held in mPage, which the last successful listing result has already
        // advanced past the pages shown.
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                getData();

            }
        });

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新事件
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Resetting to 1 makes the refreshed result replace the list instead of appending
                // to it.
                mPage = 1;
                getData();

            }
        });

    }

    /**
     * Blocking call through execute(), so callers must run it off the main thread. It shares its
     * URL with the search, and the "page" parameter selects paged listing. On an unsuccessful
     * status the dialog and both loaders are stopped on the UI thread.
     */
    private void RequestToRepository(String url, String page) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("Repository")
                .params("page", page)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // The body is read on the calling background thread; only the finished string crosses
            // to the main thread through the handler.
            String s = response.body().string();
            mHandler.obtainMessage(OK_REPOSITORY, s).sendToTarget();
        } else {
            postRequestFailed();
        }
    }

    /**
     * Posts the cleanup to mHandler so the views are touched on the main thread. The finishing or
     * destroyed check skips it once the activity is closing.
     */
    private void postRequestFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                closeDialog();
                mLvRecently.setLoadCompleted();
                mSrl.setRefreshing(false);
            }
        });
    }


    /**
     * Blocking search request that sends the typed text as key rather than a page. It posts the
     * body as a search-result message, so it must also run off the main thread.
     */
    private void RequestToManualName(String url, String key) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("manualname")
                .params("key", key)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String s = response.body().string();
            mHandler.obtainMessage(OK_MANUALNAME, s).sendToTarget();
        } else {
            closeDialog();
        }
    }

    /**
     * Shows the dialog on the calling thread, then checks connectivity and requests on a new
     * thread. mPage is read when that thread runs, so a reset to 1 made just before the call is
     * seen.
     */
    private void getData() {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_repository.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_repository.this, "网络断开连接!");
                    return;
                }
                try {
                    RequestToRepository("https://knowledge-server.example/AjaxApp/GetKnowledge.cspx", mPage + "");
                } catch (IOException e) {
                    e.printStackTrace();
                    // An I/O error stops the dialog and both loaders through the main thread and
                    // leaves mPage and the list unchanged, so a retry asks for the same page.
                    postRequestFailed();
                }
            }
        }).start();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            // After clearing, a tap on either search trigger finds empty text and reloads the
            // listing from page 1.
            case R.id.et_search_clear:
                mEtSearch.setText("");
                mEtSearchClear.setVisibility(View.GONE);
                break;

            case R.id.iv_search_pic:
            case R.id.ll_search_pic:

                // Non-empty text runs a keyword search on a new thread without showing the dialog;
                // empty text instead reloads the listing from page 1 with the dialog shown.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                   new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        RequestToManualName("https://knowledge-server.example/AjaxApp/GetKnowledge.cspx", mEtSearch.getText().toString().toString());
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

            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;

        }

    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so a missing field shows the no-data
     * placeholder; callers may append to it, as the size column appends MB.
     */
    private String getTextIsEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "暂无数据";
        }
        return str;
    }


    /**
     * Creates the one dialog on first use and reuses it afterwards. It is cancelable, so the back
     * key dismisses it while the request keeps running.
     */
    private void initDialog() {
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(this);
        }
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Null-safe, so result paths can call it even if no dialog was ever created; the animation is
     * stopped before the dialog is dismissed.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Unselected style: normal text colour and a 1-pixel hint-coloured line in the second view.
     */
    private void setNoSelected(TextView tv, TextView v) {
        tv.setTextColor(getResources().getColor(R.color.TextColor));
        v.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        v.setHeight(1);
    }

    /**
     * Selected style: title colour for both the text and a 2-pixel line.
     */
    private void setSelected(TextView tv, TextView v) {
        tv.setTextColor(getResources().getColor(R.color.TitlebackColor));
        v.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        v.setHeight(2);
    }


    /**
     * 适配知识库信息
     */
    public class MyAdapterofRepository extends BaseAdapter {

        /**
         * Holds the list object passed in, so rows added through mManualDetails show after
         * notifyDataSetChanged.
         */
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
            // The row position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles rows: a row is inflated and its child views cached in a ViewHolder tag only
            // when convertView is null, and a reused row gets its holder back from the tag.
            ViewHolder mViewHolder = null;
            View convertView2 = null;
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView2 = View.inflate(Activity_repository.this, R.layout.repository_list_items_demo, null);
                mViewHolder.tv_title = (TextView) convertView2.findViewById(R.id.tv_title);
                mViewHolder.tv_time = (TextView) convertView2.findViewById(R.id.tv_time);
                mViewHolder.tv_type = (TextView) convertView2.findViewById(R.id.tv_type);
                mViewHolder.tv_size = (TextView) convertView2.findViewById(R.id.tv_size);
                mViewHolder.tv_plname = (TextView) convertView2.findViewById(R.id.tv_plname);
                mViewHolder.ll_plname = (LinearLayout) convertView2.findViewById(R.id.ll_plname);
                convertView2.setTag(mViewHolder);
            } else {
                convertView2 = convertView;
                mViewHolder = (ViewHolder) convertView2.getTag();

            }
            ManualDetail manualDetail = list.get(position);
            if (manualDetail != null) {
                // Visibility is set in both branches because a recycled row may carry the other
                // state from its previous item.
                if (TextUtils.isEmpty(manualDetail.getPlname())) {
                    mViewHolder.ll_plname.setVisibility(View.GONE);
                } else {
                    mViewHolder.ll_plname.setVisibility(View.VISIBLE);
                    mViewHolder.tv_plname.setText(manualDetail.getPlname());
                }

                mViewHolder.tv_title.setText(getTextIsEmpty(manualDetail.getTitle()));
                mViewHolder.tv_type.setText(getTextIsEmpty(manualDetail.getManualname()));
                // The size text is shown as given, followed by a tab and MB; no unit conversion is
                // done.
                mViewHolder.tv_size.setText(getTextIsEmpty(manualDetail.getFilesize()) + "\tMB");
                if (!TextUtils.isEmpty(manualDetail.getUpdatetime())) {
                    // Only the text before the first space is shown, so an update time holding a
                    // date part and a time part keeps just the date part.
                    String[] split = manualDetail.getUpdatetime().split(" ");
                    mViewHolder.tv_time.setText(split[0]);
                } else {
                    mViewHolder.tv_time.setText(getTextIsEmpty(manualDetail.getUpdatetime()));
                }
            }
            return convertView2;
        }

        /**
         * Caches the six child views of one row so reused rows skip findViewById.
         */
        private class ViewHolder {
            TextView tv_title;
            TextView tv_time;
            TextView tv_type;
            TextView tv_size;
            TextView tv_plname;
            LinearLayout ll_plname;

        }
    }

}
