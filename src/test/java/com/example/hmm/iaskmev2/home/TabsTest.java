/*
 * Checks which bottom tabs the main screen shows for each kind of user, and which fragment each
 * tab puts into frame_content, which shown reads. The order type list and map come from the
 * server's order types and depend on the role. An agency user gets a single type, while a roleIds
 * value that merely contains the agency digit inside a longer number still counts as an ordinary
 * role. Without network, a tab shows fragment_no_wifi and a toast.
 */
package com.example.hmm.iaskmev2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;
import com.example.hmm.iaskmev2.fragment_askme.fragment_baogao;
import com.example.hmm.iaskmev2.fragment_askme.fragment_mine;
import com.example.hmm.iaskmev2.fragment_askme.fragment_no_wifi;
import com.example.hmm.iaskmev2.fragment_askme.fragment_order;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_home_dongtai;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class TabsTest extends AppTest {

    private static Fragment shown(MainActivity_fragment_demo_view main) {
        // The fragment currently in frame_content. The home tab's news fragment lives outside it.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    @Test
    public void anOrdinaryUserHasHomeOrderCompanyAndMineAndEachTabOpensItsFragment() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_order).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_company).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_baogao).getVisibility());
        // the home tab holds the company news list
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof fragment_home_dongtai));
        // the order types come from /AjaxOrderType/Get.cspx, sorted by code
        assertEquals(Arrays.asList("30-Cxx-01", "30-Cxx-02", "30-Cxx-03", "30-Cxx-04", "30-Cxx-06"), main.getList());
        // The map goes from type code to type name. Only the list is sorted.
        assertEquals("科研订单", main.getTreeMap().getMap().get("30-Cxx-03"));

        click(main, R.id.tv_order);
        assertTrue(shown(main) instanceof fragment_order);
        click(main, R.id.ll_company);
        assertTrue(shown(main) instanceof fragment_application);
        click(main, R.id.image_mine);
        assertTrue(shown(main) instanceof fragment_mine);
        assertEquals(View.VISIBLE, main.findViewById(R.id.frame_content).getVisibility());
        click(main, R.id.tv_home);
        // The home tab hides frame_content and shows the carousel area instead of swapping the
        // fragment.
        assertEquals(View.GONE, main.findViewById(R.id.frame_content).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_home_lunbo).getVisibility());
    }

    @Test
    public void aReportUserHasHomeReportAndMine() {
        // This user sees only the report tab besides home and mine.
        MainActivity_fragment_demo_view main = logIn("doctor");
        assertEquals(View.GONE, main.findViewById(R.id.layout_order).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_company).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_baogao).getVisibility());
        click(main, R.id.layout_baogao);
        assertTrue(shown(main) instanceof fragment_baogao);
    }

    @Test
    public void anAgencyUserHasNoCompanyTabAndOnlyTheRetailAgencyOrderType() {
        MainActivity_fragment_demo_view main = logIn("agent");
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_order).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_company).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_baogao).getVisibility());
        // The agency user's list and map both shrink to the retail agency type.
        assertEquals(Collections.singletonList("30-Cxx-02"), main.getList());
        assertEquals(Collections.singletonMap("30-Cxx-02", "零售代理订单"), main.getTreeMap().getMap());
    }

    @Test
    public void aUserWithRole16IsNoAgencyAndSeesTheCompanyTabAndEveryOrderType() {
        // 16 holds the digit 6 but is another role
        server.find("users", "userName", "zhangsan").addProperty("roleIds", "3,16");
        // roleIds is changed before logIn, so the login reads "3,16". Both roles are split out and
        // neither is the agency one.
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_company).getVisibility());
        assertEquals(Arrays.asList("30-Cxx-01", "30-Cxx-02", "30-Cxx-03", "30-Cxx-04", "30-Cxx-06"), main.getList());
        assertEquals("科研订单", main.getTreeMap().getMap().get("30-Cxx-03"));
    }

    @Test
    public void withoutNetworkATabShowsTheNoNetworkPage() {
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared after login, so only the tab tap sees it missing.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.tv_mine);
        assertTrue(shown(main) instanceof fragment_no_wifi);
        assertEquals("网络断开连接!", ShadowToast.getTextOfLatestToast());
    }
}
