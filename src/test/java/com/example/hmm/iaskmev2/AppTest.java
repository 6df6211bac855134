package com.example.hmm.iaskmev2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Base of the app's tests: the server stand-in on a port of this machine (the app reaches it through the system
 * property server.url), the permissions a user grants at the prompt, and ways to follow the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String PASSWORD = "Aa123456";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("server.url", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.url");
    }

    /** Runs the main looper, letting the app's worker threads answer, until the condition holds (30 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            main.poll(20);
            main.idle();
        }
    }

    /** Waits for the app to start the given screen (other screens started meanwhile are passed over). */
    public static Intent startedIntent(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app to start the given screen, then creates and shows it with the intent the app sent. */
    public static <T extends Activity> T started(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, startedIntent(screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text a TextView of the screen shows. */
    public static String textOf(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen, as a user does, and returns the main screen that opens. */
    public static MainActivity_fragment_demo_view logIn(String userName) {
        return logIn(userName, PASSWORD);
    }

    /** Logs in with this password (after it was changed or reset) and returns the main screen that opens. */
    public static MainActivity_fragment_demo_view logIn(String userName, String password) {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(login, R.id.et_name, userName);
        type(login, R.id.et_psw, password);
        click(login, R.id.logon);
        MainActivity_fragment_demo_view main = started(MainActivity_fragment_demo_view.class);
        // the order types that the main screen loads at start, which the Order tab reads
        waitUntil(() -> {
            try {
                return main.getTreeMap() != null;
            } catch (NullPointerException orderTypesNotLoadedYet) {
                return false;
            }
        });
        return main;
    }

    /** Opens the Order tab of the main screen and taps its tile with this name (订单新建, 快速新建 ...). */
    public static void openOrderTile(MainActivity_fragment_demo_view main, String name) {
        click(main, R.id.tv_order);
        androidx.recyclerview.widget.RecyclerView tiles = main.findViewById(R.id.order_manager);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            View tile = row(tiles, i);
            if (name.equals(((android.widget.TextView) tile.findViewById(R.id.tv_order)).getText().toString())) {
                tile.findViewById(R.id.li_order).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The view of a RecyclerView's row, made and bound by its adapter as the list would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the first row of a ListView that shows the text (in the view with the given id). */
    public static void clickRow(android.widget.ListView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (text.equals(((android.widget.TextView) v.findViewById(textId)).getText().toString())) {
                list.performItemClick(v, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the view under root that shows exactly this text (a dialog's button: dialog.getWindow().getDecorView()). */
    public static void clickText(View root, String text) {
        View v = viewWithText(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result that a screen started for a result set on finishing back to the screen that started it. */
    public static void giveResult(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under v that shows exactly this text, or null. */
    public static View viewWithText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Puts a web browser on the phone (an app that views http and https links), as phones have. */
    public static void installBrowser() {
        android.content.ComponentName browser = new android.content.ComponentName("com.android.browser",
                "com.android.browser.BrowserActivity");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    /** Waits for the app to offer a link to the browsers (a chooser of ACTION_VIEW) and returns the link. */
    public static String openedInBrowser() {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
                    found[0] = i.getParcelableExtra(Intent.EXTRA_INTENT);
                    return true;
                }
            }
            return false;
        });
        return found[0].getDataString();
    }

    /** Scrolls the list to its end and lets it come to rest there, as a user asking for more rows does. */
    public static void loadMore(com.example.hmm.iaskmev2.UI.LoadMoreListView list) {
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
