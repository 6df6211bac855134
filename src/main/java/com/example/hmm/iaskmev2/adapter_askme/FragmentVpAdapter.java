/*
 * Pages through a list of GetCarousel notices in a ViewPager. Each page is a centred TextView
 * built in code that shows the notice title, and tapping it opens an AlertDialog with the title
 * and full message. instantiateItem adds the page to the container and returns the view itself,
 * which destroyItem removes and isViewFromObject compares by identity.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetCarousel;

import java.util.ArrayList;

/**
 *
 * 公告加载
 *
 */
public class FragmentVpAdapter extends PagerAdapter {
    private Context context;
    /**
     * Kept by reference with no setter; getCount reads its size directly.
     */
    private ArrayList<GetCarousel> getCarousels;

    public FragmentVpAdapter(Context context, ArrayList<GetCarousel> getCarousels) {
        this.context = context;
        this.getCarousels = getCarousels;
    }

    @Override
    public int getCount() {
        return getCarousels.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Declared final so the click listener can pass it to showDialog.
        final GetCarousel getCarousel = getCarousels.get(position);
        TextView textView = new TextView(context);
        textView.setText(getCarousel.getTitle());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getCarousel);
            }
        });
        // PagerAdapter does not add the page itself, so it must be added to the container here.
        container.addView(textView);
        // Returning the view as the key object is what makes the identity check in
        // isViewFromObject work.
        return textView;
    }

    /**
     * Builds a new dialog on each tap, with a single confirm button.
     */
    private void showDialog(GetCarousel getCarousel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getCarousel.getTitle());
        builder.setMessage(getCarousel.getMessage());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button only closes the dialog.
                dialog.cancel();
            }
        });
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the TextView as the key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
