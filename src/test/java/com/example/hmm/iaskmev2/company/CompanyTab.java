package com.example.hmm.iaskmev2.company;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.fragment_askme.fragment_application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/** Base of the Company tab's tests: opening the tab after a login, tapping its tiles, the device's Wi-Fi. */
public abstract class CompanyTab extends AppTest {

    protected MainActivity_fragment_demo_view main;

    /** Logs in, opens the Company tab and waits until ShowButton's answer has filled the grid. */
    protected fragment_application openCompanyTab(String userName) {
        return openCompanyTab(logIn(userName));
    }

    /** Opens the Company tab of the main screen and waits until ShowButton's answer has filled the grid. */
    protected fragment_application openCompanyTab(MainActivity_fragment_demo_view main) {
        this.main = main;
        click(main, R.id.layout_company);
        fragment_application tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof fragment_application) {
                tab = (fragment_application) f;
            }
        }
        RecyclerView grid = tab.getView().findViewById(R.id.fragment_application_cyc);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        return tab;
    }

    /** Taps the tile with the given name. */
    protected static void tap(fragment_application tab, String name) {
        RecyclerView grid = tab.getView().findViewById(R.id.fragment_application_cyc);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = row(grid, i);
            if (name.equals(((TextView) row.findViewById(R.id.fragment_app_item_text)).getText().toString())) {
                row.findViewById(R.id.fragment_app_item_lin).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Connects the device's Wi-Fi to the access point with this BSSID. */
    protected static void connectTo(String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }
}
