/*
 * Lets the user pick items for a quick new order from two tabs, one for rows the server counts as
 * used and one for rows whose count is "0". onCreate reads the extras and checks connectivity.
 * When online, initUI creates the main-thread Handler, then getData posts to the server on a
 * worker thread, and requestForMost hands the reply body to that Handler. The Handler splits the
 * rows into the two lists and builds their adapters. Both tabs share one selection, kept both as
 * ids and as objects, and the next button sends the selected objects to the order-type screen.
 * mHandler must exist before getData runs, because the worker thread posts to it.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.MostProjectJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_fast_order_demo extends AppCompatActivity {
    /**
     * Message code the worker thread uses when it hands a successful reply body to mHandler.
     */
    private static final int OK_MOST = 1;
    TextView mTvBack;
    TextView mTvTitlename;
    TextView mPName;
    TextView mLast;
    TextView mMost;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    MyListView mLvMost;
    MyListView mLvLast;
    ScrollView mLlShow;
    TextView mTvSum;
    Button mBtNext;
    TextView mTvBackText;
    TextView mTvShowNothing;
    /**
     * Ids of the selected items from either tab. Both adapters check it to draw tick icons, and
     * the summary count is its size.
     */
    private ArrayList<String> mMostpositionlist;
    private boolean mIsMost;
    private MyAdapterofMost mMyAdapterofMost;
    private MyAdapterofLast mMyAdapterofLast;
    private SerializableMap mSerializableMap;
    /**
     * The selected item objects, kept in step with mMostpositionlist, and the only selection data
     * passed on by the next button.
     */
    private ArrayList<MostProject> mCheckMostProject;
    private String mIsAgency;
    private String mUserxinxi;
    private String mUserId;
    private ArrayList<String> mList1;
    private MySelfDialog mMySelfDialog;
    /**
     * Filled only by a successful reply: rows with a non-"0" count. The click listeners index into
     * this same list instance that the adapter shows.
     */
    private ArrayList<MostProject> mMostProject;
    /**
     * Rows whose count is exactly "0", shown in the "last" tab.
     */
    private ArrayList<MostProject> mLastProject;
    /**
     * Created in initUI on the main thread and used by the worker thread in requestForMost.
     */
    Handler mHandler = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_order_demo_askme);
        ButterKnife.bind(this);
        mMostpositionlist = new ArrayList<>();
        mCheckMostProject =  new ArrayList<>();
        Intent intent = getIntent();
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList1 = (ArrayList<String>) intent.getSerializableExtra("list");
        mUserxinxi = intent.getStringExtra("mUserxinxi");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUserId = intent.getStringExtra("mUserId");
        hasWifi();
    }

    /**
     * Offline: shows the no-network views, hides the content and never calls initUI, so no request
     * is made and no list listeners are installed. Online: shows the content and starts loading.
     */
    private void hasWifi() {
        mTvTitlename.setText("快速新建订单");
        boolean isNetworkConnected = NetWorkUtil.isNetworkConnected(this);
        if (!isNetworkConnected){
            ToastUtil.showToast(this,"网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.GONE);
        }else {
            mLlShow.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            initUI();
        }
    }

    private void initUI() {
        // A Handler built with no Looper argument attaches to the thread that creates it, here the
        // main thread, so handleMessage may touch views.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Gson gson = new Gson();
                switch (msg.what){
                    case OK_MOST:
                        try {
                            // Any failure while parsing or walking the rows, such as malformed
                            // JSON or missing fields, lands in the catch below and shows the empty
                            // state.
                            MostProjectJson mostProjectJson = gson.fromJson(msg.obj.toString(), MostProjectJson.class);
                            // A reply marked unsuccessful, or one with no rows, shows the
                            // "nothing" text instead of the lists.
                            if (!mostProjectJson.getSuccess() || mostProjectJson.getRows().size()==0){
                                mTvShowNothing.setVisibility(View.VISIBLE);
                                mLlShow.setVisibility(View.GONE);
                                closeDialog();
                                return;
                            }
                            mTvShowNothing.setVisibility(View.GONE);
                            mLlShow.setVisibility(View.VISIBLE);
                            mMostProject = new ArrayList<>();
                            mLastProject = new ArrayList<>();
                            for (int i=0;i<mostProjectJson.getRows().size();i++){
                                MostProject mostProject = mostProjectJson.getRows().get(i);
                                // Example: rows with counts "3", "0" and "1" put the first and
                                // third rows in mMostProject and the second in mLastProject.
                                if (mostProject.getCount().equals("0")) {
                                    mLastProject.add(mostProject);
                                }else {
                                    mMostProject.add(mostProject);
                                }
                            }
                            mMyAdapterofLast = new MyAdapterofLast(mLastProject);
                            mLvLast.setAdapter(mMyAdapterofLast);
                            mMyAdapterofMost = new MyAdapterofMost(mMostProject);
                            mLvMost.setAdapter(mMyAdapterofMost);
                            // Opens the "last" tab by default. Both adapters now exist, so
                            // loadingLast also refreshes them.
                            loadingLast();
                            closeDialog();
                        }catch (Exception e){
                            e.printStackTrace();
                            mTvShowNothing.setVisibility(View.VISIBLE);
                            mLlShow.setVisibility(View.GONE);
                            closeDialog();
                        }
                        break;
                }
            }
        };
        getData();
        // Tapping a row toggles that item in the shared selection. Rows whose text is the
        // placeholder "当前无数据" are ignored.
        mLvMost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_project = (TextView) view.findViewById(R.id.tv_project);
                String projectname = tv_project.getText().toString();
                if (projectname.equals("当前无数据")){
                    return;
                }
                // If the id is already selected, it is removed from the id list and every object
                // with that id is removed from mCheckMostProject. If not, the object and its id
                // are added. The id list therefore never holds the same id twice.
                if (mMostpositionlist.contains(mMostProject.get(position).getItemId())){
                    mMostpositionlist.remove(mMostProject.get(position).getItemId());
                    String removeid = mMostProject.get(position).getItemId();
                    // After remove(i) the later elements shift left by one, so i-- makes the loop
                    // check index i again. For example, removing index 1 of [A,B,C] puts C at
                    // index 1, and that index is checked next.
                    for (int i=0; i<mCheckMostProject.size(); i++){
                        if (mCheckMostProject.get(i).getItemId().equals(removeid)){
                            mCheckMostProject.remove(i);
                            i--;
                            continue;
                        }
                    }
                }else {
                    mCheckMostProject.add(mMostProject.get(position));
                    mMostpositionlist.add(mMostProject.get(position).getItemId());
                }
                // The count comes from the id list, so an item selected in either tab counts once.
                mTvSum.setText("已选择 :"+mMostpositionlist.size()+"个项目");
                mMyAdapterofMost.notifyDataSetChanged();
            }
        });
        // Same toggle as in the other tab, but rows are read from mLastProject. The ids go into
        // the same shared selection, so an id that appears in both tabs shows as ticked in both.
        mLvLast.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_project = (TextView) view.findViewById(R.id.tv_project);
                String projectname = tv_project.getText().toString();
                if (projectname.equals("当前无数据")){
                    return;
                }
                if (mMostpositionlist.contains(mLastProject.get(position).getItemId())){
                    mMostpositionlist.remove(mLastProject.get(position).getItemId());
                    String removeid = mLastProject.get(position).getItemId();
                    for (int i=0; i<mCheckMostProject.size(); i++){
                        if (mCheckMostProject.get(i).getItemId().equals(removeid)){
                            mCheckMostProject.remove(i);
                            i--;
                            continue;
                        }
                    }
                }else {
                    mCheckMostProject.add(mLastProject.get(position));
                    mMostpositionlist.add(mLastProject.get(position).getItemId());
                }
                mTvSum.setText("已选择 :"+mMostpositionlist.size()+"个项目");
                mMyAdapterofLast.notifyDataSetChanged();
            }
        });
    }
    /**
     * The blocking POST in requestForMost must not run on the main thread, so the whole fetch runs
     * on a new worker thread. The loading dialog is created on the UI thread through
     * runOnUiThread.
     */
    private void getData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean networkConnected = NetWorkUtil.isNetworkConnected(Activity_fast_order_demo.this);
                if (!networkConnected){
                    closeDialog();
                    ToastUtil.showToast(Activity_fast_order_demo.this,"网络断开连接!");
                    return;
                }
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Creates the dialog only once for the life of the activity.
                            if (mMySelfDialog == null) {
                                initDialog();
                            }
                        }
                    });
                    requestForMost("https://api.example/AjaxOrder/GetMostLastItems.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_fast_order_demo.this,"当前无数据");
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * Receives all five clicks wired in the view binder, told apart by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.last:
                // changeLine resets both tabs to their unselected look before one tab is
                // highlighted.
                changeLine();
                loadingLast();
                break;
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.most:
                changeLine();
                loadingMost();
                break;
            case R.id.bt_next:
                // Going on needs at least one selected item.
                if (mCheckMostProject.size()==0){
                    ToastUtil.showToast(this,"请至少选择一个项目");
                    return;
                }
                Intent intent = new Intent(this, Activity_choose_AjaxOrderType.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.putExtra("function","fast");
                // The selected list is sent as a Serializable extra, together with
                // function="fast", for the next screen.
                intent.putExtra("mCheckMostProject", mCheckMostProject);
                startActivity(intent);
                break;
        }
    }

    /**
     * Gives both tabs the plain text colour and a 1-pixel underline in the hint colour.
     */
    private void changeLine() {
        mMost.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mLast.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
    }

    /**
     * The selected tab gets a 2-pixel underline. Both adapters are notified so tick icons reflect
     * choices made in the other tab. They are notified only once both exist, which is true only
     * after a successful reply.
     */
    private void loadingLast() {
        mIsMost=false;
        mLast.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvTodayLine.setHeight(2);
        if (mMyAdapterofLast != null && mMyAdapterofMost != null) {
            mMyAdapterofLast.notifyDataSetChanged();
            mMyAdapterofMost.notifyDataSetChanged();
        }
        mLvLast.setVisibility(View.VISIBLE);
        mLvMost.setVisibility(View.GONE);
    }
    /**
     * Mirrors loadingLast for the other tab: it highlights that tab with a 2-pixel underline and
     * shows its list instead.
     */
    private void loadingMost() {
        mIsMost=true;
        mMost.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setHeight(2);
        if (mMyAdapterofLast != null && mMyAdapterofMost != null) {
            mMyAdapterofLast.notifyDataSetChanged();
            mMyAdapterofMost.notifyDataSetChanged();
        }
        mLvLast.setVisibility(View.GONE);
        mLvMost.setVisibility(View.VISIBLE);
    }
    /**
     * Shows a list of items with their name and a tick icon. It keeps the list instance it was
     * given, so list positions match the ones the click listener uses. getItemId returns the
     * position itself.
     */
    public class MyAdapterofMost extends BaseAdapter{

        private final ArrayList<MostProject> list;

        public MyAdapterofMost(ArrayList<MostProject> list) {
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
            //复用convertView
            ViewHolderofMost holder;
            // Inflates a row only when there is no recycled view, then caches its two children in
            // the tag so reused rows skip findViewById.
            if (convertView==null) {
                convertView = View.inflate(Activity_fast_order_demo.this, R.layout.recently, null);
                holder = new ViewHolderofMost();
                holder.tv_project = (TextView) convertView.findViewById(R.id.tv_project);
                holder.iv_isselect = (ImageView) convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolderofMost) convertView.getTag();
            }
            holder.tv_project.setText(list.get(position).getName());
            // Placeholder rows get their text but no tick icon update.
            if (!list.get(position).getName().equals("当前无数据")){
                if (mMostpositionlist.contains(list.get(position).getItemId())){
                    holder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                }else {
                    holder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }

            return convertView;
        }

    }
    /**
     * Holds the row children that getView caches in the row's tag.
     */
    private class ViewHolderofMost{
        TextView tv_project;
        ImageView iv_isselect;
    }
    /**
     * Same as MyAdapterofMost, with the same row layout and shared selection, over the "last"
     * list.
     */
    public class MyAdapterofLast extends BaseAdapter{

        private final ArrayList<MostProject> list;

        public MyAdapterofLast(ArrayList<MostProject> list) {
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
            //复用convertView
            ViewHolderofLast holder;
            if (convertView==null) {
                convertView = View.inflate(Activity_fast_order_demo.this, R.layout.recently, null);
                holder = new ViewHolderofLast();
                holder.tv_project = (TextView) convertView.findViewById(R.id.tv_project);
                holder.iv_isselect = (ImageView) convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolderofLast) convertView.getTag();
            }
            holder.tv_project.setText(list.get(position).getName());
            if (!list.get(position).getName().equals("当前无数据")){
                if (mMostpositionlist.contains(list.get(position).getItemId())){
                    holder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                }else {
                    holder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }

            return convertView;
        }

    }
    private class ViewHolderofLast{
        TextView tv_project;
        ImageView iv_isselect;
    }
    /**
     * Shows the loading dialog. Only initDialog sets mMySelfDialog, and getData calls it through
     * runOnUiThread.
     */
    private void initDialog(){
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        //设置为true可以通过返回键取消
        mMySelfDialog.setCancelable(true);
    }
    /**
     * Does nothing if the dialog was never created, for example when a failure happens before
     * initDialog has run.
     */
    private void closeDialog(){
        if (mMySelfDialog!=null){
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
    /**
     * Sends a synchronous POST through OkHttpUtils, tagged with this activity and cached under key
     * "most" with CacheMode.DEFAULT. Callers must be off the main thread. execute or reading the
     * body may throw IOException, which getData handles.
     */
    private void requestForMost(String url) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("most")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()){
            String body = response.body().string();
            // Passes the raw body string as msg.obj, so parsing happens in handleMessage on the
            // main thread.
            mHandler.obtainMessage(OK_MOST, body).sendToTarget();
        }else {
            // The body of a failed reply is closed unread so its connection is released.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_fast_order_demo.this,"当前无数据");
                }
            });
        }
    }

    /**
     * Back finishes the activity and returns false without calling super. Other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
