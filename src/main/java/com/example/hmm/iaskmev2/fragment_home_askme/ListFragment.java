/*
 * Shows one of three lists chosen by typeNo: company news for most values, OA documents for "11",
 * and a single OA workflow summary card for "10". Each load runs on a worker thread through a
 * blocking POST in RequestToNews, RequestToOANews or RequestToOAWORKFLOW. On success that method
 * hands the response body to mHandler under OK_NEWS, OK_OANEWS or OK_OAWORKFLOW. handleMessage
 * parses the body, installs or extends the adapter, stops the refresh and load-more indicators and
 * closes the loading dialog. PageNum is shared between these steps: the first load and
 * pull-to-refresh set it to 1, and each non-empty page raises it, so load-more asks for the page
 * after the last one received. Row taps open a web detail screen or the workflow screen.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.app.Activity;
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
import com.example.hmm.iaskmev2.activity_askme.Activity_oa_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.CompanyNewsJson;
import com.example.hmm.iaskmev2.bean_askme.GetOANews;
import com.example.hmm.iaskmev2.bean_askme.GetOANewsJson;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflow;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class ListFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null in onDestroyView, so they
     * hold views only between those two calls.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;

    /**
     * Worked trace: the first load sets this to 1; the handler sees 1, replaces the list and
     * raises it to 2; load-more then requests page 2, and the handler appends the rows and raises
     * it to 3.
     */
    private int PageNum = 1;//http 请求新闻接口需要的页码
    /**
     * Backing list of MyAdapterofLast, read by position in the click handler. It is null until the
     * first non-empty news page arrives, which the empty-result branches in mHandler check for.
     */
    private ArrayList<CompanyNews> mCompanyNewsArrayList;//新闻数组
    private MyAdapterofLast mYAdapterofLast;
    /**
     * Backing list of mMyAdapterofOA1; it is replaced on page 1 and appended to on later pages,
     * like mCompanyNewsArrayList.
     */
    private ArrayList<GetOANews> mGetOANewses;
    private MyAdapterofOA mMyAdapterofOA;
    private MyAdapterofOA mMyAdapterofOA1;//OA 新闻适配器
    private MyAdapterofOAWorkFlow mMyAdapterofOAWorkFlow;
    /**
     * "11" selects OA documents and "10" the workflow summary; any other value is sent to the news
     * endpoint as its typeNo parameter. An empty value becomes "1" on the first load.
     */
    private String typeNo="";
    /**
     * Each initDialog call replaces this reference with a new dialog, and closeDialog acts only on
     * the one currently held.
     */
    private MySelfDialog mMySelfDialog;//圈圈

    /**
     * Message what codes the request methods use to route response bodies to the matching branch
     * of mHandler.
     */
    private  static final int OK_NEWS = 3;
    private  static final int OK_OANEWS = 4;
    private  static final int OK_OAWORKFLOW = 5;

    private ArrayList<GetWorkflow> mGetWorkflows;
    private String mWoekflows;
    /**
     * Name shown on the workflow card, taken from the host activity in onAttach.
     */
    private String mUsername_cos;

    public ListFragment() {

    }

    /**
     * typeNo is kept in the arguments too, because the system recreates the fragment with the
     * no-argument constructor and hands them back. Without one, the first load treats it as "1".
     */
    public ListFragment(String typeNo) {
        this.typeNo = typeNo;
        Bundle args = new Bundle();
        args.putString("typeNo", typeNo);
        setArguments(args);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only be attached to MainActivity_fragment_demo_view;
        // any other host throws ClassCastException here.
        mUsername_cos = ((MainActivity_fragment_demo_view)activity).getUsername_cos();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.list_fragment, container, false);
        ButterKnife.bind(this,inflate);
        // onCreateView runs before onViewCreated, so initUI and its first request see the restored
        // value.
        if (getArguments() != null) {
            typeNo = getArguments().getString("typeNo");
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI needs mLvRecently and mSrl, which the bind in onCreateView has just filled.
        initUI();
    }

    private void initUI() {

        //弹出圈圈
        initDialog();

        //首次网络请求，同步请求获取 ,展示数据 ： 首次加载
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Starting at 1 makes mHandler treat the reply as a first page: it replaces
                    // the list and installs a new adapter instead of appending.
                    PageNum = 1;
                    if (TextUtils.isEmpty(typeNo))
                        typeNo = "1";
                    // The workflow branch always sends isCount "1" and ignores PageNum; the other
                    // two pass a page number.
                    if (typeNo.equals("11")) {
                        String url_oanews = "https://portal.example/AjaxOA/GetDoc.cspx";
                        RequestToOANews(url_oanews,"1");
                    }else if (typeNo.equals("10")){
                        String url_oaworkflow = "https://portal.example/AjaxOA/GetWorkflow.cspx";
                        RequestToOAWORKFLOW(url_oaworkflow,"1");
                    } else {
                        String url = "https://portal.example/AjaxNews/Get.cspx";
                        RequestToNews(url, typeNo, "" + PageNum);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //条目点击事件
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position i indexes the list that belongs to the current typeNo, which is the same
            // list the installed adapter reads.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {//l 身份id
                String link;
                if (typeNo.equals("11")) {//跳转OA通知公告新闻详情
                    // OA rows carry a link relative to the portal host, so the host is prepended.
                    // The category is passed on as the title.
                    link = "https://portal.example" + mGetOANewses.get(i).getLink();
                    String newsSummary = mGetOANewses.get(i).getOverview();//新闻摘要
                    String newsTitle = mGetOANewses.get(i).getCategory();
                    String time = mGetOANewses.get(i).getDate();
                    Intent intent = new Intent(getContext(), Activity_web.class);
                    intent.putExtra("url", link);
                    intent.putExtra("category", "home");
                    intent.putExtra("text", newsSummary);
                    intent.putExtra("title", newsTitle);
                    intent.putExtra("time", time);
                    intent.putExtra("typeNo", typeNo);
                    getContext().startActivity(intent);
                }else if (typeNo.equals("10")){//跳转OA 工作流
                    // Workflow rows pass only typeNo; the status chosen on the card's own tap
                    // targets is not sent from here.
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("typeNo",typeNo);
                    getContext().startActivity(intent);
                } else {
                    link = mCompanyNewsArrayList.get(i).getLink();//新闻网址
                    String newsSummary = mCompanyNewsArrayList.get(i).getOverview();//新闻摘要
                    String newsTitle = mCompanyNewsArrayList.get(i).getTitle();
                    String time = mCompanyNewsArrayList.get(i).getTime();
                    Intent intent = new Intent(getContext(), Activity_web.class);
                    intent.putExtra("url", link);
                    intent.putExtra("category", "home");
                    intent.putExtra("text", newsSummary);
                    intent.putExtra("title", newsTitle);
                    intent.putExtra("time", time);
                    intent.putExtra("typeNo", typeNo);
                    // Only the news branch adds isShow "gone"; the OA document branch leaves it
                    // unset.
                    intent.putExtra("isShow", "gone");
                    getContext().startActivity(intent);
                }

            }
        });

        //加载更多
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // PageNum was already advanced by the handler, so this requests the
                            // page after the last one received.
                            if (typeNo.equals("11")) {
                                String url_oa = "https://portal.example/AjaxOA/GetDoc.cspx";
                                RequestToOANews(url_oa,PageNum+"");
                            }else if (typeNo.equals("10")){
                                mLvRecently.setLoadCompleted();//工作流不可加载更多
                            }else {
                                String url = "https://portal.example/AjaxNews/Get.cspx";
                                RequestToNews(url, typeNo, "" + PageNum);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Dialogs must be dismissed on the main thread, so the close is posted
                            // from this worker through runOnUiThread.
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
                //下拉刷新
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color
                                .holo_orange_light);
                // Resetting paging makes the handler replace the list rather than append to it.
                // getData also opens a new loading dialog.
                PageNum = 1;
                getData(typeNo, PageNum + "");


            }
        });
    }

    /**
     * Works like the first load but checks connectivity first: with no network it closes the
     * dialog, stops the refresh spinner and shows a toast without sending anything. The OA
     * document branch reads the PageNum field rather than pageIndex; both are 1 when
     * pull-to-refresh calls this.
     */
    private void getData(final String typeNo, final String pageIndex) {//同步请求,提升UI流畅性

        initDialog();

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            mSrl.setRefreshing(false);
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
                    return;
                }
                try {

                    if (typeNo.equals("11")) {
                        String url_oa = "https://portal.example/AjaxOA/GetDoc.cspx";
                        RequestToOANews(url_oa,"" + PageNum);
                    }else if (typeNo.equals("10")){
                        String url_oaworkflow = "https://portal.example/AjaxOA/GetWorkflow.cspx";
                        RequestToOAWORKFLOW(url_oaworkflow,"1");
                    }else {
                        String url = "https://portal.example/AjaxNews/Get.cspx";
                        RequestToNews(url, typeNo, pageIndex);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            mSrl.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mLvRecently and mSrl back to null through the binder's unbind.
        ButterKnife.unbind(this);
    }

    //防止出现空指针
    private String getTextIsEmpty(String text) {
        if (!TextUtils.isEmpty(text) && text.contains("<br/>")) {
            text = text.replace("<br/>", " ");
        }
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    //handler 处理数据，更新UI，http 在子线程请求数据
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_NEWS:
                    //新闻
                    Gson gson = new Gson();
                    // msg.obj + "" turns a null body into "null", which is not empty, so this test
                    // catches only an empty body or the literal text "false".
                    if (TextUtils.isEmpty(msg.obj+"")||msg.obj.toString().equals("false")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });

                        // A non-empty list means earlier pages were shown, so the toast says
                        // everything is loaded; otherwise it reports that there is no data.
                        if (mCompanyNewsArrayList != null && mCompanyNewsArrayList.size()>0){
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
                    //解析
                    CompanyNewsJson companyNewsJson = gson.fromJson(msg.obj+"", CompanyNewsJson.class);

                    // A failed or empty page stops both indicators. When nothing has been loaded
                    // yet (the list is null), it returns without a toast.
                    if (!companyNewsJson.getSuccess() || companyNewsJson.getRows().size() == 0) {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        if (mCompanyNewsArrayList==null)
                            return;
                        if (mCompanyNewsArrayList.size()>0){
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();

                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }

                        return;
                    }
                    // PageNum above 1 means this reply answers a load-more, so rows are appended
                    // in place. This relies on mYAdapterofLast having been created by an earlier
                    // page-1 reply, because it wraps the same list.
                    if (PageNum != 1) {//加载更多
                        PageNum++;
                        mCompanyNewsArrayList.addAll(companyNewsJson.getRows());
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
                    // First page: the parsed rows become the backing list and a fresh adapter is
                    // installed, which also drops rows shown before a refresh. PageNum goes from 1
                    // to 2.
                    PageNum++;
                    mCompanyNewsArrayList = companyNewsJson.getRows();

                    mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                    mLvRecently.setAdapter(mYAdapterofLast);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    break;
                case OK_OANEWS:
                    //OA 新闻处理
                    if (TextUtils.isEmpty(msg.obj+"")||msg.obj.toString().equals("false")) {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        if (mGetOANewses != null && mGetOANewses.size()>0){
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

                    Gson gson_oa = new Gson();
                    GetOANewsJson newsJson = gson_oa.fromJson(msg.obj + "", GetOANewsJson.class);
                    if (!newsJson.getSuccess() || newsJson.getRows().size() == 0) {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        if (mGetOANewses==null)
                            return;
                        if (mGetOANewses.size()>0){
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                        } else {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }

                        return;
                    }

                    // Appending works because mMyAdapterofOA1 wraps mGetOANewses itself, so
                    // notifyDataSetChanged picks up the added rows.
                    if (PageNum != 1) {//加载更多
                        PageNum++;
                        mGetOANewses.addAll(newsJson.getRows());
                        mMyAdapterofOA1.notifyDataSetChanged();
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

                    PageNum++;
                    mGetOANewses = newsJson.getRows();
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


                    break;
                case OK_OAWORKFLOW:
                    // The workflow body is read as comma-separated counts, not as JSON. An empty
                    // body, "false" or text without a comma leaves the current adapter in place.
                    if (TextUtils.isEmpty(msg.obj+"")||msg.obj.toString().equals("false")) {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });
                        return;
                    }else {
                        String Workflow = msg.obj.toString();
                        if (!Workflow.contains(",")){
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            return;
                        }
                        mWoekflows = msg.obj.toString();
                        String[] split;
                        // Example: "12,3,8,1" splits into four fields and shows all 12, running 3,
                        // ended 8 and to-do 1 on the card.
                        split = mWoekflows.split(",");
                        // A new adapter is installed on every reply, and PageNum is not touched on
                        // this path.
                        mMyAdapterofOAWorkFlow = new MyAdapterofOAWorkFlow(split);
                        mLvRecently.setAdapter(mMyAdapterofOAWorkFlow);
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                            }
                        });

                    }
                    break;
                default:
                    break;
            }
        }
    };

    //新闻请求
    private void RequestToNews(String url, String typeNo, String PageNum) throws IOException {
        PostRequest post = OkHttpUtils.post(url);
        post.tag(this).cacheKey("news");
        post.params("typeNo", typeNo);
        post.params("pageIndex", PageNum);
        post.cacheMode(CacheMode.DEFAULT);

        Response response = post.execute();

        if (response.isSuccessful()) {
            String json = response.body().string();
            //处理数据
            mHandler.obtainMessage(OK_NEWS, json).sendToTarget();
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }
    }

    //OA 通知公告(文档)
    private void RequestToOANews(String url,String PageNum) throws IOException {
        PostRequest post = OkHttpUtils.post(url);
        post.tag(this).cacheKey("oanews");
        post.params("page",PageNum);
        post.cacheMode(CacheMode.DEFAULT);

        Response response = post.execute();
        if (response.isSuccessful()) {
            String json = response.body().string();
            //处理数据
            mHandler.obtainMessage(OK_OANEWS, json).sendToTarget();
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }

    }

    //OA 工作流，列出代办和申报的模块
    private void RequestToOAWORKFLOW(String url,String isCount) throws IOException {
        PostRequest post = OkHttpUtils.post(url);
        post.tag(this).cacheKey("oaworkflow");
        post.params("isCount",isCount);
        post.cacheMode(CacheMode.DEFAULT);

        Response response = post.execute();
        if (response.isSuccessful()) {
            String json = response.body().string();
            //处理数据
            mHandler.obtainMessage(OK_OAWORKFLOW, json).sendToTarget();
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });
        }

    }

    //最新新闻数据适配器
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
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view2 = null;
            ViewHolder viewHolder = null;
            if (view==null){
                viewHolder = new ViewHolder();
                view2 = View.inflate(getContext(), R.layout.list_item_card_main,null);
                viewHolder.tv_title = (TextView) view2.findViewById(R.id.tv_title);
                viewHolder.tv_time = (TextView) view2.findViewById(R.id.tv_time);
                viewHolder.tv_text = (TextView) view2.findViewById(R.id.tv_text);
                view2.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) view.getTag();
                view2 = view;
            }

            CompanyNews companyNews = list.get(i);
            if (companyNews !=null){
                viewHolder.tv_title.setText(getTextIsEmpty(companyNews.getTitle()));
                String text="";
                // An overview longer than 40 characters is cut to its first 39 (a 50-character
                // overview shows 39 characters). Every overview then gets "...", and four tabs
                // indent it.
                text = getTextIsEmpty(companyNews.getOverview()).length()>40?getTextIsEmpty(companyNews.getOverview()).substring(0,39):getTextIsEmpty(companyNews.getOverview());
                viewHolder.tv_text.setText("\t\t\t\t"+text+"...");
                if (!TextUtils.isEmpty(companyNews.getTime())){
                    // Shows only the part before the first space, dropping anything after it.
                    String[] split = companyNews.getTime().split(" ");
                    viewHolder.tv_time.setText(split[0]);
                }else {
                    viewHolder.tv_time.setText(getTextIsEmpty(companyNews.getTime()));
                }

            }
            return view2;
        }


    }

    /**
     * Used by both MyAdapterofLast and MyAdapterofOA, so both row layouts must contain tv_title,
     * tv_time and tv_text.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    //OA新闻数据适配器
    public class MyAdapterofOA extends BaseAdapter {
        private final ArrayList<GetOANews> list;

        public MyAdapterofOA(ArrayList<GetOANews> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view2 = null;
            ViewHolder viewHolder = null;
            if (view==null){
                viewHolder = new ViewHolder();
                view2 = View.inflate(getContext(), R.layout.list_item_card_main_oa,null);
                viewHolder.tv_title = (TextView) view2.findViewById(R.id.tv_title);
                viewHolder.tv_time = (TextView) view2.findViewById(R.id.tv_time);
                viewHolder.tv_text = (TextView) view2.findViewById(R.id.tv_text);
                view2.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) view.getTag();
                view2 = view;
            }

            GetOANews getOANews = list.get(i);

            viewHolder.tv_title.setText(getOANews.getCategory()+" : ");
            viewHolder.tv_time.setText(getOANews.getDate());
            viewHolder.tv_text.setText(getOANews.getOverview());

            return view2;
        }


    }

    //OA 工作流 数据适配器：显示代办和申报
    public class MyAdapterofOAWorkFlow extends BaseAdapter{
        private final String[] list ;

        public MyAdapterofOAWorkFlow(String[] list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return 1;//只显示一个值
        }

        @Override
        public Object getItem(int i) {
            // Returns null because the single row has no backing object; the click handler does
            // not read items for workflow.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View view2 = null;
            ViewHolderofOAWorkFlow viewHolderofOAWorkFlow = null;
            if (view==null){
                viewHolderofOAWorkFlow = new ViewHolderofOAWorkFlow();
                view2 = View.inflate(getContext(), R.layout.list_item_oa_workflow,null);
                viewHolderofOAWorkFlow.tv_name = (TextView) view2.findViewById(R.id.tv_name);
                viewHolderofOAWorkFlow.tv_all_num = (TextView) view2.findViewById(R.id.tv_all_num);
                viewHolderofOAWorkFlow.tv_end_num = (TextView) view2.findViewById(R.id.tv_end_num);
                viewHolderofOAWorkFlow.tv_run_num = (TextView) view2.findViewById(R.id.tv_run_num);
                viewHolderofOAWorkFlow.tv_todo_num = (TextView) view2.findViewById(R.id.tv_todo_num);

                //已结束，运行中，代办事宜点击事件
                viewHolderofOAWorkFlow.ll_end_num = (LinearLayout) view2.findViewById(R.id.ll_end_num);
                viewHolderofOAWorkFlow.ll_run_num = (LinearLayout) view2.findViewById(R.id.ll_run_num);
                viewHolderofOAWorkFlow.ll_todo_num = (LinearLayout) view2.findViewById(R.id.ll_todo_num);

                view2.setTag(viewHolderofOAWorkFlow);
            }else {
                viewHolderofOAWorkFlow = (ViewHolderofOAWorkFlow) view.getTag();
                view2 = view;
            }

            // Exactly four fields map to all, running, ended and to-do, in that order; any other
            // field count shows zeros.
            if (list.length==4) {
                viewHolderofOAWorkFlow.tv_name.setText(mUsername_cos);
                viewHolderofOAWorkFlow.tv_all_num.setText(list[0]);
                viewHolderofOAWorkFlow.tv_end_num.setText(list[2]);
                viewHolderofOAWorkFlow.tv_run_num.setText(list[1]);
                viewHolderofOAWorkFlow.tv_todo_num.setText(list[3]);
            }else {
                viewHolderofOAWorkFlow.tv_name.setText(mUsername_cos);
                viewHolderofOAWorkFlow.tv_all_num.setText("0");
                viewHolderofOAWorkFlow.tv_end_num.setText("0");
                viewHolderofOAWorkFlow.tv_run_num.setText("0");
                viewHolderofOAWorkFlow.tv_todo_num.setText("0");
            }

            viewHolderofOAWorkFlow.ll_end_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status","end");
                    getContext().startActivity(intent);
                }
            });

            viewHolderofOAWorkFlow.ll_run_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status","run");
                    getContext().startActivity(intent);
                }
            });

            viewHolderofOAWorkFlow.ll_todo_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status","todo");
                    getContext().startActivity(intent);
                }
            });

            return view2;
        }
    }

    //OA 工作流列表视图，控件
    private class ViewHolderofOAWorkFlow{

        TextView tv_name,tv_all_num,tv_end_num,tv_todo_num,tv_run_num;
        LinearLayout ll_end_num,ll_run_num,ll_todo_num;
    }

    //加载的过程圈
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Does nothing when no dialog has been created yet; otherwise it stops the dialog's animation
     * before dismissing it.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
