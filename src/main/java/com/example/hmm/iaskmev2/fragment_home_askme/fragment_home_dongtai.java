/*
 * Shows a paged list of article summaries with pull-to-refresh and load-more, taking the first
 * page from a file cache when one can be read and from the network otherwise. Network requests run
 * on background threads through RequestToNews, which hands the response body and its page number
 * to mHandler. The handler either replaces the list with page 0 and caches it, or appends a later
 * page. PageNum, shared by all of these, holds the next page to ask for, and a progress dialog
 * opened by initDialog is closed through closeDialog when a request finishes or fails.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.bean_askme.ArrayOfArticleLiteDTOJson;
import com.example.hmm.iaskmev2.bean_askme.ArticleLite;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

public class fragment_home_dongtai extends Fragment {

    /**
     * Taken from getContext in onViewCreated; used for the cache file and for toasts.
     */
    private Context mContext;
    private static final int OK_NEWS = 1;
    /**
     * Next page number to request; a result for page 0 replaces the list, and any other page is
     * appended to it.
     */
    private int PageNum = 0;
    private String typeNo = "1";
    /**
     * The one list behind the adapter, the click listener and the handler; each adapter gets this
     * same reference, so changes show after notifyDataSetChanged.
     */
    private ArrayList<ArticleLite> mCompanyNewsArrayList = new ArrayList<>();
    /**
     * These fields are package-private so the generated binder can assign them in onCreateView and
     * null them in onDestroyView.
     */
    @Bind(R.id.lv_recently)
    LoadMoreListView mLvRecently;
    @Bind(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Bind(R.id.ll_show)
    LinearLayout mLlShow;
    private MySelfDialog mMySelfDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        // Binding must happen here, before onViewCreated runs initUI, which uses the bound views
        // at once.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //对应bind的解绑定
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        initUI();
    }

    private void initUI() {
        PageNum = 0;//非中断后的分页重新开始
        // Either shows the cached list, leaving PageNum at 1, or starts a network load of page 0.
        getUserInfo(mContext);
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used directly as an index into the list the adapter
                // shows.
                String link = mCompanyNewsArrayList.get(position).getLink();
                String summary = mCompanyNewsArrayList.get(position).getSummary();
                String title = mCompanyNewsArrayList.get(position).getTitle();
                String cTime = mCompanyNewsArrayList.get(position).getCTime();

                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", link);
                intent.putExtra("category", "home");
                intent.putExtra("text", summary);
                intent.putExtra("title", title);
                intent.putExtra("time", cTime);
                intent.putExtra("typeNo", typeNo);
                intent.putExtra("isShow", "gone");

                getContext().startActivity(intent);
            }
        });
        // RequestToNews blocks on the HTTP call, so it runs on a new thread. After a first page is
        // shown PageNum is 1, so the first load-more asks for page 1.
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                //通过开现成加载数据
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RequestToNews("http://www.news-portal.example/api/Article/" + PageNum);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // On an I/O failure only the dialog and indicators are closed; PageNum
                            // is unchanged, so the next load-more asks for the same page.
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
            //刷新的监听方法
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light,
                        android.R.color.holo_green_light, android.R.color.holo_orange_light);
                // Reset to 0 so the result takes the handler's replace branch, and so a load-more
                // result still in flight for a later page no longer matches PageNum and is
                // dropped.
                PageNum = 0;

                getData(typeNo, PageNum + "");
            }
        });

    }

    /**
     * Shows the dialog at once, then checks connectivity and fetches on a background thread; the
     * URL is built from PageNum, which onRefresh has just set to 0.
     */
    private void getData(String type, String Num) {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
                    return;

                }
                String url;
                try {
                    url = "http://www.news-portal.example/api/Article/" + PageNum;
                    RequestToNews
                            (url);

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


    /**
     * Holds the three text views of one row, stored as the row's tag so a recycled row needs no
     * new lookups.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_text;
        TextView tv_time;
    }

    /**
     * Null or empty text becomes a placeholder; otherwise each "<br/>" becomes a space, so
     * "a<br/>b" shows as "a b".
     */
    private String getTextIsEmpty(String s) {

        if (TextUtils.isEmpty(s)) {
            s = "暂无数据";
        } else {
            if (s.contains("<br/>")) {
                s = s.replace("<br/>", " ");
            }
        }
        return s;
    }

    /**
     * Created when page 0 or the cache is shown; an appended page calls notifyDataSetChanged on
     * it, so it must exist before any later page arrives.
     */
    private MyAdapterofLast mYAdapterofLast;

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the fragment, and messages run there, where the views are changed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_NEWS:
                    try {
                        Gson gson = new Gson();
                        if (msg.obj.toString() == null) {
                            return;
                        }
                        // the server returns a bare array, wrap it so it maps onto the bean's content field
                        String news = "{\"content\":" + msg.obj.toString() + "}";
                        ArrayOfArticleLiteDTOJson newsBean = gson.fromJson(news, ArrayOfArticleLiteDTOJson.class);

                        // A nonzero page (msg.arg1) is a page after the first. Its items are
                        // appended to the list shown, unless it is not the page expected next, as
                        // when a refresh overtook the load-more that asked for it.
                        if (msg.arg1 != 0) {//页码不为0就只是进行下一页面的加载内容
                            if (msg.arg1 != PageNum) {
                                mLvRecently.setLoadCompleted();
                                return;
                            }
                            // A result for page 1 that arrives while PageNum is 1 moves PageNum to
                            // 2 for the next load-more.
                            PageNum++;
                            // Fewer than 10 items are taken as the last page: with 7 items the
                            // toast shows and the footer ends, and the 7 items are still appended
                            // below.
                            if (newsBean.getContent().size() < 10) {
                                ToastUtil.showToast(mContext, "所有内容均已加载完毕!");
                                mLvRecently.setLoadCompleted();
                            }

                            mCompanyNewsArrayList.addAll(newsBean.getContent());//对原有的内容进行添加
                            mYAdapterofLast.notifyDataSetChanged();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });

                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                            return;
                        }

                        // After page 0, PageNum becomes 1 so the next load-more asks for page 1.
                        // The list is cleared first so a refresh does not duplicate entries.
                        PageNum = 1;
                        mCompanyNewsArrayList.clear();
                        mCompanyNewsArrayList.addAll(newsBean.getContent());

                        mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);

                        mLvRecently.setAdapter(mYAdapterofLast);

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        try {
                            // Caches the raw array text for getUserInfo to rebuild the list later;
                            // a failed write is only logged, and the list stays shown.
                            saveToRom(mContext, msg.obj.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                    } catch (Exception e) {
                        closeDialog();
                        if (mLvRecently != null) {
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    public class MyAdapterofLast extends BaseAdapter {

        private final ArrayList<ArticleLite> list;

        public MyAdapterofLast(ArrayList<ArticleLite> list) {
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
            // The id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder holder;

            // With no row to recycle, a new one is inflated and its holder stored as the tag;
            // otherwise the recycled row's holder is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(getContext(), R.layout.list_item_card_main, null);
                holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
                //将holder绑定到converView中
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            //数据的绑定显示
            ArticleLite companyNews = list.get(position);

            // A null item leaves the row with whatever texts the recycled view last had.
            if (null != companyNews) {
                holder.tv_title.setText(getTextIsEmpty(companyNews.getTitle()));
                String text;
                // Summaries longer than 40 characters keep their first 39: a 50-character summary
                // shows 39 characters plus "...", while a 40-character one shows whole, also
                // followed by "...".
                if (getTextIsEmpty(companyNews.getSummary()).length() > 40) {
                    text = getTextIsEmpty(companyNews.getSummary()).substring(0, 39);
                } else {
                    text = getTextIsEmpty(companyNews.getSummary());
                }
                holder.tv_text.setText(text + "...");

                holder.tv_time.setText(getTextIsEmpty(companyNews.getCTime()));

            }
            return view;
        }
    }

    /**
     * Blocking call that must run off the main thread. On success it posts the body with the page
     * number; on failure it only closes the dialog and posts nothing.
     */
    private void RequestToNews(String url) throws IOException {
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(mContext, "网络断开连接!");
                }

            });
            return;
        }

        Response response =
                OkHttpUtils.get(url).tag(this)//
                        .cacheKey("news_")//
                        .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            // The page asked for is the URL's last segment; the handler gets it as arg1.
            int page = Integer.parseInt(url.substring(url.lastIndexOf('/') + 1));
            mHandler.obtainMessage(OK_NEWS, page, 0, result).sendToTarget();
        } else {
            // An unsuccessful response is closed unread; no message is posted, so PageNum stays
            // the same.
            response.close();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });

        }
    }

    /**
     * Overwrites the cache file with the latest first page; text is written and later read with
     * the platform default charset on both sides.
     */
    private void saveToRom(Context context, String json) throws Exception {
        File file = new File(context.getFilesDir(), "dongtai.txt");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(json.getBytes());
            fos.flush();
        } finally {
            fos.close();
        }
    }

    // shows the cached list from dongtai.txt, or loads it from the network if there is none
    private void getUserInfo(Context context) {

        // Reads only the first line of the file as the whole cached array.
        File file = new File(context.getFilesDir(), "dongtai.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String jsonstr = reader.readLine();
            reader.close();
            Gson gson = new Gson();
            // Wrapped the same way as the network result so it maps onto the bean's content field.
            ArrayOfArticleLiteDTOJson newsBean = gson.fromJson("{\"content\":" + jsonstr + "}", ArrayOfArticleLiteDTOJson.class);
            //数据进行处理
            mCompanyNewsArrayList.clear();
            mCompanyNewsArrayList.addAll(newsBean.getContent());

            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
            mLvRecently.setAdapter(mYAdapterofLast);
            // Only a cached page that is shown moves PageNum to 1; an empty file leaves it at 0.
            PageNum++;

        } catch (Exception e) {
            e.printStackTrace();
            initDialog();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url;
                    try {
                        url = "http://www.news-portal.example/api/Article/" + PageNum;
                        RequestToNews
                                (url);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // Posting to mHandler also reaches its thread, like the runOnUiThread
                        // calls used elsewhere.
                        mHandler.post(new Runnable() {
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
     * One dialog is created on first use and reused; each call shows it again and leaves it
     * cancelable by the user.
     */
    private void initDialog() {
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(getContext());
        }
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Skips the dialog if none was ever created, and ends the refresh spinner and load-more
     * footer while the views are bound.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
        if (mSrl != null) {
            mSrl.setRefreshing(false);
        }
        if (mLvRecently != null) {
            mLvRecently.setLoadCompleted();
        }
    }
}
