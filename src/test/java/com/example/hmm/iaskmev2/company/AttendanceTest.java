/*
 * Tests the attendance screen opened from the Company tab. The tests seed the server's punches
 * table, open the screen as a given user and read the list's rows by their MM/dd date prefix. They
 * check on and off duty times, the marks and colours per day, and that the screen will not move
 * past the current month. A user with role 30 can pick a colleague from a popup menu and see that
 * colleague's punches.
 */
package com.example.hmm.iaskmev2.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_checking_in_demo_forZ;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

public class AttendanceTest extends CompanyTab {

    /**
     * Each row's date text starts with this pattern, so row() finds a day by prefix.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd");

    @Test
    public void lastMonthShowsEachDayFromThePunches() {
        // Takes the first Monday of last month: if the month starts on Wednesday the 1st, this
        // gives Monday the 6th. That Monday is at most the 7th, so Monday plus five days, a
        // Saturday, still falls in that month.
        LocalDate monday = YearMonth.now().minusMonths(1).atDay(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        // On the Monday the first punch is 09:20; on the next day both punches are 08:50 and
        // 18:10.
        punch("wangwu", monday + " 09:20:00");
        punch("wangwu", monday + " 17:30:00");
        punch("wangwu", monday.plusDays(1) + " 08:50:00");
        punch("wangwu", monday.plusDays(1) + " 18:10:00");
        Activity_checking_in_demo_forZ screen = openAttendance("wangwu");
        // The left arrow moves the screen back to last month, where the seeded punches are.
        click(screen, R.id.iv_left);
        ListView days = screen.findViewById(R.id.lv_checking_all);
        waitUntil(() -> row(days, monday) != null);

        View late = row(days, monday);
        assertEquals(monday.format(DAY) + "   周一", text(late, R.id.tv_data));
        assertEquals("09:20", text(late, R.id.tv_on_duty));
        assertEquals("17:30", text(late, R.id.tv_off_duty));
        // The screen marks the Monday as abnormal and colours both its times in the abnormal
        // colour.
        assertEquals("异常", text(late, R.id.tv_other));
        assertEquals(color(R.color.yichang), ((TextView) late.findViewById(R.id.tv_on_duty)).getCurrentTextColor());
        assertEquals(color(R.color.yichang), ((TextView) late.findViewById(R.id.tv_off_duty)).getCurrentTextColor());
        View normal = row(days, monday.plusDays(1));
        assertEquals("08:50", text(normal, R.id.tv_on_duty));
        assertEquals("无", text(normal, R.id.tv_other));
        assertEquals(color(R.color.zhengchang), ((TextView) normal.findViewById(R.id.tv_on_duty)).getCurrentTextColor());
        // The Wednesday has no punches: its on-duty time is empty and the day is marked abnormal.
        View missing = row(days, monday.plusDays(2));
        assertEquals("", text(missing, R.id.tv_on_duty));
        assertEquals("异常", text(missing, R.id.tv_other));
        // The Saturday has no punches either, but it is marked with no issue.
        View saturday = row(days, monday.plusDays(5));
        assertEquals(monday.plusDays(5).format(DAY) + "   周六", text(saturday, R.id.tv_data));
        assertEquals("无", text(saturday, R.id.tv_other));

        // without role 30 the name is not a choice
        click(screen, R.id.tv_yuangong_name);
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void nextMonthIsRefused() {
        Activity_checking_in_demo_forZ screen = openAttendance("zhangsan");
        String month = ((TextView) screen.findViewById(R.id.date_text)).getText().toString();
        click(screen, R.id.iv_right);
        // Moving right from the current month shows a toast and leaves the month label unchanged.
        assertEquals("不能查看下个月的考勤", ShadowToast.getTextOfLatestToast());
        assertEquals(month, ((TextView) screen.findViewById(R.id.date_text)).getText().toString());
    }

    @Test
    public void roleThirtyPicksAColleague() {
        LocalDate today = LocalDate.now();
        punch("zhangsan", today + " 07:45:00");
        Activity_checking_in_demo_forZ screen = openAttendance("hr");
        ListView days = screen.findViewById(R.id.lv_checking_all);
        // With no selection, the list shows the hr user's own day, which has no punch.
        assertEquals("", text(row(days, today), R.id.tv_on_duty));

        // The click is repeated on each check until a popup appears.
        waitUntil(() -> {
            click(screen, R.id.tv_yuangong_name);
            return ShadowPopupMenu.getLatestPopupMenu() != null;
        });
        PopupMenu names = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem zhangsan = null;
        Menu menu = names.getMenu();
        // Takes the menu item whose title equals the colleague's name; if none matches, the item
        // stays null.
        for (int i = 0; i < menu.size(); i++) {
            if ("张三".equals(menu.getItem(i).getTitle().toString())) {
                zhangsan = menu.getItem(i);
            }
        }
        // Calls the popup's listener directly, as a tap on that item would.
        shadowOf(names).getOnMenuItemClickListener().onMenuItemClick(zhangsan);
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_yuangong_name)).getText().toString());
        // Today's row reloads to show the colleague's 07:45 punch.
        waitUntil(() -> "07:45".equals(text(row(days, today), R.id.tv_on_duty)));
    }

    /**
     * Waits for the adapter, so callers can read rows as soon as this returns.
     */
    private Activity_checking_in_demo_forZ openAttendance(String userName) {
        tap(openCompanyTab(userName), "我的考勤");
        Activity_checking_in_demo_forZ screen = started(Activity_checking_in_demo_forZ.class);
        ListView days = screen.findViewById(R.id.lv_checking_all);
        waitUntil(() -> days.getAdapter() != null);
        return screen;
    }

    /**
     * Adds one punch record with a fixed MAC to the server's punches table; time is a date and
     * time as text.
     */
    private void punch(String userName, String time) {
        JsonObject p = new JsonObject();
        p.addProperty("userName", userName);
        p.addProperty("time", time);
        p.addProperty("mac", "02:15:b2:00:01:00");
        server.table("punches").add(p);
    }

    /** The list's row of that day, or null. */
    private static View row(ListView days, LocalDate day) {
        // Callers must wait for an adapter first, since it is read without a null check; each row
        // is inflated fresh with a null convertView.
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            View v = days.getAdapter().getView(i, null, days);
            if (text(v, R.id.tv_data).startsWith(day.format(DAY))) {
                return v;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Resolves a colour resource to the ARGB int that getCurrentTextColor returns.
     */
    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }
}
