/*
 * Wraps the raw result map and copies out its two values once, at construction.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.Map;

/**
 * The result map of a payment: resultStatus ("9000" = paid) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // With a null map, and likewise with missing keys, both fields stay null, so
        // "9000".equals(getResultStatus()) is false.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
