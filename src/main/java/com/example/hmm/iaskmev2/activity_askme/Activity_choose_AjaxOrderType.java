/*
 * Shows the order types fetched from the server, a monthly sales total and a carousel that rotates
 * on its own, and opens the next screen for the type the user picks. initUI starts two background
 * threads, one for order types and one for carousel titles. Each thread does a blocking GET and
 * passes the response body to mHandler, which updates the views on the main thread. The
 * month-total request starts only after the order-type list parses successfully. bottomText starts
 * the carousel loop only once carousel rows arrive, and onDestroy stops that loop.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.FragmentVpAdapter;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetCarousel;
import com.example.hmm.iaskmev2.bean_askme.GetCarouselJson;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.OrderTypeJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * @Description: 选择订单类型
 */

public class Activity_choose_AjaxOrderType extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvListview;
    TextView orderPrice;
    ViewPager orderPager;
    private BTApp btApp;
    /**
     * Each background request tags its response body with one of these codes, so handleMessage
     * knows which parser to use.
     */
    private static final int OK_AJAXORDERTYPE = 0X01;
    private static final int OK_GETMONTHTOTAL = 0X02;
    private static final int OK_GETCAROUSELTITLE = 0X03;
    private String mFunction;
    private ArrayList<MostProject> mCheckMostProject;
    /**
     * Starts empty, so the click listener and the adapter index a real list before the first
     * response. The whole list is replaced, not appended to, when order types load.
     */
    private ArrayList<AjaxOrderType> orderTypeJsonRows = new ArrayList<>();
    private ArrayList<GetCarousel> getCarousels=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ajaxordertype);
        ButterKnife.bind(this);
        BTApp.getInstance().setPayExitActivity(this);
        Intent intent = getIntent();
        btApp = BTApp.getInstance();
        mFunction = intent.getStringExtra("function");
        // The cast is unchecked: whatever list the caller put under "mCheckMostProject" is kept as
        // it is, and the field stays null if the extra is absent.
        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");
        initUI();
    }


    private void initUI() {
        // The order-type fetch blocks on network I/O, so it runs on its own thread. An IOException
        // is only printed, and the list stays empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url="https://service.example/AjaxOrderType/Get.cspx";
                    requestToAjaxOrderType(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        requestGetCarouselTitle();

        mLvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes orderTypeJsonRows, the same list that handleMessage handed to
                // MyAdapter, so a tapped row maps to the type it shows.
                AjaxOrderType ajaxOrderType = orderTypeJsonRows.get(position);
                // The type with code "30-Cxx-06" goes to RecordSheetActivity with the whole list.
                // Every other type goes to Activity_PDinfo with the chosen type plus the function
                // and project list this screen received.
                if("30-Cxx-06".equals(ajaxOrderType.getCode())){
                    Intent intent=new Intent(Activity_choose_AjaxOrderType.this,RecordSheetActivity.class);
                    intent.putExtra("orderTypeJsonRows",orderTypeJsonRows);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(Activity_choose_AjaxOrderType.this, Activity_PDinfo.class);
                    intent.putExtra("ajaxOrderType", ajaxOrderType);
                    intent.putExtra("function", mFunction);
                    intent.putExtra("mCheckMostProject", mCheckMostProject);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Created in a field initializer while the activity is built on the main thread, so the
     * no-argument Handler delivers the workers' messages on that thread, where views may be
     * touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_AJAXORDERTYPE:
                    Gson gson=new Gson();
                    // A body of "false" means no data: the list stays empty and the month total is
                    // never requested.
                    if(msg.obj.equals(false)||msg.obj.toString().equals("false")){
                        return;
                    }
                    OrderTypeJson orderTypeJson = gson.fromJson(msg.obj.toString(), OrderTypeJson.class);
                    // A parsed reply whose success flag is false is also ignored, so the list
                    // keeps its earlier contents.
                    if(!orderTypeJson.getSuccess()){
                        return;
                    }
                    orderTypeJsonRows = orderTypeJson.getRows();
                    mLvListview.setAdapter(new MyAdapter(orderTypeJsonRows));
                    requestGetMonthTotal();
                    break;
                case OK_GETMONTHTOTAL:
                    // The body is placed as it is inside the label text; for example, "12345" is
                    // shown as 本月累计销售金额：12345元.
                    if (!(msg.obj.equals(false)) &&(!msg.obj.toString().equals("false"))) {
                        orderPrice.setText("本月累计销售金额：" + msg.obj.toString()+"元");
                    }else{
                        return;
                    }
                    break;
                case OK_GETCAROUSELTITLE:
                    Gson gson2=new Gson();
                    if(msg.obj.equals(false)||msg.obj.toString().equals("false")){
                        return;
                    }
                    GetCarouselJson getCarouselJson = gson2.fromJson(msg.obj.toString(), GetCarouselJson.class);
                    if(!getCarouselJson.isSuccess()){
                        return;
                    }
                    getCarousels = getCarouselJson.getRows();
                    bottomText();
                    break;
            }

        }
    };

    /**
     * Shows each order type's name in a one-TextView row and reuses recycled rows through the
     * ViewHolder stored as their tag.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<AjaxOrderType> orderTypeJson;
        ViewHolder holder;
        public MyAdapter(ArrayList<AjaxOrderType> orderTypeJson) {
            this.orderTypeJson = orderTypeJson;
        }

        @Override
        public int getCount() {
            return orderTypeJson.size();
        }

        @Override
        public Object getItem(int position) {
            return orderTypeJson.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. The click listener uses position, not id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated and given a holder only when ListView offers no recycled view.
            // Otherwise the holder saved in the tag avoids another findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_choose_AjaxOrderType.this, R.layout.activity_choose_ajaxordertype_list_item, null);
                holder.tv_textview = (TextView) convertView.findViewById(R.id.tv_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_textview.setText(orderTypeJson.get(position).getName());
            return convertView;
        }
    }

    private class ViewHolder {
        TextView tv_textview;
    }

    /**
     * 获取本月累计销售金额
     *
     */
    private void requestGetMonthTotal(){
        // When the login area code is "BT", the month total is never requested and the price label
        // is never set.
        if("BT".equals(btApp.getLogInJson().getAreaCode())){
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "https://service.example/AjaxDept/GetMonthTotal.cspx";
                    GetMonthTotal(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Blocking GET that runs on the worker thread. A successful body goes to mHandler as
     * OK_GETMONTHTOTAL; a failed response is closed and nothing is shown.
     */
    private void GetMonthTotal(String url) throws IOException {
        Response response = OkHttpUtils
                .get(url)
                .tag(this)
                .cacheKey("GetMonthTotal")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String stringBody = response.body().string();
            mHandler.obtainMessage(OK_GETMONTHTOTAL, stringBody).sendToTarget();
        } else {
            response.close();
        }
    }

    /**
     * Same flow as GetMonthTotal, but the body is posted as OK_GETCAROUSELTITLE so that
     * handleMessage parses carousel rows.
     */
    private void GetCarouselTitle(String url) throws IOException {
        Response response = OkHttpUtils
                .get(url)
                .tag(this)
                .cacheKey("GetMonthTotal")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String stringBody = response.body().string();
            mHandler.obtainMessage(OK_GETCAROUSELTITLE, stringBody).sendToTarget();
        } else {
            response.close();
        }
    }



    private void requestGetCarouselTitle(){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url="https://service.example/AjaxCarousel/GetCarouselTitle.cspx";
                        GetCarouselTitle(url);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
    }
    /**
     * Reads the order-type list. The body string is posted as OK_AJAXORDERTYPE and parsed on the
     * main thread; a failed response is closed without any message.
     */
    private void requestToAjaxOrderType(String url) throws IOException {
        Response response = OkHttpUtils
                .get(url)
                .tag(this)
                .cacheKey("AjaxOrderType")
                .cacheMode(CacheMode.DEFAULT).execute();
        if (response.isSuccessful()) {
            String stringBody = response.body().string();
            mHandler.obtainMessage(OK_AJAXORDERTYPE, stringBody).sendToTarget();
        } else {
            response.close();
        }
    }
    /**
     * State used by mRun: isFirst makes the first tick show page 0 instead of advancing, and
     * mCurrentItem holds the page last shown.
     */
    private boolean isFirst = true;
    private int mCurrentItem = 0;
    /**
     * Sets the pager adapter, then starts a loop that reposts itself. The first tick, after 100
     * ms, shows page 0; each later tick, every 2500 ms, advances and wraps. With 3 rows the pages
     * go 0, 1, 2, 0 and so on. With no rows the page never changes, but the loop keeps reposting
     * until onDestroy removes it.
     */
    private void bottomText() {
        orderPager.setAdapter(new FragmentVpAdapter(Activity_choose_AjaxOrderType.this,getCarousels));
        mRun = new Runnable() {
            @Override
            public void run() {
                if (getCarousels.size()!=0) {
                    if (isFirst) {
                        mCurrentItem = 0;
                        isFirst = false;
                    } else if (mCurrentItem == getCarousels.size() - 1) {
                        mCurrentItem = 0;
                    } else {
                        mCurrentItem++;
                    }
                    if (orderPager == null) {
                        return;
                    }
                    orderPager.setCurrentItem(mCurrentItem);
                }
                orderPager.postDelayed(mRun, 2500);
            }
        };
        orderPager.postDelayed(mRun,100);
    }
    private Runnable mRun;

    @Override
    protected void onDestroy() {
        // Removing the pending mRun stops the carousel loop once the activity is destroyed. mRun
        // is null if the carousel rows never arrived.
        if (orderPager != null && mRun != null) {
            orderPager.removeCallbacks(mRun);
        }
        super.onDestroy();
    }
    /**
     * The ViewBinder wires this method to both back views, and either one closes the screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
}
