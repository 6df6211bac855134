/*
 * Shows a paged, searchable list of orders fetched from a web endpoint, with behaviour that
 * depends on the viewRoleId passed in the Intent. onCreate binds the views, checks connectivity
 * and fills the search-type spinner. Every search, page change, page-size change or date pick
 * resets the paging fields, then calls getInfo or the date picker. Both install a fresh mHandler
 * on the UI thread and start a worker thread that builds the URL from the current screen state,
 * posts the request and sends the body back to mHandler. The handler parses the JSON, recomputes
 * the page count and (re)binds MyAdapter to the rows.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrder;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrderJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Response;

/**
 * Fields without modifiers are assigned by the generated ViewBinder, which writes them directly.
 */
public class Activity_check_all_order extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtCosname;
    Button mBtSerach;
    ListView mLvAllorder;
    TextView mTvPageSize;//分页
    ImageView mTvGotoFirst;
    ImageView mIvGotoOver;
    EditText mEtPage;
    ImageView mIvGotoNext;
    ImageView mIvGotoEnd;
    TextView mTvRefresh;
    TextView mPageAllnum;
    /**
     * Rebuilt by initPagesize each time the page-size label is tapped.
     */
    private PopupMenu mPopupMenu = null;//分页
    /**
     * Page-size choices shown in the popup, stored as strings and parsed back to int when one is
     * picked.
     */
    private List<String> mPagesize = new ArrayList<>();

    private CheckAllOrderJson mCheckAllOrderJson;
    private ArrayList<CheckAllOrder> mCheckAllOrderJsonRows;
    /**
     * Replaced before each request. The worker thread sends the response to whatever handler is
     * current when the request finishes.
     */
    private Handler mHandler;
    private String mNametype;
    private Integer mRowcount;
    private MySelfDialog mMySelfDialog;
    private MyAdapter mMyAdapter;
    /**
     * Counts connectivity checks that found a network. It starts at 1 and is used by hasWifi to
     * trigger a restart on the fourth such check.
     */
    private int count = 1;
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    Spinner mSpName;
    /**
     * Page size sent to the server; the page count is instead computed from the text of
     * mTvPageSize.
     */
    private int mPageSize = 20;
    /**
     * 1-based page number sent as the page parameter.
     */
    private int mPage = 1;
    /**
     * Search-type labels shown in the spinner; the selected label also picks the query parameter
     * in getUrl.
     */
    private List<String> mList = new ArrayList<>();
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    private String mViewRoleId;
    TextView mTvFullorpa;
    private Integer mTotal;
    /**
     * Number of pages, e.g. 45 rows at 20 per page gives ceil(2.25) = 3. It stays 0 until a
     * successful response, which disables the next, last and refresh actions.
     */
    private long mCeil;

    /**
     * Message what value for responses; the handlers read only msg.obj and ignore it.
     */
    private static final int OK_DATE = 1;
    private int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_order_askme);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //绑定控件
        ButterKnife.bind(this);

        // initUI calls equals on this value, so the Intent must carry the viewRoleId extra.
        mViewRoleId = getIntent().getStringExtra("viewRoleId");
        // hasWifi and initUI both touch bound views, so they must run after ButterKnife.bind.
        hasWifi();
        initUI();
    }

    private void initState() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    /**
     * Toggles between the list and the no-network views. With a network present, the fourth such
     * check finishes this screen and MainActivity_fragment_demo_view.instance, then starts
     * MainActivity.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
            mLvAllorder.setVisibility(View.GONE);
        } else {
            mLvAllorder.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            // count starts at 1, so the pre-increment first reaches 5 on the fourth connected
            // check, and count is reset to 1.
            if (++count == 5) {
                count = 1;
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    private void initUI() {

        // Role "2" gets two search types (patient, order number) and a patient name column. Roles
        // "4", "7" and "1" get three types starting with salesperson. Any other role leaves mList
        // empty.
        if (mViewRoleId.equals("2")) {
            mList.clear();
            mTvFullorpa.setText("患者");
            mList.add("患    者");
            mList.add("订单号");
            mTvTitlename.setText("查看本人订单");
        }
        if (mViewRoleId.equals("4")) {
            mList.clear();
            mTvFullorpa.setText("业务员");
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");
            mTvTitlename.setText("查看本中心订单");
        }
        if (mViewRoleId.equals("7")) {
            mTvFullorpa.setText("业务员");
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");
            mTvTitlename.setText("查看代理订单");
        }
        if (mViewRoleId.equals("1")) {
            mTvFullorpa.setText("业务员");
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");
            mTvTitlename.setText("查看所有订单");
        }
        // Page 1 and 20 rows match the initial mPage and mPageSize values.
        mEtPage.setText("1");//设置默认页面
        mTvPageSize.setText("20");//每页显示条数
        // Appended on each initUI call; initUI is only called from onCreate here.
        mPagesize.add("10");
        mPagesize.add("20");
        mPagesize.add("30");
        mPagesize.add("40");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mList);//创建了一个数组适配器,并将数据以及它的默认样式传递给适配器。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//下拉列表的布局
        mSpName.setAdapter(adapter);//将适配器设置到spinner上,spinner上的数据也就自动的加进去了。
        //为spinner添加监听，好为spinner值改变的时候作出相应的操作。
        mSpName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen label is stored for getUrl, which maps it to the name, orderNo or
                // patientName parameter.
                mNametype = mList.get(position);
                // The position means different things depending on the list length: in the
                // two-item role "2" list, position 0 is the patient, not the salesperson.
                if (mList.size() == 3) {
                    if (position == 0) {
                        mEtCosname.setHint(" 输入业务员姓名");
                    }
                    if (position == 1) {
                        mEtCosname.setHint(" 输入患者姓名");
                    }
                    if (position == 2) {
                        mEtCosname.setHint(" 输入订单号");
                    }
                } else if (mList.size() == 2) {
                    if (position == 0) {
                        mEtCosname.setHint(" 输入患者姓名");
                    }
                    if (position == 1) {
                        mEtCosname.setHint(" 输入订单号");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Menu item IDs are index + 1, so the click handler subtracts 1 to find the option. For
     * example, "30" is at index 2 and has ID 3.
     */
    private void initPagesize(final List<String> pagesize) {
        mPopupMenu = new PopupMenu(Activity_check_all_order.this, mTvPageSize);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < pagesize.size(); i++)
            menu.add(Menu.NONE, i + 1, i, pagesize.get(i));
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                mPageSize = Integer.parseInt(pagesize.get(item.getItemId() - 1));
                mTvPageSize.setText("" + mPageSize);
                // A new page size invalidates the current page, so the list restarts at page 1
                // before reloading.
                mPage = 1;
                mEtPage.setText("1");
                initDialog();
                getInfo();
                return false;
            }
        });
    }

    /**
     * Each call creates a new adapter and re-attaches it. The adapter reads mCheckAllOrderJsonRows
     * live, so that field must be set before this runs.
     */
    private void initData() {
        mMyAdapter = new MyAdapter();
        mLvAllorder.setAdapter(mMyAdapter);
        mLvAllorder.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                               @Override
                                               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                   // The position indexes the current rows directly,
                                                   // because the adapter shows them in order with no
                                                   // header.
                                                   CheckAllOrder checkAllOrder = mCheckAllOrderJsonRows.get(position);
                                                   Intent intent = new Intent(Activity_check_all_order.this, Activity_order_item_info.class);
                                                   intent.putExtra("checkAllOrder", checkAllOrder);
                                                   startActivity(intent);
                                               }

                                           }
        );

    }

    /**
     * Single click dispatcher for all views wired by the ViewBinder. Paging actions change mPage,
     * mirror it in mEtPage, and then reload through getInfo.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_nowifi:
            case R.id.ll_show_nowifi:
                hasWifi();
                break;
            case R.id.bt_serach:
                // A new search always resets to page 1 with 20 rows, discarding any page size
                // chosen from the popup.
                initDialog();

                mPage = 1;
                mPageSize = 20;
                mTvPageSize.setText("" + mPageSize);
                mEtPage.setText("1");
                getInfo();
                break;
            case R.id.tv_pageSize:
                initPagesize(mPagesize);
                mPopupMenu.show();
                break;
            case R.id.tv_goto_first:
                if (mPage == 1) {
                    return;
                } else {
                    initDialog();
                    mPage = 1;
                    mEtPage.setText("" + mPage);
                    getInfo();
                }
                break;
            // Goes to the previous page; at page 1 it returns before any loading dialog is
            // started.
            case R.id.iv_goto_over:
                if (mPage == 1) {
                    return;
                } else {
                    initDialog();
                    if (mPage > 1) {
                        mPage--;
                        mEtPage.setText("" + mPage);
                        getInfo();
                    } else {
                        return;
                    }

                }
                break;

            case R.id.iv_goto_next:
                // mCeil == 0 means no successful response yet, so there is no known last page to
                // move toward.
                if (mPage == mCeil || mCeil == 0) {
                    return;
                } else {
                    initDialog();
                    if (mPage < Integer.parseInt(mCeil + "")) {
                        mPage++;
                        mEtPage.setText("" + mPage);
                        getInfo();
                    }
                }
                break;
            case R.id.iv_goto_end:
                if (mPage == mCeil || mCeil == 0) {
                    return;
                } else {
                    initDialog();
                    mPage = Integer.parseInt(mCeil + "");
                    mEtPage.setText("" + mPage);
                    getInfo();
                }
                break;

            case R.id.tv_refresh:
                // Jumps to the page typed in mEtPage. A value above the page count is clamped,
                // e.g. 7 with 3 pages becomes 3 and the field is rewritten.
                if (mCeil == 0 || TextUtils.isEmpty(mEtPage.getText().toString())) {
                    return;
                }
                initDialog();
                mPage = Integer.parseInt(mEtPage.getText().toString());
                if (mPage >= mCeil) {
                    mPage = (int) mCeil;
                    mEtPage.setText("" + mPage);
                }
                getInfo();
                break;
            case R.id.bt_begintime:
                // Date picks reset paging like a search. date() seeds the picker with today, and
                // the request itself starts only after a date is confirmed.
                initDialog();

                mPage = 1;
                mPageSize = 20;
                mEtPage.setText("" + mPage);
                mTvPageSize.setText("" + mPageSize);
                date();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime:
                initDialog();

                mPage = 1;
                mPageSize = 20;
                mEtPage.setText("" + mPage);
                mTvPageSize.setText("" + mPageSize);
                date();
                datePickerDialog(mTvEndtime);
                break;

        }
    }

    /**
     * Builds a handler on the calling (UI) thread, then fetches on a worker thread. The handler
     * must be assigned before the thread starts, because requestForCheckAllOrder posts to
     * mHandler.
     */
    private void getInfo() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // An empty body, the literal "false", no rows, success false or any parse
                    // exception all clear the list and show the same no-data toast.
                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                        ToastUtil.showToast(Activity_check_all_order.this, "当前无数据,请重新填写!");
                        mLvAllorder.setAdapter(null);
                        dismissDialog();
                    } else {
                        Gson gson = new Gson();
                        mCheckAllOrderJson = gson.fromJson(msg.obj.toString(), CheckAllOrderJson.class);
                        if (mCheckAllOrderJson.getRows().isEmpty()) {
                            ToastUtil.showToast(Activity_check_all_order.this, "当前无数据,请重新填写!");
                            mLvAllorder.setAdapter(null);
                            dismissDialog();
                        } else {
                            if (!mCheckAllOrderJson.getSuccess()) {
                                ToastUtil.showToast(Activity_check_all_order.this, "当前无数据,请重新填写!");
                                mLvAllorder.setAdapter(null);
                                dismissDialog();
                            } else {
                                if (mCheckAllOrderJson.getSuccess()) {
                                    if (Constant_askme.isToast) {
                                        ToastUtil.showToast(Activity_check_all_order.this, "数据获取成功了!" + mCheckAllOrderJson.toString());
                                    }
                                    // The page count uses the displayed page size. For example, a
                                    // total of 41 with "20" shown gives ceil(2.05) = 3, displayed
                                    // as "/3".
                                    int i = Integer.parseInt(mTvPageSize.getText().toString());
                                    mTotal = mCheckAllOrderJson.getTotal();
                                    mCeil = (long) Math.ceil(mTotal / (double) i);
                                    mPageAllnum.setText("/" + mCeil);
                                    mCheckAllOrderJsonRows = mCheckAllOrderJson.getRows();
                                    // Attaches a new adapter on every successful response, which
                                    // also resets the list's scroll position.
                                    initData();
                                    dismissDialog();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtil.showToast(Activity_check_all_order.this, "当前无数据,请重新填写!");
                    mLvAllorder.setAdapter(null);
                    dismissDialog();
                }

                super.handleMessage(msg);
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_check_all_order.this)) {
                    dismissDialog();
                    ToastUtil.showToast(Activity_check_all_order.this, "网络断开连接!");
                } else {
                    try {
                        // The URL is built from the current texts and fields at the moment the
                        // thread runs.
                        String url = getUrl();
                        requestForCheckAllOrder(url);
                    } catch (IOException e) {
                        e.printStackTrace();
                        postNoData();
                    }
                }
            }
        }).start();
    }


    /** From a worker thread: ends the wait and says there is no data, unless the screen is gone. */
    private void postNoData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissDialog();
                ToastUtil.showToast(Activity_check_all_order.this, "当前无数据");
            }
        });
    }

    private void dismissDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Reads the activity's current row list on every call, so replacing mCheckAllOrderJsonRows
     * changes what it shows.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCheckAllOrderJsonRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mCheckAllOrderJsonRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Standard view recycling: a new row is inflated only when no convertView is given,
            // and the holder stored in the tag avoids repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_check_all_order.this, R.layout.allorder_list_item, null);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                holder.tv_project = (TextView) view.findViewById(R.id.tv_project);
                holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                holder.tv_state = (TextView) view.findViewById(R.id.tv_state);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            CheckAllOrder checkAllOrder = mCheckAllOrderJsonRows.get(position);

            // "患者" is set in mTvFullorpa only for role "2", so only that role sees patient names
            // in the first column.
            if (mTvFullorpa.getText().toString().equals("患者")) {
                holder.tv_name.setText(checkAllOrder.getPatientName());
            } else {
                holder.tv_name.setText(checkAllOrder.getFullname());
            }

            holder.tv_project.setText(checkAllOrder.getOrderNo());
            holder.tv_time.setText(checkAllOrder.getSubmitTime());
            holder.tv_state.setText(checkAllOrder.getStatus());
            return view;
        }
    }

    private class ViewHolder {
        TextView tv_name;
        TextView tv_project;
        TextView tv_time;
        TextView tv_state;

    }

    /**
     * Fills the year, month and day fields with today. They are the picker's starting date, and
     * the month is 0-based, as Calendar returns it.
     */
    private void date() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
    }

    private void datePickerDialog(final TextView tv) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The month arrives 0-based, so monthOfYear 2 with day 5 is written as "...-3-5",
                // without zero padding.
                String time = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);   // 默认返回月份为从0 - 11  显示时需要加1

                // Unlike getInfo's handler, this one keeps the adapter when possible and does not
                // clear the list on empty results.
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            Gson gson = new Gson();
                            mCheckAllOrderJson = gson.fromJson(msg.obj.toString(), CheckAllOrderJson.class);
                            if (mCheckAllOrderJson.getRows().isEmpty()) {
                                ToastUtil.showToast(Activity_check_all_order.this, "当前日期无数据,请重新选择日期!");
                                dismissDialog();
                            } else {
                                if (!mCheckAllOrderJson.getSuccess()) {
                                    ToastUtil.showToast(Activity_check_all_order.this, "当前日期无数据,请重新选择日期!");
                                    dismissDialog();
                                } else {
                                    if (mCheckAllOrderJson.getSuccess()) {
                                        if (Constant_askme.isToast) {
                                            ToastUtil.showToast(Activity_check_all_order.this, "数据获取成功了!" + mCheckAllOrderJson.toString());
                                        }
                                        int i = Integer.parseInt(mTvPageSize.getText().toString());
                                        mTotal = mCheckAllOrderJson.getTotal();
                                        mCeil = (long) Math.ceil(mTotal / (double) i);
                                        mPageAllnum.setText("/" + mCeil);
                                        mCheckAllOrderJsonRows = mCheckAllOrderJson.getRows();
                                        // The adapter is reused when present and still attached, so
                                        // notifyDataSetChanged works because the adapter reads the
                                        // field just reassigned.
                                        if (mMyAdapter == null || mLvAllorder.getAdapter() == null) {
                                            initData();
                                        } else {
                                            mMyAdapter.notifyDataSetChanged();
                                        }
                                        dismissDialog();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ToastUtil.showToast(Activity_check_all_order.this, "当前日期无数据,请重新选择日期!");
                            dismissDialog();
                        }

                        super.handleMessage(msg);
                    }
                };
                // The date text is set before the worker starts, so getUrl reads the newly chosen
                // date.
                tv.setText(time);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_check_all_order.this)) {
                            dismissDialog();
                            ToastUtil.showToast(Activity_check_all_order.this, "网络断开连接!");
                        } else {
                            try {
                                String url = getUrl();
                                requestForCheckAllOrder(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                                postNoData();
                            }
                        }
                    }
                }).start();
            }
        }, year, month, day).show();

    }

    /**
     * Builds the query from the screen state. Placeholder texts count as empty, and a single
     * chosen date is used as both start and end. A non-empty search needs mNametype to have been
     * set by the spinner listener.
     */
    private String getUrl() {
        String begin = mTvBegintime.getText().toString().isEmpty() ? "" : mTvBegintime.getText().toString();
        String end = mTvEndtime.getText().toString().isEmpty() ? "" : mTvEndtime.getText().toString();
        String search = mEtCosname.getText().toString().isEmpty() ? "" : mEtCosname.getText().toString();

        if (end.equals("请选择结束时间")) {
            end = "";
        }
        if (begin.equals("请选择开始时间")) {
            begin = "";
        }

        // 只选了一个日期时，开始和结束取同一天
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            if (TextUtils.isEmpty(begin)) {
                // For example, with only an end date chosen, begin takes that date, so the range
                // covers that one day.
                begin = end;
            }
            if (TextUtils.isEmpty(end)) {
                end = begin;
            }
        }
        return "https://iam.orders.example/AjaxSellOrder/Get.cspx?" +
                "&viewRoleId=" + mViewRoleId +
                (TextUtils.isEmpty(begin) ? "" : "&startDate=" + begin) +
                (TextUtils.isEmpty(end) ? "" : "&endDate=" + end) +
                (TextUtils.isEmpty(search) ? "" : ((mNametype.equals("业务员") ? "&name=" : (mNametype.equals("订单号") ? "&orderNo=" : "&patientName=")) + Uri.encode(search))) +
                "&pageSize=" + mPageSize +
                "&page=" + mPage;
    }

    /**
     * Runs on the worker thread as a blocking call. The tag lets onDestroy cancel the request, and
     * the fixed cache key is shared by every query from this screen.
     */
    private void requestForCheckAllOrder(final String url) throws IOException {
        Response execute = OkHttpUtils.post(url).tag(this).cacheKey("checkallorder").cacheMode(CacheMode.DEFAULT).execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
            // Delivers the body string to the current mHandler, which processes it on the UI
            // thread.
            mHandler.obtainMessage(OK_DATE, result).sendToTarget();
        } else {
            // The failed response's body is closed here, since it is not read.
            execute.body().close();
            /**
             * 这个只能在UI线程中执行, 因为okhttp是在子线程中请求的
             */
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtil.showToast(Activity_check_all_order.this, "当前无数据");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, so no response work starts for a
        // destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
