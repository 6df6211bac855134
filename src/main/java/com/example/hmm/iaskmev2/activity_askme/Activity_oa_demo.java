/*
 * Shows OA messages in three tabbed list pages and offers a button that restarts a separate OA
 * app. onCreate inflates the layout, binds the views, reads the status extra and then builds the
 * tabs and pages, using that status to pick the starting tab. onClick handles the two back
 * controls and the OA button. The OA button kills the other app's background process and
 * relaunches it through its launcher activity, or shows a toast if that package is not installed.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.fragment_home_askme.FragmentAdapter;
import com.example.hmm.iaskmev2.fragment_home_askme.ListFragment_oa;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Activity_oa_demo extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, null before that call and after unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TabLayout mTabs;
    AppBarLayout mAppbar;
    ViewPager mViewpager;
    Button mBuOa;
    private String mStatus; //是OA的哪个状态的消息（待处理todo，未完成run，已完成end）
    private List<String> mTitles; //页签的标题
    /**
     * Holds one page per entry in mTitles, in the same order, so index i of the tabs and the pages
     * match.
     */
    private List<Fragment> mFragments;
    private FragmentAdapter mMFragmentAdapteradapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_demo_askme);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede any use of the m* view fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Read before initViewPager, which uses it to choose the first visible tab; it is null
        // when the caller sent no extra.
        mStatus=intent.getStringExtra("status");
        mTvTitlename.setText("OA信息");
        initViewPager();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bu_oa:
                //杀掉OA应用的后台进程，再重新启动它
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                am.killBackgroundProcesses("com.ecology.view");
                doStartApplicationWithPackageName("com.ecology.view");
                break;
        }
    }

    private void initViewPager() {
        //初始化页签信息
        mTitles = new ArrayList<>();
        mTitles.add("待处理任务");
        mTitles.add("未完成流程");
        mTitles.add("已完成流程");
        // 添加三个候选项卡标签项
        for (int i = 0; i < mTitles.size(); i++) {
            mTabs.addTab(mTabs.newTab().setText(mTitles.get(i)));
        }
        //设置标签中页签的数据，创建3个页面
        mFragments = new ArrayList<>();
        // The three pages differ only in their two string arguments and are added in the order of
        // the titles above.
        Fragment oa_list_fragment = new ListFragment_oa("","");
        mFragments.add(oa_list_fragment);
        oa_list_fragment = new ListFragment_oa("","1");
        mFragments.add(oa_list_fragment);
        oa_list_fragment = new ListFragment_oa("1","");
        mFragments.add(oa_list_fragment);

        mMFragmentAdapteradapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewpager.setAdapter(mMFragmentAdapteradapter);
        //将选项卡layout和ViewPage联系
        mTabs.setupWithViewPager(mViewpager);
        // A null or empty status returns here and leaves the default first tab selected.
        if (TextUtils.isEmpty(mStatus)){
            return;
        }
        // For example, a status of "run" selects index 1, the second title; a value that matches
        // none of the three strings selects nothing.
        if (mStatus.equals("end")){
            mTabs.getTabAt(2).select();
        }
        if (mStatus.equals("run")){
            mTabs.getTabAt(1).select();
        }
        if (mStatus.equals("todo")){
            mTabs.getTabAt(0).select();
        }
        mTabs.setTabsFromPagerAdapter(mMFragmentAdapteradapter);
    }
    /**
     * 根据包名启动一个应用
     * @param appPackageName 应用的包名
     */
    private void doStartApplicationWithPackageName(String appPackageName) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves packageinfo null and leads to the toast below.
            packageinfo = getPackageManager().getPackageInfo(appPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            ToastUtil.showToast(this,"未检测到OA的APP存在!请自行下载或登陆网页端OA系统!");
            return;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // Only the first launcher activity of the package is used; if the package has none,
        // nothing is started and no message is shown.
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
            // An explicit component targets that exact activity rather than letting the system
            // resolve the intent again.
            intent.setComponent(cn);
            startActivity(intent);
        }
    }
}
