/*
 * Tests the personal order summary. figures() opens the screen, reads its fifteen numbers and
 * finishes it, so the next call opens a fresh copy. The main test compares two readings taken
 * around the added orders, so orders already in the seed data do not matter. The other tests cover
 * an unknown session user, which gives a toast, and a missing network, which shows a retry image.
 */
package com.example.hmm.iaskmev2.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_summary;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/** Order → 个人订单数据汇总 shows the user's own totals of the year and month, and by stage. */
public class SummaryTest extends OrderTabShortcuts {

    /**
     * Five groups of three figures, each as sum, items, orders: year, month, submitted, checked
     * and finished. The delta array below follows this order.
     */
    private static final int[] FIGURES = {R.id.sumYear, R.id.countItemY, R.id.countOrderY, R.id.sumMonth, R.id.countItemM,
            R.id.countOrderM, R.id.sumSubmit, R.id.countItemS, R.id.countOrderS, R.id.sumCheck, R.id.countItemC,
            R.id.countOrderC, R.id.sumFinish, R.id.countItemF, R.id.countOrderF};

    private Map<Integer, BigDecimal> figures() {
        Activity_summary summary = open(R.id.iv_search_saleroom, Activity_summary.class);
        // The figures arrive asynchronously. A filled year sum means all of them are in, and the
        // test reads them as numbers.
        waitUntil(() -> !textOf(summary, R.id.sumYear).isEmpty());
        assertEquals("个人订单数据汇总", textOf(summary, R.id.tv_titlename));
        Map<Integer, BigDecimal> figures = new LinkedHashMap<>();
        for (int id : FIGURES) {
            figures.put(id, new BigDecimal(textOf(summary, id)));
        }
        summary.finish();
        return figures;
    }

    @Test
    public void myTotalsCountMyLiveOrdersOfTheYearAndMonthByStage() {
        orderTab("zhangsan");
        // Readings are taken before and after the orders are added, and the test compares only the
        // differences.
        Map<Integer, BigDecimal> before = figures();
        LocalDate today = LocalDate.now();
        // mine, today, awaiting review: two items (1200 + 900)
        addOrder("SO900001", "zhangsan", today, "101", "301").addProperty("checkStatus", "0");
        // mine, report out: one item (1000)
        addOrder("SO900002", "zhangsan", today, "111").addProperty("statusNo", "4");
        // another seller's and a cancelled one count nowhere
        addOrder("SO900003", "agent", today, "101");
        // checkStatus 3 cancels the order, so its 1200 is in no figure.
        addOrder("SO900004", "zhangsan", today, "101").addProperty("checkStatus", "3");
        Map<Integer, BigDecimal> after = figures();

        Map<Integer, BigDecimal> moved = new LinkedHashMap<>();
        for (int id : FIGURES) {
            moved.put(id, after.get(id).subtract(before.get(id)));
        }
        Map<Integer, BigDecimal> expected = new LinkedHashMap<>();
        // Year and month both gain 1200 + 900 + 1000 = 3100.00 over 3 items in 2 orders, since all
        // orders are dated today. The submitted group gains only SO900001 (2100.00, 2 items, 1
        // order) and the finished group only SO900002 (1000.00, 1, 1).
        String[] delta = {"3100.00", "3", "2", "3100.00", "3", "2", "2100.00", "2", "1", "0.00", "0", "0", "1000.00", "1", "1"};
        for (int i = 0; i < FIGURES.length; i++) {
            expected.put(FIGURES[i], new BigDecimal(delta[i]));
        }
        // BigDecimal equality counts the scale, so a delta such as "3100.00" matches only if the
        // screen also shows two decimals.
        assertEquals(expected, moved);
    }

    @Test
    public void anExpiredLoginShowsNoData() {
        orderTab("zhangsan");
        // the server no longer knows the session's user
        server.find("users", "userName", "zhangsan").addProperty("userName", "zhangsan.old");
        click(main, R.id.iv_search_saleroom);
        started(Activity_summary.class);
        // The summary reaches no data for a user the server cannot find and reports it by toast.
        waitUntil(() -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void offlineTheTotalsOfferARetryThatLoadsThem() {
        orderTab("zhangsan");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same network can be restored for the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the screen treats the device as offline before it makes any
        // request.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.iv_search_saleroom);
        Activity_summary summary = started(Activity_summary.class);
        assertEquals("网络断开连接!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, summary.findViewById(R.id.ll_visi).getVisibility());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.iv_nowifi).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        click(summary, R.id.iv_nowifi);
        // Tapping the offline image with the network back shows the figures layout at once, and
        // the numbers then load.
        assertEquals(View.VISIBLE, summary.findViewById(R.id.ll_visi).getVisibility());
        waitUntil(() -> !textOf(summary, R.id.sumYear).isEmpty());
    }
}
