/*
 * Fetches four lists for the CRM follow-up screen over HTTP, starting a new background thread for
 * each request. Each public method's thread runs a blocking GET through OkHttpUtils. On success it
 * posts the response body string to the caller's Handler under one of the four what codes. Failed
 * responses and IO errors post nothing.
 */
package com.example.hmm.iaskmev2.util;

import android.app.Activity;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class AddFollowUpUtil {
    /**
     * These are the what codes of the Handler messages, so one Handler can tell the four replies
     * apart. Each request runs on its own thread, so replies can arrive in any order.
     */
    public static final int CUSTOMER = 880;
    public static final int OBJECTIVE = 881;
    public static final int MODE = 882;
    public static final int CONTACTS = 883;

    private static AddFollowUpUtil addFollowUpUtil = new AddFollowUpUtil();

    /**
     * The activity argument is ignored, and every call returns the same instance, created when the
     * class loads.
     */
    public static AddFollowUpUtil getInstance(Activity activity) {
        return addFollowUpUtil;
    }

    public void getCustomerList(final Handler mHandler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadOther(Constant_askme.CRM_FOLLOW_CUSTOMER, mHandler, "CrmFollowCustomer", CUSTOMER);
            }
        }).start();
    }

    public void getObjectiveList(final Handler mHandler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Objectives and modes use the same endpoint and differ only in the type query
                // parameter.
                ThreadOther(Constant_askme.CRM_FOLLOW_OBJECTIVE_AND_MODE + "?type=follow_aim&isApp=1", mHandler, "CrmFollowObjective", OBJECTIVE);
            }
        }).start();
    }

    public void getModeList(final Handler mHandler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadOther(Constant_askme.CRM_FOLLOW_OBJECTIVE_AND_MODE + "?type=follow_type&isApp=1", mHandler, "CrmFollowMode", MODE);
            }
        }).start();
    }

    public void getContactsList(final Handler mHandler, final String CustomerId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadContacts(mHandler, CustomerId);
            }
        }).start();
    }

    /**
     * This must run on the worker thread because execute() blocks. The message is handled on the
     * Handler's looper thread, where the caller may update the UI.
     */
    private void ThreadOther(String url, Handler handler, String cacheKey, int what) {
        try {
            Response response = OkHttpUtils.get(url)
                    .tag(this).cacheKey(cacheKey).cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                // The body text becomes msg.obj, and string() also closes the body.
                handler.obtainMessage(what, response.body().string()).sendToTarget();
            } else {
                response.body().close();
            }
        } catch (IOException e) {
            // The error is only logged, so no message reaches the caller.
            e.printStackTrace();
        }
    }

    private void ThreadContacts(Handler handler, String customerId) {
        try {
            // The customer id is appended to the query exactly as given, without URL encoding.
            Response response = OkHttpUtils.get(Constant_askme.CRM_FOLLOW_CONTACTS + "?customerid=" + customerId)
                    .tag(this)
                    .cacheKey("CrmContactsList")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                handler.obtainMessage(CONTACTS, response.body().string()).sendToTarget();
            } else {
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
