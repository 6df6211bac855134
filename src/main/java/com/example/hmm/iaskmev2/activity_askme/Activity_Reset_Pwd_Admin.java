/*
 * Lets an admin look up a user account and set a new password for it. Pressing search hides the
 * keyboard and posts the non-empty username, full name and email on a background thread. The
 * response body returns to the main thread through mHandler as an OK_SEARCH message, where the
 * first returned row fills the read-only result fields and reveals the result panel. Pressing
 * reset reads those result fields plus the new password and asks for confirmation. It then posts
 * the id, name, email and an MD5 of the username joined with the password, and the answer comes
 * back as OK_RESET. mHandler is created in initUI, so both requests rely on onCreate having run
 * first.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.SearchInfoforReset;
import com.example.hmm.iaskmev2.bean_askme.SearchInfoforResetJson;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_Reset_Pwd_Admin extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mBtSearch;
    EditText mEtUsername;
    EditText mEtFullname;
    EditText mEtEmail;
    TextView mEtUseridReset;
    TextView mEtUsernameReset;
    TextView mEtFullnameReset;
    TextView mEtEmailReset;
    EditText mEtResetPsw;
    Button mBtReset;
    LinearLayout mLlResetShow;

    /**
     * This handler is created on the main thread in initUI, so messages sent by the worker threads
     * are handled there and may touch views.
     */
    private Handler mHandler;
    /**
     * These codes go in msg.what; each is paired with the raw response body as msg.obj.
     */
    private static final int OK_SEARCH = 1;
    private static final int OK_RESET = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd_admin_askme);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Fills the view fields and click listeners; initUI writes to mTvTitlename, so this call
        // must come first.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("重置密码");
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // For both codes, an empty body or the literal text false shows the
                // check-your-input toast, so a refused reset shows that message too. Only other
                // bodies reach the switch.
                if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                    ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "请核对查询信息是否填写无误");
                } else {
                    switch (msg.what) {
                        case OK_SEARCH:
                            try {
                                Gson gson = new Gson();
                                // The body is parsed as JSON into a success flag plus a row list.
                                // A parse failure lands in the catch, which only prints the trace
                                // and leaves the panel unchanged.
                                SearchInfoforResetJson searchinfo = gson.fromJson(msg.obj.toString(), SearchInfoforResetJson.class);

                                //接收传回的boolean值
                                boolean success = searchinfo.getSuccess();
                                // Only the first row is shown even if the search matched several.
                                // The result fields keep that row, and reset reads it back from
                                // them later.
                                if (success && searchinfo.getRows() != null) {
                                    ArrayList<SearchInfoforReset> searchInfos = searchinfo.getRows();
                                    mEtUseridReset.setText(getString(searchInfos.get(0).getId()));
                                    mEtUsernameReset.setText(getString(searchInfos.get(0).getUsername()));
                                    mEtFullnameReset.setText(getString(searchInfos.get(0).getFullname()));
                                    mEtEmailReset.setText(getString(searchInfos.get(0).getEmail()));
                                    mLlResetShow.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "请核对查询信息是否填写无误");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case OK_RESET:
                            // A reset counts as done only when the body is exactly true; any other
                            // non-empty body shows nothing.
                            if (msg.obj.toString().equals("true")) {
                                ToastUtil.showToast(Activity_Reset_Pwd_Admin.this, "密码重置成功!");
                            }
                            break;
                    }
                }
            }
        };
    }

    /**
     * Every bound click arrives here; the two back views share a case.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_search:
                // Hides the keyboard before the lookup starts.
                close();
                search();
                break;
            case R.id.bt_reset:
                reset();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the decor view's window token so the keyboard is hidden whichever field has focus; the
     * flag 0 adds no extra conditions.
     */
    private void close() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Takes the account from the search result fields, not from the query inputs, so it acts on
     * whatever row the last search showed. Before any search these fields hold whatever text the
     * layout gives them.
     */
    private void reset() {
        String UseridReset = getString(mEtUseridReset);
        String UsernameReset = getString(mEtUsernameReset);
        String FullnameReset = getString(mEtFullnameReset);
        String EmailReset = getString(mEtEmailReset);
        String ResetPsw = getString(mEtResetPsw);
        // Only the new password is checked here; the account fields may be empty.
        if (ResetPsw.equals("")) {
            ToastUtil.showToast(this, "请填写密码");
            return;
        }
        // setCancelable(false) means back or an outside tap cannot dismiss the dialog, so the user
        // must choose. The "no" button does nothing.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")//标题
                .setCancelable(false)
                .setMessage("是否将:" + FullnameReset + "的密码改为:" + ResetPsw)//内容
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })//否
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The network call blocks, so it runs on a new thread; the dialog callback
                        // itself runs on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String url = "https://iam.service.example/AjaxUser/ResetPwdAdmin.cspx";
                                    // Only the hash of username plus password is sent, not the
                                    // plain password. For example, username a and password b hash
                                    // the string ab.
                                    RequestforReset(url, UseridReset, FullnameReset, EmailReset, MD5Utils.encode(UsernameReset + ResetPsw));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                })//是
                .show();//在按键响应事件中显示此对话框
    }

    private void search() {
        final String Username = getString(mEtUsername);
        final String Fullname = getString(mEtFullname);
        final String Email = getString(mEtEmail);
        // At least one of the three fields must be non-empty. Any mix of filled and empty fields
        // is then sent, with the empty ones as empty strings.
        if (Username.equals("") && Fullname.equals("") && Email.equals("")) {
            ToastUtil.showToast(this, "请至少填写一项信息");
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url = "https://iam.service.example/AjaxUser/Search.cspx";
                        RequestforSearch(url, Username, Fullname, Email);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    //判空返回
    private String getString(String inputString) {
        // Maps null or empty input to an empty string, so callers can compare with equals without
        // a null check.
        String str = "";
        if (!TextUtils.isEmpty(inputString)) {
            str = inputString;
        }
        return str;
    }

    /**
     * Applies the same rule to a view's current text; the view itself must not be null.
     */
    private String getString(TextView textview) {
        String str = "";
        if (!TextUtils.isEmpty(textview.getText().toString())) {
            str = textview.getText().toString();
        }
        return str;
    }


    /**
     * Runs on the worker thread and blocks on execute; tag(this) marks the request with this
     * activity. An IOException goes to the caller's catch, which only prints it.
     */
    private void RequestforSearch(String url, String username, String fullname, String email) throws IOException {
        PostRequest stringPostRequest = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("search")
                .params("username", username)
                .params("fullname", fullname)
                .params("email", email)
                .cacheMode(CacheMode.DEFAULT);
        Response response = stringPostRequest.execute();
        // An unsuccessful response sends no message, so the screen shows nothing for it.
        if (response.isSuccessful()) {
            String TestResult = response.body().string();
            // obtainMessage takes a pooled Message with what and obj set, and sendToTarget queues
            // it on mHandler's main-thread looper.
            Message msg = mHandler.obtainMessage(OK_SEARCH, TestResult);
            msg.sendToTarget();
        }
    }

    /**
     * Follows the same flow as RequestforSearch with the reset fields, and uses the same cache key
     * as the search.
     */
    private void RequestforReset(String url, String id, String fullname, String email, String password) throws IOException {
        PostRequest stringPostRequest = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("search")
                .params("id", id)
                .params("fullname", fullname)
                .params("email", email)
                .params("password", password)
                .cacheMode(CacheMode.DEFAULT);
        Response response = stringPostRequest.execute();
        if (response.isSuccessful()) {
            String TestResult = response.body().string();
            Message msg = mHandler.obtainMessage(OK_RESET, TestResult);
            msg.sendToTarget();
        }
    }
}
