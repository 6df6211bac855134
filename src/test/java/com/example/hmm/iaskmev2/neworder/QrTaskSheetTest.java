/*
 * Runs the scan-to-order path through the app's screens under Robolectric, then checks what the
 * server stored. The path goes: log in, choose the scan entry in the order-type list, scan a QR
 * task sheet on the record screen, and submit. Each scan is fed by writing a PNG with qrImage and
 * pointing the camera.frame system property at it before the capture screen starts. System
 * properties last for the whole JVM, so noCameraFrame clears the property after each test to keep
 * it out of later ones.
 */
package com.example.hmm.iaskmev2.neworder;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.Activity_choose_AjaxOrderType;
import com.example.hmm.iaskmev2.activity_askme.RecordSheetActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

public class QrTaskSheetTest extends AppTest {

    /**
     * Fields are joined by "~". The record screen shows them one per line, which the assertion
     * comparing against SHEET.replace("~", "\n") relies on.
     */
    static final String SHEET = "姓名:王芳~性别:女~项目:A0101 EGFR基因突变检测~送检单位:KH001";

    @Test
    public void aScannedTaskSheetIsStoredUnderTheChosenOrderType() throws Exception {
        openOrderTile(logIn("zhangsan"), "订单新建");
        Activity_choose_AjaxOrderType choose = started(Activity_choose_AjaxOrderType.class);
        ListView types = choose.findViewById(R.id.lv_listview);
        waitUntil(() -> types.getAdapter() != null);
        clickRow(types, R.id.tv_textview, "扫码录单");
        RecordSheetActivity sheet = started(RecordSheetActivity.class);
        // Submitting before any scan is refused with the "请先录入信息" toast.
        click(sheet, R.id.record_sheet_sub);
        assertEquals("请先录入信息", ShadowToast.getTextOfLatestToast());

        Spinner orderType = sheet.findViewById(R.id.record_sheet_sp);
        // The spinner offers four order types. Choosing position 2, the third, is what later shows
        // up as the stored orderType asserted near the end.
        assertEquals(4, orderType.getCount());
        orderType.setSelection(2);
        // The property must be set before the capture screen is started by the tap below, so that
        // this image is the frame it sees.
        System.setProperty("camera.frame", qrImage(SHEET).getPath());
        click(sheet, R.id.p_name);
        Activity_capture camera = started(Activity_capture.class);
        giveResult(sheet, camera);
        TextView shown = sheet.findViewById(R.id.record_sheet_tv);
        assertEquals(SHEET.replace("~", "\n"), shown.getText().toString());

        // given up for a new scan that fails, the sheet is neither shown nor sent
        File blank = File.createTempFile("frame", ".png");
        blank.deleteOnExit();
        // A fresh TYPE_INT_RGB image is all black and holds no QR code, so decoding it fails.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        System.setProperty("camera.frame", blank.getPath());
        click(sheet, R.id.p_name);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        giveResult(sheet, started(Activity_capture.class));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        // After the failed rescan the earlier sheet is gone, so submitting is refused again just
        // as with no scan at all.
        click(sheet, R.id.record_sheet_sub);
        assertEquals("请先录入信息", ShadowToast.getTextOfLatestToast());
        // The valid sheet is scanned again so the submit below has something to send.
        System.setProperty("camera.frame", qrImage(SHEET).getPath());
        click(sheet, R.id.p_name);
        giveResult(sheet, started(Activity_capture.class));

        click(sheet, R.id.record_sheet_sub);
        // Submission finishes asynchronously, hence the wait for the success toast instead of an
        // immediate check.
        waitUntil(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = server.find("qrSheets", "info", SHEET);
        assertEquals("30-Cxx-03", stored.get("orderType").getAsString());
        assertEquals("101", stored.get("sellorId").getAsString());
        // A successful submit clears the shown sheet.
        assertEquals("", shown.getText().toString());
    }

    @After
    public void noCameraFrame() {
        // Runs after every test, including failed ones, so no later test inherits a frame path.
        System.clearProperty("camera.frame");
    }

    /** A QR code of the text as a PNG file, as the camera would see it. */
    static File qrImage(String text) throws Exception {
        // The UTF-8 hint lets the Chinese characters of the sheet be encoded. The 300×300 request
        // sets the matrix size used for the image below.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                // Set modules become black pixels and all others white, giving a plain
                // black-on-white code a decoder can read.
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("qrsheet", ".png");
        // Deleted when the JVM exits, not when the test ends, so several scans in one test each
        // get their own file.
        f.deleteOnExit();
        ImageIO.write(image, "png", f);
        return f;
    }
}
