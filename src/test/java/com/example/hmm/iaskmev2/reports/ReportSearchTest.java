/*
 * Tests of the report search form. openSearch logs in and opens the form from its tile. The
 * helpers fill text fields, spinners and date pickers, and results submits the form and waits for
 * an exact number of result rows. rows and shown read through the adapter, so any position can be
 * read. The tests cover a download with its history, an empty result, field and date filters,
 * paging of ten rows a page, and a failed page served by a handler the test swaps in on the fake
 * server.
 */
package com.example.hmm.iaskmev2.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search_history;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search_result;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReportSearchTest extends AppTest {

    private Activity_baogao_search openSearch() {
        openOrderTile(logIn("zhangsan"), "报告查询");
        return started(Activity_baogao_search.class);
    }

    private static void choose(Activity_baogao_search search, int spinnerId, int position) {
        ((Spinner) search.findViewById(spinnerId)).setSelection(position);
        // The spinner's selection listener is called through the main looper, so a short idle lets
        // the form register the choice before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static LoadMoreListView results(Activity_baogao_search search, int count) {
        // Each call submits the form again and waits on a new result screen. Calling it twice
        // therefore reruns the search with the same form values.
        click(search, R.id.bt_next);
        LoadMoreListView list = started(Activity_baogao_search_result.class).findViewById(R.id.lv_recently);
        waitUntil(() -> rows(list) == count);
        return list;
    }

    private static int rows(ListView list) {
        // Returns -1 until an adapter is set, and the load-more footer is left out of the count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static String shown(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static void pickDate(Activity_baogao_search search, int buttonId, LocalDate date) {
        click(search, buttonId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while LocalDate months count from 1, so March is passed
        // as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands its button on through the looper
    }

    @Test
    public void searchDownloadAReportAndSeeWhoDownloadedIt() throws Exception {
        installBrowser();
        Activity_baogao_search search = openSearch();
        type(search, R.id.et_checkId, "TJ2612101");
        choose(search, R.id.is_down, 2);
        LoadMoreListView list = results(search, 1);
        assertEquals("ALW1260101", shown(list, 0, R.id.tv_order_no));
        // Before any download, the history column shows the placeholder text "暂    无".
        assertEquals("暂    无", shown(list, 0, R.id.tv_download_history));

        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_downloading).performClick();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(viewWithText(ask, "是否现在下载?"));
        clickText(ask, "现在");
        String link = openedInBrowser();
        assertTrue(link.endsWith("/ReportFile/C01/TJ2612101.pdf"));
        try (InputStream in = new URL(link).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), StandardCharsets.ISO_8859_1));
        }
        // The download must be logged on the server under report id "1" with the logged-in user.
        assertEquals("zhangsan", server.find("reportDownloads", "reportId", "1").get("userName").getAsString());

        // Searching again builds a new result list. In that list the row's history column now
        // offers the download record.
        list = results(search, 1);
        assertEquals("查看下载记录", shown(list, 0, R.id.tv_download_history));
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_download_history).performClick();
        ListView history = started(Activity_baogao_search_history.class).findViewById(R.id.lv_history);
        // The new download brings the report's history to two entries.
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("张三", shown(history, 1, R.id.tv_name));
    }

    @Test
    public void noMatchingReportSaysSo() {
        Activity_baogao_search search = openSearch();
        type(search, R.id.et_patientName, "查无此人");
        click(search, R.id.bt_next);
        started(Activity_baogao_search_result.class);
        // No result rows are waited for here. The toast alone marks the empty result.
        waitUntil(() -> "没有查找到相关数据,请确认填写是否正确!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The form's fields reach the server as it reads them: here the visiting reports of any period sent in a date range. */
    @Test
    public void theFormsFieldsNarrowTheSearch() {
        Activity_baogao_search search = openSearch();
        type(search, R.id.et_orderNo, "SO1000");
        type(search, R.id.et_mainName, "陈医生");
        type(search, R.id.et_userAreaCode, "北京协和医院");
        type(search, R.id.et_office, "病理科");
        click(search, R.id.rb_visiting);
        choose(search, R.id.sp_name, 3);
        // The range of 45 to 35 days back is computed from the day the test runs, so the matching
        // seed records must be dated relative to today too.
        pickDate(search, R.id.bt_submitdate_begintime, LocalDate.now().minusDays(45));
        pickDate(search, R.id.bt_submitdate_endtime, LocalDate.now().minusDays(35));
        LoadMoreListView list = results(search, 2);
        assertEquals("T01-2600451", shown(list, 0, R.id.tv_checkno));
        assertEquals("T01-2600452", shown(list, 1, R.id.tv_checkno));
    }

    /** The report dates picked on the form narrow the search too. */
    @Test
    public void theReportDatesNarrowTheSearch() {
        Activity_baogao_search search = openSearch();
        pickDate(search, R.id.bt_reportdate_begintime, LocalDate.now().minusDays(5));
        pickDate(search, R.id.bt_reportdate_endtime, LocalDate.now().minusDays(3));
        LoadMoreListView list = results(search, 2);
        assertEquals("ALW1260102", shown(list, 0, R.id.tv_order_no));
        assertEquals("ALW1260103", shown(list, 1, R.id.tv_order_no));
    }

    /** Ten reports a page: scrolling to the end adds the next page, and past the last one it says so. */
    @Test
    public void loadingMoreAddsTheNextPage() {
        // The first page shows 10 rows and the second page adds 3, for 13. A third load gets
        // nothing, shows the end toast, and leaves 13 rows.
        LoadMoreListView list = results(openSearch(), 10);
        loadMore(list);
        waitUntil(() -> rows(list) == 13);
        assertEquals("ALW1260113", shown(list, 12, R.id.tv_order_no));
        loadMore(list);
        waitUntil(() -> "没有更多内容了!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, rows(list));
    }

    /** A page the server fails to give ends the footer and says so; the next load-more asks for that page again. */
    @Test
    public void aFailedPageSaysSoAndTheNextLoadMoreAsksForItAgain() {
        LoadMoreListView list = results(openSearch(), 10);
        List<String> pages = new CopyOnWriteArrayList<>();
        // From here on, every request to this path records its page parameter and gets no content
        // back.
        server.on("/AjaxReport/GetList.cspx", r -> {
            pages.add(r.param("page"));
            return null; // 404
        });
        loadMore(list);
        waitUntil(() -> "加载失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the footer is removed, and the rows from the first page stay as they
        // were.
        assertEquals(0, list.getFooterViewsCount());
        assertEquals(10, rows(list));
        loadMore(list);
        waitUntil(() -> pages.size() == 2);
        // Both requests asked for page 2, so the failed page did not advance the page counter.
        assertEquals(Arrays.asList("2", "2"), pages);
    }
}
