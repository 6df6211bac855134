/*
 * Checks the home tab's company news list against the server's articles table. It covers the first
 * page of ten newest-first, paging with load-more until a short page ends the list, the kept first
 * page on the next start, refresh with and without network, and a refresh that overtakes a pending
 * load-more. newsList logs in and waits for rows. refresh reaches the SwipeRefreshLayout's private
 * listener by reflection and calls it directly. row inflates one row from the adapter and reads a
 * single TextView. Network loss is simulated by clearing the shadow ConnectivityManager's active
 * network.
 */
package com.example.hmm.iaskmev2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_home_dongtai;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class CompanyNewsTest extends AppTest {

    /** Logs in and waits for the home tab's news list to show its first page. */
    private static LoadMoreListView newsList(String userName) {
        MainActivity_fragment_demo_view main = logIn(userName);
        // The news fragment is found by its type among the support fragments. get throws if none
        // is attached.
        fragment_home_dongtai news = (fragment_home_dongtai) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof fragment_home_dongtai).findFirst().get();
        LoadMoreListView list = news.getView().findViewById(R.id.lv_recently);
        // Both conditions are needed: the adapter is set before the first page is in it.
        waitUntil(() -> list.getAdapter() != null && list.getCount() > 0);
        return list;
    }

    /** Pulls the list down: the refresh listener the fragment gave its SwipeRefreshLayout runs. */
    private static void refresh(LoadMoreListView list) throws Exception {
        // The listener is read from a private field by name. getDeclaredField throws
        // NoSuchFieldException if the field is not there.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
    }

    /**
     * Builds an article row with the four fields the list reads. The link is always the same.
     */
    private static JsonObject article(String time, String title, String summary) {
        JsonObject article = new JsonObject();
        article.addProperty("CTime", time);
        article.addProperty("Link", "http://www.corp.example/news/new.html");
        article.addProperty("Summary", summary);
        article.addProperty("Title", title);
        return article;
    }

    private static String row(LoadMoreListView list, int position, int id) {
        // A null convertView makes the adapter inflate a fresh row, so the text comes from the
        // adapter's data rather than from what is on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theNewsShowTenArticlesNewestFirstAndATapOpensTheArticle() {
        LoadMoreListView list = newsList("zhangsan");
        assertEquals(10, list.getCount());
        JsonObject newest = server.find("articles", "CTime", "2026-12-10 11:30:00");
        assertEquals(newest.get("Title").getAsString(), row(list, 0, R.id.tv_title));
        assertEquals(newest.get("CTime").getAsString(), row(list, 0, R.id.tv_time));
        // Short summaries are shown whole with "..." appended. Long ones are cut to 39 characters
        // first, as the refresh test shows.
        assertEquals(newest.get("Summary").getAsString() + "...", row(list, 0, R.id.tv_text));
        assertEquals("2026-04-03 11:00:00", row(list, 8, R.id.tv_time));

        // The click passes position 0 and id 0. The intent must carry the article's link, title,
        // summary and the "home" category.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent web = startedIntent(Activity_web.class);
        assertEquals(newest.get("Link").getAsString(), web.getStringExtra("url"));
        assertEquals(newest.get("Title").getAsString(), web.getStringExtra("title"));
        assertEquals(newest.get("Summary").getAsString(), web.getStringExtra("text"));
        assertEquals("home", web.getStringExtra("category"));
    }

    @Test
    public void loadingMoreAddsTheNextPageAndAShortPageEndsTheList() {
        LoadMoreListView list = newsList("zhangsan");
        // Selecting the last row, letting the layout run and then reporting an idle scroll state
        // is what makes the list check for its end and load the next page.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 13 rows means the ten first-page rows plus a second page of three. A page shorter than
        // ten ends the list with the all-loaded toast.
        waitUntil(() -> list.getAdapter().getCount() == 13);
        assertEquals("2026-01-08 09:30:00", row(list, 12, R.id.tv_time));
        assertEquals("所有内容均已加载完毕!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNextStartShowsTheKeptFirstPageUntilARefresh() {
        newsList("zhangsan");
        // An article newer than all the others is added between two starts. The second start still
        // shows the old first title, so its page was not fetched again.
        server.table("articles").add(article("2026-12-16 09:00:00", "公司发布新年服务计划", "新年服务计划。"));
        LoadMoreListView list = newsList("zhangsan");
        assertEquals(10, list.getCount());
        assertEquals("新版检测服务平台上线", row(list, 0, R.id.tv_title));
    }

    @Test
    public void withoutNetworkARefreshSaysSoAndKeepsTheList() throws Exception {
        LoadMoreListView list = newsList("zhangsan");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app's connectivity check sees no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        server.table("articles").add(article("2026-12-16 09:00:00", "公司发布新年服务计划", "新年服务计划。"));
        refresh(list);
        waitUntil(() -> "网络断开连接!".equals(ShadowToast.getTextOfLatestToast()));
        // The article added before the refresh must not appear: the list keeps its ten rows and
        // its first title.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("新版检测服务平台上线", row(list, 0, R.id.tv_title));
    }

    @Test
    public void pullingToRefreshReloadsTheFirstPageAndCutsLongSummaries() throws Exception {
        LoadMoreListView list = newsList("zhangsan");
        // This summary is longer than 39 characters, so the row must show its first 39 characters
        // plus "...".
        String summary = "新的一年里，公司将继续扩大检测服务网络，提升样本运输与报告发放效率，为客户提供更加便捷的服务。";
        server.table("articles").add(article("2026-12-16 09:00:00", "公司发布新年服务计划", summary));

        refresh(list);
        waitUntil(() -> row(list, 0, R.id.tv_title).equals("公司发布新年服务计划"));
        // A refresh replaces the list with the new first page rather than adding to it, so the
        // count stays at ten.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(summary.substring(0, 39) + "...", row(list, 0, R.id.tv_text));
    }

    /** A load-more that finds no network ends its footer, so scrolling to the end again loads the page. */
    @Test
    public void aLoadMoreWithoutNetworkIsTriedAgainOnceTheNetworkIsBack() {
        LoadMoreListView list = newsList("zhangsan");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored after the failed load-more.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        loadMore(list);
        waitUntil(() -> "网络断开连接!".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(cm).setActiveNetworkInfo(network);
        loadMore(list);
        waitUntil(() -> list.getAdapter().getCount() == 13);
        assertEquals("2026-01-08 09:30:00", row(list, 12, R.id.tv_time));
    }

    /** A refresh pulled while the next page is still on its way shows the new first page alone, in order. */
    @Test
    public void aRefreshThatOvertakesALoadMoreShowsOnlyTheNewFirstPage() throws Exception {
        LoadMoreListView list = newsList("zhangsan");
        String first = row(list, 0, R.id.tv_title);
        // The fragment's private Handler is fetched so the test can see when the next page's reply
        // has been posted.
        Field field = fragment_home_dongtai.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(((MainActivity_fragment_demo_view) list.getContext())
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof fragment_home_dongtai).findFirst().get());
        list.setSelection(list.getCount() - 1);
        // Running the looper for only 100 ms lets the selection settle without handling replies
        // that come later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The next page's reply waits, not yet handled, in the main thread's queue when the refresh is pulled.
        for (int i = 0; i < 3000 && !handler.hasMessages(1); i++) {
            Thread.sleep(10);
        }
        server.table("articles").add(article("2026-12-16 09:00:00", "公司发布新年服务计划", "新年服务计划。"));
        refresh(list);
        // Waits for the first title to change. The late page must then not be appended to the new
        // first page: ten rows, newest first.
        waitUntil(() -> !row(list, 0, R.id.tv_title).equals(first));
        assertEquals("公司发布新年服务计划", row(list, 0, R.id.tv_title));
        assertEquals(10, list.getAdapter().getCount());
    }
}
