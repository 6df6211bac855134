package com.example.hmm.iaskmev2.statistics;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Base of the statistics tests: the Order tab's shortcuts after a login, a list's texts, and orders to count. */
public abstract class OrderTabShortcuts extends AppTest {

    protected MainActivity_fragment_demo_view main;

    /** Logs in and opens the Order tab. */
    protected MainActivity_fragment_demo_view orderTab(String userName) {
        main = logIn(userName);
        click(main, R.id.tv_order);
        return main;
    }

    /** Taps a shortcut of the Order tab and returns the screen it opens. */
    protected <T extends Activity> T open(int shortcut, Class<T> screen) {
        click(main, shortcut);
        return started(screen);
    }

    /** The texts of one view (by id) of every row of a list, as its adapter shows them. */
    protected static List<String> column(AbsListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Adds to the server's orders a reviewed order of the seller made on the day, tested in his area's centre, of the
     * catalogue items with these ids at their prices. Returns the row, to be changed further.
     */
    protected JsonObject addOrder(String orderNo, String userName, LocalDate day, String... itemIds) {
        JsonObject seller = server.find("users", "userName", userName);
        String area = seller.get("areaCode").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderTypeCode", "30-Cxx-01");
        o.addProperty("orderType", "中心订单");
        o.addProperty("sellorId", seller.get("userId").getAsString());
        o.addProperty("sellorCode", userName);
        o.addProperty("fullname", seller.get("fullName").getAsString());
        o.addProperty("deptName", seller.get("deptName").getAsString());
        o.addProperty("userAreaCode", area);
        o.addProperty("testAreaCode", server.find("userAreas", "code", area).get("testAreaCode").getAsString());
        o.addProperty("testType", "L");
        o.addProperty("statusNo", "2");
        o.addProperty("checkStatus", "1");
        o.addProperty("invoiceStatusNo", "0");
        o.addProperty("isInvoice", "0");
        o.addProperty("ticketStatus", "0");
        o.addProperty("createTime", day + " 10:00:00");
        o.addProperty("submitTime", day + " 10:00:00");
        o.addProperty("hospital", "北京协和医院");
        o.addProperty("office", "病理科");
        o.addProperty("doctorName", "陈医生");
        JsonArray items = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : itemIds) {
            JsonObject item = server.find("items", "id", id);
            JsonObject i = new JsonObject();
            for (String k : new String[]{"code", "name", "price"}) {
                i.add(k, item.get(k));
            }
            i.addProperty("itemId", id);
            items.add(i);
            sum = sum.add(new BigDecimal(item.get("price").getAsString()));
        }
        o.add("items", items);
        o.addProperty("priceSum", sum.setScale(2).toPlainString());
        o.addProperty("realPriceSum", sum.setScale(2).toPlainString());
        server.table("orders").add(o);
        return o;
    }
}
