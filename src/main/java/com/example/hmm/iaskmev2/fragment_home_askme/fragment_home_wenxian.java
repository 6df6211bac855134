/*
 * Shows a paged list of news items of type "8", fetched by POST from a news endpoint and shown as
 * cards. When the view is created, it first tries to fill the list from a JSON copy of the first
 * page saved in the app's files directory, and fetches from the network on a background thread if
 * that fails. Every fetch goes through RequestToNews, which blocks on the worker thread and hands
 * the body to mHandler. The handler parses it with Gson and either replaces the list on page 1,
 * saving the JSON, or appends on later pages. PageNum holds the next page to request and is shared
 * by the cache loader, refresh, load-more and the handler, and tapping a row opens Activity_web
 * with that item's fields.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.CompanyNewsJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

public class fragment_home_wenxian extends Fragment{

    /**
     * Set by the view binder in onCreateView and nulled in onDestroyView, so code that can run
     * after the view is gone must check them.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShow;
    /**
     * Next page index to request, starting at 1. It becomes 2 once the first page arrives from the
     * cache or the network, and each further non-empty page raises it by one, so the handler
     * treats a value of 1 as a fresh load.
     */
    private int PageNum = 1;
    private MyAdapterofLast mYAdapterofLast;
    /**
     * Null until the cache or the first network page arrives. The adapter wraps this same list, so
     * appended rows show after notifyDataSetChanged.
     */
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    /**
     * The what code of messages that carry a response body to mHandler.
     */
    private static final int OK_NEWS = 1;
    private MySelfDialog mMySelfDialog;
    /**
     * Sent as the typeNo request parameter and passed on to Activity_web with each tapped item.
     */
    private String typeNo="8";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.list_fragment, container, false);
        // bind fills the three view fields from root, and initUI reads them only later, in
        // onViewCreated.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields so later closeDialog calls skip them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here, after binding, so the listeners are set on views that already exist.
        initUI();
    }

    private void initUI() {
        // Reset before getUserInfo, which raises it to 2 only if the cached page loads.
        PageNum=1;
        getUserInfo(getContext());
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes straight into mCompanyNewsArrayList, which must be the same
                // list the adapter is showing.
                String newsUrl = mCompanyNewsArrayList.get(position).getLink();
                String text = mCompanyNewsArrayList.get(position).getOverview();
                String title = mCompanyNewsArrayList.get(position).getTitle();
                String time=mCompanyNewsArrayList.get(position).getTime();
                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", newsUrl);
                intent.putExtra("category","home");
                intent.putExtra("text",text);
                intent.putExtra("title",title);
                intent.putExtra("time",time);
                intent.putExtra("typeNo",typeNo);
                intent.putExtra("isShow","gone");
                getContext().startActivity(intent);

            }
        });

        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // The request blocks, so it runs on a new thread and asks for the current PageNum,
                // for example page 2 after the first page is shown. The handler advances PageNum
                // only when rows come back.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url="https://news.example/AjaxNews/Get.cspx";
                            RequestToNews(url,typeNo,PageNum+"");
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The cleanup is posted to the UI thread because closeDialog touches
                            // views.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                        }
                    }
                }).start();
            }
        });

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置颜色变化
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light,
                        android.R.color.holo_green_light, android.R.color.holo_orange_light);
                // Resetting to 1 makes the handler replace the list instead of appending to it,
                // and save the new first page to the file.
                PageNum = 1;
                getData(typeNo,PageNum+"");
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, so the worker thread uses the values
     * passed in here and not later changes to the PageNum field.
     */
    private void getData(String typeNo, String PageNum) {
        // The dialog is shown before the thread starts, and each exit path of the thread closes
        // it.
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // When offline, the thread posts the cleanup and a network-disconnected toast to
                // the UI thread and returns without sending a request.
                if (!NetWorkUtil.isNetworkConnected(getContext())){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(getContext(),"网络断开连接!");

                        }
                    });
                    return;
                }else{
                    try {
                        String url="https://news.example/AjaxNews/Get.cspx";
                        RequestToNews(url,typeNo,PageNum);
                    } catch (IOException e) {
                        e.printStackTrace();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * created the fragment. It touches views directly, so that thread must be the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == OK_NEWS) {
                try {
                    Gson gson = new Gson();
                    // An empty body or the literal text "false" counts as no more data. The toast
                    // then says everything is loaded if rows are already shown, and otherwise that
                    // there is no data.
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        if (mCompanyNewsArrayList.size() > 0) {
                            ToastUtil.showToast(getContext(),"所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else {
                            ToastUtil.showToast(getContext(),"暂无数据!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                        return;
                    }
                    // Any parse failure lands in the outer catch, which closes the dialog.
                    CompanyNewsJson companyNewsjson = gson.fromJson(msg.obj.toString(), CompanyNewsJson.class);

                    // A page is used only when the server reports success and returns at least one
                    // row. Anything else ends the load the way an empty body does.
                    if (companyNewsjson.getSuccess() && companyNewsjson.getRows().size() != 0) {
                        // Trace: after page 1, PageNum is 2, so a load-more reply for page 2 lands
                        // here, its rows are appended, and PageNum becomes 3.
                        if (PageNum != 1) {
                            PageNum++;
                            mCompanyNewsArrayList.addAll(companyNewsjson.getRows());
                            mYAdapterofLast.notifyDataSetChanged();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else {
                            PageNum++;
                            // A fresh load replaces the list and builds a new adapter around it,
                            // so earlier rows are dropped.
                            mCompanyNewsArrayList = companyNewsjson.getRows();
                            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                            mLvRecently.setAdapter(mYAdapterofLast);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            // Only replies handled as a first page are saved, and the file feeds
                            // getUserInfo on the next view creation. A write failure is only
                            // logged, and the list stays shown.
                            try {
                                saveToRom(getContext(),msg.obj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                    } else {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        // With no list yet there is nothing to report, so no toast appears.
                        if (mCompanyNewsArrayList == null) return;
                        if (mCompanyNewsArrayList.size() > 0) {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }
                    }
                }catch (Exception e){
                    closeDialog();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Turns each "<br/>" into a space and replaces a null or empty value with a no-data
     * placeholder. For example, "a<br/>b" becomes "a b", and null becomes the placeholder.
     */
    private String getTextIsEmpty(String text) {
        if (!TextUtils.isEmpty(text)&&text.contains("<br/>"))text = text.replace("<br/>"," ");
        if (TextUtils.isEmpty(text))return "暂无数据";
        return text;
    }

    /**
     * Blocks on execute(), so it must run off the main thread. A successful body goes to mHandler
     * as OK_NEWS, a non-success response closes the dialog, and an IOException goes back to
     * the caller.
     */
    private void RequestToNews(String news_url, String typeNo, String PageNum) throws IOException {
        // When offline this returns without throwing, so the caller's catch does not run, and the
        // cleanup and toast are posted here instead.
        if (!NetWorkUtil.isNetworkConnected(getContext())){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(getContext(),"网络断开连接!");
                }
            });
            return;
        }else{
            // tag(this) marks the request with this fragment, and cacheKey "news" with
            // CacheMode.DEFAULT leaves caching to the okhttputils library.
            Response execute = OkHttpUtils.post(news_url)
                    .tag(this)
                    .cacheKey("news")
                    .params("typeNo",typeNo).params("pageIndex", PageNum)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (execute.isSuccessful()) {
                // string() reads the whole body. The text, which may be empty, becomes msg.obj and
                // is handled on mHandler's thread.
                String result = execute.body().string();
                Message message = mHandler.obtainMessage(OK_NEWS, result);
                message.sendToTarget();
            } else {
                // The unused body is closed so the response's resources are released.
                execute.body().close();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                    }
                });
            }
        }
    }

    /**
     * Holds a row's three TextViews in the row view's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_time;
        TextView tv_title;
        TextView tv_text;
    }

    /**
     * 创建通用的适配器
     */
    public class MyAdapterofLast extends BaseAdapter {
        /**
         * The same list object as mCompanyNewsArrayList, so appending there and calling
         * notifyDataSetChanged shows the new rows.
         */
        private final ArrayList<CompanyNews> list;

        public MyAdapterofLast(ArrayList<CompanyNews> mList) {
            list = mList;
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
            // The position doubles as the id, because rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            // A null convertView means there is no row to reuse, so one is inflated and its holder
            // stored. Otherwise the stored holder is read back from the tag.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.list_item_card_main, null);
                mViewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                mViewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                mViewHolder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            CompanyNews companyNews = list.get(position);
            if (companyNews != null) {
                mViewHolder.tv_title.setText(getTextIsEmpty(companyNews.getTitle()));
                String text = getTextIsEmpty(companyNews.getOverview());
                String show_introduction = "";
                // Length is counted after the "<br/>" and placeholder substitution. A 50-character
                // overview is cut to its first 39 characters plus "...", while one of 40 or fewer
                // shows in full and still gets "...". Both are indented with four tabs.
                if (text.length() > 40) {
                    show_introduction = "\t\t\t\t" + getTextIsEmpty(companyNews.getOverview()).substring(0,39) + "...";
                } else {
                    show_introduction = "\t\t\t\t" + getTextIsEmpty(companyNews.getOverview()) + "...";
                }
                mViewHolder.tv_text.setText(show_introduction);
                if (!TextUtils.isEmpty(companyNews.getTime())){
                    // Only the part before the first space is shown, so a value of the form "day
                    // time" displays just the day part.
                    String[] timeFormate = companyNews.getTime().split(" ");
                    mViewHolder.tv_time.setText(timeFormate[0]);
                }else {
                    // An empty time shows the placeholder.
                    mViewHolder.tv_time.setText(getTextIsEmpty(companyNews.getTime()));
                }
            }
            return convertView;
        }
    }

    /**
     * Overwrites wenxian.txt in the app files directory with the raw JSON in the platform default
     * charset, which getUserInfo also uses to read it back. The finally block closes the stream
     * even if the write fails.
     */
    private void saveToRom(Context context, String jsonString) throws Exception {
        File file=new File(context.getFilesDir(),"wenxian.txt");
        FileOutputStream fos=new FileOutputStream(file);
        try {
            fos.write(jsonString.getBytes());
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Only the first line of the file is read. A missing file, an empty file (null JSON, so a null
     * result) or unparsable text all end in the catch, which shows the dialog and fetches from the
     * network instead.
     */
    private void getUserInfo(Context context) {
        String jsonString="";
        File file=new File(context.getFilesDir(),"wenxian.txt");
        try {
            FileInputStream fis=new FileInputStream(file);
            BufferedReader br=new BufferedReader(new InputStreamReader(fis));
            try {
                jsonString=br.readLine();
            } finally {
                br.close();
            }
            Gson gson=new Gson();
            CompanyNewsJson companyNewsjson = gson.fromJson(jsonString, CompanyNewsJson.class);
            mCompanyNewsArrayList = companyNewsjson.getRows();
            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
            mLvRecently.setAdapter(mYAdapterofLast);
            // Raised only after the cached rows are shown, so the next load-more asks for page 2.
            PageNum++;
        } catch (Exception e) {
            e.printStackTrace();
            initDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url="https://news.example/AjaxNews/Get.cspx";
                        // PageNum is still 1 here, so the reply is handled as a first page and
                        // saved to the file.
                        RequestToNews(url,typeNo,PageNum+"");
                    } catch (IOException e) {
                        e.printStackTrace();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Each call builds a new dialog and replaces mMySelfDialog, so closeDialog reaches only the
     * latest one. setCancelable(true) lets the user dismiss it with the back key.
     */
    private  void initDialog(){
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Skips the dialog when none has been created yet, and ends the refresh spinner and the
     * load-more footer while the views are bound.
     */
    private void closeDialog(){
        if (mMySelfDialog!=null){
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
        if (mSrl!=null) mSrl.setRefreshing(false);
        if (mLvRecently!=null) mLvRecently.setLoadCompleted();
    }
}
