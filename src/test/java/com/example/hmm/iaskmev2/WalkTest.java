/*
 * Drives the app with synthetic finger taps from the splash, through the login, to each tab of the
 * main screen. Every control it reaches must be visible, have a non-zero size and have its centre
 * inside the window. touch scrolls a control into view, checks it and sends a down and an up at
 * its centre. opens first empties the queue of started screens, so the screen the tap starts is
 * the only one it then waits for. Tabs are switched with touch alone, because switching a tab
 * starts no screen.
 */
package com.example.hmm.iaskmev2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Follows the app by touch on a phone of 360 by 740 dp, from the splash through the login to the tabs and what each
 * of them opens: every control touched is shown, larger than 0 px, on the screen once scrolled to, and opens its
 * screen when a finger touches its centre.
 */
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest extends AppTest {

    @Test
    public void everyControlFromTheStartIsReachedByTouchOnAPhone() {
        installBrowser();
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        // The whole splash window is tapped at its centre, and the login screen must follow.
        touch(splash, splash.getWindow().getDecorView());
        MainActivity login = started(MainActivity.class);
        type(login, R.id.et_name, "zhangsan");
        type(login, R.id.et_psw, PASSWORD);
        touch(login, login.findViewById(R.id.logon));
        MainActivity_fragment_demo_view main = started(MainActivity_fragment_demo_view.class);
        // Tabs and lists are used only once the main screen holds its list, so no control is
        // touched before its data has arrived.
        waitUntil(() -> main.getList() != null);

        opens(main, main.findViewById(R.id.ll_search));
        ListView news = main.findViewById(R.id.lv_recently);
        waitUntil(() -> news.getChildCount() > 0);
        // Only the first row is opened, which is enough to show that list rows respond to touch.
        opens(main, news.getChildAt(0));

        touch(main, main.findViewById(R.id.layout_order));
        RecyclerView tiles = main.findViewById(R.id.order_manager);
        // getChildCount counts only the tiles the RecyclerView has laid out, so each of those
        // tiles is opened and tiles that were never bound are not.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            opens(main, tiles.getChildAt(i).findViewById(R.id.li_order));
        }
        for (int id : new int[]{R.id.tv_analyze_order, R.id.tv_search_project, R.id.tv_search_saleroom,
                R.id.tv_search_repository, R.id.tv_dingdan_fenxi, R.id.tv_data_analysis, R.id.tv_xiangmuguanli, R.id.tv_help}) {
            opens(main, main.findViewById(id));
        }

        touch(main, main.findViewById(R.id.layout_company));
        RecyclerView apps = main.findViewById(R.id.fragment_application_cyc);
        waitUntil(() -> apps.getChildCount() > 0);
        for (int i = 0; i < apps.getChildCount(); i++) {
            opens(main, apps.getChildAt(i).findViewById(R.id.fragment_app_item_lin));
        }

        touch(main, main.findViewById(R.id.layout_mine));
        for (int id : new int[]{R.id.tv_changepsw, R.id.tv_changpin, R.id.tv_about_us, R.id.tv_set_up,
                R.id.tv_contact_us, R.id.ll_test_web}) {
            opens(main, main.findViewById(id));
        }
    }

    /** Touches the control at its centre, as a finger does, after scrolling it into view. */
    private static void touch(Activity screen, View control) {
        // With immediate set to true, each scrolling parent moves at once so that the control's
        // whole rectangle is on the screen. The idle then runs the layout this causes before
        // positions are read.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // The name comes from the id's resource entry, or from toString for a control without an
        // id, so a failure says which control failed.
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The tap point is the centre in window coordinates: a control at x 100 px that is 50 px
        // wide is tapped at x 125.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        assertTrue(name + " is off the screen", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make one tap. Both go through the
        // activity, so the view hierarchy routes them as it routes a finger.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Half a second of looper time lets click handlers and delayed posts run before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Touches the control and waits for the screen, or the browser, that it opens. */
    private static void opens(Activity screen, View control) {
        // getNextStartedActivity removes each queued start, so this loop empties the queue and
        // leaves only what this tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens opened before this touch
        }
        touch(screen, control);
        // peek leaves the started screen in the queue, and the next call to opens empties it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }
}
