/*
 * Checks the quick-order path from the screen of recently and most used items through order type,
 * patient form and confirmation, ending with the order the server stored. The first test picks one
 * item from each list, so the order carries items from both. It counts the server's orders
 * beforehand and reads the one appended at that index. The second test checks that a seller with
 * no orders yet sees the empty-list view and can switch lists without the screen closing.
 */
package com.example.hmm.iaskmev2.neworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo;
import com.example.hmm.iaskmev2.activity_askme.Activity_choose_AjaxOrderType;
import com.example.hmm.iaskmev2.activity_askme.Activity_fast_order_demo;
import com.example.hmm.iaskmev2.activity_askme.ProjectSubmitActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class QuickOrderTest extends AppTest {

    @Test
    public void recentAndMostUsedItemsGoStraightIntoANewOrder() {
        openOrderTile(logIn("zhangsan"), "快速新建");
        // The new order will be appended at this index, which is how it is read back further down.
        int orders = server.table("orders").size();
        Activity_fast_order_demo quick = started(Activity_fast_order_demo.class);
        ListView last = quick.findViewById(R.id.lv_last);
        ListView most = quick.findViewById(R.id.lv_most);
        waitUntil(() -> last.getAdapter() != null);
        // Going on with nothing picked is refused with a toast, and the screen stays put.
        click(quick, R.id.bt_next);
        assertEquals("请至少选择一个项目", ShadowToast.getTextOfLatestToast());

        // 最近: the newest order's item first; 常用: the item of most orders first
        assertEquals("地中海贫血基因检测", ((TextView) last.getAdapter().getView(0, null, last).findViewById(R.id.tv_project)).getText().toString());
        assertEquals("KRAS基因突变检测", ((TextView) most.getAdapter().getView(0, null, most).findViewById(R.id.tv_project)).getText().toString());
        clickRow(last, R.id.tv_project, "地中海贫血基因检测");
        // The most-used list is switched to before one of its rows can be tapped.
        click(quick, R.id.most);
        clickRow(most, R.id.tv_project, "KRAS基因突变检测");
        // The count covers picks from both lists: one from each gives 2.
        assertEquals("已选择 :2个项目", ((TextView) quick.findViewById(R.id.tv_sum)).getText().toString());
        click(quick, R.id.bt_next);

        Activity_choose_AjaxOrderType choose = started(Activity_choose_AjaxOrderType.class);
        ListView types = choose.findViewById(R.id.lv_listview);
        waitUntil(() -> types.getAdapter() != null);
        clickRow(types, R.id.tv_textview, "中心订单");
        Activity_PDinfo form = started(Activity_PDinfo.class);
        // This test-type button is what makes the stored testType "K".
        click(form, R.id.rb_patient_testType_k);
        type(form, R.id.et_p_name, "韩梅梅");
        click(form, R.id.rb_woman);
        type(form, R.id.et_p_age, "41");
        click(form, R.id.bt_next);

        ProjectSubmitActivity confirm = started(ProjectSubmitActivity.class);
        RecyclerView chosen = confirm.findViewById(R.id.submit_recycler);
        // The confirmation list loads asynchronously and should hold exactly the two picked items.
        waitUntil(() -> chosen.getAdapter().getItemCount() == 2);
        click(confirm, R.id.submit_ok);
        // The order is created asynchronously. The success dialog appearing marks that the server
        // has stored it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(orders + 1, server.table("orders").size());
        JsonObject order = server.table("orders").get(orders).getAsJsonObject();
        Dialog done = ShadowDialog.getLatestDialog();
        // The dialog's order number must match the one the server assigned.
        assertNotNull(viewWithText(done.getWindow().getDecorView(), "订单号: " + order.get("orderNo").getAsString()));
        assertEquals("30-Cxx-01", order.get("orderTypeCode").getAsString());
        assertEquals("K", order.get("testType").getAsString());
        JsonArray items = order.getAsJsonArray("items");
        // Items keep the order they were picked in: the recent-list pick (201) first, then KRAS
        // (111). The first also carries its sample type list.
        assertEquals("201", items.get(0).getAsJsonObject().get("itemId").getAsString());
        assertEquals("S04", items.get(0).getAsJsonObject().get("sampleTypeCodeList").getAsString());
        assertEquals("111", items.get(1).getAsJsonObject().get("itemId").getAsString());
        clickText(done.getWindow().getDecorView(), "确定");
        // Confirming the dialog closes both the confirmation and the patient form.
        assertTrue(confirm.isFinishing() && form.isFinishing());
    }

    @Test
    public void aSellerWithNoOrdersYetCanSwitchBetweenMostUsedAndRecent() {
        // 人事 sells too (role 3) and has no orders
        openOrderTile(logIn("hr"), "快速新建");
        Activity_fast_order_demo quick = started(Activity_fast_order_demo.class);
        // With no orders, the empty-list view is shown instead of rows.
        waitUntil(() -> quick.findViewById(R.id.tv_show_nothing).getVisibility() == View.VISIBLE);
        click(quick, R.id.most);
        click(quick, R.id.last);
        // Switching between the two empty lists must not close the screen.
        assertFalse(quick.isFinishing());
    }
}
