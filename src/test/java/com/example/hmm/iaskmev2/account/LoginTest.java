/*
 * Checks the login screen. A correct login opens the main screen, passes the user name on, and
 * writes the profile and the remember state to files. An empty field or a wrong password is
 * refused and starts no screen. A ticked remember box fills in the next login screen.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class LoginTest extends AppTest {

    /**
     * Reads a file from the app's files directory as UTF-8. Files.readAllBytes throws if the app
     * never wrote the file, so a missing file fails the test.
     */
    static String savedFile(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void logInOpensTheMainScreenAndSavesTheProfile() throws Exception {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        // The profile is saved as JSON text that holds the user's full name.
        assertTrue(savedFile("UserLoginInfo.txt").contains("\"fullName\":\"张三\""));
        assertEquals("zhangsan", main.getIntent().getStringExtra("mUsername"));
        // With the remember box unticked, the file holds the flag false and an empty name and
        // password.
        assertEquals("false::", savedFile("info.txt"));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsRefused() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(login, R.id.et_name, "zhangsan");
        click(login, R.id.logon);
        // This is asserted right after the click: the empty password is refused locally.
        assertEquals("用户名和者密码不能为空!", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_psw, "Aa1234567");
        click(login, R.id.logon);
        waitUntil(() -> "用户名或者密码不正确,请重新输入!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A null here means no screen was queued to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rememberPasswordKeepsTheLoginForTheNextTime() throws Exception {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(login, R.id.et_name, "zhangsan");
        type(login, R.id.et_psw, PASSWORD);
        // The click leaves the box ticked, which the saved true below confirms.
        click(login, R.id.isRem);
        click(login, R.id.logon);
        started(MainActivity_fragment_demo_view.class);
        assertEquals("true:zhangsan:" + PASSWORD, savedFile("info.txt"));

        // A new login screen reads info.txt and fills in both fields and the box.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("zhangsan", textOf(again, R.id.et_name));
        assertEquals(PASSWORD, textOf(again, R.id.et_psw));
        assertTrue(((CheckBox) again.findViewById(R.id.isRem)).isChecked());
    }
}
