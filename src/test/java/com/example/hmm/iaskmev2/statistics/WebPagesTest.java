/*
 * Tests the shortcuts that open web content. loaded() reads the last URL given to the wb_web view
 * of a screen. Data analysis and training load fixed pages, and the training URL carries the
 * user's name. Help loads inside Activity_web, while About us is handed to a browser through an
 * ACTION_VIEW intent.
 */
package com.example.hmm.iaskmev2.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_Data_Analysis;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The data analysis, training and help pages open in the app's web screens. */
public class WebPagesTest extends OrderTabShortcuts {

    private static String loaded(android.app.Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.wb_web)).getLastLoadedUrl();
    }

    @Test
    public void dataAnalysisShowsTheLabsTablePage() {
        orderTab("admin");
        Activity_Data_Analysis page = open(R.id.iv_data_analysis, Activity_Data_Analysis.class);
        assertEquals("http://test.lab-host.example/TableShow/drowIndex.aspx", loaded(page));
    }

    @Test
    public void trainingShowsTheTrainingPageOfTheUser() {
        orderTab("zhangsan");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_peixun).getVisibility());
        Activity_web page = open(R.id.iv_search_repository, Activity_web.class);
        // The user name in the URL is the logged-in user's own.
        assertEquals("https://portal.example/train?isApp=1&userName=zhangsan", loaded(page));
    }

    @Test
    public void agencyUsersHaveNoTraining() {
        orderTab("agent");
        // INVISIBLE keeps the shortcut's space in the layout but hides it from agency users.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_peixun).getVisibility());
    }

    @Test
    public void helpShowsTheHelpPageInTheAppAndAboutUsInTheBrowser() {
        orderTab("zhangsan");
        Activity_web page = open(R.id.iv_help, Activity_web.class);
        assertEquals("帮助与支持", textOf(page, R.id.tv_titlename));
        // The help screen shows its own title in tv_titlename and hides the second title view.
        assertEquals(View.GONE, page.findViewById(R.id.tv_title_name).getVisibility());
        assertEquals("https://portal.example:8444/help/help.aspx", loaded(page));

        click(main, R.id.image_mine);
        click(main, R.id.tv_about_us);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // About us starts no in-app screen. It sends a view intent with the page as its data.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://support.example:8444/help/help.aspx", browser.getDataString());
    }
}
