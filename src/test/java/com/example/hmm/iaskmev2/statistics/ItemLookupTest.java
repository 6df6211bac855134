/*
 * Tests the item catalogue. The search screen shows three levels, category, kind and item, each in
 * its own list, and each tap in one list loads the next list asynchronously. The products screen
 * under Mine lists the same top categories. The last test only checks that project maintenance
 * opens and stays open.
 */
package com.example.hmm.iaskmev2.statistics;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_demo_changping;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_maintenance;
import com.example.hmm.iaskmev2.activity_askme.Activity_project_search_demo;

import org.junit.Test;

import java.util.Arrays;

/** The item catalogue from Order → 项目查询 and Mine → 产品; Order → 项目管理 opens. */
public class ItemLookupTest extends OrderTabShortcuts {

    private static void tap(AbsListView list, int position) {
        // The row view comes from the adapter rather than from the list's children. The position
        // doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void theItemLookUpWalksFromCategoryToItems() {
        orderTab("zhangsan");
        Activity_project_search_demo search = open(R.id.iv_search_project, Activity_project_search_demo.class);
        assertEquals("项目查询", textOf(search, R.id.tv_titlename));
        AbsListView categories = search.findViewById(R.id.lv_list_pro1);
        waitUntil(() -> categories.getAdapter() != null);
        assertEquals(Arrays.asList("肿瘤基因检测", "遗传病检测", "病理检测"), column(categories, R.id.tv_project_name));

        tap(categories, 0);
        ListView kinds = search.findViewById(R.id.lv_list_pro2);
        ListView items = search.findViewById(R.id.lv_list_pro3);
        // The category list hides once a category is chosen.
        assertEquals(View.GONE, categories.getVisibility());
        waitUntil(() -> kinds.getAdapter() != null && items.getAdapter() != null);
        assertEquals(Arrays.asList("肺癌", "结直肠癌"), column(kinds, R.id.tv_project_name));
        // Before any kind is tapped, the item list shows the first kind's items.
        assertEquals(Arrays.asList("EGFR基因突变检测", "ALK融合基因检测", "肺癌多基因联合检测"), column(items, R.id.tv_project_name));

        tap(kinds, 1);
        // Tapping the second kind replaces the items, so the test waits for the new list.
        waitUntil(() -> column(items, R.id.tv_project_name).equals(Arrays.asList("KRAS基因突变检测", "微卫星不稳定性检测")));

        // back to the categories and in again: the second kind opens again
        click(search, R.id.tv_back);
        // The same list views are reused after going back. The category tap first restores the
        // first kind's items, and the later waits check that the kind list still answers a second
        // time.
        tap(categories, 0);
        waitUntil(() -> column(items, R.id.tv_project_name).equals(Arrays.asList("EGFR基因突变检测", "ALK融合基因检测", "肺癌多基因联合检测")));
        tap(kinds, 1);
        waitUntil(() -> column(items, R.id.tv_project_name).equals(Arrays.asList("KRAS基因突变检测", "微卫星不稳定性检测")));
    }

    @Test
    public void productsListTheTopCategories() {
        orderTab("zhangsan");
        click(main, R.id.image_mine);
        click(main, R.id.tv_changpin);
        ListView list = started(Activity_demo_changping.class).findViewById(R.id.lv_leibie);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("肿瘤基因检测", "遗传病检测", "病理检测"), column(list, R.id.tv_item_name));
    }

    @Test
    public void projectMaintenanceOpens() {
        orderTab("zhangsan");
        Activity_project_maintenance screen = open(R.id.iv_xiangmuguanli, Activity_project_maintenance.class);
        // Only checks that the screen starts without finishing itself.
        assertEquals(false, screen.isFinishing());
    }
}
