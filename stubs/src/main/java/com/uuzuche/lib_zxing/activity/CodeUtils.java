// Stand-in for the zxing-library CodeUtils (com.uuzuche.lib_zxing.activity), which no registry serves:
// the result keys, the analyze callback and the torch switch.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    /** The torch of the (stand-in) camera: only its state is kept. */
    private static boolean sLightEnable;

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    public static void isLightEnable(boolean isEnable) {
        sLightEnable = isEnable;
    }
}
