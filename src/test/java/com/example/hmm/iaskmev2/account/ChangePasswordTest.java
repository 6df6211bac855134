/*
 * Checks changing the password from the Mine tab. openFromMine logs in and reaches the screen, and
 * enter fills the old, new and repeated passwords and submits them. A successful change returns to
 * the login screen with the new password remembered, and the next start logs in with it. A wrong
 * old password leaves the server's hash unchanged.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_ChangePsw;
import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends AppTest {

    /**
     * The colon is the field separator in info.txt, so this password checks that a value
     * containing one survives being saved and read back.
     */
    static final String NEW_PASSWORD = "Bb12:45!";

    static Activity_ChangePsw openFromMine(String userName) {
        MainActivity_fragment_demo_view main = logIn(userName);
        click(main, R.id.tv_mine);
        click(main, R.id.tv_changepsw);
        return started(Activity_ChangePsw.class);
    }

    static void enter(Activity_ChangePsw change, String old, String newPassword, String again) {
        type(change, R.id.et_psw, old);
        type(change, R.id.et_newpsw, newPassword);
        type(change, R.id.et_repsw, again);
        click(change, R.id.logon);
    }

    @Test
    public void theNewPasswordLogsInAfterTheChange() throws Exception {
        Activity_ChangePsw change = openFromMine("zhangsan");
        // The logged-in user name is carried into this screen and shown there.
        assertEquals("zhangsan", textOf(change, R.id.et_name));
        enter(change, PASSWORD, NEW_PASSWORD, NEW_PASSWORD);

        MainActivity login = started(MainActivity.class);
        assertTrue(ShadowToast.showedToast("修改成功,将返回主页重新登录!"));
        assertTrue(change.isFinishing());
        // The line holds the remember flag, the user name and the password joined by colons.
        // Because the password contains a colon itself, the line has three colons in all.
        assertEquals("true:zhangsan:" + NEW_PASSWORD, LoginTest.savedFile("info.txt"));
        // the saved password, ":" and all, fills the login screen and logs in at the next start
        assertEquals(NEW_PASSWORD, textOf(login, R.id.et_psw));
        // A fresh splash must reach the main screen on the remembered login alone.
        StartTest.waitForTheSplash(Robolectric.buildActivity(Activity_splash.class).setup().get());
        started(MainActivity_fragment_demo_view.class);
        logIn("zhangsan", NEW_PASSWORD);
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        Activity_ChangePsw change = openFromMine("zhangsan");
        String hash = server.find("users", "userName", "zhangsan").get("passwordHash").getAsString();
        enter(change, "Aa1234567", NEW_PASSWORD, NEW_PASSWORD);

        waitUntil(() -> ShadowToast.showedToast("修改失败,请重新修改!"));
        assertFalse(change.isFinishing());
        // The hash read before the attempt is compared after it, so any write by the server fails
        // the test.
        assertEquals(hash, server.find("users", "userName", "zhangsan").get("passwordHash").getAsString());
    }
}
