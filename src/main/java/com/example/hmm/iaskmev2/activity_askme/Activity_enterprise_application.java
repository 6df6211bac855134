/*
 * Presents a menu of tools whose visible sections and follow-up screens depend on string extras
 * from the launching intent. onCreate reads the five extras, then initUI shows or hides the
 * scheduling and address-book sections. onClick is reached through the view binder from both text
 * and icon views. It closes the screen, shows a placeholder toast, opens other activities with
 * passed-on user data, opens web pages, or restarts the OA app. doStartApplicationWithPackageName
 * either launches the package's launcher activity or, when the package is absent, offers a
 * download.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.ToastUtil;

import java.util.List;

public class Activity_enterprise_application extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvCheckingIn; //签到
    ImageView mIvCheckingIn;
    LinearLayout mLlCheckingIn;
    TextView mTvScheduling; //排班
    ImageView mIvScheduling;
    LinearLayout mLlShowShc;
    TextView mTvWeb; // web
    ImageView mIvWeb;
    TextView mTvEmail; //email
    ImageView mIvEmail;
    TextView mTvOa; //OA
    ImageView mIvOa;
    TextView mTvGetMobile; // getmobile
    ImageView mIvGetMobile;
    LinearLayout mLlAddressBook;
    /**
     * These five extras arrive as strings, including the flags, which are compared to the literal
     * "true".
     */
    private String mCanChange;
    private String mShowSch;
    private String mIsAgency;
    private String mUsername_cos;
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_application_askme);
        ButterKnife.bind(this);
        Intent intent = getIntent();
         mCanChange = intent.getStringExtra("mCanChange");
         mShowSch = intent.getStringExtra("mShowSch");
         mIsAgency = intent.getStringExtra("mIsAgency");
        mUsername_cos = intent.getStringExtra("mUsername_cos");
        mUserId = intent.getStringExtra("mUserId");


        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("企业应用");
        // Only the exact string "true" shows the scheduling section; any other value hides it.
        if (mShowSch.equals("true")) {
            mLlShowShc.setVisibility(View.VISIBLE);
        } else {
            mLlShowShc.setVisibility(View.GONE);
        }
        // An agency user, flagged by exactly "true", does not see the address book.
        if (mIsAgency.equals("true")) { // 是否隐藏地址薄
            mLlAddressBook.setVisibility(View.GONE);
        } else {
            mLlAddressBook.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each case pairs a text view with its icon, so both run the same action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.tv_checking_in:
            case R.id.iv_checking_in:
                ToastUtil.showToast(this,"新功能开发中,敬请期待!");
                break;
            case R.id.tv_scheduling:
            case R.id.iv_scheduling:
                Intent intent = new Intent(Activity_enterprise_application.this,Activity_scheduling.class);
                intent.putExtra("mUserId",mUserId);
                intent.putExtra("mUsername_cos",mUsername_cos);
                // Concatenating with "" passes a null mCanChange on as the text "null" rather than
                // null.
                intent.putExtra("mCanChange",""+mCanChange);
                startActivity(intent);
                break;
            case R.id.tv_web:
            case R.id.iv_web:
                // An implicit VIEW intent hands the URL to whatever app handles it, usually a
                // browser.
                Intent uri = new Intent();
                uri.setAction("android.intent.action.VIEW");
                uri.setData(Uri.parse("http://www.company.example/"));
                startActivity(uri);
                break;
            case R.id.tv_email:
            case R.id.iv_email:
                Intent uri1 = new Intent();
                uri1.setAction("android.intent.action.VIEW");
                uri1.setData(Uri.parse("https://mail.company.example"));
                startActivity(uri1);
                break;
            case R.id.tv_oa:
            case R.id.iv_oa:
                // 先结束OA的后台进程，再重新启动OA
                ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // killBackgroundProcesses only ends the package's processes while they are in the
                // background and needs the KILL_BACKGROUND_PROCESSES permission; the relaunch
                // follows it.
                manager.killBackgroundProcesses("com.ecology.view");
                doStartApplicationWithPackageName("com.ecology.view");
                break;
            case R.id.tv_get_mobile:
            case R.id.iv_get_mobile:
               startActivity(new Intent(this,Activity_address_book.class));
                break;
        }
    }

    /**
     * Launches the main launcher activity of packagename, or offers a download when the package is
     * not installed.
     */
    private void doStartApplicationWithPackageName(String packagename) {

        // 通过包名获取此APP信息
        PackageInfo packageinfo = null;
        // getPackageInfo throws when the package is missing; the exception is only logged and
        // packageinfo stays null, which selects the download dialog.
        try {
            packageinfo = getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            // The dialog cannot be dismissed by back or outside taps, so the user must pick a
            // button; the negative one just closes it.
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setCancelable(false)
                    .setMessage("未检测到OA,是否现在进行下载?")
                    .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("现在", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button opens the download address through a VIEW
                            // intent.
                            Intent uri = new Intent();
                            uri.setAction("android.intent.action.VIEW");
                            uri.setData(Uri.parse("http://emobilefile.weaver.com.cn/android/EMobile6.5.8.apk"));
                            startActivity(uri);
                        }
                    })
                    .show();
            // Returning here keeps the launch code below from running with a null packageinfo.
            return;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // When several launcher activities match, the first returned is used; with none, nothing
        // is started and no message is shown.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);

            // An explicit component makes the launch open exactly the activity found above.
            intent.setComponent(cn);
            startActivity(intent);
        }
    }
}
