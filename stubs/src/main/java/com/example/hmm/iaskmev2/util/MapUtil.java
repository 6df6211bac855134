// Stand-in for the location-trace service (a device/SDK service, not rebuilt): the trace of one entity (the staff
// member); it only keeps the trace and gather state.
package com.example.hmm.iaskmev2.util;

import android.content.Context;
import android.util.Log;

public class MapUtil {
    private String mEntityName;
    private boolean mTracing;
    private boolean mGathering;

    public MapUtil(Context context, String entityName) {
        mEntityName = entityName;
    }

    public void startTrace() {
        mTracing = true;
        mGathering = true;
        Log.i("MapUtil", "startTrace " + mEntityName);
    }

    public void stopGather() {
        mGathering = false;
        Log.i("MapUtil", "stopGather " + mEntityName);
    }

    public void stopTrace() {
        mTracing = false;
        Log.i("MapUtil", "stopTrace " + mEntityName);
    }
}
