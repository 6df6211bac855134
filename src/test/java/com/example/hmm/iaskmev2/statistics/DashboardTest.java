/*
 * Tests the order-analysis screen, which admin opens from the Order tab. dashboard() opens it and
 * waits for the current month's figures, so each test starts from a loaded screen. The first test
 * adds three orders dated today, switches the period to today, searches one test area and checks
 * every bucket row. The second test picks a date range that keeps one of two orders. In both, the
 * first tap on p_name must come before any choice, and a later tap runs the search.
 */
package com.example.hmm.iaskmev2.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.PopupMenu;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_dingdanfenxi_demo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.LocalDate;

/** Order → 订单分析 counts a test area's orders of a period in buckets. */
public class DashboardTest extends OrderTabShortcuts {

    private Activity_dingdanfenxi_demo dashboard() {
        orderTab("admin");
        Activity_dingdanfenxi_demo d = open(R.id.iv_dingdan_fenxi, Activity_dingdanfenxi_demo.class);
        // the month's figures load first
        waitUntil(() -> !textOf(d, R.id.tv_listAll_order).isEmpty());
        return d;
    }

    /** Orders, items and amount of a bucket's row. */
    private static String row(Activity_dingdanfenxi_demo d, int order, int count, int price) {
        // Joins the three views with single spaces, so one assert covers a whole row, for example
        // "1 2 2200.00".
        return textOf(d, order) + " " + textOf(d, count) + " " + textOf(d, price);
    }

    @Test
    public void todaysOrdersOfTheChosenTestAreaFallIntoTheirBuckets() {
        LocalDate today = LocalDate.now();
        // the agency's own order, tested in its area's centre (Tianjin): invoiced, report out
        addOrder("SO900001", "agent", today, "301").addProperty("orderTypeCode", "30-Cxx-02");
        // ticketStatus 1 and statusNo 4 put this order alone in the kaipiao and baogao rows, each
        // 1 1 900.00.
        server.find("orders", "orderNo", "SO900001").addProperty("ticketStatus", "1");
        server.find("orders", "orderNo", "SO900001").addProperty("statusNo", "4");
        // a Beijing seller's research order sent to Tianjin, from another office and doctor
        addOrder("SO900002", "zhangsan", today, "101", "111").addProperty("orderTypeCode", "30-Cxx-03");
        server.find("orders", "orderNo", "SO900002").addProperty("testType", "K");
        server.find("orders", "orderNo", "SO900002").addProperty("testAreaCode", "T02");
        server.find("orders", "orderNo", "SO900002").addProperty("office", "胸外科");
        server.find("orders", "orderNo", "SO900002").addProperty("doctorName", "刘医生");
        // a cancelled one
        addOrder("SO900003", "agent", today, "302").addProperty("checkStatus", "3");

        Activity_dingdanfenxi_demo d = dashboard();
        click(d, R.id.todey);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The period change shows a loading dialog, and the search panel is used only after it
        // closes.
        waitUntil(() -> !loading.isShowing());
        click(d, R.id.p_name);
        // The first tap only opens the choices and relabels the button. No search runs yet.
        assertEquals("开始搜索", textOf(d, R.id.p_name));
        type(d, R.id.et_dingdanleixing, "天津");
        click(d, R.id.im_dingdanleixing);
        waitUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        PopupMenu areas = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("天津检测中心", areas.getMenu().getItem(0).getTitle().toString());
        assertEquals("关闭", areas.getMenu().getItem(1).getTitle().toString());
        // Robolectric does not tap popup items through the view, so the listener is called with
        // the first item, the one area matching the typed text. The second item is the close
        // entry.
        shadowOf(areas).getOnMenuItemClickListener().onMenuItemClick(areas.getMenu().getItem(0));

        // The search answers asynchronously, so the test waits for the new order count before it
        // compares rows.
        waitUntil(() -> textOf(d, R.id.tv_listAll_order).equals("2"));
        // 900 + 2200 = 3100.00 over 1 + 2 = 3 items. In the last assert the hospital count is 1
        // because both orders keep addOrder's hospital, while office, doctor and seller differ,
        // which gives 2 each.
        assertEquals("2 3 3100.00", row(d, R.id.tv_listAll_order, R.id.tv_listAll_count, R.id.tv_listAll_price));
        assertEquals("0 0 0", row(d, R.id.tv_zhognxin_order, R.id.tv_zhognxin_count, R.id.tv_zhognxin_price));
        assertEquals("1 1 900.00", row(d, R.id.tv_daili_order, R.id.tv_daili_count, R.id.tv_daili_price));
        assertEquals("1 2 2200.00", row(d, R.id.tv_keyan_order, R.id.tv_keyan_count, R.id.tv_keyan_price));
        assertEquals("0 0 0", row(d, R.id.tv_zhiyin_order, R.id.tv_zhiyin_count, R.id.tv_zhiyin_price));
        assertEquals("1 2 2200.00", row(d, R.id.tv_h_order, R.id.tv_h_count, R.id.tv_h_price));
        assertEquals("1 1 900.00", row(d, R.id.tv_l_order, R.id.tv_l_count, R.id.tv_l_price));
        assertEquals("1 1 900.00", row(d, R.id.tv_bendi_order, R.id.tv_bendi_count, R.id.tv_bendi_price));
        assertEquals("1 2 2200.00", row(d, R.id.tv_waidi_order, R.id.tv_waidi_count, R.id.tv_waidi_price));
        assertEquals("1 1 900.00", row(d, R.id.tv_kaipiao_order, R.id.tv_kaipiao_count, R.id.tv_kaipiao_price));
        assertEquals("1 1 700.00", row(d, R.id.tv_chexiao_order, R.id.tv_chexiao_count, R.id.tv_chexiao_price));
        assertEquals("1 1 900.00", row(d, R.id.tv_baogao_order, R.id.tv_baogao_count, R.id.tv_baogao_price));
        assertEquals("1 2 2 2", textOf(d, R.id.tv_hospital_count) + " " + textOf(d, R.id.tv_keshi_count) + " "
                + textOf(d, R.id.tv_yisheng_count) + " " + textOf(d, R.id.tv_yewu_count));
    }

    @Test
    public void aPickedDateRangeReplacesThePeriod() {
        addOrder("SO900001", "agent", LocalDate.of(2020, 1, 10), "301");
        addOrder("SO900002", "agent", LocalDate.of(2020, 2, 10), "301");
        Activity_dingdanfenxi_demo d = dashboard();
        click(d, R.id.p_name);
        click(d, R.id.bt_begintime);
        // Only the January order lies inside 2020-1-1 to 2020-1-31, hence 1 1 900.00.
        pick(2020, 1, 1);
        click(d, R.id.bt_endtime);
        pick(2020, 1, 31);
        // The picked date shows without zero padding, as year-month-day.
        assertEquals("2020-1-31", textOf(d, R.id.tv_endtime));
        click(d, R.id.p_name);
        waitUntil(() -> textOf(d, R.id.tv_listAll_order).equals("1"));
        assertEquals("1 1 900.00", row(d, R.id.tv_listAll_order, R.id.tv_listAll_count, R.id.tv_listAll_price));
        assertEquals("搜索", textOf(d, R.id.p_name));
    }

    private static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so January is passed as 0.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date-set callback queued on the main looper, so the chosen date is in the view
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
