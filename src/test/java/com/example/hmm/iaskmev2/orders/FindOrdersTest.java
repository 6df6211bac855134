/*
 * Tests the order search screen: filtering by patient name and order number, date range and area,
 * and opening an order's detail with its timeline and items. Helpers open the screen through the
 * order tile, set a field's text after focusing it, and pick a date through the DatePickerDialog.
 * Lists fill asynchronously, so every check waits on orderNos until the expected order numbers
 * appear, in the order shown. The search can also fail. When the area request fails the area menu
 * is empty, and when nothing matches the list adapter is removed and a toast is shown.
 */
package com.example.hmm.iaskmev2.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_detail;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_detail_item_name;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_with_time;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

public class FindOrdersTest extends OrderScreens {

    private static Activity_view_with_time openSearch(String userName) {
        MainActivity_fragment_demo_view main = logIn(userName);
        openOrderTile(main, "订单查询");
        return started(Activity_view_with_time.class);
    }

    /**
     * The field is focused before its text is set, as it would be while a user types into it.
     */
    private static void typeFocused(Activity_view_with_time list, int id, String text) {
        EditText field = list.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    private static void pickDate(Activity_view_with_time list, int id, LocalDate day) {
        click(list, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so the month is lowered by one: March 5 becomes
        // updateDate(year, 2, 5).
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aSellerFindsHisOrderByPatientAndNumberAndOpensItsTimelineAndItems() {
        Activity_view_with_time list = openSearch("zhangsan");
        ListView rows = list.findViewById(R.id.lv_info);
        // The opening list holds 10 orders, and the area label shows the user's area once both
        // requests are done.
        waitUntil(() -> orderNos(rows).size() == 10 && "销售一部".equals(text(list, R.id.tv_user_area)));

        typeFocused(list, R.id.et_patientName, "王芳");
        waitUntil(() -> orderNos(rows).equals(Arrays.asList("SO100008", "SO100002")));
        // Typing part of the number, without the SO prefix, is enough to narrow the list to
        // SO100008.
        typeFocused(list, R.id.et_orderNo, "100008");
        waitUntil(() -> orderNos(rows).equals(Collections.singletonList("SO100008")));
        TextView type = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_orderType);
        assertEquals("零售直营订单-未收款", type.getText().toString());
        // clearing the number drops it from the search; the patient name stays
        click(list, R.id.et_orderNo_clear);
        waitUntil(() -> orderNos(rows).size() == 2);
        typeFocused(list, R.id.et_orderNo, "100008");
        waitUntil(() -> orderNos(rows).size() == 1);

        // The detail is read only after openDetail has waited for the patient name to appear.
        Activity_view_detail detail = openDetail(rows, "SO100008");
        assertEquals("王芳", text(detail, R.id.tv_patient_name));
        assertEquals("3", text(detail, R.id.tv_bianmi_jc));
        click(detail, R.id.tv_back_pic);
        // Tapping this shows the detail image.
        waitUntil(() -> detail.findViewById(R.id.detail_img).getVisibility() == View.VISIBLE);
        // reviewed, no sample yet: two of the five steps are done
        waitUntil(() -> text(detail, R.id.tv_statusNo).equals("已审核"));
        assertEquals(Color.parseColor("#02aeff"), ((TextView) detail.findViewById(R.id.detail_state_text_2)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) detail.findViewById(R.id.detail_state_text_3)).getCurrentTextColor());
        // The third step still shows its label in grey even though it is not reached.
        assertEquals("已收样", text(detail, R.id.detail_state_text_3));

        ListView items = detail.findViewById(R.id.lv_project_detail);
        assertEquals(2, items.getAdapter().getCount());
        // A row's text is the item name, padding spaces and its price, and clickRow needs it
        // exactly.
        clickRow(items, R.id.tv_item_name, "耳聋基因检测    ￥700.00");
        Activity_view_detail_item_name tests = started(Activity_view_detail_item_name.class);
        ListView sites = tests.findViewById(R.id.tv_item_name);
        assertEquals(1, sites.getAdapter().getCount());
        assertEquals("耳聋基因检测", ((TextView) sites.getAdapter().getView(0, null, sites).findViewById(R.id.tv_item_name)).getText().toString());
    }

    @Test
    public void theAreaFieldOffersNothingWhenTheAreaListFailed() {
        // Returning null from the handler makes the area request fail.
        server.on("/AjaxUserForOrder/GetDept.cspx", r -> null); // 404
        Activity_view_with_time list = openSearch("zhangsan");
        // Waiting for the rows gives the failed area request time to finish before the menu is
        // opened.
        waitUntil(() -> orderNos(list.findViewById(R.id.lv_info)).size() == 10);
        click(list, R.id.tv_user_area);
        assertEquals(0, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
    }

    @Test
    public void datesAndTheChosenAreaNarrowTheListAndNothingFoundSaysSo() {
        Activity_view_with_time list = openSearch("admin");
        ListView rows = list.findViewById(R.id.lv_info);
        waitUntil(() -> "销售一部".equals(text(list, R.id.tv_user_area)));
        // Dates are taken relative to today so the expected rows do not depend on the day the test
        // runs.
        LocalDate today = LocalDate.now();
        pickDate(list, R.id.tv_time_start, today.minusDays(10));
        pickDate(list, R.id.tv_time_end, today);
        // Ten days back through today leaves these six orders, in this order.
        waitUntil(() -> orderNos(rows).equals(Arrays.asList("SO100008", "SO100005", "SO100004", "SO100006", "SO100003", "SO100007")));

        click(list, R.id.tv_user_area);
        PopupMenu areas = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's own click listener is called with the item at index 2, standing in for a tap
        // on it.
        shadowOf(areas).getOnMenuItemClickListener().onMenuItemClick(areas.getMenu().getItem(2));
        assertEquals("代理商部", text(list, R.id.tv_user_area));
        // The chosen area narrows the same date range down to one order.
        waitUntil(() -> orderNos(rows).equals(Collections.singletonList("SO100009")));
        assertEquals("零售代理订单-已收款", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_orderType)).getText().toString());

        pickDate(list, R.id.tv_time_start, today.minusDays(3));
        // When nothing matches, the list's adapter is removed, not set to an empty one, and a
        // toast asks the user to check the input.
        waitUntil(() -> rows.getAdapter() == null);
        assertEquals("请检输入信息是否有误!", ShadowToast.getTextOfLatestToast());
    }
}
