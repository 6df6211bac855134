/*
 * Tests of the report search that the doctor-role account reaches from the main screen's report
 * tab. search fills the three search fields and submits them. It returns the result list once the
 * list shows exactly the expected number of rows. rows and fileName read the list through its
 * adapter, so a position need not be laid out on screen. One test follows a download into the
 * browser and fetches the file from the fake server. The other seeds eleven extra reports to make
 * the list page.
 */
package com.example.hmm.iaskmev2.reports;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search_result;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/** Role 2001: the Report tab searches the doctor's reports and hands a file to the browser. */
public class DoctorReportTest extends AppTest {

    private static LoadMoreListView search(String name, String record, String illness, int count) {
        MainActivity_fragment_demo_view main = logIn("doctor");
        // For this role the login counts as finished only once the report tab is visible and the
        // order tab is gone. Clicking earlier could act on the wrong layout.
        waitUntil(() -> main.findViewById(R.id.layout_baogao).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.layout_order).getVisibility() == View.GONE);
        click(main, R.id.layout_baogao);
        type(main, R.id.et_patientName, name);
        type(main, R.id.et_hospitalRecord, record);
        type(main, R.id.et_illness, illness);
        click(main, R.id.bt_next);
        LoadMoreListView list = started(Activity_baogao_search_result.class).findViewById(R.id.lv_recently);
        // The wait needs an exact row count, so a caller passing the wrong count waits on a
        // condition that never holds.
        waitUntil(() -> rows(list) == count);
        return list;
    }

    private static int rows(ListView list) {
        // Returns -1 before an adapter is set, which no expected count matches. Footer views are
        // subtracted so only report rows count: for example, 10 reports plus one footer give 10.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static String fileName(ListView list, int position) {
        // A fresh row view is built for the position instead of reading a visible child, so rows
        // scrolled off screen can be read too.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void searchListsTheFilesAndDownloadOpensOne() throws Exception {
        installBrowser();
        LoadMoreListView list = search("李明", "ZY2026001", "肺腺癌", 2);
        assertEquals("李明_EGFR基因突变检测报告.pdf", fileName(list, 0));

        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_downloading).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "现在");
        String link = openedInBrowser();
        assertEquals("https://reports.example/DoctorReport/Files/DR2026001.pdf", link);
        // Only the link's path is appended to the fake server's address to fetch the bytes. A PDF
        // file begins with the four bytes "%PDF".
        try (InputStream in = new URL(server.url() + new URL(link).getPath()).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), StandardCharsets.ISO_8859_1));
        }
    }

    /** Scrolling to the end asks for the next page, not the first one again. */
    @Test
    public void loadingMoreAddsTheNextPage() {
        // Eleven extra reports for the same patient join the seed's two, for 13 in all. The first
        // page then shows 10 rows and the second page adds the remaining 3.
        for (int i = 1; i <= 11; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "DRX" + i);
            o.addProperty("userName", "doctor");
            o.addProperty("name", "李明");
            o.addProperty("hospitalRecord", "ZY2026001");
            o.addProperty("illness", "肺腺癌");
            o.addProperty("fileName", "李明_随访报告" + i + ".pdf");
            o.addProperty("appUrl", "/DoctorReport/Files/DRX" + i + ".pdf");
            server.table("doctorReports").add(o);
        }
        LoadMoreListView list = search("李明", "", "", 10);
        loadMore(list);
        waitUntil(() -> rows(list) == 13);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 13; i++) {
            names.add(fileName(list, i));
        }
        // A set of 13 distinct names proves the second page added new files instead of repeating
        // the first page's rows.
        assertEquals(13, names.size());
    }
}
