/*
 * Tests the Company tab's tiles that open web content. The website and mail tiles hand their
 * address to a browser. Other tiles load user-specific pages in the app's WebView screens, and
 * those screens close on a bridge call or on an exit page. The government projects tile needs a
 * remembered login: without one it sends the user back to the login screen.
 */
package com.example.hmm.iaskmev2.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_scheduling_h;
import com.example.hmm.iaskmev2.activity_askme.Activity_shouye_web_askme;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

public class WebAppsTest extends CompanyTab {

    @Test
    public void websiteAndMailOpenInTheBrowser() {
        fragment_application tab = openCompanyTab("zhangsan");
        tap(tab, "宝藤官网");
        // Each started intent is taken right after its tap, so the two are not mixed up.
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        tap(tab, "企业邮箱");
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.corp.example/", site.getDataString());
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("https://mail.corp.example", mail.getDataString());
    }

    @Test
    public void oaLoadsTheUsersPageAndThePageClosesItThroughTheBridge() throws Exception {
        tap(openCompanyTab("zhangsan"), "OA");
        Activity_shouye_web_askme oa = started(Activity_shouye_web_askme.class);
        WebView web = oa.findViewById(R.id.wv_web);
        // The OA page URL ends with the user name.
        assertEquals("http://noamobile.corp.example/Login/Smart/zhangsan", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("button");
        Method back = bridge.getClass().getMethod("back", String.class);
        back.setAccessible(true);
        // Calls the bridge's back method as the page's script would, which closes the screen once
        // the looper runs.
        back.invoke(bridge, "{\"cmd\":\"back\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(oa.isFinishing());
    }

    @Test
    public void scheduleLoadsTheUsersCalendarAndClosesOnExitPage() {
        tap(openCompanyTab("zhangsan"), "每日行程");
        Activity_scheduling_h schedule = started(Activity_scheduling_h.class);
        WebView web = schedule.findViewById(R.id.wb_web);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/SPMA/Mobile_MUI/calendar.html?allowback=2&user=zhangsan"));
        // Reports a page start directly to the WebView client; reaching the exit page must close
        // the screen.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://portal.example/SPMA/Mobile_MUI/exit.html", null);
        assertTrue(schedule.isFinishing());
    }

    @Test
    public void governmentProjectsOpenForTheRememberedUser() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(login, R.id.et_name, "lisi");
        type(login, R.id.et_psw, PASSWORD);
        ((CheckBox) login.findViewById(R.id.isRem)).setChecked(true);
        click(login, R.id.logon);
        // Opens the tab on the main screen that this manual login started, not through logIn.
        tap(openCompanyTab(started(MainActivity_fragment_demo_view.class)), "政府项目管理");
        Activity_web_testofh web = started(Activity_web_testofh.class);
        assertEquals("https://iam.corp.example/SPMA/Mobile_MUI/index.html?user=lisi",
                shadowOf((WebView) web.findViewById(R.id.wb_web)).getLastLoadedUrl());
    }

    @Test
    public void governmentProjectsWithoutASavedLoginGoBackToTheLogin() {
        fragment_application tab = openCompanyTab("zhangsan");
        tap(tab, "政府项目管理");
        // With no saved login the tile shows a toast, closes the main screen and starts the login
        // screen.
        assertEquals("登陆失效,请重新登陆!", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        startedIntent(MainActivity.class);
    }

    @Test
    public void crmLoadsTheVisitingDoctorPageOfTheUser() {
        tap(openCompanyTab("zhangsan"), "CRM");
        Activity_web_testofh web = started(Activity_web_testofh.class);
        String url = shadowOf((WebView) web.findViewById(R.id.wb_web)).getLastLoadedUrl();
        // The URL is the failure message; the regex allows a trailing parameter with an empty name
        // and one digit from 0 to 4.
        assertTrue(url, url.matches("https://iam\\.corp\\.example:8667/VisitingDoctor/Index\\.html\\?userName=zhangsan&isApp=true&=[0-4]"));
    }
}
