// Stand-in for the zxing-library CaptureFragment (com.uuzuche.lib_zxing.activity), which no registry serves.
// The camera is a device: the frame is taken from the image file named by the system property
// camera.frame, decoded with zxing core when the fragment resumes.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private boolean mAnalyzed;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a plain black view is shown, where the library inflates a camera preview with a
        // viewfinder.
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        String frame = System.getProperty("camera.frame");
        // No frame: the camera sees nothing yet, as a real one pointed at nothing.
        if (mAnalyzed || analyzeCallback == null || frame == null || frame.isEmpty()) {
            return;
        }
        mAnalyzed = true;
        Bitmap bitmap = null;
        String text = null;
        try {
            BufferedImage image = ImageIO.read(new File(frame));
            if (image != null) {
                int width = image.getWidth();
                int height = image.getHeight();
                int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
                Result result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
                text = result.getText();
                bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (text != null) {
            analyzeCallback.onAnalyzeSuccess(bitmap, text);
        } else {
            // A frame with no readable code ends in onAnalyzeFailed, and mAnalyzed stops further
            // tries; the library instead keeps scanning new preview frames until one decodes.
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
