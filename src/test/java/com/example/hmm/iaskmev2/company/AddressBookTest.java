/*
 * Tests the address book opened from the Company tab. Text typed into the search box fills the
 * list with matching colleagues from the server's users table, each row with contact fields plus
 * call and SMS buttons. Recycled rows must not keep an old number, and an unknown name on the
 * search icon shows a toast and leaves the list empty.
 */
package com.example.hmm.iaskmev2.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_address_book;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AddressBookTest extends CompanyTab {

    @Test
    public void typedNameListsThePersonWithCallAndSms() {
        tap(openCompanyTab("zhangsan"), "通讯录");
        Activity_address_book book = started(Activity_address_book.class);
        EditText search = book.findViewById(R.id.et_search);
        search.requestFocus();
        search.setText("李四");
        ListView list = book.findViewById(R.id.lv_search_history);
        // The list gets an adapter only when the search answer arrives.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李四", text(row, R.id.tv_name));
        assertEquals("13800000102", text(row, R.id.tv_mobile));
        assertEquals("lisi@corp.example", text(row, R.id.tv_email));
        assertEquals("订单审核", text(row, R.id.tv_jobTitle));
        assertEquals("销售一部", text(row, R.id.tv_deptName));

        // Each button starts an intent for the row's own mobile number, one dial and one send-to.
        row.findViewById(R.id.iv_call_phone).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000102", call.getDataString());
        row.findViewById(R.id.iv_send_msg).performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000102", sms.getDataString());
    }

    @Test
    public void aRecycledRowWithoutAMobileNumberDialsNobody() {
        // An added colleague whose name also contains the searched name, but with an empty mobile
        // number.
        JsonObject colleague = new JsonObject();
        colleague.addProperty("userName", "lisier");
        colleague.addProperty("fullName", "李四二");
        colleague.addProperty("mobile", "");
        server.table("users").add(colleague);
        tap(openCompanyTab("zhangsan"), "通讯录");
        Activity_address_book book = started(Activity_address_book.class);
        EditText search = book.findViewById(R.id.et_search);
        search.requestFocus();
        search.setText("李四");
        ListView list = book.findViewById(R.id.lv_search_history);
        // Both the fixture colleague and the added one match, so the wait is for two rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // the list hands 李四's row back to show 李四二, who has no number
        View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        assertEquals("李四二", text(row, R.id.tv_name));
        row.findViewById(R.id.iv_call_phone).performClick();
        // Nothing may start, so the recycled row did not keep the previous row's number.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchIconWithAnUnknownNameAsksToCheckIt() {
        tap(openCompanyTab("zhangsan"), "通讯录");
        Activity_address_book book = started(Activity_address_book.class);
        type(book, R.id.et_search, "赵钱孙");
        click(book, R.id.tv_serach);
        waitUntil(() -> "请核对姓名后再次输入".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown name never creates an adapter, unlike the waits in the other tests.
        assertNull(((ListView) book.findViewById(R.id.lv_search_history)).getAdapter());
    }

    /**
     * Reads the text of a TextView inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
