/*
 * Tests the about screen reached from the Mine tab after a login. It checks the shown version and
 * a version check made against the server. The first check finds no newer version and shows a
 * toast. After the test raises the server's version, a second check shows the update dialog, and
 * its positive button opens the APK download.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_contact_us;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class VersionTest extends AppTest {

    @Test
    public void aboutShowsTheVersionAndChecksTheServerForANewerOne() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        click(main, R.id.tv_mine);
        click(main, R.id.tv_contact_us);
        Activity_contact_us about = started(Activity_contact_us.class);
        // The label comes from the app's own version, not from the server.
        assertEquals("版本号 : V1.0", textOf(about, R.id.tv_banben));

        click(about, R.id.iv_nowifi);
        // While the server holds the same version, the check ends in a toast and not in a dialog.
        waitUntil(() -> "已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));

        server.table("appVersion").get(0).getAsJsonObject().addProperty("ver", "1.1@2");
        click(about, R.id.iv_nowifi);
        // The wait ends only once an AlertDialog appears, not on any earlier dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本,是否现在进行更新?\n首个版本\n支持下单、订单查询与统计报表",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("/download/iaskme.apk", download.getData().getPath());
    }
}
