/*
 * Checks the administrator's password reset against the server. An administrator finds the reset
 * entry on the Order tab, looks a user up and sees the record filled in. After confirming the new
 * password in a dialog, that user can log in with it. Other users do not see the entry, and the
 * server finds nobody when they search. Empty fields are refused before any request is sent.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_Reset_Pwd_Admin;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AdminResetTest extends AppTest {

    static final String NEW_PASSWORD = "Cc123456";

    @Test
    public void theAdministratorSetsAPasswordThatThenLogsIn() {
        MainActivity_fragment_demo_view main = logIn("admin");
        click(main, R.id.tv_order);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_ResetPwdAdmin).getVisibility());
        click(main, R.id.tv_ResetPwdAdmin);
        Activity_Reset_Pwd_Admin reset = started(Activity_Reset_Pwd_Admin.class);

        type(reset, R.id.et_username, "zhangsan");
        click(reset, R.id.bt_search);
        waitUntil(() -> reset.findViewById(R.id.ll_reset_show).getVisibility() == View.VISIBLE);
        // These fields are filled from the server's record of the user found by name.
        assertEquals("101", textOf(reset, R.id.et_userid_reset));
        assertEquals("张三", textOf(reset, R.id.et_fullname_reset));
        assertEquals("zhangsan@corp.example", textOf(reset, R.id.et_email_reset));

        type(reset, R.id.et_reset_psw, NEW_PASSWORD);
        click(reset, R.id.bt_reset);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否将:张三的密码改为:" + NEW_PASSWORD,
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button sends the reset, and the success toast arrives asynchronously,
        // hence the wait.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "密码重置成功!".equals(ShadowToast.getTextOfLatestToast()));

        // Logging in with the new password shows that the server stored it.
        logIn("zhangsan", NEW_PASSWORD);
    }

    @Test
    public void othersSeeNoResetAndTheServerFindsNobodyForThem() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        click(main, R.id.tv_order);
        assertEquals(View.GONE, main.findViewById(R.id.ll_ResetPwdAdmin).getVisibility());

        // The entry is hidden for this user, so the screen is built directly to reach the server's
        // search.
        Activity_Reset_Pwd_Admin reset = Robolectric.buildActivity(Activity_Reset_Pwd_Admin.class).setup().get();
        type(reset, R.id.et_username, "lisi");
        click(reset, R.id.bt_search);
        waitUntil(() -> "请核对查询信息是否填写无误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchAndResetNeedTheirFields() {
        logIn("admin");
        Activity_Reset_Pwd_Admin reset = Robolectric.buildActivity(Activity_Reset_Pwd_Admin.class).setup().get();
        click(reset, R.id.bt_search);
        // This is checked right after the click, with no wait, so the refusal happens on the
        // device before any request.
        assertEquals("请至少填写一项信息", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.et_fullname, "赵六");
        click(reset, R.id.bt_search);
        waitUntil(() -> "请核对查询信息是否填写无误".equals(ShadowToast.getTextOfLatestToast()));
        // When the server finds nobody, the result panel stays hidden.
        assertTrue(reset.findViewById(R.id.ll_reset_show).getVisibility() != View.VISIBLE);

        click(reset, R.id.bt_reset);
        // This is also checked at once: an empty password is refused locally.
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
    }
}
