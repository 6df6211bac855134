/*
 * Checks the password rules that the forgotten-password screen and the change screen apply before
 * sending anything. The last input on each screen passes the rules and reaches the server, which
 * refuses it. forget and change fill in and submit a screen, then return the latest toast.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_ChangePsw;
import com.example.hmm.iaskmev2.activity_askme.Activity_forgetPsw;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules both password screens apply before they send anything. */
public class PasswordRulesTest extends AppTest {

    static String forget(Activity_forgetPsw forget, String code, String newPassword, String again) {
        type(forget, R.id.et_code, code);
        type(forget, R.id.et_newpsw, newPassword);
        type(forget, R.id.et_repsw, again);
        click(forget, R.id.ensure);
        // Toasts are not reset here. Each expected message differs from the one before it, so a
        // stale toast cannot pass a check.
        return ShadowToast.getTextOfLatestToast();
    }

    static String change(Activity_ChangePsw change, String old, String newPassword, String again) {
        // Toasts are reset first because two checks in a row expect the same message. Without the
        // reset, a toast left from the first check would pass the second even if no new toast were
        // shown.
        ShadowToast.reset();
        ChangePasswordTest.enter(change, old, newPassword, again);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bothScreensRefuseEmptyMismatchedShortAndWeakPasswords() {
        Activity_forgetPsw f = Robolectric.buildActivity(Activity_forgetPsw.class).setup().get();
        type(f, R.id.et_name, "zhangsan");
        assertEquals("请填写所有内容!", forget(f, "", "Bb12345!", "Bb12345!"));
        // The repeated password differs only in its last character.
        assertEquals("两次输入的密码不相同!", forget(f, "123456", "Bb12345!", "Bb12345?"));
        // Seven characters, one below the minimum of eight.
        assertEquals("密码长度要大于等于8位", forget(f, "123456", "Bb1234!", "Bb1234!"));
        // a symbol, a digit and a letter are needed, wherever they stand
        assertEquals("密码强度过低,请重新输入", forget(f, "123456", "Bb123456", "Bb123456"));
        // A symbol first, then a letter and digits, eight characters in all: the rules pass it, so
        // the server's refusal of the code decides the result.
        forget(f, "123456", "!Bb12345", "!Bb12345");
        waitUntil(() -> "未知错误,请重新操作".equals(ShadowToast.getTextOfLatestToast()));

        // The user name is passed as the mUsername extra because the screen is built directly, not
        // opened from the Mine tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_ChangePsw.class)
                .putExtra("mUsername", "zhangsan");
        Activity_ChangePsw c = Robolectric.buildActivity(Activity_ChangePsw.class, intent).setup().get();
        assertEquals("请完善所有信息!", change(c, PASSWORD, "Bb123456", ""));
        assertEquals("两次新密码不相同,请重新输入!", change(c, PASSWORD, "Bb123456", "Bb123457"));
        // A new password equal to the old one is refused.
        assertEquals("新密码与原密码相同,请重新输入!", change(c, PASSWORD, PASSWORD, PASSWORD));
        // Seven characters, again one below the minimum.
        assertEquals("新密码的长度必须大于等于8位,请重新输入", change(c, PASSWORD, "Bb12345", "Bb12345"));
        // a symbol, a digit and a letter are needed here too, wherever they stand
        assertEquals("您输入的密码强度过低,请重新输入", change(c, PASSWORD, "Bbcdefgh", "Bbcdefgh"));
        // This one has a digit but no symbol, while the one above has no digit.
        assertEquals("您输入的密码强度过低,请重新输入", change(c, PASSWORD, "1bcdefgh", "1bcdefgh"));
        // A digit first and a symbol last, eight characters: this passes every rule on the screen.
        change(c, PASSWORD, "1bcdefg!", "1bcdefg!");
        // the rules let it through to the server, which refuses a change without a login
        waitUntil(() -> "修改失败,请重新修改!".equals(ShadowToast.getTextOfLatestToast()));

    }
}
