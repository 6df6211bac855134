/*
 * Tests the guide tile's flow from its web page to the order form. The page's script bridge is
 * called by reflection with a selection of three coded items, which opens a confirm screen.
 * Tapping a row there drops that item, and Next passes the remaining items to the order form,
 * which must then set up.
 */
package com.example.hmm.iaskmev2.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo;
import com.example.hmm.iaskmev2.activity_askme.Activity_PDinfo_JZYX;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_zhinan;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class GuideTest extends CompanyTab {

    @Test
    public void guideSelectionIsConfirmedAndGoesToTheOrderForm() throws Exception {
        tap(openCompanyTab("zhangsan"), "精准医学指南");
        Activity_web_zhinan guide = started(Activity_web_zhinan.class);
        WebView web = guide.findViewById(R.id.wb_web);
        // The page URL ends with the app flag and the logged-in user's id.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/AjaxisAppSelect/GetSelect.cspx?isApp=1&userId=101"));
        // The bridge is registered under the name "button"; setAccessible lets the reflective call
        // go through whatever the class's access.
        Object bridge = shadowOf(web).getJavascriptInterface("button");
        Method skipTo = bridge.getClass().getMethod("skipTo", String.class);
        skipTo.setAccessible(true);
        // Codes and names are comma lists paired by position, so this selects three items.
        skipTo.invoke(bridge, "{\"zhinanCode\":\"T001,T002,T003\",\"zhinanName\":\"EGFR,ALK,ROS1\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Activity_PDinfo_JZYX confirm = started(Activity_PDinfo_JZYX.class);
        TextView sum = confirm.findViewById(R.id.tv_sum);
        assertEquals("已选择 :3个项目", sum.getText().toString());
        // Tapping the ALK row removes it, leaving the first and third items.
        clickRow((ListView) confirm.findViewById(R.id.lv_show), R.id.tv_project, "ALK");
        assertEquals("已选择 :2个项目", sum.getText().toString());
        clickText(confirm.getWindow().getDecorView(), "下一步");

        Intent order = startedIntent(Activity_PDinfo.class);
        assertEquals("zhinan", order.getStringExtra("zhinan"));
        @SuppressWarnings("unchecked")
        ArrayList<zhinanName> items = (ArrayList<zhinanName>) order.getSerializableExtra("zhinanNamelist");
        assertEquals(2, items.size());
        assertEquals("EGFR", items.get(0).getZhinanName());
        // The second remaining item is the third one selected.
        assertEquals("T003", items.get(1).getZhinanCode());
        // Building the form with the passed intent must not throw.
        Robolectric.buildActivity(Activity_PDinfo.class, order).setup();
    }
}
