/*
 * Checks resetting a forgotten password from the login screen. The name and email request a code,
 * and the code the server recorded is typed in with the new password. Success returns to the login
 * screen, where the new password works. An email not on file and a wrong code are both refused,
 * and a refused reset leaves the server's hash as it was.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_forgetPsw;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetPasswordTest extends AppTest {

    static final String NEW_PASSWORD = "Bb12345!";

    Activity_forgetPsw openFromTheLoginScreen() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.forget);
        return started(Activity_forgetPsw.class);
    }

    String codeSentTo(String userName) {
        // The code is read from the server's resetCodes record for the user, in place of the email
        // that would carry it to a person.
        return server.find("resetCodes", "userName", userName).get("code").getAsString();
    }

    @Test
    public void theCodeFromTheEmailSetsANewPasswordThatLogsIn() {
        Activity_forgetPsw forget = openFromTheLoginScreen();
        type(forget, R.id.et_name, "zhangsan");
        type(forget, R.id.et_email, "zhangsan@corp.example");
        click(forget, R.id.bt_send);
        waitUntil(() -> ShadowToast.showedToast("验证码已经发送至邮箱,请在10分钟内填写验证码!"));

        type(forget, R.id.et_code, codeSentTo("zhangsan"));
        type(forget, R.id.et_newpsw, NEW_PASSWORD);
        type(forget, R.id.et_repsw, NEW_PASSWORD);
        click(forget, R.id.ensure);
        startedIntent(MainActivity.class);
        assertTrue(ShadowToast.showedToast("修改成功"));
        // the countdown of the code's button goes on, and its ticks are no failed reset
        long tick = System.currentTimeMillis() + 1500;
        // The wait holds until 1.5 s of wall-clock time have passed, giving the countdown time to
        // tick before the check below.
        waitUntil(() -> System.currentTimeMillis() > tick);
        assertFalse(ShadowToast.showedToast("未知错误,请重新操作"));

        logIn("zhangsan", NEW_PASSWORD);
    }

    @Test
    public void anUnknownEmailOrAWrongCodeIsRefused() {
        Activity_forgetPsw forget = openFromTheLoginScreen();
        type(forget, R.id.et_name, "zhangsan");
        click(forget, R.id.bt_send);
        // This is checked at once: a missing email is refused before any request.
        assertEquals("请填写用户名和邮箱!", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_email, "lisi@corp.example");
        click(forget, R.id.bt_send);
        waitUntil(() -> "输入的邮箱不存在!".equals(ShadowToast.getTextOfLatestToast()));

        type(forget, R.id.et_email, "zhangsan@corp.example");
        click(forget, R.id.bt_send);
        waitUntil(() -> ShadowToast.showedToast("验证码已经发送至邮箱,请在10分钟内填写验证码!"));
        String hash = server.find("users", "userName", "zhangsan").get("passwordHash").getAsString();
        String code = codeSentTo("zhangsan");
        // The typed code is sure to differ from the one sent: if the server sent 000000 the test
        // types 000001, otherwise it types 000000.
        type(forget, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        type(forget, R.id.et_newpsw, NEW_PASSWORD);
        type(forget, R.id.et_repsw, NEW_PASSWORD);
        click(forget, R.id.ensure);
        // A wrong code ends in the generic error toast, not in a message of its own.
        waitUntil(() -> "未知错误,请重新操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(hash, server.find("users", "userName", "zhangsan").get("passwordHash").getAsString());
    }
}
