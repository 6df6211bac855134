/*
 * Shows a list of per-person sales totals fetched from a server. onCreate binds the views and
 * calls hasWifi. When the network is up, hasWifi shows a loading dialog and runs initUI. initUI
 * creates a main-thread Handler and then starts a worker thread that makes a blocking POST. A
 * successful body is sent to the Handler as a message. The Handler parses it with Gson and puts
 * the rows into a ListView through MyAdapter. Every failure path closes the dialog and shows a
 * toast. The other clicks fill or clear date and text filter fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.PersonSaleroomJson;
import com.example.hmm.iaskmev2.bean_askme.personSaleroom;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

/**
 * Description    ：获取个人的销售额
 */
public class Activity_person_saleroom extends AppCompatActivity {

    /**
     * Package-private because the companion ViewBinder assigns these fields in bind and nulls them
     * in unbind. They are unusable before ButterKnife.bind runs.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvPersonSaleroom;
    ImageView mIvNowifi;
    LinearLayout mLlAll;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    ImageView mTvBegintimeClear;
    EditText mEtYewu;
    ImageView mEtYewuClear;


    /**
     * These hold today's date, filled by date(). They are the starting selection of the date
     * picker, with month zero-based as Calendar gives it.
     */
    private int year;
    private int month;
    private int day;
    private static final int OK = 1;
    private Handler mHandler;
    /**
     * Incremented on every hasWifi call that finds a connection, starting from 1. The first
     * connected check makes it 2, so the fourth connected check reaches 5.
     */
    int count = 1;
    private MySelfDialog mMySelfDialog;


    /**
     * These hold the filter values that getData reads. An empty string stands for "no filter",
     * including when a field still shows its placeholder text.
     */
    private String mBegintime_text = "";
    private String mEndtime_text = "";
    private String mEtYewu_text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_person_askme);

        ButterKnife.bind(this);

        hasWifi();
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }


    /**
     * When the network is down, this only shows the no-wifi image. Tapping that image calls
     * hasWifi again, which makes it the retry path. Each connected call re-runs initUI, which
     * starts a new request thread.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            return;
        } else {
            mIvNowifi.setVisibility(View.GONE);
            initDialog();

            initUI();

            // Taking the trace from the note on count, the fourth connected call gets here. It
            // finishes this activity and the instance held by MainActivity_fragment_demo_view,
            // then starts MainActivity.
            if (++count == 5) {
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    private void initUI() {

        mPName.setText("搜索");
        mPName.setVisibility(View.VISIBLE);
        mTvTitlename.setText("个人订单数据总汇");

        // This Handler is created on the main thread inside initUI, so handleMessage runs on the
        // UI thread. It ignores msg.what and treats msg.obj as the response text. It must be
        // assigned before the worker thread starts, because request posts to it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                Gson gson = new Gson();

                try {
                    PersonSaleroomJson obj = gson.fromJson(msg.obj.toString(), PersonSaleroomJson.class);

                    // Data is shown only when success is non-null and true and rows is not empty.
                    // A null rows or a JSON parse error throws into the catch below. Both outcomes
                    // end with the same "no data" toast.
                    if (obj.getSuccess() != null && obj.getSuccess() && obj.getRows().size() != 0) {
                        ArrayList<personSaleroom> rows = obj.getRows();
                        MyAdapter myAdapter = new MyAdapter(rows);
                        mLvPersonSaleroom.setAdapter(myAdapter);

                        closeDialog();
                    } else {
                        closeDialog();
                        ToastUtil.showToast(Activity_person_saleroom.this, "当前无数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_person_saleroom.this, "当前无数据");
                }
            }
        };
        // The network call runs off the UI thread because request blocks on execute(). The network
        // is checked again here, since it can drop after hasWifi. UI work from this thread goes
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_person_saleroom.this)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_person_saleroom.this, "网络断开连接!");
                        }
                    });
                    return;
                } else {
                    {
                        try {
                            // The "1" is sent as the isPsnt form parameter. A non-successful HTTP
                            // status is handled inside request. Only IOException reaches the
                            // catch.
                            request("https://api.company.example/AjaxStatistic/Get.cspx", "1");
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The activity may already be gone when this runs, because
                                    // onDestroy cancels the tagged request. This check stops the
                                    // dialog and toast from acting on a dead activity.
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    closeDialog();
                                    ToastUtil.showToast(Activity_person_saleroom.this, "当前无数据");
                                }
                            });
                        }
                    }
                }
            }
        }).start();

        EditListenerWhitClear(mEtYewu, mEtYewuClear);

    }

    //有输入的时候冒出X点击消除输入内容的监听
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        // The clear icon appears once the text has at least 2 characters and the field has focus.
        // Nothing here hides it again. Only the et_yewu_clear click sets it back to GONE.
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPName.getText().toString().length() >= 2) {
                    if (etPName.hasFocus()) {
                        tvPNameClear.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Copies the current filter inputs into the three string fields. Placeholder texts become
     * empty strings.
     */
    private void getData() {
        mEtYewu_text = getTextIsEmpty(mEtYewu);
        mBegintime_text = getTextIsEmptyb(mTvBegintime);
        mEndtime_text = getTextIsEmptye(mTvEndtime);
    }

    private String getTextIsEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString()) ? "" :
                editText.getText().toString();
    }

    /**
     * "开始时间" is the placeholder that the clear click writes back into the begin date field. It
     * counts as no date chosen.
     */
    private String getTextIsEmptyb(TextView editText) {
        return editText.getText().toString().equals("开始时间") ? "" :
                editText.getText().toString();
    }

    private String getTextIsEmptye(TextView editText) {
        return editText.getText().toString().equals("结束时间") ? "" :
                editText.getText().toString();
    }

    /**
     * Builds and runs a synchronous POST with isPsnt and isAdmin=1 as form parameters. The tag
     * this lets onDestroy cancel it. It uses the DEFAULT cache mode under the key person_saleroom.
     * Callers must be off the main thread.
     */
    private void request(String url,String isPsnt) throws IOException {
        PostRequest request = OkHttpUtils.post(url);

        request
                .tag(this) // 设置Tag是为了取消请求
                .cacheKey("person_saleroom")
                .params("isPsnt", isPsnt)
                .params("isAdmin","1")

                .cacheMode(CacheMode.DEFAULT)
        ;

        Response response = request.execute();
        if (response.isSuccessful()) {
            final String string = response.body().string();


            // The body string is read here on the worker thread and then handed to mHandler with
            // what set to OK. Parsing happens on the UI thread.
            mHandler.obtainMessage(OK, string).sendToTarget();

        } else {
            // This closes the unsuccessful response, whose body is never read. The dialog and
            // toast are then handled on the UI thread.
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_person_saleroom.this, "当前无数据");
                }
            });
        }
    }


    /**
     * This adapter keeps a reference to the parsed rows. A new adapter is created for each
     * successful response and replaces the old one on the list.
     */
    private class MyAdapter extends BaseAdapter {

        private final ArrayList<personSaleroom> rows;

        public MyAdapter(ArrayList<personSaleroom> rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder = null;


            // Inflates the row layout only when no recycled view is given. The holder stored as
            // the tag keeps the four TextViews, so reused rows skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();

                convertView = View.inflate(Activity_person_saleroom.this, R.layout.lv_person_saleroom_item, null);

                viewHolder.tv_fullname = (TextView) convertView.findViewById(R.id.tv_fullname);
                //序号
                viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                viewHolder.tv_sumM = (TextView) convertView.findViewById(R.id.tv_sumM);
                viewHolder.tv_sumY = (TextView) convertView.findViewById(R.id.tv_sumY);


                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The row number is one-based: position 0 shows "1". Month and year sums are set as
            // the server sent them.
            viewHolder.tv_num.setText("" + (position + 1));
            viewHolder.tv_fullname.setText(rows.get(position).getFullname());
            viewHolder.tv_sumM.setText(rows.get(position).getSumM());
            viewHolder.tv_sumY.setText(rows.get(position).getSumY());

            return convertView;
        }


    }

    private class ViewHolder {

        TextView tv_fullname;
        TextView tv_num;
        TextView tv_sumM;
        TextView tv_sumY;
    }

    /**
     * The picker opens on today's date. The chosen date is written into the given TextView, either
     * the begin field or the end field.
     */
    private void datePickerDialog(final TextView bttime) {

        date();

        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear is zero-based, so +1 turns 0 (January) into 1. %d does not pad with
                // zeros, so month 3 and day 5 print as "-3-5".
                String time = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                bttime.setText(time);
            }
        }, year, month, day).show();
    }

    private void date() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);

    }

    /**
     * Called by the ViewBinder's listeners for the ten clickable views. The case labels must match
     * the ids bound there.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.p_name:
                getData();
                break;
            // One clear icon resets both date fields to their placeholders and their stored
            // values.
            case R.id.tv_begintime_clear:
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");

                mBegintime_text = "";
                mEndtime_text = "";
                mTvBegintimeClear.setVisibility(View.GONE);
                break;
            case R.id.et_yewu_clear:
                mEtYewu.setText("");
                mEtYewu_text = "";
                mEtYewuClear.setVisibility(View.GONE);
                break;
            case R.id.tv_begintime:
            case R.id.bt_begintime:
                datePickerDialog(mTvBegintime);//起始时间
                mTvBegintimeClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_endtime:
            case R.id.bt_endtime:
                datePickerDialog(mTvEndtime);//结束时间
                // The end-date click also reveals the begin-date clear icon, because that icon
                // clears both dates.
                mTvBegintimeClear.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }


    //页面销毁时取消请求
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so a worker-thread request does not
        // keep running after destruction.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
