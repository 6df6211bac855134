/*
 * Shows a paged list of news rows for one type number, with pull-to-refresh and load-more. When
 * the view is created, it first tries to fill the list from JSON cached in the app's files
 * directory. If that fails, it fetches page one on a worker thread. Every network response body is
 * posted to mHandler, which parses it with Gson. Page one replaces the list and is saved as the
 * new cache, and later pages are appended. PageNum is shared by all paths: it moves forward after
 * each non-empty page and refresh resets it to 1. A loading dialog opened before a fetch is closed
 * on each outcome through closeDialog.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Response;

public class fragment_home_qikan extends Fragment {
    /**
     * Set by the generated ViewBinder in onCreateView and set to null in onDestroyView, so late
     * callbacks must check these for null.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShow;
    /**
     * The same list object the adapter renders: it is replaced on a page-one or cache load and
     * grown in place for later pages.
     */
    private ArrayList<CompanyNews> mCompanyNewsArrayList;

    /**
     * Page index for the next request. Example: a cache load leaves it at 2, so the first
     * load-more asks for page 2. After that page arrives it becomes 3.
     */
    private int PageNum = 1;

    /**
     * Sent as the typeNo form parameter on every request and passed on to Activity_web.
     */
    private String typeNo = "2";


    private MyAdapterofLast mYAdapterofLast;
    //dialog
    private MySelfDialog mMySelfDialog;

    /**
     * The only message code mHandler acts on; any other value is ignored.
     */
    private static final int OK_NEWS = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view itself.
        View v = inflater.inflate(R.layout.list_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the handler and closeDialog stop touching views that no
        // longer exist.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化控件
        initUI();


    }


    /**
     * getUserInfo runs before the listeners are set. When the cache is readable it sets the
     * adapter at once, and otherwise the adapter is set later from the handler.
     */
    private void initUI() {

        //初始化数据
        PageNum = 1;
        //请求数据


        getUserInfo(getContext());


        //条目点击事件
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = null;
                String overview = null, title = null, time = null;

                // position is used directly as an index into mCompanyNewsArrayList, the list the
                // adapter is showing.
                url = mCompanyNewsArrayList.get(position).getLink();
                overview = mCompanyNewsArrayList.get(position).getOverview();
                title = mCompanyNewsArrayList.get(position).getTitle();
                time = mCompanyNewsArrayList.get(position).getTime();


                //跳转到网页
                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", url);
                intent.putExtra("category", "home");
                intent.putExtra("text", overview);
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                intent.putExtra("typeNo", typeNo);
                intent.putExtra("isShow", "gone");
                getContext().startActivity(intent);


            }
        });

        //上拉加载视图
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                //底层加载

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RequestToNews("https://news-service.example/AjaxNews/Get.cspx", typeNo, "" + PageNum);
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
        });

        //下拉刷新

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新的动作
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Going back to page 1 makes the handler replace the list and the cache instead of
                // appending.
                PageNum = 1;
                getData(typeNo, "" + PageNum);
            }
        });
    }


    /**
     * Built with no Looper argument, so it runs on the thread that constructs the fragment. Its
     * handleMessage is where parsed rows reach the list and adapter.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A response can arrive after onDestroyView or after detach. In that case it is
            // dropped, because no views or Activity are left to update.
            if (mLvRecently == null || getActivity() == null) {
                return;
            }
            Gson mGson = new Gson();
            switch (msg.what) {
                case OK_NEWS:

                    //没有获取到数据
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        if (mCompanyNewsArrayList != null && mCompanyNewsArrayList.size() > 0) {

                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");

                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");

                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }

                        return;
                    }


                    // The raw body is parsed into CompanyNewsJson, whose rows are CompanyNews
                    // items.
                    CompanyNewsJson news = mGson.fromJson(msg.obj.toString(), CompanyNewsJson.class);


                    // Rows are used only when the success flag is true and at least one row came
                    // back. Anything else goes to the no-data branch.
                    if (news.getSuccess() && news.getRows().size() != 0) {
                        // Page one, from the first fetch or a refresh, replaces the whole list
                        // with a new adapter. Example: ten rows arrive and PageNum goes from 1 to
                        // 2.
                        if (PageNum == 1) {
                            //第一页获取到数据
                            PageNum++;

                            mCompanyNewsArrayList = news.getRows();

                            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                            mLvRecently.setAdapter(mYAdapterofLast);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            //保存数据到本地文件
                            try {
                                // Only page-one bodies are cached, so the next launch shows the
                                // first page without a network call.
                                saveToRom(getContext(), msg.obj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);

                        } else {
                            // Later pages append to the list the adapter already holds, so
                            // notifyDataSetChanged is enough to show them.
                            PageNum++;
                            //不是第一页
                            mCompanyNewsArrayList.addAll(news.getRows());
                            mYAdapterofLast.notifyDataSetChanged();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }

                    } else {
                        //没有获取到数据
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        // With nothing loaded yet there is no list to report on, so it returns
                        // without a toast.
                        if (mCompanyNewsArrayList == null) {
                            return;
                        }
                        if (mCompanyNewsArrayList.size() > 0) {

                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();

                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }

                    }

                    break;
                default:
                    break;

            }
        }
    };


    /**
     * Opens the loading dialog on the calling thread, then checks the network and fetches the page
     * on a worker thread.
     */
    private void getData(String typeNo, String pageNum) {
        //刷新
        initDialog();
        //请求数据
        new Thread(new Runnable() {
            @Override
            public void run() {

                //查看网络连接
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

                try {
                    RequestToNews("https://news-service.example/AjaxNews/Get.cspx", typeNo, pageNum);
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
     * Replaces each "<br/>" with a space and gives "暂无数据" for null or empty text. Example:
     * "a<br/>b" becomes "a b".
     */
    private String getTextIsEmpty(String string) {


        if (!TextUtils.isEmpty(string)) {
            if (string.contains("<br/>")) {
                string = string.replace("<br/>", " ");
            }
        }


        if (TextUtils.isEmpty(string)) {
            string = "暂无数据";
        }


        return string;
    }


    /**
     * Blocks until the POST completes, so it is only called from worker threads. It repeats the
     * network check because the load-more and cache-miss paths call it directly.
     */
    private void RequestToNews(String url, String typeNo, String pageNum) throws IOException {
        //检查网络连接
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

        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("news")
                .params("typeNo", typeNo)
                .params("pageIndex", pageNum)
                .cacheMode(CacheMode.DEFAULT)
                .execute();


        // Only a successful status posts to mHandler. Any other status closes the dialog and
        // resets the loading state.
        if (response.isSuccessful()) {
            // The body is read to a String on the worker thread before posting, so the handler
            // only ever sees text.
            String body = response.body().string();
            Message m = mHandler.obtainMessage(OK_NEWS, body);
            m.sendToTarget();
        } else {
            // Closing the unread body releases the response.
            response.body().close();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }

    }


    //加载完毕保存到本地
    private void saveToRom(Context context, String json) throws Exception {
        //存到本地qikan.txt
        File file = new File(context.getFilesDir(), "qikan.txt");
        // A FileOutputStream opened without append truncates the file, so qikan.txt always holds
        // just the latest page-one body.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(json.getBytes());
            fos.flush();
        } finally {
            fos.close();
        }
    }


    //读取本地缓存数据, 没有则请求网络
    private void getUserInfo(Context context) {
        // Reads only the first line of qikan.txt and parses it as the JSON that saveToRom wrote.
        File file = new File(context.getFilesDir(), "qikan.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String json;
            try {
                json = br.readLine();
            } finally {
                br.close();
            }

            Gson gson = new Gson();

            CompanyNewsJson user = gson.fromJson(json, CompanyNewsJson.class);
            // A missing or rowless parse is thrown as an IOException, so it falls into the same
            // network path as a missing file.
            if (user == null || user.getRows() == null) {
                throw new IOException("empty cache");
            }


            // The cached rows stand for page one, so PageNum goes from 1 to 2 and load-more
            // continues from there.
            PageNum++;
            mCompanyNewsArrayList = user.getRows();
            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
            mLvRecently.setAdapter(mYAdapterofLast);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here (no file, unreadable content or bad JSON) shows the dialog and
            // fetches the current PageNum on a worker thread.
            initDialog();
            //没有本地数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RequestToNews("https://news-service.example/AjaxNews/Get.cspx", typeNo, "" + PageNum);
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
     * Holds one row's three TextViews so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_text;
        TextView tv_title;
        TextView tv_time;


    }


    public class MyAdapterofLast extends BaseAdapter {
        private final ArrayList<CompanyNews> list;

        public MyAdapterofLast(ArrayList<CompanyNews> list) {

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
            // The position doubles as the id; no stable id comes from CompanyNews.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            View view;
            // A null convertView means there is no recycled row, so a new row is inflated and its
            // holder is stored as the view tag.
            if (convertView == null) {
                vh = new ViewHolder();
                //inflate填充文件
                view = View.inflate(getContext(), R.layout.list_item_card_main, null);

                //获取标题、时间和内容控件
                vh.tv_title = view.findViewById(R.id.tv_title);
                vh.tv_time = view.findViewById(R.id.tv_time);
                vh.tv_text = view.findViewById(R.id.tv_text);

                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolder) view.getTag();
            }
            CompanyNews news = list.get(position);
            //设置标题\日期等文本
            if (news != null) {
                vh.tv_title.setText(getTextIsEmpty(news.getTitle()));

                String sub = null;
                // Overviews longer than 40 characters are cut to their first 39. Example: a
                // 50-character overview shows 39 characters followed by "...".
                if (getTextIsEmpty(news.getOverview()).length() > 40) {
                    sub = getTextIsEmpty(news.getOverview()).substring(0, 39);
                } else {
                    sub = getTextIsEmpty(news.getOverview());
                }


                // Four tab characters indent the text, and "..." is added to every row whether or
                // not the overview was cut.
                vh.tv_text.setText("\t\t\t\t" + sub + "...");

                if (!TextUtils.isEmpty(news.getTime())) {
                    // Only the part before the first space is shown. Example: "x y" shows as "x".
                    String[] split = news.getTime().split(" ");
                    vh.tv_time.setText(split[0]);
                } else {
                    vh.tv_time.setText(getTextIsEmpty(news.getTime()));
                }


            }


            return view;
        }
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // A new dialog is created on every call, and the field keeps only the latest one for
        // closeDialog.
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * 关闭dialog. Also ends the refresh spinner and the load-more footer while the views are bound.
     */
    private void closeDialog() {
        // The null check covers calls made before any dialog was opened, such as on the cache
        // path.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
        // These may run after onDestroyView has set the views to null, so each one is checked
        // first.
        if (mSrl != null) mSrl.setRefreshing(false);
        if (mLvRecently != null) mLvRecently.setLoadCompleted();
    }






}
