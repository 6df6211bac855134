package com.example.hmm.iaskmev2.bean_askme;

/**
 * Feature switches of the Company tab: open shows the door and meeting tiles, gps the GPS check-in.
 */
public class GetShowButtonJson {
    boolean success;
    boolean open;
    boolean gps;

    public boolean isSuccess() {
        return success;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isGps() {
        return gps;
    }
}
