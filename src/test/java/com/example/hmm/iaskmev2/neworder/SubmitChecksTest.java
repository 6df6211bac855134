/*
 * Drives the confirmation screen directly with a hand-built Intent carrying three items, an order
 * type, an empty url map and a name, skipping the earlier screens. It then submits repeatedly,
 * changing one thing each time, to show the checks run in this order: at least one item, price not
 * under the guide price, pathology number, sample type. Each rejection is read from the latest
 * toast. The server's order count is unchanged at the end. tick toggles a row's checkbox and
 * submit taps the button and returns the toast.
 */
package com.example.hmm.iaskmev2.neworder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.ProjectSubmitActivity;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

public class SubmitChecksTest extends AppTest {

    @Test
    public void submitStopsAtTheFirstFailedCheckAndStoresNothing() {
        logIn("zhangsan");
        // KRAS comes back from GetForConfirm with no sample type chosen
        server.find("items", "id", "111").addProperty("defaultSampleTypeCode", "");
        int orders = server.table("orders").size();
        ArrayList<Project> items = new ArrayList<>();
        items.add(new Project("101", "EGFR基因突变检测"));
        items.add(new Project("103", "肺癌多基因联合检测"));
        items.add(new Project("111", "KRAS基因突变检测"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectSubmitActivity.class);
        intent.putExtra("mProject_list", items);
        intent.putExtra("ajaxOrderType", new Gson().fromJson("{code:'30-Cxx-04',name:'零售直营订单'}", AjaxOrderType.class));
        intent.putExtra("url", new HashMap<String, String>());
        intent.putExtra("name", "李雷");
        ProjectSubmitActivity confirm = Robolectric.buildActivity(ProjectSubmitActivity.class, intent).setup().get();
        RecyclerView list = confirm.findViewById(R.id.submit_recycler);
        // Rows arrive asynchronously, so the test waits for all three before touching them.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        // Ticking toggles. Rows start selected, since one toggle each leaves nothing chosen, as
        // the next toast shows.
        for (int i = 0; i < 3; i++) {
            tick(list, i);
        }
        assertEquals("请至少选择一个项目!", submit(confirm));

        tick(list, 0);
        ((EditText) row(list, 0).findViewById(R.id.item_submit_price)).setText("1000");
        // A price of 1000 is below EGFR's guide price of 1200.00, so the price check fails.
        assertEquals("EGFR基因突变检测的价格不能低于指导价1200.00元", submit(confirm));

        ((EditText) row(list, 0).findViewById(R.id.item_submit_price)).setText("1300");
        tick(list, 1);
        // 1300 passes the price check, so the next failure comes from the newly selected lung
        // item, which needs a pathology number.
        assertEquals("病理号没有效验", submit(confirm));

        // Deselecting the lung item and selecting KRAS moves the failure on to KRAS's blanked
        // sample type.
        tick(list, 1);
        tick(list, 2);
        assertEquals("请选择样本类型!", submit(confirm));
        // Each rejected submit stored nothing.
        assertEquals(orders, server.table("orders").size());
    }

    static void tick(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.item_submit_check).performClick();
    }

    static String submit(ProjectSubmitActivity confirm) {
        click(confirm, R.id.submit_ok);
        return ShadowToast.getTextOfLatestToast();
    }
}
