/*
 * Tests of binding an express number to ticked orders. find opens the express search screen once
 * per test, submits a name, an express number and the bound filter, and returns the result screen
 * once its list has the expected size. scan writes an image to a temporary PNG and passes that
 * path through the camera.frame system property. It then drives the capture activity by hand and
 * feeds the capture's result back to the result screen. qrCode draws the code with ZXing, and a
 * blank image stands in for a waybill with no readable code.
 */
package com.example.hmm.iaskmev2.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_express_result;
import com.example.hmm.iaskmev2.activity_askme.Activity_express_search;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

/** 快递单号: the ticked orders of a testing site get an express number, scanned from the waybill. */
public class ExpressTest extends AppTest {

    /**
     * Set on the first call to find and reused after that, so a later search in the same test
     * skips the login and refills the same form. JUnit makes a new test instance per test, so it
     * starts out null in every test.
     */
    private Activity_express_search search;

    @After
    public void putTheCameraDown() {
        // System properties are JVM-wide, so the frame path set by scan is cleared after each
        // test. Otherwise a later test would start with a stale image.
        System.clearProperty("camera.frame");
    }

    /** Searches the orders of the first site by patient name, bound to an express number or not. */
    private Activity_express_result find(String name, boolean bound, String expressNo, int count) {
        if (search == null) {
            openOrderTile(logIn("zhangsan"), "快递单号");
            search = started(Activity_express_search.class);
            Spinner sites = search.findViewById(R.id.express_search_add);
            // Two sites must load into the spinner. The short idle then lets the spinner's default
            // selection settle before the first site's label is read.
            waitUntil(() -> sites.getAdapter().getCount() == 2);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            assertEquals("北京检测中心",
                    ((TextView) sites.getSelectedView().findViewById(R.id.item_follow_spinner_text)).getText().toString());
        }
        type(search, R.id.express_search_name, name);
        type(search, R.id.express_search_express, expressNo);
        // The bound flag chooses between the two radio buttons: true searches orders that already
        // have an express number, false searches orders without one.
        click(search, bound ? R.id.express_search_true : R.id.express_search_false);
        click(search, R.id.express_search_submit);
        Activity_express_result result = started(Activity_express_result.class);
        RecyclerView rows = result.findViewById(R.id.express_result_cyc);
        waitUntil(() -> rows.getAdapter().getItemCount() == count);
        return result;
    }

    /** Points the camera of 扫一扫 at an image and returns what the scan screen hands back to the dialog. */
    private void scan(Activity_express_result result, View dialog, BufferedImage image) throws Exception {
        File frame = File.createTempFile("waybill", ".png");
        ImageIO.write(image, "png", frame);
        System.setProperty("camera.frame", frame.getPath());
        clickText(dialog, "扫一扫");
        // Robolectric records the startActivityForResult call instead of launching anything. The
        // capture activity is built from that recorded intent. Its result code and data are read
        // from its shadow and delivered back to the result screen.
        ShadowActivity.IntentForResult asked = shadowOf(result).getNextStartedActivityForResult();
        Activity capture = Robolectric.buildActivity(Activity_capture.class, asked.intent).setup().get();
        shadowOf(result).receiveResult(asked.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // Idling the main looper lets the result screen handle the delivered result, so the dialog
        // holds the scanned number before the caller clicks in it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BufferedImage qrCode(String text) throws Exception {
        // The matrix is 240 by 240. Each set module becomes a black pixel and each unset one a
        // white pixel, giving a plain RGB image that ImageIO can write as PNG.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return image;
    }

    @Test
    public void scannedNumberIsBoundToTheTickedOrdersOnly() throws Exception {
        // Two unbound orders match the name. Only row 0 is ticked, so the first number goes to one
        // order and the list drops to one row.
        Activity_express_result result = find("王芳", false, "", 2);
        RecyclerView rows = result.findViewById(R.id.express_result_cyc);
        ((CheckBox) row(rows, 0).findViewById(R.id.express_check_item)).setChecked(true);
        click(result, R.id.p_name);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        scan(result, dialog, qrCode("SF9876543210"));
        clickText(dialog, "确定");
        waitUntil(() -> ShadowToast.showedToast("已为1个订单绑定快递单号SF9876543210") && rows.getAdapter().getItemCount() == 1);

        // the next number goes to the order ticked now, not again to the one bound before
        click(result, R.id.express_check);
        click(result, R.id.p_name);
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        scan(result, again, qrCode("SF0000000002"));
        clickText(again, "确定");
        // "暂无数据" is awaited as well, because after this second binding no unbound order is left
        // for the list to show.
        waitUntil(() -> ShadowToast.showedToast("已为1个订单绑定快递单号SF0000000002") && ShadowToast.showedToast("暂无数据"));
        // Compared as sets, so the check does not depend on which of the two orders was row 0.
        assertEquals(new HashSet<>(Arrays.asList("SF9876543210", "SF0000000002")), new HashSet<>(Arrays.asList(
                server.find("orderExpress", "orderNo", "SO100002").get("expressageNo").getAsString(),
                server.find("orderExpress", "orderNo", "SO100008").get("expressageNo").getAsString())));

        // Searching bound orders by the first number must find exactly one order, which shows the
        // second round did not overwrite it.
        find("", true, "SF9876543210", 1);
    }

    @Test
    public void unreadableWaybillSaysSo() throws Exception {
        Activity_express_result result = find("王芳", false, "", 2);
        click(result, R.id.p_name);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A new BufferedImage is all zero, that is all black, so it contains no code to decode.
        scan(result, dialog, new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    /** A tick survives its row scrolling out of sight and back: only the ticked order gets the number. */
    @Test
    public void aTickedRowScrolledAwayAndBackKeepsItsTick() throws Exception {
        // Twenty copies of SO100008 are added, numbered SO100110 to SO100129. With the two seed
        // matches they give 22 rows, enough for row 0 to leave the screen when position 21 is
        // shown.
        for (int i = 10; i < 30; i++) {
            JsonObject order = server.find("orders", "orderNo", "SO100008").deepCopy();
            order.addProperty("orderNo", "SO1001" + i);
            server.table("orders").add(order);
        }
        Activity_express_result result = find("王芳", false, "", 22);
        RecyclerView rows = result.findViewById(R.id.express_result_cyc);
        // The tick is made by clicking the checkbox inside row 0's view holder, so it goes through
        // the adapter's own click handling.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.express_check_item).performClick();
        rows.scrollToPosition(21);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        rows.scrollToPosition(0);
        // Each scroll is followed by an idle so the RecyclerView lays out and recycles its views
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        click(result, R.id.p_name);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        scan(result, dialog, qrCode("SF1111111111"));
        clickText(dialog, "确定");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Exactly one bound order proves the tick on row 0 survived view recycling and was not
        // carried to another row by a reused view.
        assertEquals("已为1个订单绑定快递单号SF1111111111", ShadowToast.getTextOfLatestToast());
        assertEquals("SF1111111111", server.find("orderExpress", "orderNo", "SO100002").get("expressageNo").getAsString());
    }
}
