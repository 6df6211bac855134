/*
 * Shows a list of workflow rows fetched from a remote service, in a mode chosen by the isFinished
 * and isCreater flags. initUI sets the header node column from the flags and calls getData.
 * getData shows a progress dialog and runs RequestToOAWORKFLOW on a new thread, which hands the
 * response body to mHandler as a message. mHandler parses the body with Gson and then replaces or
 * extends mGetWorkflows and the adapter that shares it. Swipe-to-refresh and the list's load-more
 * callback both call getData again. The page counter they share advances only in finished mode.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.app.Activity;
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
import com.example.hmm.iaskmev2.bean_askme.GetWorkflow;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflowJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class ListFragment_oa extends Fragment {


    /**
     * The bound fields are filled by ListFragment_oa$$ViewBinder when onCreateView binds, and set
     * to null in onDestroyView.
     */
    @Bind(R.id.lv_recently)
    LoadMoreListView mLvRecently;
    @Bind(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Bind(R.id.tv_workflowname)
    TextView mTvWorkflowname;
    @Bind(R.id.tv_createdate)
    TextView mTvCreatedate;
    /**
     * This header label is more than display: its text, set in initUI, also decides which name
     * each row shows.
     */
    @Bind(R.id.tv_nodename)
    TextView mTvNodename;
    @Bind(R.id.ll_show_oa)
    LinearLayout mLlShowOa;

    private static final int OK_USERNAME = 1;
    private static final int OK_ORDERTYPE = 2;
    private static final int OK_NEWS = 3;
    private static final int OK_OANEWS = 4;
    /**
     * The only message code mHandler acts on, and the only one RequestToOAWORKFLOW sends.
     */
    private static final int OK_OAWORKFLOW = 5;
    private int PageNum = 1;
    private String typeNo = "";
    private String name = "";
    private ArrayList<GetWorkflow> mGetWorkflows;
    private MyAdapterofOAWorkFlow mMyAdapterofOA;
    private MySelfDialog mMySelfDialog;

    private String isFinished = "";
    private String mTypeNo;
    private String oatype;
    /**
     * The page number sent with the next request. It starts at 1 and rises only after a non-empty
     * reply in finished mode, so other modes always request page 1.
     */
    private int page = 1;
    private String isCreater = "";
    /**
     * Set by initUI and read by the adapter for each row to show or hide the row's node-name
     * column.
     */
    private boolean mIsShow;
    /**
     * Both flags default to "", so the equals calls in the listeners never see null. They are kept
     * in the arguments too, which the system hands back when it recreates the fragment.
     */
    public ListFragment_oa(String isFinished,String isCreater) {
        this.isFinished= isFinished;
        this.isCreater=isCreater;
        Bundle args = new Bundle();
        args.putString("isFinished", isFinished);
        args.putString("isCreater", isCreater);
        setArguments(args);
    }
    /**
     * Used when the system recreates the fragment; the flags then come back from the arguments
     * read in onCreateView.
     */
    public ListFragment_oa() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment_oa, container, false);
        ButterKnife.bind(this, view);
        // Arguments override the fields, so a recreated fragment regains the flags it was built
        // with before initUI reads them.
        if (getArguments() != null) {
            isFinished = getArguments().getString("isFinished");
            isCreater = getArguments().getString("isCreater");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI runs here and not in onCreateView's caller because it needs the views bound just
        // before.
        initUI();
    }

    private void initUI() {
        // Finished mode hides the node column and restarts paging. Otherwise isCreater "1" sets
        // the label to 当前节点, which makes rows show the operator name. Any other value sets 创建人,
        // and rows show the creator name.
        if (!TextUtils.isEmpty(isFinished)&&isFinished.equals("1")){
            mTvNodename.setVisibility(View.GONE);
            mIsShow = false;
            page=1;
        }else {
            if (!TextUtils.isEmpty(isCreater) && isCreater.equals("1")) {
                mTvNodename.setText("当前节点");
                mTvNodename.setVisibility(View.VISIBLE);
                mIsShow = true;
            } else {
                mTvNodename.setText("创建人");
                mTvNodename.setVisibility(View.VISIBLE);
                mIsShow = true;
            }
        }
        getData();
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToastUtil.showToast(getContext(), "查看详情请登陆OA系统");
            }
        });
        // Load-more sends the current page. In finished mode that is the next page, appended to
        // the list; in other modes it is page 1 again, and the list is replaced.
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                getData();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Only finished mode pages, so only it must restart at page 1 for a refresh to
                // replace the rows instead of appending them.
                if (isFinished.equals("1")) {
                    page = 1;
                }
                getData();
            }
        });
    }

    /**
     * Shows a new dialog on the calling thread, then does the connectivity check and the blocking
     * request on a worker thread. Failures are sent back through runOnUiThread because stopLoading
     * touches views.
     */
    private void getData() {
        initDialog();
        // The activity is read before the thread starts; the worker uses it for the connectivity
        // check and to post back to the UI thread.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(activity)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopLoading();
                            ToastUtil.showToast(activity, "网络断开连接!");
                        }
                    });
                } else {
                    try {
                        // The page goes as a string; for example, page 2 is sent as "2".
                        RequestToOAWORKFLOW("https://portal.example/AjaxOA/GetWorkflow.cspx",isFinished,""+page,isCreater);
                    } catch (IOException e) {
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopLoading();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which stopLoading checks before touching them.
        ButterKnife.unbind(this);
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that constructs the fragment, so
     * messages sent from the worker thread are handled there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                    case OK_OAWORKFLOW:
                        try {
                            // A body reading "false" means no rows. The list is cleared unless
                            // this is a later page in finished mode, where the rows already shown
                            // stay.
                            if (msg.obj.equals(false)||msg.obj.toString().equals("false")) {
                                if (!"1".equals(isFinished) || page == 1) {
                                    mLvRecently.setAdapter(null);
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeDialog();
                                    }
                                });
                                // The toast separates the end of paging, when rows were already
                                // loaded, from an empty result.
                                if (mGetWorkflows != null && mGetWorkflows.size()>0){
                                    ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                }else {
                                    ToastUtil.showToast(getContext(), "暂无数据!");
                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                }
                            } else {
                                Gson gson = new Gson();
                                // Any exception from this parse or from the steps below falls to
                                // the catch, which stops the loading indicators.
                                GetWorkflowJson mToGetWorkflowJson = gson.fromJson(msg.obj.toString(), GetWorkflowJson.class);
                                if (mToGetWorkflowJson.getSuccess()&&mToGetWorkflowJson.getRows().size()!=0) {
                                    // Finished workflows are paged and appended; other lists are replaced
                                    if (!TextUtils.isEmpty(isFinished)&&isFinished.equals("1")) {
                                        // Trace: a page 1 reply builds a new adapter and sets page
                                        // to 2. A load-more then sends "2", appends to the same
                                        // list, notifies the adapter and sets page to 3.
                                        if (page == 1) {
                                            page++;
                                            mGetWorkflows = mToGetWorkflowJson.getRows();
                                            mMyAdapterofOA = new MyAdapterofOAWorkFlow(mGetWorkflows);
                                            mLvRecently.setAdapter(mMyAdapterofOA);
                                            mLvRecently.setLoadCompleted();
                                            mSrl.setRefreshing(false);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    closeDialog();
                                                }
                                            });
                                        } else {
                                            page++;
                                            // The adapter holds this same list instance, so
                                            // appending here and notifying is enough to show the
                                            // new rows.
                                            mGetWorkflows.addAll(mToGetWorkflowJson.getRows());
                                            mMyAdapterofOA.notifyDataSetChanged();
                                            mLvRecently.setLoadCompleted();
                                            mSrl.setRefreshing(false);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    closeDialog();
                                                }
                                            });
                                        }
                                    } else {
                                        // Non-finished modes always load page 1, so each reply
                                        // replaces the whole list with a new adapter.
                                        mGetWorkflows  = mToGetWorkflowJson.getRows();
                                        mMyAdapterofOA = new MyAdapterofOAWorkFlow(mGetWorkflows);
                                        mLvRecently.setAdapter(mMyAdapterofOA);
                                        mLvRecently.setLoadCompleted();
                                        mSrl.setRefreshing(false);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                closeDialog();
                                            }
                                        });
                                    }
                                }else {
                                    // An unsuccessful or empty reply stops the indicators. No
                                    // toast appears if nothing has ever been loaded, because
                                    // mGetWorkflows is still null then.
                                    mLvRecently.setLoadCompleted();
                                    mSrl.setRefreshing(false);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeDialog();
                                        }
                                    });
                                    if (mGetWorkflows==null){
                                        return ;
                                    }
                                    if (mGetWorkflows.size()>0){
                                        ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                                    }else {
                                        ToastUtil.showToast(getContext(), "暂无数据!");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The catch ends the dialog and both indicators, so the screen is not
                            // left loading after an error.
                            stopLoading();
                            e.printStackTrace();
                        }
                        break;
                    }
            }
    };
    /**
     * Holds the three row views so that a recycled row skips findViewById.
     */
    private class ViewHolderofOAWorkFlow {
        TextView tv_workflowname;
        TextView tv_createdate;
        TextView tv_nodename;
    }
    /**
     * The adapter reads the list it was given by reference. The fragment appends to that list and
     * then calls notifyDataSetChanged.
     */
    public class MyAdapterofOAWorkFlow extends BaseAdapter {

        private final ArrayList<GetWorkflow> list;

        public MyAdapterofOAWorkFlow(ArrayList<GetWorkflow> list) {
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
            // The item id is simply the position.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolderofOAWorkFlow mViewHolderofOAWorkFlow;
            View itemView;
            // A row is inflated only when no recycled view is offered. The holder is stored as the
            // view's tag so reuse can get its views back.
            if (convertView == null) {
                mViewHolderofOAWorkFlow = new ViewHolderofOAWorkFlow();
                itemView = View.inflate(getContext(), R.layout.home_oaworkflow_item, null);
                mViewHolderofOAWorkFlow.tv_workflowname = (TextView) itemView.findViewById(R.id.tv_workflowname);
                mViewHolderofOAWorkFlow.tv_createdate = (TextView) itemView.findViewById(R.id.tv_createdate);
                mViewHolderofOAWorkFlow.tv_nodename = (TextView) itemView.findViewById(R.id.tv_nodename);
                itemView.setTag(mViewHolderofOAWorkFlow);
            } else {
                itemView = convertView;
                mViewHolderofOAWorkFlow = (ViewHolderofOAWorkFlow) itemView.getTag();
            }
            // Visibility is set both ways on every call because a recycled row may still carry the
            // other state.
            if (mIsShow) {
                mViewHolderofOAWorkFlow.tv_nodename.setVisibility(View.VISIBLE);
            }else {
                mViewHolderofOAWorkFlow.tv_nodename.setVisibility(View.GONE);
            }
            GetWorkflow mNews = list.get(i);
            if (mNews != null) {
                // Compares against the header label chosen in initUI: under the current-node label
                // the row shows the operator name, and otherwise the creator name.
                if (mTvNodename.getText().toString().equals("当前节点")){
                    mViewHolderofOAWorkFlow.tv_nodename.setText(mNews.getOprName());
                }else{
                    mViewHolderofOAWorkFlow.tv_nodename.setText(mNews.getCrtName());
                }
                mViewHolderofOAWorkFlow.tv_workflowname.setText(mNews.getWfName());
                mViewHolderofOAWorkFlow.tv_createdate.setText(mNews.getCreatedate());
            }
            return itemView;
        }
    }



    private String getTextIsEmpty(String text) {
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    /**
     * Posts isFinished, page and isCreater as form fields. Only a successful status passes the
     * body string to mHandler; any other status closes the response and stops the loading
     * indicators.
     */
    private void RequestToOAWORKFLOW(String thisUrl, String isFinished, String page, String isCreater) throws IOException {
        PostRequest params = OkHttpUtils
                .post(thisUrl)
                .tag(this)
                .cacheKey("oaworkflow")
                .params("isFinished", isFinished)
                .params("page", page)
                .params("isCreater", isCreater);
        // The cache key "oaworkflow" is the same for every page and mode, and DEFAULT sets how the
        // library uses that cache.
        params.cacheMode(CacheMode.DEFAULT);

        // execute blocks the calling thread until the response arrives, which is why getData calls
        // this from a worker thread.
        Response response = params.execute();
        if (response.isSuccessful()) {
            // The body can be read only once; its string is handed to the handler as the message
            // object.
            String string = response.body().string();
            Message mMessage = mHandler.obtainMessage(OK_OAWORKFLOW, string);
            mMessage.sendToTarget();
        } else {
            response.close();
            // Posted to mHandler so stopLoading runs on the handler's thread and not on the worker
            // thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    stopLoading();
                }
            });
        }
    }

    private void initDialog() {
        // Each fetch makes and shows a new dialog and keeps only the latest in mMySelfDialog.
        // Cancelable lets the user dismiss it with back.
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Closes the dialog and, while the views are still bound, resets the refresh and load-more state.
     */
    private void stopLoading() {
        closeDialog();
        if (mLvRecently != null && mSrl != null) {
            mLvRecently.setLoadCompleted();
            mSrl.setRefreshing(false);
        }
    }
}
