/*
 * Checks the order status search screen opened from the home screen. An order number typed in is
 * sent by the keyboard's search action, the search icon or p_name. The four timeline rows, from
 * report down to submission, then show the order's times from the orders table. The current step's
 * name takes the highlight color and later steps keep their placeholder names and time text. An
 * unknown number gives a toast and leaves the placeholders as they were.
 */
package com.example.hmm.iaskmev2.home;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_search_status;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderStatusTest extends AppTest {

    /**
     * Reads the text of the TextView with the given id.
     */
    private static String text(Activity_search_status a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Logs in as the ordinary test user, taps the search entry on the home screen and returns the
     * status activity it started.
     */
    private Activity_search_status openSearch() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        click(main, R.id.ll_search);
        return started(Activity_search_status.class);
    }

    @Test
    public void anOrderNumberShowsTheTimelineOfTheOrder() {
        JsonObject order = server.find("orders", "orderNo", "SO100001");
        Activity_search_status search = openSearch();
        type(search, R.id.et_search, "SO100001");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the detail block alone is not enough: the top row must also show its reached
        // name before its times are read.
        waitUntil(() -> search.findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE && text(search, R.id.tv_name_01).equals("已出报告"));
        assertEquals(order.get("finishTime_BT").getAsString(), text(search, R.id.tv_time_01));
        assertEquals("已进实验室", text(search, R.id.tv_name_02));
        assertEquals(order.get("checkTime_BT").getAsString(), text(search, R.id.tv_time_02));
        assertEquals("已收样", text(search, R.id.tv_name_03));
        assertEquals(order.get("checkTime").getAsString(), text(search, R.id.tv_time_03));
        assertEquals("已提交", text(search, R.id.tv_name_04));
        assertEquals(order.get("submitTime").getAsString(), text(search, R.id.tv_time_04));
        // Only the top row is highlighted although all four steps are reached, so the highlight
        // marks the current step alone.
        assertEquals(Color.parseColor("#02aeff"), ((TextView) search.findViewById(R.id.tv_name_01)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) search.findViewById(R.id.tv_name_02)).getCurrentTextColor());
    }

    @Test
    public void theCurrentStepIsHighlightedAndLaterStepsKeepTheirPlaceholders() {
        JsonObject order = server.find("orders", "orderNo", "SO100003");
        Activity_search_status search = openSearch();
        type(search, R.id.et_search, "SO100003");
        click(search, R.id.iv_search);
        // This order has reached sample receipt but not the laboratory, so row 3 is the current,
        // highlighted step, and rows 1 and 2 keep their "未" names.
        waitUntil(() -> text(search, R.id.tv_name_03).equals("已收样"));
        assertEquals(order.get("checkTime").getAsString(), text(search, R.id.tv_time_03));
        assertEquals(Color.parseColor("#02aeff"), ((TextView) search.findViewById(R.id.tv_name_03)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) search.findViewById(R.id.tv_name_04)).getCurrentTextColor());
        assertEquals("未进实验室", text(search, R.id.tv_name_02));
        assertEquals("未出报告", text(search, R.id.tv_name_01));
        assertEquals("暂无信息", text(search, R.id.tv_time_01));
    }

    @Test
    public void aReportWithoutALaboratoryFinishTimeShowsTheFinishTime() {
        JsonObject order = server.find("orders", "orderNo", "SO100010");
        Activity_search_status search = openSearch();
        type(search, R.id.et_search, "SO100010");
        // Here p_name starts the search. For this fixture order the report row's time comes from
        // finishTime.
        click(search, R.id.p_name);
        waitUntil(() -> text(search, R.id.tv_name_01).equals("已出报告"));
        assertEquals(order.get("finishTime").getAsString(), text(search, R.id.tv_time_01));
    }

    @Test
    public void anUnknownNumberShowsNoSuchOrder() {
        Activity_search_status search = openSearch();
        type(search, R.id.et_search, "SO999999");
        click(search, R.id.iv_search);
        waitUntil(() -> "暂无此订单信息".equals(ShadowToast.getTextOfLatestToast()));
        // A failed search leaves the top row on its placeholder name.
        assertEquals("未出报告", text(search, R.id.tv_name_01));
    }
}
