/*
 * Robolectric tests of the order screens reached from the main screen's tiles. Each test logs in
 * and opens a tile's order list. It then opens one order's detail and drives a delete, an edit or
 * a payment. Finally it checks both what the screen shows and the records the fake server holds.
 * openList keeps the list activity's controller in a field, so a test can later pause and resume
 * that same screen.
 */
package com.example.hmm.iaskmev2.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_detail;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_with_time;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.activity_askme.ProjectSubmitActivity;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SellerActionsTest extends OrderScreens {

    /**
     * Controller of the list screen built by the latest openList call. It is null until openList
     * runs. The delete test uses it to pause and resume the list so that the list fetches its rows
     * again.
     */
    private ActivityController<Activity_view_with_time> list;

    /** Logs in as zhangsan, opens the tile's order list and waits for its rows. */
    private ListView openList(String tile) {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        openOrderTile(main, tile);
        // The list activity is built from the intent that the tile click started, so it receives
        // the extras the app put there. setup drives it through create, start and resume.
        list = Robolectric.buildActivity(Activity_view_with_time.class, startedIntent(Activity_view_with_time.class)).setup();
        ListView rows = list.get().findViewById(R.id.lv_info);
        // Rows arrive asynchronously, so the list is returned only once at least one order number
        // is shown. A tile with no orders never satisfies this condition.
        waitUntil(() -> !orderNos(rows).isEmpty());
        return rows;
    }

    @Test
    public void deletingAnOrderAwaitingReviewRemovesItFromTheList() {
        ListView rows = openList("订单撤销");
        assertTrue(orderNos(rows).contains("SO100004"));
        Activity_view_detail detail = openDetail(rows, "SO100004");
        assertEquals("订单撤销", text(detail, R.id.tv_titlename));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_delete).getVisibility());
        // The screen finishing and the success toast are awaited before the server is checked,
        // because the deletion result arrives after the click.
        confirm(detail, R.id.bt_delete);
        waitUntil(detail::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        assertNull(server.find("orders", "orderNo", "SO100004"));
        // The test expects the list to refresh on resume. The deleted order must drop out of the
        // same ListView the test already holds, not out of a new screen.
        list.pause().resume();
        waitUntil(() -> !orderNos(rows).contains("SO100004"));
    }

    @Test
    public void changingAnOrderUpdatesThatOrder() {
        // The row count is taken before the edit. The final check can then show that the edit
        // replaced SO100004's data instead of adding a new order.
        int orders = server.table("orders").size();
        ListView rows = openList("订单修改");
        Activity_view_detail detail = openDetail(rows, "SO100004");
        assertEquals("订单修改", text(detail, R.id.tv_titlename));
        click(detail, R.id.bt_change);

        // The edit form must open prefilled with the stored name, and only the age is changed. The
        // assertions after the dialog expect the name to survive unchanged.
        Activity_PDinfo form = started(Activity_PDinfo.class);
        assertEquals("孙丽", text(form, R.id.et_p_name));
        type(form, R.id.et_p_age, "46");
        click(form, R.id.bt_next);

        ProjectSubmitActivity confirm = started(ProjectSubmitActivity.class);
        RecyclerView chosen = confirm.findViewById(R.id.submit_recycler);
        // The chosen-items list fills asynchronously. Two items are expected here, which matches
        // the size of the items array checked on the server afterwards.
        waitUntil(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 2);
        click(confirm, R.id.submit_ok);
        // A showing dialog marks the end of the submission, so the server checks come only after
        // it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals(orders, server.table("orders").size());
        JsonObject order = server.find("orders", "orderNo", "SO100004");
        assertEquals("46", order.get("age").getAsString());
        assertEquals("孙丽", order.get("name").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
    }

    @Test
    public void payingAnUnpaidRetailOrderFromItsDetailEndsUnpaid() {
        ListView rows = openList("订单查询");
        Activity_view_detail detail = openDetail(rows, "SO100008");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_go_pay).getVisibility());
        click(detail, R.id.bt_go_pay);
        PayResultActivity result = started(PayResultActivity.class);
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_result)).getText().toString());
        // The newest payment is read as the last element of the payments table. This assumes the
        // pay click appended it.
        JsonObject pay = server.table("payments").get(server.table("payments").size() - 1).getAsJsonObject();
        assertEquals("SO100008", pay.get("orderNos").getAsString());
        assertEquals("isAli", pay.get("payType").getAsString());
        // Status "0" on the payment and invoiceStatusNo "0" on the order both show that the failed
        // payment left the order unpaid, as the "支付失败" result screen says.
        assertEquals("0", pay.get("status").getAsString());
        assertEquals("0", server.find("orders", "orderNo", "SO100008").get("invoiceStatusNo").getAsString());
    }

    @Test
    public void weChatCanBeChosenInsteadOfAlipay() {
        ListView rows = openList("订单查询");
        Activity_view_detail detail = openDetail(rows, "SO100003");
        // Ticking the WeChat option before paying makes the recorded payType isWx instead of the
        // isAli seen when nothing is ticked.
        click(detail, R.id.detail_pay_wx);
        click(detail, R.id.bt_go_pay);
        PayResultActivity result = started(PayResultActivity.class);
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_result)).getText().toString());
        JsonObject pay = server.table("payments").get(server.table("payments").size() - 1).getAsJsonObject();
        assertEquals("SO100003", pay.get("orderNos").getAsString());
        assertEquals("isWx", pay.get("payType").getAsString());
    }

    @Test
    public void paidAndCentreOrdersOfferNoPayment() {
        ListView rows = openList("订单查询");
        Activity_view_detail paid = openDetail(rows, "SO100002");
        assertEquals(View.GONE, paid.findViewById(R.id.bt_go_pay).getVisibility());
        // Both details are opened from the same list. Neither the paid order SO100002 nor the
        // centre order SO100004 may show the pay button.
        Activity_view_detail centre = openDetail(rows, "SO100004");
        assertEquals(View.GONE, centre.findViewById(R.id.bt_go_pay).getVisibility());
    }
}
