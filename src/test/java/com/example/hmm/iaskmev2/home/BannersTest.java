/*
 * Checks the home screen's banner carousel and its start-up advert dialog after logging in against
 * the test server. carousel finds the pager in the tuijian_pager fragment, waits for its adapter
 * and runs the main looper so the pages get laid out. shownBanner then picks the visible page by
 * comparing each child's left edge with the scroll offset. The tap tests first drain the
 * activities already recorded as started, so only the tap's intent is seen. advert and find locate
 * the advert dialog and then its picture or close button.
 */
package com.example.hmm.iaskmev2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialogForIMG;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BannersTest extends AppTest {

    /** The carousel's pager, once the banners have come. */
    private static ViewPager carousel(MainActivity_fragment_demo_view main) {
        // This goes through the framework fragment manager, not the support one, and takes the
        // first child of the fragment's root as the pager.
        ViewGroup root = (ViewGroup) main.getFragmentManager().findFragmentById(R.id.tuijian_pager).getView();
        ViewPager pager = (ViewPager) root.getChildAt(0);
        waitUntil(() -> pager.getAdapter() != null);
        // Running the looper after the adapter arrives completes the layout, so the getLeft and
        // getScrollX values used by shownBanner are real.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** The banner on screen: the page whose left edge is where the pager has scrolled to. */
    private static ImageView shownBanner(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the scroll position fills the screen, whichever
            // adapter position it holds.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner on screen");
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theBannersComeFromTheServerAndATapOpensTheBannersLink() {
        JsonArray banners = server.table("banners");
        MainActivity_fragment_demo_view main = logIn("zhangsan");
        ViewPager pager = carousel(main);
        // the first and the last banner are repeated at the ends so the carousel can wrap
        assertEquals(banners.size() + 2, pager.getAdapter().getCount());
        ImageView shown = shownBanner(pager);
        assertNotNull(shown.getDrawable());

        // Empties the queue of started activities, so the intent checked next can only come from
        // the tap.
        while (nextStarted() != null) {
        }
        shown.performClick();
        Intent web = startedIntent(Activity_web.class);
        // With n banners the adapter holds n+2 pages, and the page shown at start is the real
        // first banner, so its link and title are expected.
        JsonObject first = banners.get(0).getAsJsonObject();
        assertEquals(first.get("Link").getAsString(), web.getStringExtra("url"));
        assertEquals(first.get("Title").getAsString(), web.getStringExtra("title"));
        assertEquals("home", web.getStringExtra("category"));
    }

    @Test
    public void aBannerWithoutALinkOpensNothing() {
        // Guards the fixture: the second banner must have an empty link for this test to mean
        // anything.
        assertEquals("", server.table("banners").get(1).getAsJsonObject().get("Link").getAsString());
        ViewPager pager = carousel(logIn("zhangsan"));
        // Position 2 is the second real banner, because position 0 repeats the last one. Passing
        // false skips the smooth scroll, so one looper run settles the page.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
        }
        shownBanner(pager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
    }

    /**
     * Returns the first MySelfDialogForIMG among all dialogs shown so far that is still showing,
     * or null.
     */
    private static MySelfDialogForIMG advert() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MySelfDialogForIMG && d.isShowing()) {
                return (MySelfDialogForIMG) d;
            }
        }
        return null;
    }

    /**
     * Returns the first view in depth-first order that has the type and, when text is given,
     * exactly that text. A null text matches any view of the type. A non-null text casts the view
     * to TextView, so it needs a TextView type.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAdvertShowsAtEveryStartUntilItsCloseButtonIsPressed() {
        logIn("zhangsan");
        MySelfDialogForIMG advert = advert();
        assertNotNull(advert);
        // tapping the picture only hides it for now
        find(advert.getWindow().getDecorView(), ImageView.class, null).performClick();
        assertFalse(advert.isShowing());

        // Each logIn starts the app again. Since the advert shows again here but not after the
        // close button, only the close button's choice lasts.
        logIn("zhangsan");
        advert = advert();
        assertNotNull(advert);
        find(advert.getWindow().getDecorView(), TextView.class, "关闭").performClick();
        assertFalse(advert.isShowing());

        logIn("zhangsan");
        assertNull(advert());
    }
}
