/*
 * Builds one full-size carousel page, an ImageView stretched with FIT_XY, from a Base64 image
 * string, first removing a data-URI prefix. An empty string, bad Base64 or bytes that are not an
 * image all yield a blank ImageView instead of an error.
 */
package com.example.hmm.iaskmev2.CarouselView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 轮播图的ImageView工厂: 把接口返回的Base64图片解码后放进ImageView
 */
public class ViewFactory {

    public static ImageView getImageViews(Context context, String base64Image) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A null or empty string returns the blank view without trying to decode it.
        if (TextUtils.isEmpty(base64Image)) {
            return imageView;
        }
        // A data URI ("data:image/jpeg;base64,....") carries the picture after the comma.
        if (base64Image.startsWith("data:") && base64Image.contains(",")) {
            base64Image = base64Image.substring(base64Image.indexOf(',') + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below; decodeByteArray returns null for bytes it cannot read as an image.
            byte[] bytes = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
