/*
 * Tests the review queues shown on the order tiles: which tiles each role gets, order review and
 * its cancellation, payment received and invoice issued. main holds the main screen of the latest
 * login, and the helpers open tiles from it, so each test logs in before using them. Each action
 * goes through act: open the order's detail, check its title, confirm the button, wait for the
 * detail to close and see the success toast. The test then checks the status field the server
 * changed and that the order has left the queue.
 */
package com.example.hmm.iaskmev2.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order;
import com.example.hmm.iaskmev2.activity_askme.Activity_review_order_cancel;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_detail;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_with_time;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReviewQueuesTest extends OrderScreens {

    /**
     * Replaced by each logIn, so tiles and queues always come from the latest user's screen.
     */
    private MainActivity_fragment_demo_view main;

    /** Opens the tile's queue (Activity_review_order) and waits until it has shown what the server sent. */
    private ListView openQueue(String tile, List<String> expected) {
        // Waiting for the exact list also waits for the asynchronous load to finish.
        openOrderTile(main, tile);
        Activity_review_order queue = started(Activity_review_order.class);
        ListView rows = queue.findViewById(R.id.lv_recently);
        waitUntil(() -> orderNos(rows).equals(expected));
        return rows;
    }

    /**
     * Cancellations open on a separate screen whose list has a different id from the other queues.
     */
    private ListView openCancellations(List<String> expected) {
        openOrderTile(main, "撤销审核");
        Activity_review_order_cancel queue = started(Activity_review_order_cancel.class);
        ListView rows = queue.findViewById(R.id.lv_info);
        waitUntil(() -> orderNos(rows).equals(expected));
        return rows;
    }

    private static void act(ListView rows, String orderNo, String title, int button) {
        Activity_view_detail detail = openDetail(rows, orderNo);
        assertEquals(title, text(detail, R.id.tv_titlename));
        confirm(detail, button);
        // The detail closes by itself once the server accepts the action. Waiting for that keeps
        // the toast check from running too early.
        waitUntil(detail::isFinishing);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
    }

    private List<String> tiles() {
        // Tapping this shows the grid of order tiles, whose names are then read row by row.
        click(main, R.id.tv_order);
        RecyclerView grid = main.findViewById(R.id.order_manager);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(grid, i).findViewById(R.id.tv_order)).getText().toString());
        }
        return names;
    }

    @Test
    public void theQueuesAreOfferedByRole() {
        main = logIn("zhangsan");
        // A seller gets none of the four queue tiles.
        assertFalse(tiles().stream().anyMatch(Arrays.asList("订单审核", "撤销审核", "收款确认", "开票确认")::contains));
        main = logIn("wangwu");
        List<String> tiles = tiles();
        // The finance login gets the payment and invoice queues but not order review.
        assertTrue(tiles.containsAll(Arrays.asList("收款确认", "开票确认")));
        assertFalse(tiles.contains("订单审核"));
        main = logIn("lisi");
        assertTrue(tiles().containsAll(Arrays.asList("订单审核", "撤销审核")));
    }

    @Test
    public void aReviewerApprovesAnOrderAndItLeavesTheQueue() {
        main = logIn("lisi");
        ListView rows = openQueue("订单审核", Arrays.asList("SO100005", "SO100004"));
        act(rows, "SO100004", "订单审核", R.id.bt_review);
        // Approval sets checkStatus to "1".
        assertEquals("1", server.find("orders", "orderNo", "SO100004").get("checkStatus").getAsString());
        openQueue("订单审核", Collections.singletonList("SO100005"));
    }

    @Test
    public void anOrderReviewedMeanwhileCannotBeApprovedAgain() {
        main = logIn("lisi");
        ListView rows = openQueue("订单审核", Arrays.asList("SO100005", "SO100004"));
        Activity_view_detail detail = openDetail(rows, "SO100005");
        // The order is marked reviewed on the server after its detail has opened, so the approval
        // is rejected and the detail stays open.
        server.find("orders", "orderNo", "SO100005").addProperty("checkStatus", "1");
        confirm(detail, R.id.bt_review);
        waitUntil(() -> "操作失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aSellersCancellationIsApprovedFromTheCancellationQueue() {
        main = logIn("zhangsan");
        openOrderTile(main, "订单撤销");
        ListView mine = started(Activity_view_with_time.class).findViewById(R.id.lv_info);
        waitUntil(() -> orderNos(mine).contains("SO100008"));
        // The seller asks for cancellation from the search list, and the order then appears in the
        // reviewer's cancellation queue.
        act(mine, "SO100008", "订单撤销", R.id.bt_delete);

        main = logIn("lisi");
        ListView rows = openCancellations(Arrays.asList("SO100008", "SO100006"));
        act(rows, "SO100008", "撤销审核", R.id.bt_cancel);
        // Approving the cancellation sets checkStatus to "3".
        assertEquals("3", server.find("orders", "orderNo", "SO100008").get("checkStatus").getAsString());
        openCancellations(Collections.singletonList("SO100006"));
    }

    @Test
    public void theCancellationQueueFindsTheOrderNumberTyped() {
        // checkStatus "2" puts SO100008 in the cancellation queue without going through the
        // seller's steps.
        server.find("orders", "orderNo", "SO100008").addProperty("checkStatus", "2");
        main = logIn("lisi");
        ListView rows = openCancellations(Arrays.asList("SO100008", "SO100006"));
        // The list's context is the queue screen, which holds the search field and button.
        Activity activity = (Activity) rows.getContext();
        type(activity, R.id.et_dingdanleixing, "SO100006");
        // The search runs on the button tap, not while typing.
        click(activity, R.id.im_search);
        waitUntil(() -> orderNos(rows).equals(Collections.singletonList("SO100006")));
    }

    @Test
    public void paymentReceivedIsRecordedAndTheOrderLeavesItsQueue() {
        main = logIn("wangwu");
        ListView rows = openQueue("收款确认", Arrays.asList("SO100008", "SO100003"));
        act(rows, "SO100003", "收款确认", R.id.bt_receivable);
        // Confirming payment sets invoiceStatusNo to "1".
        assertEquals("1", server.find("orders", "orderNo", "SO100003").get("invoiceStatusNo").getAsString());
        openQueue("收款确认", Collections.singletonList("SO100008"));
    }

    @Test
    public void anIssuedInvoiceIsRecordedAndTheOrderLeavesItsQueue() {
        main = logIn("wangwu");
        ListView rows = openQueue("开票确认", Arrays.asList("SO100003", "SO100009"));
        act(rows, "SO100009", "开票确认", R.id.bt_ticket);
        assertEquals("1", server.find("orders", "orderNo", "SO100009").get("ticketStatus").getAsString());
        // Issuing the invoice also gives the order an invoice number starting with "FP".
        assertTrue(server.find("orders", "orderNo", "SO100009").get("invoiceSn").getAsString().startsWith("FP"));
        openQueue("开票确认", Collections.singletonList("SO100003"));
    }
}
