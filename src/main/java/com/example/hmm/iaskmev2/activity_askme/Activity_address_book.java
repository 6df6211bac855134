/*
 * Lets the user search a contact directory by name, then call or text the people found. Typing at
 * least two characters into the focused search box, or tapping a search control, starts a
 * background thread that posts the name to a lookup URL. The reply body goes to a main-thread
 * Handler together with the name it was asked for. The Handler drops replies for text no longer in
 * the box, parses the rest with Gson, stores the rows and attaches a fresh adapter, whose rows
 * show contact details and dial and SMS buttons. Clearing the text, or shortening it below two
 * characters, detaches the adapter.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.bean_askme.GetAllAddressName;
import com.example.hmm.iaskmev2.bean_askme.GetAllAddressNameJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_address_book extends AppCompatActivity {


    /**
     * Filled in by ButterKnife.bind in onCreate; these fields stay null until then.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtSearch;
    ImageView mTvSerach;
    MyListView mLvSearchHistory;
    ImageView mEtSearchClear;
    LinearLayout mLlSearchPic;
    LinearLayout mLlSearchClear;
    MyListView mLvSearchName;

    /**
     * Rows from the last accepted reply, written by the Handler on the main thread; MyAdapter
     * reads this field directly and keeps no copy of its own.
     */
    private ArrayList<GetAllAddressName> mGetAllAddressNames;
    private MyAdapter mMyAdapter;
    private Handler mHandler;
    private static final int OK_D = 1;
    /**
     * The what code of the messages requestforaddressbook sends; handleMessage ignores any other
     * code.
     */
    private static final int OK_ADDRESSBOOK = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book_askme);
        // Must come before clearFocus and initUI, which both use the bound fields.
        ButterKnife.bind(this);
        // The search box starts unfocused, and onTextChanged only starts lookups while it has
        // focus.
        mEtSearch.clearFocus();
        initUI();
    }
    private void initUI() {
        mTvTitlename.setText("查找联系人");
        // Created without a Looper argument, so it is tied to the thread running initUI, which is
        // the main thread; that is why handleMessage may touch views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int last = msg.what;
                try {
                    if (last == OK_ADDRESSBOOK) {
                        // A reply for a query that no longer matches the field is dropped.
                        if (!mEtSearch.getText().toString().equals(msg.getData().getString("key"))) {
                            return;
                        }
                        // A body that is empty or the literal text false means no match, and the
                        // check-name hint is shown.
                        if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_address_book.this,"请核对姓名后再次输入");
                            return;
                        }
                        Gson gson = new Gson();
                        // A malformed body makes fromJson throw; the catch below turns that into
                        // the same hint.
                        GetAllAddressNameJson getAllAddressNameJson = gson.fromJson(msg.obj.toString(),GetAllAddressNameJson.class);
                        boolean isTrue = getAllAddressNameJson.getSuccess();
                        if (!isTrue) {
                            ToastUtil.showToast(Activity_address_book.this, "请核对姓名后再次输入");
                            return;
                        }
                        // Each successful reply for the current text replaces the list and its
                        // adapter.
                        mGetAllAddressNames = getAllAddressNameJson.getRows();
                        mMyAdapter = new MyAdapter();
                        // Results are shown in mLvSearchHistory; the new adapter reads the rows
                        // stored just above.
                        mLvSearchHistory.setAdapter(mMyAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(Activity_address_book.this, "请核对姓名后再次输入");
                }
            }
        };
        //查询控件的监听
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                final String name = mEtSearch.getText().toString();
                // Example: typing a second character into the focused box gives length 2 and
                // starts a lookup. Each further keystroke starts another thread, and the key check
                // in the Handler keeps only the reply that matches the final text.
                if (name.length() >= 2 && mEtSearch.hasFocus()){
                    mEtSearchClear.setVisibility(View.VISIBLE);
                    mLlSearchClear.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // name was read before the thread started, so the request and its
                                // Bundle key carry the text as it was at that moment.
                                requestforaddressbook("https://directory.example/AjaxOA/GetUser.cspx", name);
                            } catch (IOException e) {
                                // A failed call is only logged; no message reaches the Handler, so
                                // the list keeps its previous content.
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }else if (TextUtils.isEmpty(name) || name.length() < 2){
                    // A null adapter empties the list but leaves mGetAllAddressNames as it was.
                    mLvSearchHistory.setAdapter(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 单击事件
    public void onClick(View view) {
        // Back and back-text close the screen, the search controls repeat the lookup for the
        // current text, and the clear controls hide themselves and empty the box.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.tv_serach:
            case R.id.ll_search_pic:
                final String name = mEtSearch.getText().toString();
                // Unlike onTextChanged, this path does not require the box to have focus.
                if (name.length() >= 2){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestforaddressbook("https://directory.example/AjaxOA/GetUser.cspx", name);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }else {
                    mLvSearchHistory.setAdapter(null);
                }

                break;
            case R.id.et_search_clear:
            case R.id.ll_search_clear:
                mLlSearchClear.setVisibility(View.GONE);
                mEtSearchClear.setVisibility(View.GONE);
                // setText("") fires onTextChanged with an empty name, which also detaches the
                // adapter.
                mEtSearch.setText("");
                break;
        }
    }

    /**
     * 请求通讯录
     */
    private void requestforaddressbook(String url, String key) throws IOException {
        // Runs on the calling worker thread: execute blocks until the server answers or throws
        // IOException, so this must not be called from the main thread. The form sends the search
        // text as key plus isApp=true and is tagged with this activity.
        Response response = OkHttpUtils.post(url)
                .params("key",key)
                .params("isApp","true")
                .tag(this)
                .cacheKey("dressbook")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // Only a successful response's body is read; string() consumes the body.
            String data = response.body().string();
            // obtainMessage targets mHandler, so sendToTarget delivers the reply on the main
            // thread. The key stored in the Bundle lets handleMessage discard stale replies.
            Message msg = mHandler.obtainMessage(OK_ADDRESSBOOK, data);
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            msg.setData(bundle);
            msg.sendToTarget();
        } else {
            // A failed response is closed without sending a message, so the user sees no toast for
            // it.
            response.close();
        }
    }


    /**
     * 对项目控件进行统一缓存
     */

    private class ViewHolder{
        /**
         * Holds one row's child views and is stored as that row's tag, so a recycled row skips the
         * findViewById calls.
         */
        TextView mTvName;
        TextView mTvMobile;
        TextView mTvEmail;
        TextView mTvJobTitle;
        TextView mTvDeptName;
        ImageView mIvCallPhone;
        ImageView mIvSendMsg;
    }

    /**
     * Reads mGetAllAddressNames at call time; the Handler creates a new instance after each
     * accepted reply.
     */
    private class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Depends on mGetAllAddressNames being set, which the Handler does before it creates
            // the adapter.
            return mGetAllAddressNames.size();
        }

        @Override
        public Object getItem(int position) {
            return mGetAllAddressNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids do not stay stable from one reply to the next.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = null;
            // A null convertView means a new row must be inflated; otherwise the row is being
            // recycled and its holder comes back from the tag.
            if (convertView == null){
                holder = new ViewHolder();
                view = View.inflate(Activity_address_book.this, R.layout.search_history_item_list,null);
                holder.mTvName = (TextView) view.findViewById(R.id.tv_name);
                holder.mTvMobile = (TextView) view.findViewById(R.id.tv_mobile);
                holder.mTvEmail = (TextView) view.findViewById(R.id.tv_email);
                holder.mTvJobTitle = (TextView) view.findViewById(R.id.tv_jobTitle);
                holder.mTvDeptName = (TextView) view.findViewById(R.id.tv_deptName);
                holder.mIvCallPhone = (ImageView) view.findViewById(R.id.iv_call_phone);
                holder.mIvSendMsg = (ImageView) view.findViewById(R.id.iv_send_msg);
                view.setTag(holder);
            }else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // Every text field is rewritten on each call, so a recycled row never shows the
            // previous contact.
            holder.mTvName.setText(mGetAllAddressNames.get(position).getFullname());
            holder.mTvMobile.setText(mGetAllAddressNames.get(position).getMobile());
            holder.mTvEmail.setText(mGetAllAddressNames.get(position).getEmail());
            holder.mTvJobTitle.setText(mGetAllAddressNames.get(position).getJobTitle());
            holder.mTvDeptName.setText(mGetAllAddressNames.get(position).getDeptName());
            //实现打电话和发短信功能
            if (!TextUtils.isEmpty(mGetAllAddressNames.get(position).getMobile())){
                holder.mIvCallPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.DIAL");
                            // The number is read from the list when tapped, using the captured
                            // position. ACTION_DIAL opens the dialer with the number filled in
                            // rather than placing the call.
                            intent.setData(Uri.parse("tel:"+mGetAllAddressNames.get(position).getMobile()));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(Activity_address_book.this,"权限不足,请长按号码进行操作");
                        }
                    }
                });
                holder.mIvSendMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // An smsto URI with an empty sms_body opens a messaging app addressed
                            // to the number; if the start fails, the same hint toast is shown.
                            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+mGetAllAddressNames.get(position).getMobile()));
                            intent.putExtra("sms_body", "");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(Activity_address_book.this,"权限不足,请长按号码进行操作");
                        }
                    }
                });
            } else {
                holder.mIvCallPhone.setOnClickListener(null);
                holder.mIvSendMsg.setOnClickListener(null);
            }
            return view;
        }
    }

}
