/*
 * Drives the phone check-in screen, opened from the company tab, through its Wi-Fi and GPS buttons
 * against the test server, and checks both the punches the server stores and the dialog or toast
 * the app shows. Each test first fixes the device state, either the connected access point or a
 * simulated GPS fix, then opens the screen, taps, and waits for the visible result. Refusal and
 * failure tests compare the size of the punches table before and after the tap, so that nothing
 * may be stored. dialogText and texts flatten the latest showing dialog into one string, so the
 * waits can match a substring of it.
 */
package com.example.hmm.iaskmev2.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_gps;
import com.example.hmm.iaskmev2.activity_askme.Activity_wifi_daka;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WifiCheckInTest extends CompanyTab {

    @Test
    public void officeAccessPointStoresAPunchAndShowsItsTimeAndName() {
        connectTo("02:00:00:00:00:01");
        Activity_wifi_daka daka = openCheckIn("zhangsan");
        // The punch is read only after the success dialog shows, so the request has already
        // reached the server by then.
        click(daka, R.id.ll_wifi);
        waitUntil(() -> dialogText().contains("打卡人: 张三"));
        JsonObject punch = lastPunch();
        assertEquals("zhangsan", punch.get("userName").getAsString());
        assertEquals("02:00:00:00:00:01", punch.get("mac").getAsString());
        // Matching the shown time against the stored punch ties the dialog to this punch rather
        // than to an earlier one.
        assertTrue(dialogText().contains("打卡时间: " + punch.get("time").getAsString()));
    }

    @Test
    public void anotherAccessPointAsksForTheCompanyWifi() {
        connectTo("66:55:44:33:22:11");
        Activity_wifi_daka daka = openCheckIn("zhangsan");
        // The count is taken after the screen opens but before the tap, so only a punch caused by
        // the tap would change it.
        int punches = server.table("punches").size();
        click(daka, R.id.ll_wifi);
        waitUntil(() -> dialogText().contains("请链接公司内部WiFi(examplecorp_users)后再进行考勤操作"));
        assertEquals(punches, server.table("punches").size());
    }

    @Test
    public void officeAccessPointWithTheServerDownShowsTheFailureDialog() {
        connectTo("02:00:00:00:00:01");
        Activity_wifi_daka daka = openCheckIn("zhangsan");
        // The server is stopped after the screen is open, so only the punch request can fail, and
        // it ends in the same dialog as a foreign access point.
        server.stop();
        click(daka, R.id.ll_wifi);
        waitUntil(() -> dialogText().contains("请链接公司内部WiFi(examplecorp_users)后再进行考勤操作"));
    }

    @Test
    public void gpsCheckInSendsTheDevicesLocation() {
        // The fix is set before the screens open, so it is already there when Activity_gps asks
        // for a location.
        locateAt(39.9090, 116.3980);
        click(openCheckIn("zhangsan"), R.id.ll_gps);
        // The GPS button only starts Activity_gps. The test builds that activity from the captured
        // intent, so it receives exactly the extras the check-in screen passed, user id "101"
        // among them.
        Intent open = startedIntent(Activity_gps.class);
        assertEquals("101", open.getStringExtra("mUserId"));
        Activity_gps gps = Robolectric.buildActivity(Activity_gps.class, open).setup().get();
        click(gps, R.id.bt_gps_daka);
        waitUntil(() -> dialogText().contains("打卡人: 张三"));
        JsonObject punch = lastPunch();
        assertEquals("zhangsan", punch.get("userName").getAsString());
        // The coordinates are stored as strings, so 39.9090 arrives as "39.909" and 116.3980 as
        // "116.398", without the trailing zero.
        assertEquals("39.909", punch.get("lat").getAsString());
        assertEquals("116.398", punch.get("lng").getAsString());
    }

    @Test
    public void gpsCheckInFarFromEveryOfficeIsRefused() {
        // This fix lies far from the fix used in the accepted test, so the range check refuses it.
        locateAt(31.2304, 121.4737);
        click(openCheckIn("zhangsan"), R.id.ll_gps);
        Activity_gps gps = started(Activity_gps.class);
        int punches = server.table("punches").size();
        click(gps, R.id.bt_gps_daka);
        waitUntil(() -> "不在考勤范围内,无法打卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(punches, server.table("punches").size());
    }

    @Test
    public void gpsCheckInWithTheServerDownSaysItFailed() {
        locateAt(39.9090, 116.3980);
        click(openCheckIn("zhangsan"), R.id.ll_gps);
        Activity_gps gps = started(Activity_gps.class);
        server.stop();
        click(gps, R.id.bt_gps_daka);
        waitUntil(() -> "打卡失败!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void gpsButtonIsClosedWithoutTheGpsSwitch() {
        // For this user no wait is needed: the refusal toast is checked at once, and no activity
        // may have been started.
        click(openCheckIn("admin"), R.id.ll_gps);
        assertEquals("该功能暂不开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Taps the 手机考勤 tile on the company tab opened for the user, and returns the check-in activity
     * that the tap started.
     */
    private Activity_wifi_daka openCheckIn(String userName) {
        tap(openCompanyTab(userName), "手机考勤");
        return started(Activity_wifi_daka.class);
    }

    /**
     * Returns the newest row of the punches table. An empty table makes the index -1 and throws.
     */
    private JsonObject lastPunch() {
        JsonArray punches = server.table("punches");
        return punches.get(punches.size() - 1).getAsJsonObject();
    }

    private static void locateAt(double lat, double lng) {
        // Enables the GPS provider on the shadow LocationManager and pushes one fix, stamped with
        // the current time.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
    }

    /** Every text of the latest dialog shown, joined by new lines ("" when none is showing). */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A missing or hidden dialog gives "", so every contains check stays false until a dialog
        // shows.
        if (d == null || !d.isShowing()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        texts(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Walks the view tree depth-first and appends each TextView's text plus a newline. Buttons and
     * edit fields are TextViews too, so their text is included.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
