/*
 * Shows a paged list of order invoices that the user can filter by date range, by one search field
 * and by page size. The role id in the intent picks the title and which search fields the spinner
 * offers. Every filter and paging control resets or moves mPage and mPageSize, then calls getInfo
 * or opens the date picker. Both load paths first install a new main-thread Handler in mHandler.
 * They then start a worker thread that builds the URL from the current widget text with getUrl and
 * posts the response body to that Handler through requestForCheckAllOrder. The Handler parses the
 * body with Gson, derives the page count mCeil and hands the rows to MyAdapter; tapping a row
 * opens the detail screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrderInvoice;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrderInvoiceJson;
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

public class Activity_order_invoice extends AppCompatActivity {


    /**
     * These package-private fields are filled by the generated binder in ButterKnife.bind and
     * cleared by its unbind, so they are usable only between the two.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    Spinner mSpName;
    EditText mEtCosname;
    Button mBtSerach;
    TextView mTvPageSize;
    ImageView mTvGotoFirst;
    ImageView mIvGotoOver;
    EditText mEtPage;
    TextView mPageAllnum;
    ImageView mIvGotoNext;
    ImageView mIvGotoEnd;
    TextView mTvRefresh;
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    ListView mLvAllorder;
    /**
     * Message code given to each posted response body.
     */
    private static final int OK_DATE = 1;
    private PopupMenu mPopupMenu = null;
    private List<String> mPagesize = new ArrayList<>();
    /**
     * Counts connected checks in hasWifi, starting from 1; the fourth connected check reaches 5
     * and restarts at MainActivity.
     */
    private int count = 1;
    /**
     * Rows per request, sent as pageSize; kept equal to the number shown in mTvPageSize, which the
     * load handlers read instead when computing mCeil.
     */
    private int mPageSize = 20;
    /**
     * 1-based page number, sent as page and mirrored in mEtPage.
     */
    private int mPage = 1;
    private List<String> mList = new ArrayList<>();
    private String mViewRoleId;
    private Integer mTotal;
    /**
     * Page count from the last successful load, 0 until one arrives; the next and last-page
     * buttons do nothing while it is 0.
     */
    private long mCeil;
    /**
     * Today's date from date(), used only as the date the picker opens on; month is 0-based, as
     * DatePickerDialog expects.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Rows of the last successful load; null until one arrives, which is why MyAdapter is created
     * only after this is set.
     */
    private ArrayList<CheckAllOrderInvoice> mCheckAllOrderJsonRows;
    /**
     * Spinner label chosen last; getUrl maps it to the query parameter that carries the search
     * text.
     */
    private String mNametype;
    /**
     * Replaced before every request; the worker thread reads this field only after its response
     * has arrived.
     */
    private Handler mHandler;
    private CheckAllOrderInvoiceJson mCheckAllOrderJson;
    private Integer mRowcount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoic_askme);
        // Keeps the soft keyboard closed when the screen opens, even though the screen holds text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come before hasWifi and initUI, which both touch the bound views.
        ButterKnife.bind(this);
        // The intent must carry viewRoleId: initUI calls equals on it and getUrl parses it as an
        // integer.
        mViewRoleId = getIntent().getStringExtra("viewRoleId");
        hasWifi();
        initUI();

    }
    /**
     * Shows the shared wait dialog; the load paths end it through closeDialog on success, on no
     * data and on failure.
     */
    private void initDialog() {
        DialogUtils.initDialog(Activity_order_invoice.this);
    }


    /**
     * With no connection, shows the no-network icon and panel in place of the list; with a
     * connection, does the reverse and counts the check.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(Activity_order_invoice.this)) {
            ToastUtil.showToast(Activity_order_invoice.this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
            mLvAllorder.setVisibility(View.GONE);
            return;
        } else {
            mLvAllorder.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            // count starts at 1 and rises only on connected checks, so the fourth of them,
            // counting the one from onCreate, hits 5. That check resets count, closes this screen
            // and the instance held by MainActivity_fragment_demo_view, and opens MainActivity.
            if (++count == 5) {
                count = 1;
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(Activity_order_invoice.this, MainActivity.class));
            }
        }
    }

    /**
     * Role 2 gets patient and order number as search fields; roles 4, 7 and 1 add salesperson in
     * front. Any other role leaves the spinner empty and the title as the layout sets it.
     */
    private void initUI() {

        if (mViewRoleId.equals("2")) {
            mTvTitlename.setText("本人订单开票查询");
            mList.clear();
            mList.add("患    者");
            mList.add("订单号");

        } else if (mViewRoleId.equals("4")) {
            mTvTitlename.setText("本中心订单开票查询");
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");

        } else if (mViewRoleId.equals("7")) {
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");
            mTvTitlename.setText("代理订单开票查询");
        }
         else if (mViewRoleId.equals("1")) {
            mTvTitlename.setText("所有订单开票查询");
            mList.clear();
            mList.add("业务员");
            mList.add("患    者");
            mList.add("订单号");

        }

        // These start values match the mPage and mPageSize defaults.
        mEtPage.setText("" + 1);
        mTvPageSize.setText("" + 20);
        // Page-size choices; initUI runs once per activity, so they are added once, and
        // initPagesize builds a menu from them on each tap.
        mPagesize.add("10");
        mPagesize.add("20");
        mPagesize.add("30");
        mPagesize.add("40");
        //设置Splinner适配器
        ArrayAdapter mArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mList);
        mArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpName.setAdapter(mArrayAdapter);
        mSpName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The hint follows the index, but index 0 means patient when there are two entries
                // and salesperson when there are three, so the list size is checked first.
                mNametype = mList.get(i);
                if (mList.size() == 2) {
                    if (i == 0) {
                        mEtCosname.setHint(" 输入患者姓名");
                    }
                    if (i == 1) {
                        mEtCosname.setHint(" 输入订单号");
                    }
                } else if (mList.size() == 3) {
                    if (i == 0) {
                        mEtCosname.setHint(" 输入业务员姓名");
                    }
                    if (i == 1) {
                        mEtCosname.setHint(" 输入患者姓名");

                    }
                    if (i == 2) {
                        mEtCosname.setHint(" 输入订单号");

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initPagesize(final List<String> pagesize) {
        // A new PopupMenu is built on each tap. Item ids are the index plus 1, and the click
        // handler subtracts 1 again: tapping 30, at index 2, gives id 3 and reads pagesize.get(2).
        mPopupMenu = new PopupMenu(Activity_order_invoice.this, mTvPageSize);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < pagesize.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, pagesize.get(i));
        }

        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                mPageSize = Integer.parseInt(pagesize.get(menuItem.getItemId() - 1));
                mTvPageSize.setText("" + mPageSize);
                // A new size makes the old page number meaningless, so paging restarts at 1 before
                // reloading.
                mPage = 1;
                mEtPage.setText("1");
                initDialog();
                getInfo();

                return false;
            }
        });
    }

    private MyAdapter mMyAdapter;

    /**
     * Called on every getInfo success, so each such load attaches a new adapter; the date-picker
     * path reuses mMyAdapter when one exists.
     */
    private void initData() {
        mMyAdapter = new MyAdapter();
        mLvAllorder.setAdapter(mMyAdapter);

        mLvAllorder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the rows of the last load, the same list the adapter draws.
                CheckAllOrderInvoice checkAllOrderInvoice = mCheckAllOrderJsonRows.get(position);
                Intent intent = new Intent(Activity_order_invoice.this, Activity_order_invoice_detail.class);
                intent.putExtra("checkAllOrder", checkAllOrderInvoice);
                startActivity(intent);
            }
        });

    }
    /**
     * Single click entry for every view the binder wires up, told apart by id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_show_nowifi:
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            //1.开始
            case R.id.bt_begintime:
                // Picking a date restarts paging at page 1 with 20 rows. The wait dialog is shown
                // now, before the picker, and the picker's cancel listener closes it.
                initDialog();
                mPageSize = 20;
                mPage = 1;
                mEtPage.setText(mPage + "");
                mTvPageSize.setText("" + mPageSize);
                // date() must run first so the picker opens on today.
                date();
                datePickerDialog(mTvBegintime);
                break;
            case R.id.bt_endtime:
                initDialog();
                mPageSize = 20;
                mPage = 1;
                mEtPage.setText(mPage + "");
                mTvPageSize.setText("" + mPageSize);
                date();
                datePickerDialog(mTvEndtime);
                break;

            // A new search always restarts at page 1 with 20 rows, whatever size was chosen
            // before.
            case R.id.bt_serach:
                initDialog();
                mPage = 1;
                mEtPage.setText(mPage + "");
                mPageSize = 20;
                mTvPageSize.setText("" + mPageSize);
                mEtPage.setText("1");
                getInfo();
                break;
            case R.id.tv_pageSize:
                // initPagesize creates mPopupMenu, so it must run before show().
                initPagesize(mPagesize);
                mPopupMenu.show();

                break;
            case R.id.tv_goto_first:
                // Already on page 1: nothing to load.
                if (mPage == 1) {

                    break;
                } else {

                    initDialog();
                    mPage = 1;
                    mEtPage.setText("" + mPage);
                    getInfo();
                }
                break;
            case R.id.iv_goto_over:

                // Previous page; on page 1 it does nothing.
                if (mPage <= 1) {
                    break;
                } else {
                    initDialog();
                    if (mPage > 1) {
                        mPage--;
                        mEtPage.setText(mPage + "");
                        getInfo();
                    }

                    break;
                }

            case R.id.iv_goto_next:
                // No next page when already on the last one, or before any successful load has set
                // mCeil.
                if ((mPage == mCeil || mCeil == 0)) {

                    break;
                } else {

                    initDialog();
                    // Appending to "" and then calling parseInt turns the long page count into an
                    // int.
                    if (mPage < Integer.parseInt(mCeil + "")) {
                        mPage++;
                        mEtPage.setText(mPage + "");
                        getInfo();
                    }
                    break;
                }
            case R.id.iv_goto_end:

                // Jumps to the last page; with mCeil 3 it loads page 3. It is skipped under the
                // same conditions as the next button.
                if ((mPage == mCeil || mCeil == 0)) {
                    break;
                } else {
                    initDialog();
                    mPage = Integer.parseInt(mCeil + "");
                    mEtPage.setText("" + mPage);
                    getInfo();
                }

                break;
            case R.id.tv_refresh:
                initDialog();
                // An empty page field keeps the current page. A typed page at or past the page
                // count is pulled back to the last page once a load has set the count.
                String pageText = mEtPage.getText().toString();
                if (!TextUtils.isEmpty(pageText)) {
                    // parseInt throws on text that is not a whole number, so the page box must
                    // hold digits.
                    mPage = Integer.parseInt(pageText);
                }
                // With mCeil 3, typing 7 loads page 3 and rewrites the box to 3; while mCeil is 0,
                // the typed page is sent unchanged.
                if (mCeil > 0 && mPage >= mCeil) {
                    mPage = Integer.parseInt(mCeil + "");
                    mEtPage.setText(mPage + "");
                }
                getInfo();
                break;
            default:
                break;

        }
    }


    /**
     * Builds the response Handler on the calling main thread so it runs there, and only then
     * starts the worker, which needs mHandler set before it posts.
     */
    private void getInfo() {
        mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                Gson gson = new Gson();

                // msg.obj is the response body string; an empty body, or one containing the
                // server-error text, counts as no data.
                if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().contains("Internal Server Error")) {
                    ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                    closeDialog();
                    return;
                } else {
                    mCheckAllOrderJson = gson.fromJson(msg.obj.toString(), CheckAllOrderInvoiceJson.class);
                    // Rows are checked before the success flag, so an empty page reports no data
                    // either way.
                    if (mCheckAllOrderJson.getRows().isEmpty()) {
                        ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                        closeDialog();
                        return;
                    }
                    if (!mCheckAllOrderJson.getSuccess()) {
                        ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                        closeDialog();
                        return;
                    }

                    if (mCheckAllOrderJson.getSuccess()) {
                        if (Constant_askme.isToast) {
                            ToastUtil.showToast(Activity_order_invoice.this, "数据获取成功了!" + mCheckAllOrderJson.toString());
                        }
                        // Page size is read back from the label, which every paging path sets
                        // together with mPageSize.
                        int tvPageSize = Integer.parseInt(mTvPageSize.getText().toString());
                        mTotal = mCheckAllOrderJson.getTotal();
                        // Total 45 at 20 per page gives 45 / 20.0 = 2.25, rounded up to 3 and
                        // shown as /3.
                        mCeil = (long) (Math.ceil(mTotal / (double) tvPageSize));
                        mPageAllnum.setText("/" + mCeil);
                        mCheckAllOrderJsonRows = mCheckAllOrderJson.getRows();
                        initData();
                        closeDialog();

                    }
                    // Reached only on the success path; the no-data branches return before it.
                    super.handleMessage(msg);
                }

            }
        };
        // The connection is checked again on the worker, since it may have dropped after the
        // screen opened.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_invoice.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_invoice.this, "网络断开连接!");
                    return;
                }
                try {
                    // getUrl reads the widgets from this worker thread, so it uses the values
                    // present when the thread runs.
                    String url = getUrl();
                    requestForCheckAllOrder(url);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed request hands back to the main thread to close the dialog and
                    // report no data.
                    postNoData();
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
                closeDialog();
                ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
            }
        });
    }

    /**
     * Ends the wait dialog opened by initDialog.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Fills year, month and day with today's date for datePickerDialog.
     */
    private void date() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);//系统0-11
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Opens a date picker that writes into bttime and then reloads; the chosen date becomes a
     * query bound because getUrl reads it back from that same TextView.
     */
    private void datePickerDialog(final TextView bttime) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Month is 0-based, hence the +1, and nothing is zero-padded: month index 2 and
                // day 5 give text ending in -3-5, the yyyy-M-d form that getUrl passes on.
                String birthDate = String.format("%d-%d-%d", year, (monthOfYear + 1), dayOfMonth);
                bttime.setText(birthDate);
                // Same checks and page-count arithmetic as in getInfo's handler, but on no data it
                // asks the user to pick another date.
                mHandler = new Handler() {
                    public void handleMessage(android.os.Message msg) {
                        Gson gson = new Gson();
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().contains("Internal Server Error")) {
                            ToastUtil.showToast(Activity_order_invoice.this, "当前日期无数据,请重新选择日期!");
                            closeDialog();
                            return;
                        }
                        mCheckAllOrderJson = gson.fromJson(msg.obj.toString(), CheckAllOrderInvoiceJson.class);
                        if (mCheckAllOrderJson.getRows().isEmpty()) {
                            ToastUtil.showToast(Activity_order_invoice.this, "当前日期无数据,请重新选择日期!");
                            closeDialog();
                            return;
                        }
                        if (!mCheckAllOrderJson.getSuccess()) {
                            ToastUtil.showToast(Activity_order_invoice.this, "当前日期无数据,请重新选择日期!");
                            closeDialog();
                            return;
                        }

                        if (mCheckAllOrderJson.getSuccess()) {
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_order_invoice.this, "数据获取成功了!" + mCheckAllOrderJson.toString());
                            }
                            int tvPageSize = Integer.parseInt(mTvPageSize.getText().toString());
                            mTotal = mCheckAllOrderJson.getTotal();
                            mCeil = (long) (Math.ceil(mTotal / (double) tvPageSize));
                            mPageAllnum.setText("/" + mCeil);
                            mCheckAllOrderJsonRows = mCheckAllOrderJson.getRows();

                            // MyAdapter reads mCheckAllOrderJsonRows on every call, so once the
                            // new list is in place, notifying the existing adapter is enough.
                            if (mMyAdapter == null) {
                                initData();
                            } else {
                                mMyAdapter.notifyDataSetChanged();
                            }

                            closeDialog();
                        }

                        super.handleMessage(msg);
                    }
                };
                // Same worker as in getInfo, started from the date listener on the main thread
                // after mHandler has been replaced.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetWorkUtil.isNetworkConnected(Activity_order_invoice.this)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_order_invoice.this, "网络断开连接!");
                            return;
                        }
                        try {
                            String url = getUrl();
                            requestForCheckAllOrder(url);
                        } catch (IOException e) {
                            e.printStackTrace();
                            postNoData();
                        }
                    }
                }).start();
            }


        }, year, month, day);
        // Backing out of the picker closes the wait dialog shown before it; a chosen date keeps
        // the dialog open until the load finishes.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                closeDialog();
            }
        });
        dialog.show();
    }


    /**
     * Reads the date labels, the search text and the chosen field, drops placeholder text, and
     * appends the values with pageSize and page to the query base. With role 4, only an end date
     * picked and no name, the query becomes viewRoleId=104, then that date as both startDate and
     * endDate, then pageSize=20&page=1.
     */
    private String getUrl() {

//        viewRoleId	//注意：当前人员的角色Code,需要加100，3 -> 103
//        startDate  //注意： yyyy-M-d
//        endDate  //注意： yyyy-M-d
//        name / orderNo / patientName  //可空
//        pageSize
//        page

//   本人订单开票查询	2
//   中心订单开票查询	4
//   代理订单开票查询	7
//   所有订单开票查询	1

        String startTime = "";
        String endTime = "";
        String name = "";

        // The later == "" checks compare identity, so they depend on every empty case here being
        // assigned the literal "" rather than view text.
        if (mTvBegintime.getText().toString().isEmpty()) {
            startTime = "";
        } else {
            startTime = mTvBegintime.getText().toString();
        }
        if (mTvEndtime.getText().toString().isEmpty()) {
            endTime = "";
        } else {
            endTime = mTvEndtime.getText().toString();
        }

        if (mEtCosname.getText().toString().isEmpty()) {
            name = "";
        } else {
            name = mEtCosname.getText().toString();
        }

        // The labels' prompt texts mean no date was picked.
        if (endTime.equals("请选择结束时间")) {
            endTime = "";
        }
        if (startTime.equals("请选择开始时间")) {
            startTime = "";
        }

        // 只选了一个日期时, 另一个取相同的日期
        if (startTime == "" && endTime == "") {

        } else if (startTime == "") {
            startTime = endTime;
        } else if (endTime == "") {
            endTime = startTime;
        }

        String url1 = "https://orders.example/AjaxSellOrder/Get.cspx?&viewRoleId=";
        StringBuilder url2 = new StringBuilder();
        // Only non-empty values add their parameter. The search text goes out as name for the
        // salesperson label, as orderNo for the order-number label and as patientName otherwise,
        // so mNametype must be set whenever the text box is not empty.
        url2.append((Integer.parseInt(mViewRoleId)+100) // viewRoleId
                + (startTime == "" ? "" : "&startDate=" + startTime)// 开始时间
                + (endTime == "" ? "" : "&endDate=" + endTime)// 结束时间
                + (name == "" ? "" : (mNametype.equals("业务员") ? "&name=" : (mNametype.equals("订单号") ? "&orderNo=" : "&patientName=")) + name)//查询条件
                + "&pageSize=" + mPageSize //每页条数
                + "&page=" + mPage); //页码
        String url = url1 + url2 ;
        return url;

    }


    //按条件查询订单开票
    private void requestForCheckAllOrder(String url) throws IOException {
        // execute() blocks until the server answers, so this is called only from the worker
        // threads; the tag lets onDestroy cancel the request.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("checkallorder")
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            // string() reads the whole body and closes it, so this branch needs no separate close.
            String string = response.body().string();
            // The message has what OK_DATE, and the handler reads only msg.obj.
            mHandler.obtainMessage(OK_DATE, string).sendToTarget();
        } else {
            // A reply outside the 2xx range is closed unread and reported as no data on the main
            // thread.
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_order_invoice.this, "当前无数据");
                    return;
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Reads mCheckAllOrderJsonRows at every call rather than keeping its own copy.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCheckAllOrderJsonRows.size();
        }

        @Override
        public Object getItem(int i) {
            return mCheckAllOrderJsonRows.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row position doubles as the id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            View inflate;
            ViewHolder holder;
            // Inflates only when the list offers no recycled row; recycled rows keep their
            // ViewHolder in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                inflate = View.inflate(Activity_order_invoice.this, R.layout.allorder_invoice_list_item, null);
                holder.tv_name = inflate.findViewById(R.id.tv_name);
                holder.tv_project = inflate.findViewById(R.id.tv_project);
                holder.tv_time = inflate.findViewById(R.id.tv_time);
                holder.tv_state = inflate.findViewById(R.id.tv_state);
                inflate.setTag(holder);
            } else {
                inflate = convertView;
                holder = (ViewHolder) inflate.getTag();
            }

            CheckAllOrderInvoice checkAllOrderInvoice = mCheckAllOrderJsonRows.get(position);
            // The name column shows the order number, and the project column shows the patient
            // name.
            holder.tv_name.setText(checkAllOrderInvoice.getOrderNo());
            holder.tv_project.setText(checkAllOrderInvoice.getPatientName());
            // Keeps the part of submitTime before the first space, which is the date when the
            // value is a date followed by a time; a value with no space is shown whole.
            String[] split0 = checkAllOrderInvoice.getSubmitTime().split(" ");
            holder.tv_time.setText(split0[0]);
            holder.tv_state.setText(checkAllOrderInvoice.getStatus());
            return inflate;
        }

    }

    /**
     * Caches a row's four text views so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_name;
        TextView tv_project;
        TextView tv_time;
        TextView tv_state;
    }



}
