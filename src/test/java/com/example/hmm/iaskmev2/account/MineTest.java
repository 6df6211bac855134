/*
 * Checks the Mine tab. It shows the user's name and department from the profile, and its switch
 * starts and stops tracing, which the test follows through log messages under the MapUtil tag. A
 * second test checks that the settings switch saves its state in shared preferences and that a new
 * settings screen carries that state on.
 */
package com.example.hmm.iaskmev2.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_set_up;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class MineTest extends AppTest {

    /**
     * Collects the messages ShadowLog holds for the tag, in logging order. The list keeps growing
     * through a test, so each check sees every call made so far.
     */
    static List<String> traceLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MapUtil")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void mineShowsTheProfileAndItsSwitchStartsAndStopsTheTrace() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        click(main, R.id.tv_mine);
        assertEquals("张三", textOf(main, R.id.et_c_name));
        assertEquals("销售一部", textOf(main, R.id.et_c_company));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lin_set_switch).getVisibility());
        // the administrator's reset lives on the Order tab
        assertEquals(View.GONE, main.findViewById(R.id.ll_ResetPwdAdmin).getVisibility());

        Switch trace = main.findViewById(R.id.iv_set_switch);
        trace.performClick();
        // One click starts tracing for the name and the department joined by a hyphen.
        assertEquals(List.of("startTrace 张三-销售一部"), traceLog());
        trace.performClick();
        // The second click stops gathering before it stops tracing, and the list equality checks
        // that order.
        assertEquals(List.of("startTrace 张三-销售一部", "stopGather 张三-销售一部", "stopTrace 张三-销售一部"),
                traceLog());
    }

    @Test
    public void theSettingsSwitchKeepsItsState() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        click(main, R.id.tv_mine);
        click(main, R.id.tv_set_up);
        Activity_set_up setUp = started(Activity_set_up.class);
        click(setUp, R.id.iv_self_motion);
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("saveWIFI", Context.MODE_PRIVATE)
                .getString("isMemory", "");
        // The switch stores yes under isMemory in the saveWIFI preferences.
        assertEquals("yes", saved);

        Activity_set_up again = Robolectric.buildActivity(Activity_set_up.class).setup().get();
        // A new screen starts from the saved yes, so a click on its label turns the value to no.
        click(again, R.id.tv_self_motion);
        assertEquals("no", RuntimeEnvironment.getApplication().getSharedPreferences("saveWIFI", Context.MODE_PRIVATE)
                .getString("isMemory", ""));
    }
}
