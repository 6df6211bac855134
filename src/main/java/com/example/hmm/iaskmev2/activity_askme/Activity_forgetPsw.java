/*
 * Drives a two-step password reset screen. The user first requests a code by user name and email,
 * then submits that code with a new password typed twice. Every click reaches onClick, which reads
 * all five inputs and branches on the view id. The send and ensure branches each install a fresh
 * mHandler and start a background thread that posts a URL through requestfor. requestfor hands the
 * server's reply text to whichever mHandler is current, so the handler made by the latest valid
 * click decides how the reply is shown. A successful code request also starts a tick thread that
 * counts the send button down.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class Activity_forgetPsw extends AppCompatActivity {

    /**
     * These fields are assigned by the view binder during onCreate. They are package-visible so
     * that binder can write them.
     */
    TextView mTvBack;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtName;
    EditText mEtEmail;
    Button mBtSend;
    EditText mEtCode;
    EditText mEtNewpsw;
    EditText mEtRepsw;
    Button mEnsure;
    ImageView mIvEye1;
    ImageView mIvEye2;

    /**
     * OK_EMAIL tags the server reply posted by requestfor, and OK_TIME tags each countdown tick.
     * Only the send handler looks at the difference.
     */
    private static final int OK_EMAIL = 1;
    private static final int OK_TIME = 2;
    /**
     * Replaced on every valid send or ensure click; onDestroy clears only the latest one.
     */
    private Handler mHandler;
    private Thread mTimerThread;
    /**
     * true means the matching password field currently shows plain text.
     */
    private boolean eye1isCheck = false;
    private boolean eye2isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw_askme);
        // Must come before the field uses below, which are still null until binding.
        ButterKnife.bind(this);
        mTvTitlename.setText("密码找回");
        // Long-press is turned off on both password fields.
        mEtNewpsw.setLongClickable(false);
        mEtRepsw.setLongClickable(false);
    }

    public void onClick(View view) {
        // All inputs are read up front on every click, including back clicks.
        String loginname = mEtName.getText().toString();
        String forgetEmail = mEtEmail.getText().toString();
        String forgetCode = mEtCode.getText().toString();
        String forgetNewPsw = mEtNewpsw.getText().toString();
        String forgetRePsw = mEtRepsw.getText().toString();
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_send:
                if (TextUtils.isEmpty(loginname) || TextUtils.isEmpty(forgetEmail)) {
                    ToastUtil.showToast(this, "请填写用户名和邮箱!");
                } else {
                    // new Handler() binds to the looper of the calling thread, and onClick runs on
                    // the main thread. handleMessage can therefore update the button and show
                    // toasts directly.
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            int what = msg.what;
                            switch (what) {
                                case OK_EMAIL:
                                    try {
                                        // Replies "0", "false" and "true" each get a toast. Any
                                        // other text shows nothing and starts no timer.
                                        if (msg.obj.equals("0")) {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "输入的邮箱不存在!");
                                        } else if (msg.obj.equals("false")) {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "发送失败!");
                                        } else if (msg.obj.equals("true")) {
                                            ToastUtil.showToast(Activity_forgetPsw.this, "验证码已经发送至邮箱,请在10分钟内填写验证码!");
                                            //计时
                                            mTimerThread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try{
                                                        // Posts i = 0 to 80 once per second, 81 ticks in
                                                        // all. obtainMessage here belongs to this handler
                                                        // instance, so ticks keep reaching it even after
                                                        // mHandler is replaced.
                                                        for(int i=0;i<81;i++){
                                                            Thread.sleep(1000);
                                                            obtainMessage(OK_TIME,i).sendToTarget();
                                                        }
                                                    }catch (InterruptedException e){
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                            mTimerThread.start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case OK_TIME:
                                    try{
                                        int time = (Integer) msg.obj;
                                        // Tick 0 shows 60 seconds and tick 59 shows 1, with the
                                        // button left unclickable. Tick 60 restores the text and
                                        // re-enables the button. Ticks 61 to 80 change nothing.
                                        if(time >= 0 && time < 60){
                                            int cTime = 60 - time;
                                            String text = cTime + "秒后可再次获取";
                                            mBtSend.setText(text);
                                            mBtSend.setClickable(false);
                                        }else if(time == 60){
                                            String va = "点击获取验证码(10分钟内有效)";
                                            mBtSend.setText(va);
                                            mBtSend.setClickable(true);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            super.handleMessage(msg);
                        }
                    };
                    // Built on the main thread from the values just read, then captured as final
                    // for the network thread, because requestfor blocks.
                    final String url = getURLforEmail(loginname, forgetEmail);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestfor(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
                break;

            case R.id.ensure:
                if (TextUtils.isEmpty(loginname) || TextUtils.isEmpty(forgetCode) || TextUtils.isEmpty(forgetNewPsw)) {
                    ToastUtil.showToast(this, "请填写所有内容!");
                } else {
                    // Checked only after the three required fields are non-empty, so an empty
                    // repeat field reports a mismatch.
                    if (!forgetNewPsw.equals(forgetRePsw)) {
                        ToastUtil.showToast(this, "两次输入的密码不相同!");
                        return;
                    }else{
                        // level has to reach 3, so the password needs at least 8 characters plus a
                        // symbol, a digit and a letter.
                        int level = initRegular(forgetNewPsw);
                        if (level==0){
                            ToastUtil.showToast(this, "密码长度要大于等于8位");
                            return;
                        }
                        if (level<3){
                            ToastUtil.showToast(this, "密码强度过低,请重新输入");
                            return;
                        }
                    }
                    //进行密码修改请求
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            //根据msg判断是否成功
                            if (msg.obj.equals("true")) {
                                ToastUtil.showToast(Activity_forgetPsw.this, "修改成功");
                                Intent intent = new Intent(Activity_forgetPsw.this,MainActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(Activity_forgetPsw.this, "未知错误,请重新操作");
                            }
                            super.handleMessage(msg);
                        }
                    };
                    final String urlOne = getURL(loginname,forgetNewPsw,forgetCode);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestfor(urlOne);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
                break;
            case R.id.iv_eye1:
                // Each tap flips the flag and swaps the field between masked display
                // (PasswordTransformationMethod) and plain display
                // (HideReturnsTransformationMethod).
                if (eye1isCheck){
                    eye1isCheck = false;
                    mIvEye1.setBackgroundResource(R.mipmap.normal_eye);
                    mEtNewpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    eye1isCheck = true;
                    mEtNewpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye1.setBackgroundResource(R.mipmap.selected_eye);
                }
                break;
            case R.id.iv_eye2:
                if (eye2isCheck){
                    eye2isCheck = false;
                    mEtRepsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye2.setBackgroundResource(R.mipmap.normal_eye);
                }else{
                    eye2isCheck = true;
                    mEtRepsw.setTransformationMethod((HideReturnsTransformationMethod.getInstance()));
                    mIvEye2.setBackgroundResource(R.mipmap.selected_eye);
                }
                break;
        }
    }
    /**
     * Returns 0 for anything under 8 characters before any class check. Otherwise it returns one
     * point per character class present: "abcdefgh" scores 1, "abcdefg1" scores 2, and "abcdef1!"
     * scores 3.
     */
    private int initRegular(String forgetNewPsw) {//密码强度判定
        int level = 0;
        if (forgetNewPsw.length() < 8){
            return 0;//长度小于8位即为0级
        }
        // A character of the class anywhere, including position 0, scores its point: "!abcdefg1"
        // gets the symbol point.
        if (forgetNewPsw.matches(".*[~!@#$%^&*?_].*")) {
            level++;
        }
        if (forgetNewPsw.matches(".*[0-9].*")) {
            //判断输入的字符串中是否有数字
            level++;
        }
        if (forgetNewPsw.matches(".*[a-zA-Z].*")) {
            //判断输入的字符串中是否有字母
            level += 1;
        }
        return level;
    }


    public String getURLforEmail(String name, String email) {
        String urlOne = "https://reset.example/AjaxUser/SendResetCode.cspx?";
        // Uri.encode percent-encodes each value, so an & or a space typed into an input cannot
        // break the query string.
        urlOne = urlOne + "username=" + Uri.encode(name) + "&email=" + Uri.encode(email);
        return urlOne;
    }

    public String getURL(String name, String newpsw, String code) {
        String urlTwo = "https://reset.example/AjaxUser/ResetPwd.cspx?";
        // The user name, new password and code all travel as query parameters of this URL.
        urlTwo = urlTwo + "username=" + Uri.encode(name) + "&password=" + Uri.encode(newpsw) + "&code=" + Uri.encode(code);
        return urlTwo;
    }

    /**
     * Runs on a worker thread: execute() blocks until the response arrives, and a network failure
     * surfaces as the IOException that the calling thread prints. The request is tagged with this
     * activity so onDestroy can cancel it. Only a successful status posts the body text as
     * OK_EMAIL to the current mHandler. Otherwise the body is closed and nothing is posted, so the
     * user sees no message.
     */
    private void requestfor(String url) throws IOException {
        Response request = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("resetpsw")
                .cacheMode(CacheMode.NO_CACHE)
                .execute();
        if (request.isSuccessful()) {
            // body().string() consumes the body, so it can be read only once.
            String info = request.body().string();
            mHandler.obtainMessage(OK_EMAIL, info).sendToTarget();
        } else {
            request.body().close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests tagged with this activity, interrupts the countdown thread so
        // it stops posting ticks, and drops the queued messages of the current handler.
        OkHttpUtils.getInstance().cancelTag(this);
        if (mTimerThread != null) {
            mTimerThread.interrupt();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
