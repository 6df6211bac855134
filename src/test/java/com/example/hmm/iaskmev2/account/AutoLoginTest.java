/*
 * Checks the automatic login at start. After one login with the remember box ticked, the splash
 * either opens the main screen or falls back to the login screen, depending on what the server now
 * answers. Each test changes the server's user record or handler between the remembered login and
 * the splash. waitForTheSplash then lets the splash act on that answer.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.util.SPutils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AutoLoginTest extends AppTest {

    /** Logs in with 记住密码 ticked, as a user does once on this device. */
    static void logInRemembered(String userName) {
        // The box is set with setChecked rather than clicked, so it ends up ticked whatever state
        // it starts in.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(login, R.id.et_name, userName);
        type(login, R.id.et_psw, PASSWORD);
        ((CheckBox) login.findViewById(R.id.isRem)).setChecked(true);
        click(login, R.id.logon);
        started(MainActivity_fragment_demo_view.class);
    }

    @Test
    public void aSavedLoginOnTheSameDeviceOpensTheMainScreen() {
        logInRemembered("zhangsan");
        // The device id the server recorded at login must equal the uuid the app saved. The
        // default "-1" matches only if the server stored that same value.
        assertEquals(SPutils.getData(RuntimeEnvironment.getApplication(), "uuid", "-1"),
                server.find("users", "userName", "zhangsan").get("deviceId").getAsString());

        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        StartTest.waitForTheSplash(splash);

        MainActivity_fragment_demo_view main = started(MainActivity_fragment_demo_view.class);
        assertEquals("zhangsan", main.getIntent().getStringExtra("mUsername"));
    }

    @Test
    public void aLoginFromAnotherDeviceSendsThisOneToTheLoginScreen() throws Exception {
        logInRemembered("zhangsan");
        // A different device id on the server makes the saved login look taken over by another
        // device.
        server.find("users", "userName", "zhangsan").addProperty("deviceId", "another-device");

        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        StartTest.waitForTheSplash(splash);

        startedIntent(MainActivity.class);
        // The remembered login is cleared: info.txt is left with the remember flag false and an
        // empty name and password.
        assertEquals("false::", LoginTest.savedFile("info.txt"));
    }

    @Test
    public void aSavedPasswordThatNoLongerWorksOpensTheLoginScreen() {
        logInRemembered("zhangsan");
        // Replacing the hash makes the saved password fail at the server.
        server.find("users", "userName", "zhangsan").addProperty("passwordHash", "0");

        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        StartTest.waitForTheSplash(splash);

        startedIntent(MainActivity.class);
    }

    @Test
    public void aSavedLoginTheServerAnswersWithAnErrorOpensTheLoginScreen() {
        logInRemembered("zhangsan");
        // a 404 for the login
        server.on("/AjaxUser/Login.cspx", r -> null);

        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        StartTest.waitForTheSplash(splash);

        startedIntent(MainActivity.class);
    }
}
