/*
 * Walks one new order through every screen, from the order tile to payment, against the test
 * server, then checks the stored order and payment rows. Each step waits for its screen's data,
 * acts on it, and picks up the activity started next. The steps are: order type with the month's
 * sales total and notices, patient form with customer picker and common address, a three-level
 * item tree with a detail page and two items ticked, the confirmation list with one more sample
 * type and a verification, and finally the done dialog and a payment that ends unpaid. monthTotal
 * recomputes the expected sales total from the orders table, and rowShowing and clickSampleType
 * find rows by their text.
 */
package com.example.hmm.iaskmev2.neworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_HistoryReportMsg;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo;
import com.example.hmm.iaskmev2.activity_askme.Activity_choose_AjaxOrderType;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_detail;
import com.example.hmm.iaskmev2.activity_askme.EditSampleTypeActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.activity_askme.ProjectSubmitActivity;
import com.example.hmm.iaskmev2.activity_askme.RequiedActivity;
import com.example.hmm.iaskmev2.wxapi.PayResultActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;

public class NewOrderTest extends AppTest {

    @Test
    public void aNewOrderIsStoredWithItsItemsAndItsPaymentEndsUnpaid() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        // The count before submitting is also the index the new order will take in the table.
        int orders = server.table("orders").size();
        openOrderTile(main, "订单新建");

        // 订单类型, this month's total and the notices
        Activity_choose_AjaxOrderType choose = started(Activity_choose_AjaxOrderType.class);
        TextView total = choose.findViewById(R.id.order_price);
        waitUntil(() -> total.getText().toString().startsWith("本月累计销售金额"));
        // The expected total is computed before the order is submitted, so the new order is not
        // part of it.
        assertEquals("本月累计销售金额：" + monthTotal("101") + "元", total.getText().toString());
        androidx.viewpager.widget.ViewPager notices = choose.findViewById(R.id.order_pager);
        waitUntil(() -> notices.getAdapter() != null);
        assertEquals(server.table("notices").size(), notices.getAdapter().getCount());
        // turning to the last notice lets the first one leave the pager
        notices.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the type row starts the order form. This type is later stored as orderTypeCode
        // "30-Cxx-04".
        clickRow(choose.findViewById(R.id.lv_listview), R.id.tv_textview, "零售直营订单");

        // 订单信息, with the customer look-up and a common address
        Activity_PDinfo form = started(Activity_PDinfo.class);
        click(form, R.id.rb_patient_testType_l);
        type(form, R.id.et_p_name, "李雷");
        click(form, R.id.rb_man);
        type(form, R.id.et_p_age, "56");
        type(form, R.id.et_bingliId, "BL-2024-17");
        // The customer picker is an AlertDialog list. Picking row 1 is what later stores
        // customerCode "KH002".
        click(form, R.id.tv_p_com);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView customers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        customers.performItemClick(customers.getAdapter().getView(1, null, customers), 1, 1);
        click(form, R.id.bt_common_address);
        Activity_HistoryReportMsg history = started(Activity_HistoryReportMsg.class);
        ListView addresses = history.findViewById(R.id.lv_listview);
        waitUntil(() -> addresses.getAdapter() != null);
        // The address row shows its e-report choice as "不需要", which is later stored as
        // reportNeedEReport "0".
        TextView eReport = (TextView) rowShowing(addresses, "周杰").findViewById(R.id.tv_e_report);
        assertEquals("不需要", eReport.getText().toString());
        clickRow(addresses, R.id.tv_name, "周杰");
        // The address screen hands its choice back in a new Activity_PDinfo intent. Creating an
        // activity from it lets the choice take effect, and the test then reads the name from the
        // original form.
        Robolectric.buildActivity(Activity_PDinfo.class, startedIntent(Activity_PDinfo.class)).create();
        assertEquals("周杰", ((TextView) form.findViewById(R.id.et_c_name)).getText().toString());
        click(form, R.id.bt_next);

        // 项目选择: three levels, 详情, two items ticked
        Activity_project_demo items = started(Activity_project_demo.class);
        ListView tree = items.findViewById(R.id.lv_project);
        // The tree opens at three top categories.
        waitUntil(() -> tree.getAdapter() != null && tree.getAdapter().getCount() == 3);
        // a search cleared again leaves the categories to open, not to tick
        EditText search = items.findViewById(R.id.et_search);
        search.requestFocus();
        search.setText("EGFR");
        waitUntil(() -> tree.getAdapter().getCount() == 1);
        search.requestFocus();
        search.setText("");
        waitUntil(() -> tree.getAdapter().getCount() == 3);
        clickRow(tree, R.id.tv_project_name, "肿瘤基因检测");
        // Tapping a category opens it and ticks nothing, so the next button still shows its
        // prompt.
        assertEquals("请选择项目", textOf(items, R.id.tv_next));
        waitUntil(() -> tree.getAdapter().getCount() == 2);
        clickRow(tree, R.id.tv_project_name, "肺癌");
        waitUntil(() -> tree.getAdapter().getCount() == 3);
        // Opens the first item's detail page through its detail button. The wait is on the
        // platform text, because the page fills in after it starts.
        tree.getAdapter().getView(0, null, tree).findViewById(R.id.tv_detail).performClick();
        Activity_project_detail detail = started(Activity_project_detail.class);
        TextView platform = detail.findViewById(R.id.tv_platform);
        waitUntil(() -> "ARMS-PCR".equals(platform.getText().toString()));
        assertEquals("1500.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        // The two ticked items are stored later as items 101 and 103.
        clickRow(tree, R.id.tv_project_name, "EGFR基因突变检测");
        clickRow(tree, R.id.tv_project_name, "肺癌多基因联合检测");
        click(items, R.id.tv_next);

        // 项目检验确认: one more sample type for EGFR, the multigene panel's 病理号 verified
        ProjectSubmitActivity confirm = started(ProjectSubmitActivity.class);
        RecyclerView chosen = confirm.findViewById(R.id.submit_recycler);
        waitUntil(() -> chosen.getAdapter().getItemCount() == 2);
        // Row 0 is the EGFR item. Adding a sample type there and confirming with p_name makes
        // giveResult deliver the edit back to the confirmation screen, and the codes are stored
        // joined by "/".
        row(chosen, 0).findViewById(R.id.item_submit_edit).performClick();
        EditSampleTypeActivity edit = started(EditSampleTypeActivity.class);
        clickSampleType(edit.findViewById(R.id.edit_rv), "胸腹水");
        click(edit, R.id.p_name);
        giveResult(confirm, edit);
        // Row 1 is the multigene panel, which needs its pathology number verified before
        // submitting.
        row(chosen, 1).findViewById(R.id.item_submit_yanzheng).performClick();
        RequiedActivity verify = started(RequiedActivity.class);
        click(verify, R.id.p_name);
        giveResult(confirm, verify);
        click(confirm, R.id.submit_ok);

        // The done dialog appears only after the server has answered, so the orders table is read
        // only after it shows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(orders + 1, server.table("orders").size());
        JsonObject order = server.table("orders").get(orders).getAsJsonObject();
        String orderNo = order.get("orderNo").getAsString();
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(viewWithText(done.getWindow().getDecorView(), "订单号: " + orderNo));
        assertEquals("30-Cxx-04", order.get("orderTypeCode").getAsString());
        assertEquals("李雷", order.get("name").getAsString());
        assertEquals("KH002", order.get("customerCode").getAsString());
        assertEquals("周杰", order.get("reportName").getAsString());
        assertEquals("0", order.get("reportNeedEReport").getAsString());
        assertEquals("BL-2024-17", order.get("pathologyNo").getAsString());
        assertEquals("6000.00", order.get("priceSum").getAsString());
        JsonObject egfr = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("101", egfr.get("itemId").getAsString());
        assertEquals("S01/S03", egfr.get("sampleTypeCodeList").getAsString());
        assertEquals("103", order.getAsJsonArray("items").get(1).getAsJsonObject().get("itemId").getAsString());

        // 确定 pays with Alipay: the payment is asked for and ends unpaid
        clickText(done.getWindow().getDecorView(), "确定");
        PayResultActivity result = started(PayResultActivity.class);
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_result)).getText().toString());
        JsonObject pay = server.table("payments").get(0).getAsJsonObject();
        assertEquals(orderNo, pay.get("orderNos").getAsString());
        assertEquals("0", pay.get("status").getAsString());
        // A failed payment leaves the order's invoiceStatusNo at "0".
        assertEquals("0", server.find("orders", "orderNo", orderNo).get("invoiceStatusNo").getAsString());
    }

    /** The seller's orders of this month, summed: what 本月累计销售金额 should show. */
    String monthTotal(String sellorId) {
        // Takes the first seven characters of the ISO date, year and month, to match against the
        // start of each submitTime.
        String month = LocalDate.now().toString().substring(0, 7);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : server.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            // Counts only orders of this seller whose checkStatus is not "3" and that were
            // submitted this month.
            if (sellorId.equals(o.get("sellorId").getAsString()) && !"3".equals(o.get("checkStatus").getAsString())
                    && o.get("submitTime").getAsString().startsWith(month)) {
                sum = sum.add(new BigDecimal(o.get("priceSum").getAsString()));
            }
        }
        // setScale(2) without a rounding mode pads to two decimals and throws on a value with
        // more. No matching orders gives "0.00", and 1500 plus 4500.5 gives "6000.50".
        return sum.setScale(2).toPlainString();
    }

    /**
     * Inflates each row fresh and returns the first one holding a view with the text. Throws
     * AssertionError when no row has it.
     */
    static View rowShowing(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (viewWithText(v, text) != null) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps a sample type in EditSampleTypeActivity's grid. */
    static void clickSampleType(RecyclerView grid, String name) {
        // Grid items without a tv_name are skipped, and only the first item with the name is
        // clicked.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView v = row(grid, i).findViewById(R.id.tv_name);
            if (v != null && name.equals(v.getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no sample type " + name);
    }
}
