package com.example.hmm.iaskmev2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.hmm.iaskmev2.activity_askme.Activity_splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * Starts the app on this machine (README): Robolectric is the host. It launches the manifest's launcher,
 * Activity_splash, under the app's BTApp, against the server stand-in (the one that -Dserver.url names, or one it
 * starts itself), grants the permissions a user grants at the prompt, runs the main looper, and follows each screen
 * that the app opens, printing its class and saving a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer own = null;
        if (System.getProperty("server.url") == null) {
            own = StubServer.start(0);
            System.setProperty("server.url", own.url());
        }
        System.out.println("server: " + System.getProperty("server.url"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(Activity_splash.class).setup().get();
        for (int n = 1; screen != null && n <= 10; n++) {
            System.out.println("screen " + n + ": " + screen.getClass().getName());
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            save(screen, new File(dir, n + "_" + screen.getClass().getSimpleName() + ".png"));
            screen = null;
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        if (own != null) {
            own.stop();
        }
    }

    static void save(Activity a, File file) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
