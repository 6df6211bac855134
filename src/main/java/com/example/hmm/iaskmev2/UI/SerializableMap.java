/*
 * Wraps a string map so it travels as one Serializable extra; getMap returns the very reference
 * that was set, or null before setMap.
 */
package com.example.hmm.iaskmev2.UI;

import java.io.Serializable;
import java.util.Map;

/**
 * 可序列化的Map,用于在Intent的Bundle中传递订单类型表(code -> name)
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
