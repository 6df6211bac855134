/*
 * Tests which tiles the Company tab's grid shows for each user. A user with the open switch gets
 * 12 tiles, including the door and meeting sign-in ones. A user without it gets 10 tiles, the
 * common apps only.
 */
package com.example.hmm.iaskmev2.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CompanyGridTest extends CompanyTab {

    @Test
    public void doorAndMeetingTilesFollowTheUsersOpenSwitch() {
        List<String> tiles = tiles(openCompanyTab("zhangsan"));
        assertEquals(12, tiles.size());
        assertTrue(tiles.contains("手机开门"));
        assertTrue(tiles.contains("会议签到"));
    }

    @Test
    public void withoutTheOpenSwitchTheGridHasOnlyTheCommonApps() {
        List<String> tiles = tiles(openCompanyTab("wangwu"));
        assertEquals(10, tiles.size());
        assertTrue(tiles.contains("通讯录"));
        assertFalse(tiles.contains("手机开门"));
    }

    /** The names of the grid's tiles, as the grid shows them. */
    private static List<String> tiles(fragment_application tab) {
        // The tab must already be filled, as openCompanyTab waits for it.
        RecyclerView grid = tab.getView().findViewById(R.id.fragment_application_cyc);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(grid, i).findViewById(R.id.fragment_app_item_text)).getText().toString());
        }
        return names;
    }
}
