/*
 * Tests the splash screen under Robolectric. The splash asks for its runtime permissions, then
 * either moves on to the login screen after a delay or closes when a permission is refused.
 * Tapping it moves on at most once, and a newer version in the server's appVersion table holds it
 * on an update dialog. Time moves only as the main looper is idled, so the tests drive it with
 * idleFor and waitForTheSplash.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class StartTest extends AppTest {

    /**
     * The four permissions the splash is expected to request, in this order; the asserts compare
     * lists, so order matters.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    /** Runs the main looper, its clock included, until the splash has moved on. */
    static void waitForTheSplash(Activity_splash splash) {
        // On each check the clock advances 100 ms of looper time, so the wait ends in the first
        // step after the splash finishes.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return splash.isFinishing();
        });
    }

    @Test
    public void splashAsksForThePermissionsThenTheSameVersionGoesOnToLoginAfterTheDelay() {
        // Denying all four forces the splash to request every one of them during setup.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(asked.requestedPermissions));

        // Uptime here is Robolectric's clock, which moves only as the looper is idled, so the
        // later difference measures the splash's scheduled delay.
        long start = SystemClock.uptimeMillis();
        // A fresh int array is all zeros, and PERMISSION_GRANTED is 0, so this reports each
        // permission as granted.
        int[] granted = new int[PERMISSIONS.length];
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        waitForTheSplash(splash);

        // The looper was idled in 100 ms steps, so this proves the splash waited at least 2000 ms
        // after the grant before finishing.
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        // The server still holds the app's own version, so no update dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());
        startedIntent(MainActivity.class);
    }

    @Test
    public void tapsOnTheSplashOpenTheLoginScreenOnce() {
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        // Two taps before the delay runs out; only one may start the login screen.
        for (int tap = 0; tap < 2; tap++) {
            splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        waitForTheSplash(splash);
        // A third tap after the splash has finished must not start anything either.
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        startedIntent(MainActivity.class);
        // After the single MainActivity start, the queue of started activities must be empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRefusedPermissionClosesTheSplash() {
        // With only the camera denied, the splash must request just that one permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));

        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        // The refusal closes the splash at once, with no looper idling.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        // Overwrites the version string the server returns, so the splash sees a newer release.
        server.table("appVersion").get(0).getAsJsonObject().addProperty("ver", "1.1@2");
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();

        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals("发现新版本,是否现在进行更新?\n首个版本\n支持下单、订单查询与统计报表", message);
        // Three seconds is past the 2000 ms delay, and the splash still has not moved on while the
        // dialog is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!splash.isFinishing());

        // The positive button must open the APK download in a viewer, on the server's port 8444.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(8444, download.getData().getPort());
        assertEquals("/download/iaskme.apk", download.getData().getPath());
    }
}
