/*
 * Tests of the all-sales shortcut on the order tab. The shortcut is visible for the admin login
 * and invisible for the seller login. Each of the three rankings opens its own screen with a list,
 * and first joins that list's top row into one string. One test adds a large order so that a known
 * entry tops every ranking. Another stops the fake server to check how the person ranking handles
 * the failure.
 */
package com.example.hmm.iaskmev2.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_all_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_centre_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_person_saleroom;
import com.example.hmm.iaskmev2.activity_askme.Activity_subsidiary_saleroom;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/** Order → 查看所有人订单数据 ranks persons, subsidiaries and centres by the year's amount. */
public class AllSaleroomTest extends OrderTabShortcuts {

    /** The first row of a sales list: rank, name, month's and year's amount. */
    private static String first(ListView list) {
        // Rank, name, month amount and year amount of row 0, joined by single spaces. column is
        // indexed by row, so the list must have at least one row.
        return String.join(" ", column(list, R.id.tv_num).get(0), column(list, R.id.tv_fullname).get(0),
                column(list, R.id.tv_sumM).get(0), column(list, R.id.tv_sumY).get(0));
    }

    @Test
    public void everybodysSalesRankPersonsSubsidiariesAndCentresByTheYearsAmount() {
        // 王五 (area C02) sells the year's biggest order today, tested in the Tianjin centre
        addOrder("SO900001", "wangwu", LocalDate.now(), "101", "102", "103", "111", "112", "201", "202", "301", "302")
                .addProperty("priceSum", "99999.00");
        // Moving this order's test area to T02 puts the Tianjin centre ahead of Beijing in the
        // centre ranking.
        server.find("orders", "orderNo", "SO900001").addProperty("testAreaCode", "T02");
        orderTab("admin");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_check_all_saleroom).getVisibility());
        Activity_all_saleroom all = open(R.id.iv_check_all_saleroom, Activity_all_saleroom.class);

        click(all, R.id.person);
        ListView persons = started(Activity_person_saleroom.class).findViewById(R.id.lv_person_saleroom);
        waitUntil(() -> persons.getAdapter() != null);
        assertEquals("1 王五 99999.00 99999.00", first(persons));
        assertEquals("2 张三", column(persons, R.id.tv_num).get(1) + " " + column(persons, R.id.tv_fullname).get(1));

        click(all, R.id.subsidiary);
        ListView subsidiaries = started(Activity_subsidiary_saleroom.class).findViewById(R.id.lv_person_saleroom);
        waitUntil(() -> subsidiaries.getAdapter() != null);
        assertEquals("1 销售二部 99999.00 99999.00", first(subsidiaries));
        assertEquals(3, subsidiaries.getAdapter().getCount());

        click(all, R.id.centre);
        ListView centres = started(Activity_centre_saleroom.class).findViewById(R.id.lv_person_saleroom);
        waitUntil(() -> centres.getAdapter() != null);
        assertEquals(Arrays.asList("天津检测中心", "北京检测中心"), column(centres, R.id.tv_fullname));
    }

    @Test
    public void onlyAdminsAndWhoeverSeesAllOrdersGetTheShortcut() {
        orderTab("zhangsan");
        // INVISIBLE rather than GONE: the shortcut's row keeps its space in the layout.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_check_all_saleroom).getVisibility());
    }

    /** The server down: the person ranking's loading dialog closes and it says there is no data. */
    @Test
    public void withTheServerDownTheRankingClosesItsDialogAndSaysThereIsNoData() {
        orderTab("admin");
        Activity_all_saleroom all = open(R.id.iv_check_all_saleroom, Activity_all_saleroom.class);
        // The server is stopped only after the shortcut screen has opened, so only the ranking's
        // own request fails.
        server.stop();
        click(all, R.id.person);
        started(Activity_person_saleroom.class);
        waitUntil(() -> "当前无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the ranking's loading dialog, and it must have been dismissed after
        // the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
