/*
 * Shows and hides a single progress dialog through one static field, so any class can dismiss the
 * dialog another class opened.
 */
package com.example.hmm.iaskmev2.util;

import android.content.Context;

import com.example.hmm.iaskmev2.UI.MySelfDialog;

public class DialogUtils {
    private static MySelfDialog mMySelfDialog;
    public static void initDialog(Context context){
        mMySelfDialog = new MySelfDialog(context);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }


    /**
     * This does nothing if initDialog was never called. Each init call replaces the field, so only
     * the latest dialog is reached here.
     */
    public static void dismissDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
