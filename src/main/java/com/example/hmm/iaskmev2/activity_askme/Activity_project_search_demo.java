/*
 * Shows a three-level project catalogue fetched from one web endpoint, one level at a time. Each
 * level has a request method that runs on a plain background thread and posts the raw JSON to
 * mHandler under its own what code. The handler parses that JSON with Gson into a rows list and
 * installs a fresh adapter on the matching view: the grid for level 0, and the two lists for
 * levels 1 and 2. Tapping a grid item hides the grid and requests its level-1 children and, at the
 * same time, the level-2 children of its code plus "01". Tapping a level-1 row requests that row's
 * level-2 children. levelID and mLevelTwoCode hold the current selection, and Back shows the grid
 * again before it closes the screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.ProjectSearchDetail;
import com.example.hmm.iaskmev2.bean_askme.ProjectSearchDetailJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_project_search_demo extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtSearchText;
    ImageView mEtSearchClear;
    LinearLayout mLlSearchClear;
    ImageView mImSearch;
    LinearLayout mLlSearch;
    TextView mTvText1;
    GridView mLvListPro1;
    ListView mLvListPro2;
    ListView mLvListPro3;
    /**
     * Rows shown in the grid. They are replaced only by a non-empty level-0 reply and are read
     * both by MyAdapterlevelZero and by the grid's click listener.
     */
    private ArrayList<ProjectSearchDetail> mProjectSearchDetailsZero;
    private MyAdapterlevelZero mMyAdapterlevelZero;
    private MyAdapterlevelOne mMyAdapterlevelOne;
    private MyAdapterlevelTwo mMyAdapterlevelTwo;
    private ArrayList<ProjectSearchDetail> mProjectSearchDetailJsonTwoRows;
    private ArrayList<ProjectSearchDetail> mProjectSearchDetailJsonOneRows;
    /**
     * Position of the level-1 row taken as selected. A grid tap resets it to 0, so the first
     * level-1 row counts as selected until another row is tapped.
     */
    private int levelID = 0;
    /**
     * Parent code of the level-two list currently wanted; level-two responses for other codes are
     * ignored.
     */
    private String mLevelTwoCode;

    /**
     * Message what codes. Each names the level a reply belongs to and chooses which rows list and
     * view the handler updates.
     */
    private static final int OK_LELZERO = 0;
    private static final int OK_LELONE = 1;
    private static final int OK_LELTWO = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_search_demo_askme);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    /**
     * The request runs on its own thread because requestForLelZero blocks in execute. An
     * IOException is turned into a "false" message so the handler still closes the dialog and
     * shows the failure toast.
     */
    private void initData() {
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestForLelZero("https://service.example/AjaxItem/GetForOrder.cspx", "0");
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(OK_LELZERO, "false").sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Created on the main thread along with the activity, so every message, including those sent
     * from the request threads, is handled where the views may be touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProjectSearchDetailJson mProjectSearchDetailJson;
            switch (msg.what) {
                case OK_LELZERO:
                    // A "false" payload is the marker the request threads send on IOException. It
                    // ends the case with the dialog closed and a toast shown.
                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        break;
                    }

                    try {
                        mProjectSearchDetailJson = new Gson().fromJson(msg.obj.toString(), ProjectSearchDetailJson.class);
                        // An empty rows list keeps the previous adapter and data and only reports
                        // failure.
                        if (mProjectSearchDetailJson.getRows().size() != 0) {
                            mProjectSearchDetailsZero = mProjectSearchDetailJson.getRows();
                            mMyAdapterlevelZero = new MyAdapterlevelZero();
                            mLvListPro1.setAdapter(mMyAdapterlevelZero);
                            closeDialog();
                        } else {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        closeDialog();
                    }

                    break;
                case OK_LELONE:
                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        break;
                    }
                    Gson mGson = new Gson();
                    try {
                        mProjectSearchDetailJson = mGson.fromJson(msg.obj.toString(), ProjectSearchDetailJson.class);
                        if (mProjectSearchDetailJson.getRows().size() != 0) {
                            mProjectSearchDetailJsonOneRows = mProjectSearchDetailJson.getRows();
                            mMyAdapterlevelOne = new MyAdapterlevelOne();
                            mLvListPro2.setAdapter(mMyAdapterlevelOne);
                            closeDialog();
                        } else {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        closeDialog();
                    }

                    break;
                case OK_LELTWO:

                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        break;
                    }
                    // Two level-2 requests can be in flight at once, so only the reply whose
                    // parentCode matches the latest wanted code is shown. Example: tapping grid
                    // item "12" sets mLevelTwoCode to "1201". Tapping level-1 row "1203" before
                    // that reply lands sets it to "1203", so the late "1201" reply stops here. A
                    // dropped reply leaves the dialog open for the wanted reply to close.
                    if (!TextUtils.equals(msg.getData().getString("parentCode"), mLevelTwoCode)) {
                        break;
                    }
                    try {
                        mProjectSearchDetailJson = new Gson().fromJson(msg.obj.toString(), ProjectSearchDetailJson.class);
                        if (mProjectSearchDetailJson.getRows().size() != 0) {
                            mProjectSearchDetailJsonTwoRows = mProjectSearchDetailJson.getRows();
                            mMyAdapterlevelTwo = new MyAdapterlevelTwo();
                            mLvListPro3.setAdapter(mMyAdapterlevelTwo);
                            closeDialog();
                        } else {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        closeDialog();
                    }

                    break;
            }
        }
    };


    private void initUI() {
        mTvTitlename.setText("项目查询");
        mLvListPro2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Tapping the row already selected does nothing. This also covers row 0 right
                // after a grid tap, because the grid tap already requested a level-2 list for the
                // grid code plus "01".
                if (levelID == position) {
                    return;
                }
                showDialog();
                levelID = position;
                // mLevelTwoCode is set before the thread starts, so the reply passes the
                // parentCode check in the handler.
                mLevelTwoCode = mProjectSearchDetailJsonOneRows.get(position).getCode();
                // The white flag marks this row for the grey highlight; MyAdapterlevelOne.getView
                // paints it and then clears the flag.
                mProjectSearchDetailJsonOneRows.get(position).setWhite(true);

                mMyAdapterlevelOne.notifyDataSetChanged();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // position is final so the thread reads the same row. The rows list is
                            // read again here, from the background thread.
                            requestForLelTwo("https://service.example/AjaxItem/GetForOrder.cspx", "2", mProjectSearchDetailJsonOneRows.get(position).getCode());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK_LELTWO, "false").sendToTarget();
                        }
                    }
                }).start();
            }
        });

        mLvListPro1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showDialog();
                // Resetting levelID makes MyAdapterlevelOne highlight row 0 and lets a later tap
                // on any other row fetch that row's children.
                levelID = 0;
                // Example: a grid item with code "12" expects level-2 rows for "1201", which is
                // the code the second thread below requests.
                mLevelTwoCode = mProjectSearchDetailsZero.get(position).getCode() + "01";
                // The level-1 and level-2 requests run on separate threads, so their replies may
                // arrive in either order. Each case in the handler closes the dialog on its own.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestForLelOne("https://service.example/AjaxItem/GetForOrder.cspx", "1", mProjectSearchDetailsZero.get(position).getCode());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK_LELONE, "false").sendToTarget();
                        }
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestForLelTwo("https://service.example/AjaxItem/GetForOrder.cspx", "2", mProjectSearchDetailsZero.get(position).getCode() + "01");
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK_LELTWO, "false").sendToTarget();
                        }
                    }
                }).start();
                // Hiding the grid uncovers the two lists; Back and the back views reverse this.
                mLvListPro1.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first shows the grid again if it is hidden, and only finishes the screen when the
        // grid is already showing. super is skipped for Back in both branches.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mLvListPro1.getVisibility() == View.GONE) {
                mLvListPro1.setVisibility(View.VISIBLE);
                return false;
            } else {
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both back views act like the Back key: the first press shows the grid again, and a press
     * while the grid shows finishes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                if (mLvListPro1.getVisibility() == View.GONE) {
                    mLvListPro1.setVisibility(View.VISIBLE);
                    break;
                }
                finish();
                break;
        }
    }

    /**
     * execute blocks until the response arrives, so this must be called off the main thread. Each
     * level passes its own cacheKey to OkHttpUtils.
     */
    private void requestForLelZero(String url, String levelIndex) throws IOException {
        Response mResponse = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel0")
                .params("levelIndex", levelIndex)
                .cacheMode(CacheMode.DEFAULT).execute();

        // A successful body is read in full and posted as a string. Any other status closes the
        // body and reports no data through disDialog, which moves the work to the UI thread.
        if (mResponse.isSuccessful()) {
            String mResponseData = mResponse.body().string();
            mHandler.obtainMessage(OK_LELZERO, mResponseData).sendToTarget();
        } else {
            mResponse.body().close();
            disDialog();
        }
    }

    private void requestForLelOne(String url, String levelIndex, String code) throws IOException {
        Response mResponse = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel1")
                .params("levelIndex", levelIndex)
                .params("parentCode", code)
                .cacheMode(CacheMode.DEFAULT).execute();

        if (mResponse.isSuccessful()) {
            String mResponseData = mResponse.body().string();
            mHandler.obtainMessage(OK_LELONE, mResponseData).sendToTarget();
        } else {
            mResponse.body().close();
            disDialog();
        }
    }

    private void requestForLelTwo(String url, String levelIndex, String code) throws IOException {
        Response mResponse = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel2")
                .params("levelIndex", levelIndex)
                .params("parentCode", code)
                .cacheMode(CacheMode.DEFAULT).execute();
        if (mResponse.isSuccessful()) {
            String mResponseData = mResponse.body().string();
            // The parent code travels in the message's data Bundle so the handler can tell which
            // level-2 request this reply answers.
            Message mMessage = mHandler.obtainMessage(OK_LELTWO, mResponseData);
            mMessage.getData().putString("parentCode", code);
            mMessage.sendToTarget();
        } else {
            mResponse.body().close();
            disDialog();
        }
    }


    /**
     * Backs the grid from mProjectSearchDetailsZero. It is only created right after that list is
     * set from a non-empty reply, so getCount always sees a list.
     */
    private class MyAdapterlevelZero extends BaseAdapter {

        @Override
        public int getCount() {
            return mProjectSearchDetailsZero.size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectSearchDetailsZero.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderZero holder = null;
            View view = null;
            // A row is inflated only when no recycled view is given. The holder is kept in the
            // view's tag, so recycled rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolderZero();
                view = View.inflate(Activity_project_search_demo.this, R.layout.project_search_level_one, null);
                holder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolderZero) view.getTag();
            }
            holder.tv_project_name.setText(mProjectSearchDetailsZero.get(position).getTrueName());
            return view;
        }
    }

    private class ViewHolderZero {
        TextView tv_project_name;
    }

    private class MyAdapterlevelOne extends BaseAdapter {
        @Override
        public int getCount() {
            return mProjectSearchDetailJsonOneRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectSearchDetailJsonOneRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderOne holder = null;
            View view = null;
            if (convertView == null) {
                holder = new ViewHolderOne();
                view = View.inflate(Activity_project_search_demo.this, R.layout.project_search_level_one, null);
                holder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolderOne) view.getTag();
            }
            // Row 0's flag is recomputed on every getView call: it is true only while rendering
            // position 0 with levelID 0. Example: with levelID 0, position 0 sets it true, so row
            // 0 is painted grey. With levelID 3, any call sets it false and row 0 renders white.
            if (position == 0 && levelID == 0) {
                mProjectSearchDetailJsonOneRows.get(0).setWhite(true);
            } else {
                mProjectSearchDetailJsonOneRows.get(0).setWhite(false);
            }
            // A set flag paints the row light grey and is then cleared, so a later getView of the
            // same row paints it white unless the flag is set again.
            if (mProjectSearchDetailJsonOneRows.get(position).isWhite()) {
                holder.tv_project_name.setBackgroundColor(Color.rgb(238, 238, 243));
                mProjectSearchDetailJsonOneRows.get(position).setWhite(false);
            } else {
                holder.tv_project_name.setBackgroundColor(Color.rgb(255, 255, 255));
            }

            holder.tv_project_name.setText(mProjectSearchDetailJsonOneRows.get(position).getTrueName());
            return view;
        }

    }

    private class ViewHolderOne {
        TextView tv_project_name;
    }

    /**
     * Fills the third list from the rows of the last accepted level-2 reply.
     */
    private class MyAdapterlevelTwo extends BaseAdapter {
        @Override
        public int getCount() {
            return mProjectSearchDetailJsonTwoRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectSearchDetailJsonTwoRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderTwo holder = null;
            View view = null;
            if (convertView == null) {
                holder = new ViewHolderTwo();
                view = View.inflate(Activity_project_search_demo.this, R.layout.project_search_level_one, null);
                holder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolderTwo) view.getTag();
            }
            holder.tv_project_name.setText(mProjectSearchDetailJsonTwoRows.get(position).getTrueName());
            return view;
        }
    }

    private class ViewHolderTwo {
        TextView tv_project_name;
    }

    /**
     * Goes through runOnUiThread so it can be called from any thread; the activity calls it from
     * initData and from the click listeners.
     */
    private void showDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });
    }

    /**
     * Called by the request methods from background threads when the status is not successful. It
     * closes the dialog and shows a no-data toast on the UI thread.
     */
    private void disDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                ToastUtil.showToast(Activity_project_search_demo.this, "当前无数据");
            }
        });
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }


    /**
     * Calls DialogUtils without a context and is called directly only from code already on the
     * main thread: the handler and the runnable in disDialog.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

}
