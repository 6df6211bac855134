/*
 * Lets a user change their password. onCreate fills the username from the intent extra and turns
 * off long-press on the three password fields. onClick toggles visibility of each password field
 * and, on submit, requires all fields filled, both new entries equal, the new one different from
 * the old and a score of 3 from initRegular. changepsw then installs mHandler, encodes username
 * plus each password with MD5Utils and runs requestfor on a worker thread, which posts the
 * response body to mHandler; on success the new credentials are written to info.txt and
 * MainActivity is started. onDestroy cancels requests tagged with the activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetChangePswJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

public class Activity_ChangePsw extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvTitlename;
    EditText mEtName;
    EditText mEtPsw;
    ImageView mIvOldeye;
    EditText mEtNewpsw;
    ImageView mIvEye1;
    EditText mEtRepsw;
    ImageView mIvEye2;


    private String mUsername;// 用户名
    private String mOldPsw;//旧密码
    private String mNewPsw;//新密码

    /**
     * Each flag is true while its field shows plain text; all three fields start masked.
     */
    private boolean eye1isCheck = false;// 初始化为不可见
    private boolean eye2isCheck = false;// 初始化为不可见
    private boolean oldeyeisCheck = false;// 初始化为不可见
    /**
     * Null until changepsw assigns it, so requestfor must only run after changepsw has set it.
     */
    private Handler mHandler;

    /**
     * Message code for a successful response body posted to mHandler.
     */
    private static final int OK_P = 1;// 修改密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw_askme_askme);
        ButterKnife.bind(this);
        mTvTitlename.setText("修改密码");
        Intent intent = getIntent();
        mUsername = intent.getStringExtra("mUsername");
        if (Constant_askme.isToast) {
            ToastUtil.showToast(Activity_ChangePsw.this, mUsername);
        }
        mEtName.setText(mUsername);
        // Turning off long-press keeps the selection and paste menu from opening on the password
        // fields.
        mEtNewpsw.setLongClickable(false);
        mEtRepsw.setLongClickable(false);
        mEtPsw.setLongClickable(false);

    }

    /**
     * 联网修改密码
     */
    private void requestfor(String url, String username, String oldPsw, String newPsw) throws IOException {
        // execute without a callback blocks the calling thread, so this method must run off the
        // main thread, as changepsw arranges.
        Response response = OkHttpUtils.post(url)//
                .tag(this)
                .cacheKey("changepsw")//
                .params("username", username)//
                .params("oldPassword", oldPsw)//
                .params("password", newPsw)//
                .cacheMode(CacheMode.NO_CACHE)
                .execute();
        // Only a successful status posts the body; otherwise the method returns without reaching
        // mHandler.
        boolean successful = response.isSuccessful();
        if (successful) {
            // Reads the whole body as text; mHandler parses it as JSON.
            String string = response.body().string();
            mHandler.obtainMessage(OK_P, string).sendToTarget();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_eye1:


                //判断初始状态---改变
                if (eye1isCheck == true) {
                    eye1isCheck = false;
                    //变成眼睛闭
                    mIvEye1.setBackgroundResource(R.mipmap.normal_eye);
                    //设置EditText密码不可见
                    mEtNewpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    eye1isCheck = true;
                    //设置EditText密码可见
                    mEtNewpsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye1.setBackgroundResource(R.mipmap.selected_eye);
                }
                break;
            case R.id.iv_eye2:
                if (eye2isCheck == true) {
                    eye2isCheck = false;
                    mEtRepsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye2.setBackgroundResource(R.mipmap.normal_eye);
                } else {
                    eye2isCheck = true;
                    mEtRepsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye2.setBackgroundResource(R.mipmap.selected_eye);
                }

                break;
            case R.id.iv_oldeye:
                if (oldeyeisCheck == true) {
                    oldeyeisCheck = false;
                    mEtPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvOldeye.setBackgroundResource(R.mipmap.normal_eye);
                } else {
                    oldeyeisCheck = true;
                    mEtPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvOldeye.setBackgroundResource(R.mipmap.selected_eye);
                }

                break;
            case R.id.logon://修改
                // The name is re-read from the field, so an edited name replaces the intent extra
                // for encoding and saving.
                mUsername = mEtName.getText().toString().trim();//输入的用户名
                String oldPsw = mEtPsw.getText().toString().trim();//原始密码
                String newPsw = mEtNewpsw.getText().toString().trim();//新密码
                String newPswChk = mEtRepsw.getText().toString().trim();//重复检查密码
                // Values are trimmed first, so a field holding only spaces counts as empty.
                if (!TextUtils.isEmpty(mUsername) && !TextUtils.isEmpty(oldPsw) && !TextUtils.isEmpty(newPsw) && !TextUtils.isEmpty(newPswChk)) {
                    if (newPsw.equals(newPswChk)) {//新密码和上次输入的相同
                        // Compares the trimmed plain texts, before any encoding.
                        if (oldPsw.equals(newPsw)) {// 若新旧密码输入相同
                            ToastUtil.showToast(Activity_ChangePsw.this, "新密码与原密码相同,请重新输入!");
                        } else {
                            // Grade 0 means under 8 characters; "abcd1234" scores 2 and is
                            // rejected as too weak, while "abcd123!" scores 3 and is submitted.
                            int newPswChk1 = initRegular(newPsw);//验证密码是否符合规则: 至少8位，包含字母、数字和特殊符号
                            if (newPswChk1 == 0) {
                                ToastUtil.showToast(Activity_ChangePsw.this, "新密码的长度必须大于等于8位,请重新输入");
                            } else if (newPswChk1 < 3) {
                                ToastUtil.showToast(Activity_ChangePsw.this, "您输入的密码强度过低,请重新输入");
                            } else {//开始修改
                                changepsw(oldPsw, newPsw);
                            }

                        }
                    } else {
                        ToastUtil.showToast(Activity_ChangePsw.this, "两次新密码不相同,请重新输入!");
                    }
                } else {
                    ToastUtil.showToast(Activity_ChangePsw.this, "请完善所有信息!");
                }
                break;

            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * 修改密码
     *
     * @param oldPsw 旧密码
     * @param newPsw 新密码
     */
    private void changepsw(final String oldPsw, final String newPsw) {
        // A new handler is created on each submit and must be assigned before the thread below
        // starts, since requestfor posts to it; it runs on the main thread because onClick calls
        // this.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // Malformed JSON, or an empty body for which fromJson returns null, ends in
                    // the catch and shows the failure toast.
                    String string = msg.obj.toString();
                    Gson gson = new Gson();
                    GetChangePswJson changePswJson = gson.fromJson(string, GetChangePswJson.class);
                    boolean success = changePswJson.isSuccess();
                    if (!success) {//若为false
                        ToastUtil.showToast(Activity_ChangePsw.this, "修改失败,请重新修改!");
                    } else {//成功返回主页
                        // finish only schedules the close, so the toast, the save and
                        // startActivity still run; the file gets "true", the username and the
                        // plain new password, not its encoded form, and a failed write lands in
                        // the catch.
                        finish();
                        Intent intent = new Intent(Activity_ChangePsw.this, MainActivity.class);
                        ToastUtil.showToast(Activity_ChangePsw.this, "修改成功,将返回主页重新登录!");
                        //重新保存
                        saveToRom(Activity_ChangePsw.this, mUsername, newPsw, true+"");
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    ToastUtil.showToast(Activity_ChangePsw.this, "修改失败,请重新修改!");
                    e.printStackTrace();
                }
                super.handleMessage(msg);
            }
        };
        // Each value is the encoded username concatenated with the password, e.g. user "amy" and
        // password "pw1" give encode("amypw1").
        mOldPsw = MD5Utils.encode(mUsername + oldPsw);
        mNewPsw = MD5Utils.encode(mUsername + newPsw);

        // An IOException is only printed; no message reaches the handler, so the user sees no
        // result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestfor("https://account.example/AjaxUser/ChangePwd.cspx", mUsername, mOldPsw, mNewPsw);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * 刷新本地文件
     */
    private void saveToRom(Context context, String name, String password, String isLogin) throws Exception {
        // FileOutputStream without append truncates, so each save replaces the file's whole
        // content.
        File file = new File(context.getFilesDir(),
                "info.txt");
        FileOutputStream fos = new FileOutputStream(file);
        // 设置一个分割符, 便于我们区分保存的数据类型和数据
        String string = isLogin + ":" + name + ":" + password;
        fos.write(string.getBytes());
        fos.flush();
        fos.close();
    }

    /**
     * 判断密码是否符合正则
     */
    private int initRegular(String value) {
        // Grade runs from 0 to 3, one point per character class found.
        int grade = 0;
        // 验证密码长度是否大于等于8
        int valueLength = value.length();
        // Short passwords return 0 at once, which onClick reports as too short.
        if (valueLength < 8) {
            return grade;
        }
        // Matches when some character is a printable ASCII symbol, in 0x21 to 0x7e and not a
        // letter or digit; spaces and non-ASCII characters do not count.
        Pattern p = Pattern.compile(".*((?=[\\x21-\\x7e]+)[^A-Za-z0-9]).*");
        Matcher m = p.matcher(value);
        if (m.matches()) {
            grade++;
        }
        // 包含字母
        Pattern p2 = Pattern.compile(".*[a-zA-Z].*");
        Matcher m2 = p2.matcher(value);
        if (m2.matches()) {
            grade++;
        }
        // 包含数字
        Pattern p3 = Pattern.compile(".*[0-9].*");
        Matcher m3 = p3.matcher(value);
        if (m3.matches()) {
            grade++;
        }
        return grade;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under this tag, which requestfor sets on its post.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
