package com.example.hmm.iaskmev2.util;

import java.util.UUID;

public class MacUtils {
    /**
     * A new random id on each call. The login stores it under "uuid" and sends it as the device id.
     */
    public static String GetGUID() {
        return UUID.randomUUID().toString();
    }
}
