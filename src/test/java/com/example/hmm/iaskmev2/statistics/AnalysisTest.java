/*
 * Tests of the order analysis screens reached from the order tab. examples logs in and opens the
 * analysis menu. Each test seeds orders with addOrder, opens one analysis screen, picks a period
 * and waits for the list's rows. rows joins the chosen columns of each adapter row with single
 * spaces, and pick sets and confirms the latest date picker dialog. The waits compare whole row
 * lists, so an extra or misordered row keeps the condition false.
 */
package com.example.hmm.iaskmev2.statistics;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_Company_wide;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_centre;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_has;
import com.example.hmm.iaskmev2.activity_askme.Activity_order_analyzing_person;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** Order → 分析实例 ranks items, persons and centres over a period, and tells the centres without orders. */
public class AnalysisTest extends OrderTabShortcuts {

    private Activity_order_analyzing examples() {
        orderTab("zhangsan");
        return open(R.id.iv_analyze_order, Activity_order_analyzing.class);
    }

    /** "rank name number" of each row. */
    private static List<String> rows(ListView list, int... ids) {
        // One string per adapter row. An empty adapter gives an empty list.
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = "";
            for (int id : ids) {
                // A space goes only between columns. For example, the ids tv_num, tv_project_name
                // and tv_sum give "1 HER2免疫组化 3".
                rows[i] += (rows[i].isEmpty() ? "" : " ") + column(list, id).get(i);
            }
        }
        return Arrays.asList(rows);
    }

    private static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so January is passed as 0.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theCompanyWideItemRankingCountsTodaysItems() {
        LocalDate today = LocalDate.now();
        for (String no : new String[]{"SO900001", "SO900002", "SO900003"}) {
            addOrder(no, "zhangsan", today, "302");
        }
        // The agent's order with checkStatus "3" and the order from a year back must not add to
        // today's count, so the top row stays at 3.
        addOrder("SO900004", "agent", today, "302").addProperty("checkStatus", "3");
        addOrder("SO900005", "agent", today.minusYears(1), "302");
        Activity_order_analyzing examples = examples();
        click(examples, R.id.company_wide_project);
        Activity_order_analyzing_Company_wide items = started(Activity_order_analyzing_Company_wide.class);
        assertEquals("全公司检测项目数", textOf(items, R.id.tv_titlename));
        click(items, R.id.todey);
        ListView list = items.findViewById(R.id.lv_person_saleroom);
        waitUntil(() -> list.getAdapter() != null && !list.getAdapter().isEmpty()
                && rows(list, R.id.tv_num, R.id.tv_project_name, R.id.tv_sum).get(0).equals("1 HER2免疫组化 3"));
    }

    @Test
    public void thePersonRankingByAmountKeepsToThePickedDates() {
        // Orders on 2020-01-10 (500.00) and 2019-12-20 (1000.00). With only the end date
        // 2020-01-31 picked, both count and are ranked by amount. Adding the begin date 2020-01-01
        // leaves only the January order.
        addOrder("SO900001", "wangwu", LocalDate.of(2020, 1, 10), "301").addProperty("priceSum", "500.00");
        addOrder("SO900002", "agent", LocalDate.of(2019, 12, 20), "301").addProperty("priceSum", "1000.00");
        Activity_order_analyzing examples = examples();
        click(examples, R.id.person_saleroom);
        Activity_order_analyzing_person persons = started(Activity_order_analyzing_person.class);
        assertEquals("个人订单金额排名", textOf(persons, R.id.tv_titlename));
        ListView list = persons.findViewById(R.id.lv_person_saleroom);
        int[] columns = {R.id.tv_num, R.id.tv_project_name, R.id.tv_full_name, R.id.tv_sum};

        click(persons, R.id.bt_endtime);
        pick(2020, 1, 31);
        waitUntil(() -> list.getAdapter() != null && rows(list, columns).equals(
                Arrays.asList("1 代理商 代理商 1000.00", "2 财务部 王五 500.00")));
        click(persons, R.id.bt_begintime);
        pick(2020, 1, 1);
        waitUntil(() -> rows(list, columns).equals(Arrays.asList("1 财务部 王五 500.00")));
    }

    @Test
    public void theCentreRankingByCountRanksTheTestCentres() {
        LocalDate today = LocalDate.now();
        // Two orders today give the Tianjin centre a count of 2, above Beijing's 1.
        addOrder("SO900001", "agent", today, "301");
        addOrder("SO900002", "agent", today, "301");
        Activity_order_analyzing examples = examples();
        click(examples, R.id.centre_order);
        Activity_order_analyzing_centre centres = started(Activity_order_analyzing_centre.class);
        assertEquals("分中心订单数排名", textOf(centres, R.id.tv_titlename));
        click(centres, R.id.todey);
        ListView list = centres.findViewById(R.id.lv_person_saleroom);
        // Beijing's order of today is the seed's SO100008
        waitUntil(() -> list.getAdapter() != null
                && rows(list, R.id.tv_project_name, R.id.tv_sum).equals(Arrays.asList("天津检测中心 2", "北京检测中心 1")));
    }

    @Test
    public void theCentresWithOrdersAreToldFromThoseWithout() {
        // the Tianjin centre's only order is moved to Beijing, and it gets one of yesterday
        server.find("orders", "orderNo", "SO100009").addProperty("testAreaCode", "T01");
        addOrder("SO900001", "agent", LocalDate.now().minusDays(1), "301");
        Activity_order_analyzing examples = examples();
        click(examples, R.id.has_order);
        Activity_order_analyzing_has has = started(Activity_order_analyzing_has.class);
        assertEquals("分中心有无订单", textOf(has, R.id.tv_titlename));
        ListView list = has.findViewById(R.id.lv_person_saleroom);
        // The first load is awaited before today is clicked, so the period change is applied after
        // that load and not overwritten by it.
        waitUntil(() -> list.getAdapter() != null);
        click(has, R.id.todey);
        // For today, only Beijing has an order. The Tianjin order dated yesterday must not count.
        waitUntil(() -> rows(list, R.id.tv_project_name, R.id.tv_sum).equals(Arrays.asList("北京检测中心 有", "天津检测中心 暂无")));

        // After an order dated today is added, the month period must show both centres as having
        // orders.
        addOrder("SO900002", "agent", LocalDate.now(), "301");
        click(has, R.id.month);
        waitUntil(() -> rows(list, R.id.tv_project_name, R.id.tv_sum).equals(Arrays.asList("北京检测中心 有", "天津检测中心 有")));
    }
}
