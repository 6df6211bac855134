/*
 * Tests the door-opening and meeting sign-in tiles with a faked camera. A QR code or blank image
 * is written to a PNG whose path goes into the system property camera.frame before the capture
 * activity is built. scanFrame then feeds the capture's result back to the main screen. The
 * server's doorLog and meetingSignIns tables record what each scan did. The shortcut tests start
 * QuickCaptureActivity directly: with no saved login, or a refused one, it shows a login dialog,
 * and with a good saved login it opens the door silently.
 */
package com.example.hmm.iaskmev2.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;
import com.example.hmm.iaskmev2.activity_askme.QuickCaptureActivity;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;
import com.example.hmm.iaskmev2.util.MD5Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class DoorAndMeetingTest extends CompanyTab {

    @After
    public void turnCameraOff() {
        // Clears the frame after each test, so no later capture reads a stale image.
        System.clearProperty("camera.frame");
    }

    @Test
    public void scannedDoorOpensAndIsLogged() throws Exception {
        // The door log must store this BSSID as the mac of the opening.
        connectTo("02:00:00:00:00:01");
        scan(openCompanyTab("zhangsan"), "手机开门", "BT-DOOR-0101");
        waitUntil(() -> "开门成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray log = server.table("doorLog");
        // Reads the newest log entry, the one this scan added.
        JsonObject opened = log.get(log.size() - 1).getAsJsonObject();
        assertEquals("BT-DOOR-0101", opened.get("doorId").getAsString());
        assertEquals("zhangsan", opened.get("userName").getAsString());
        assertEquals("02:00:00:00:00:01", opened.get("mac").getAsString());
    }

    @Test
    public void theShortcutLogsInAndOpensTheScannedDoor() throws Exception {
        connectTo("02:00:00:00:00:01");
        pointCameraAt("BT-DOOR-0101");
        Robolectric.buildActivity(QuickCaptureActivity.class, new Intent("com.example.beautifulnote.SHORTCUT")).setup();
        // With no saved login, the shortcut first shows a login dialog; its fields are read from
        // the dialog's window.
        View login = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) login.findViewById(R.id.login_name)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.login_pwd)).setText(PASSWORD);
        clickText(login, "登录");
        waitUntil(() -> "开门成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("zhangsan", server.table("doorLog").get(0).getAsJsonObject().get("userName").getAsString());
    }

    /** The shortcut logs in with the saved login, a password holding ":" too, and asks for a login when it is refused. */
    @Test
    public void theShortcutUsesTheSavedLoginAndAsksWhenItIsRefused() throws Exception {
        // Stores the MD5 of user name plus password as the user's hash, so the server accepts that
        // password.
        server.find("users", "userName", "zhangsan").addProperty("passwordHash", MD5Utils.encode("zhangsan" + "Bb12:45!"));
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "info.txt");
        // The saved line holds a flag, the user name and a password that itself contains two
        // colons; the login must keep the whole password.
        Files.write(saved.toPath(), "true:zhangsan:Bb12:45!".getBytes(StandardCharsets.UTF_8));
        connectTo("02:00:00:00:00:01");
        pointCameraAt("BT-DOOR-0101");
        Robolectric.buildActivity(QuickCaptureActivity.class, new Intent("com.example.beautifulnote.SHORTCUT")).setup();
        waitUntil(() -> "开门成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A good saved login opens the door without any dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // This saved password no longer matches the stored hash, so the login is refused and the
        // dialog is shown.
        Files.write(saved.toPath(), "true:zhangsan:Aa123456".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(QuickCaptureActivity.class, new Intent("com.example.beautifulnote.SHORTCUT")).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.login_name));
    }

    @Test
    public void doorOfOtherUsersStaysShut() throws Exception {
        // No connectTo here; the refusal comes from the user's door rights, and nothing is logged.
        scan(openCompanyTab("zhangsan"), "手机开门", "BT-DOOR-0302");
        waitUntil(() -> "您没有三楼实验室的开门权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.table("doorLog").size());
    }

    @Test
    public void meetingSignInCountsOncePerDay() throws Exception {
        fragment_application tab = openCompanyTab("lisi");
        scan(tab, "会议签到", "BT-ROOM-0501");
        waitUntil(() -> "签到成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("lisi", server.table("meetingSignIns").get(0).getAsJsonObject().get("userName").getAsString());
        // A second scan of the same room on the same day is refused, so the table keeps one
        // record.
        scan(tab, "会议签到", "BT-ROOM-0501");
        waitUntil(() -> "您今天已在五楼第一会议室签到,请勿重复签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.table("meetingSignIns").size());
    }

    @Test
    public void unreadableCodeIsReported() throws Exception {
        File blank = File.createTempFile("frame", ".png");
        blank.deleteOnExit();
        // A new TYPE_INT_RGB image is all black, so the frame holds no code.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        System.setProperty("camera.frame", blank.getPath());
        scanFrame(openCompanyTab("zhangsan"), "手机开门");
        // The failure toast is shown before scanFrame returns, so there is no wait.
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    /** Points the camera at a QR code of the text, taps the tile and hands the scan back to the tab. */
    private void scan(fragment_application tab, String tile, String code) throws Exception {
        pointCameraAt(code);
        scanFrame(tab, tile);
    }

    /** Points the camera at a QR code of the text. */
    private static void pointCameraAt(String code) throws Exception {
        // Encodes the text as a 240 by 240 matrix; set modules become black pixels and the rest
        // white.
        BitMatrix bits = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++) {
            for (int y = 0; y < bits.getHeight(); y++) {
                image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File frame = File.createTempFile("qrcode", ".png");
        frame.deleteOnExit();
        ImageIO.write(image, "png", frame);
        // The temp file is removed when the JVM exits, not when the test ends.
        System.setProperty("camera.frame", frame.getPath());
    }

    /**
     * Needs this.main, which openCompanyTab sets. The tile starts the capture for a result; the
     * capture must decide in setup, and its result code and intent are handed back to main as
     * onActivityResult input.
     */
    private void scanFrame(fragment_application tab, String tile) {
        tap(tab, tile);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity_capture capture = Robolectric.buildActivity(Activity_capture.class, request.intent).setup().get();
        assertTrue(capture.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }
}
