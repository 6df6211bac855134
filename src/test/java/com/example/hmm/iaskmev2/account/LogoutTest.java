/*
 * Checks logging out from Settings. Confirming the dialog opens the login screen, finishes both
 * the settings and the main screens, and ends the login on the server.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_set_up;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.lzy.okhttputils.OkHttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LogoutTest extends AppTest {

    @Test
    public void logOutEndsTheLoginAndOpensTheLoginScreen() throws Exception {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        click(main, R.id.tv_mine);
        click(main, R.id.tv_set_up);
        Activity_set_up setUp = started(Activity_set_up.class);
        click(setUp, R.id.quit);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Only the positive button logs out.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        startedIntent(MainActivity.class);
        assertTrue(setUp.isFinishing());
        assertTrue(main.isFinishing());
        // A profile request made after the logout is answered with success "false", showing the
        // server no longer holds the login.
        String profile = OkHttpUtils.post(server.url() + "/AjaxUser/Get.cspx").execute().body().string();
        assertTrue(profile, profile.contains("\"success\":\"false\""));
    }
}
