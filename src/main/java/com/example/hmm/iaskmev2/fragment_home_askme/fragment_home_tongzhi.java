/*
 * Shows a paged list of notices fetched by POST from the portal's GetDoc endpoint, starting from a
 * cached copy of page one in the app's files directory when that copy can be read. Background
 * threads run RequestToOANews, which passes each response body and its page number to mHandler.
 * The handler replaces the list when page 1 arrives and appends later pages. PageNum is shared
 * between these threads: it names the next page to request, refresh resets it to 1, and it only
 * advances when a page lands. Tapping a row opens Activity_web with that notice's fields.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.app.Activity;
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
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.bean_askme.GetOANews;
import com.example.hmm.iaskmev2.bean_askme.GetOANewsJson;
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

public class fragment_home_tongzhi extends Fragment {
    // Bound by fragment_home_tongzhi$$ViewBinder
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    LinearLayout mLlShow;
    private MySelfDialog mMySelfDialog;
    /**
     * Message.what tag for a fetched page; mHandler ignores any other value.
     */
    private static final int OK_OANEWS = 1;
    /**
     * Rows currently shown. The adapter holds this same list object, so addAll followed by
     * notifyDataSetChanged displays appended pages. It stays null until the cache or page 1 loads.
     */
    private ArrayList<GetOANews> mGetOANewses;
    private MyAdapterofOA mMyAdapterofOA1;
    /**
     * Next page to request. Example: loading the cache sets it to 2, load-more then fetches page
     * 2, and the accepted reply raises it to 3.
     */
    private int PageNum = 1;  //当前第几页
    private String mUsername_cos;

    /**
     * Passed unchanged to Activity_web with every notice that is opened.
     */
    private String typeNo = "11";

    // 获取Activity传进来的参数
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host, so this fragment can only attach to MainActivity_fragment_demo_view; any
        // other activity throws ClassCastException here.
        mUsername_cos = ((MainActivity_fragment_demo_view) activity).getUsername_cos();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mInflate = inflater.inflate(R.layout.list_fragment, container, false);
        // Fills mLvRecently, mSrl and mLlShow through the generated binder, and initUI depends on
        // them being set.
        ButterKnife.bind(this, mInflate);
        return mInflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so callbacks that arrive later must check them, as closeDialog
        // and mHandler do.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        // Reset before getUserInfo, which adds one when the cache loads, so the result is 2 rather
        // than a count left over from an earlier view.
        PageNum = 1;

        getUserInfo(getContext());

        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mGetOANewses directly, which matches the rows on screen because
                // the adapter holds this same list.
                String url = "https://portal.example" + mGetOANewses.get(position).getLink();
                String overview = mGetOANewses.get(position).getOverview();
                String category = mGetOANewses.get(position).getCategory();
                String date = mGetOANewses.get(position).getDate();

                Intent mIntent = new Intent(getContext(), Activity_web.class);
                mIntent.putExtra("url", url);
                // The item's category travels as the "title" extra, while "category" is always the
                // literal "home".
                mIntent.putExtra("category", "home");
                mIntent.putExtra("text", overview);
                mIntent.putExtra("title", category);
                mIntent.putExtra("time", date);
                mIntent.putExtra("typeNo", typeNo);
                getContext().startActivity(mIntent);
            }
        });

        //设置加载更多监听
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                // RequestToOANews blocks on the network, so it runs on a new thread; if it throws,
                // the footer is cleared on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RequestToOANews("https://portal.example/AjaxOA/GetDoc.cspx", PageNum + "");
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

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置颜色
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
                //获取数据
                PageNum = 1;
                // Fetches page 1 again; the handler then replaces the whole list instead of
                // appending to it.
                getData();
            }
        });
    }

    private void getData() {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checked here and again inside RequestToOANews. When offline, the spinner is
                // stopped and a toast is shown on the UI thread before returning.
                boolean networkConnected = NetWorkUtil.isNetworkConnected(getContext());
                if (!networkConnected) {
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
                    RequestToOANews("https://portal.example/AjaxOA/GetDoc.cspx", PageNum + "");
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
     * Turns each "<br/>" into a space and maps null or empty text to a placeholder; for example
     * "a<br/>b" becomes "a b".
     */
    private String getTextIsEmpty(String text) {

        if (!TextUtils.isEmpty(text) && text.contains("<br/>")) {
            text = text.replace("<br/>", " ");
        }
        if (TextUtils.isEmpty(text)) {
            return "暂无数据";
        }
        return text;
    }

    /**
     * Keeps one row's three TextViews in the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    /**
     * This list shows no dialog; it ends the refresh spinner and the load-more footer while the
     * views are bound.
     */
    private void closeDialog() {
        if (mSrl != null) mSrl.setRefreshing(false);
        if (mLvRecently != null) mLvRecently.setLoadCompleted();
    }

    /**
     * Has no body, so callers show no progress UI beyond the swipe spinner.
     */
    private void initDialog() {
    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that constructs the
     * fragment. The views change for fetched pages only in here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == OK_OANEWS && mLvRecently != null) {
                try {
                    // An empty body or the literal text "false" means there is no more data: the
                    // spinners stop, and the toast depends on whether rows are already shown.
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        if (mGetOANewses.size() > 0) {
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

                    // Parses the whole body. A malformed body throws and lands in the catch below,
                    // which only stops the spinners.
                    GetOANewsJson convertStringToObject = new Gson().fromJson(msg.obj.toString(), GetOANewsJson.class);
                    if (convertStringToObject.getSuccess() && convertStringToObject.getRows().size() != 0) {
                        // arg1 is the page number the request asked for, set in RequestToOANews.
                        // For example, a refresh sets PageNum to 1, so a page-3 reply still in
                        // flight fails the check below and is not added.
                        if (msg.arg1 != 1) {
                            // A page that is no longer the expected next page is dropped.
                            if (msg.arg1 == PageNum) {
                                PageNum++;
                                mGetOANewses.addAll(convertStringToObject.getRows());
                                mMyAdapterofOA1.notifyDataSetChanged();
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else {
                            // Page 1 replaces both the list and the adapter, and the next
                            // load-more asks for page 2.
                            PageNum = 2;
                            mGetOANewses = convertStringToObject.getRows();
                            mMyAdapterofOA1 = new MyAdapterofOA(mGetOANewses);
                            mLvRecently.setAdapter(mMyAdapterofOA1);
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });

                            //save
                            try {
                                // Only page 1 bodies are written, overwriting tongzhi.txt. A
                                // failed write is logged and the list is still shown.
                                saveToRom(getContext(), msg.obj + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
                        // Before any page has loaded there is no list to count, so no toast is
                        // shown.
                        if (mGetOANewses == null) {
                            return;
                        }
                        if (mGetOANewses.size() > 0) {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }
                    }
                } catch (Exception e) {
                    // Any error while handling a reply, including a JSON parse failure, only stops
                    // the refresh spinner and the footer.
                    closeDialog();
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    e.printStackTrace();
                }
            }
        }
    };

    private void RequestToOANews(String url, final String query_WhichPage) throws IOException {
        boolean networkConnected = NetWorkUtil.isNetworkConnected(getContext());
        if (!networkConnected) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(getContext(), "网络断开连接!");
                }
            });
            return;
        }
        // execute() is synchronous, so this method must run off the main thread, and every caller
        // starts a new Thread for it.
        Response mExecute = OkHttpUtils.post(url) //
                .tag(this) //
                .cacheKey("oanews") //
                .params("page", query_WhichPage) //
                .cacheMode(CacheMode.DEFAULT).execute();
        if (mExecute.isSuccessful()) {
            //获取json
            String json = mExecute.body().string();
            Message mMessage = Message.obtain();
            mMessage.what = OK_OANEWS;
            // The page string is always built from an int, so parsing it gives back the number
            // that the handler compares with PageNum.
            mMessage.arg1 = Integer.parseInt(query_WhichPage);
            mMessage.obj = json;
            mHandler.sendMessage(mMessage);
        } else {
            // A non-2xx reply is dropped after its body is closed. Nothing reaches mHandler, so
            // PageNum stays the same and the same page is requested next time.
            mExecute.body().close();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }
    }

    /**
     * Overwrites tongzhi.txt in the app's private files directory with the raw JSON, encoded in
     * the platform default charset.
     */
    private void saveToRom(Context context, String str) throws Exception {
        File file = new File(context.getFilesDir(), "tongzhi.txt");
        FileOutputStream output = new FileOutputStream(file);
        try {
            output.write(str.getBytes());
            output.flush();
        } finally {
            output.close();
        }
    }

    private void getUserInfo(Context context) {
        File file = new File(context.getFilesDir(), "tongzhi.txt");
        try {
            // A missing file throws FileNotFoundException, which falls through to fetching page 1.
            FileInputStream inputStream = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String str;
            try {
                // Reads only the first line, which holds the single JSON string that saveToRom
                // wrote.
                str = reader.readLine();
            } finally {
                reader.close();
            }

            // An empty file gives a null line, Gson returns null for it, and the getRows call
            // below throws, so the network path is taken.
            GetOANewsJson convertStringToObject = new Gson().fromJson(str, GetOANewsJson.class);

            // Treats the cached rows as page 1, moving PageNum from 1 to 2 so load-more continues
            // with page 2.
            PageNum++;
            mGetOANewses = convertStringToObject.getRows();
            mMyAdapterofOA1 = new MyAdapterofOA(mGetOANewses);
            mLvRecently.setAdapter(mMyAdapterofOA1);

        } catch (Exception e) {
            e.printStackTrace();

            // The cache could not be used, so page 1 is fetched in the background and arrives in
            // mHandler, which replaces the list.
            initDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RequestToOANews("https://portal.example/AjaxOA/GetDoc.cspx", "1");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public class MyAdapterofOA extends BaseAdapter {

        /**
         * Holds the caller's list itself, not a copy, so changes made through mGetOANewses show up
         * after notifyDataSetChanged.
         */
        private final ArrayList<GetOANews> list;

        public MyAdapterofOA(ArrayList<GetOANews> list) {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView and its tagged ViewHolder when the list recycles a row.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.list_item_card_main_oa, null);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GetOANews mGetOANews = list.get(position);

            // The category serves as the title with " : " appended, and the overview is shown as
            // given.
            holder.tv_title.setText(mGetOANews.getCategory() + " : ");
            holder.tv_time.setText(mGetOANews.getDate());
            holder.tv_text.setText(mGetOANews.getOverview());

            return convertView;
        }
    }

}
