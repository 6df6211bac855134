package com.example.hmm.iaskmev2.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_view_detail;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Base of the order lists' tests: the rows a list shows, opening an order's detail and confirming its buttons. */
public abstract class OrderScreens extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The order numbers a list shows, in its order (empty while it has no rows). */
    static List<String> orderNos(ListView list) {
        List<String> nos = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            nos.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_orderNo)).getText().toString());
        }
        return nos;
    }

    /** Taps the order in the list and waits until its detail has shown it. */
    static Activity_view_detail openDetail(ListView list, String orderNo) {
        clickRow(list, R.id.tv_orderNo, orderNo);
        Activity_view_detail detail = started(Activity_view_detail.class);
        waitUntil(() -> !text(detail, R.id.tv_patient_name).isEmpty());
        return detail;
    }

    /** Taps a button of the detail and answers 是 to the question it asks. */
    static void confirm(Activity_view_detail detail, int button) {
        click(detail, button);
        Dialog question = ShadowDialog.getLatestDialog();
        ((AlertDialog) question).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
