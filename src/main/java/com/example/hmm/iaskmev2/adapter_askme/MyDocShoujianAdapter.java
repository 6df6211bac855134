/*
 * Lists MyDocShoujian documents as rows with a fixed word-document icon, a title, c_time and
 * r_time values, and a divider under every row except the last. Data arrives through the
 * constructor or through setShoujianList, which replaces the list and redraws all rows. Each bind
 * reads the current list. Row taps go to an optional OnDocItemClick registered with
 * setOnDocItemClick, together with the tapped item.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.MyDocShoujian;

import java.util.List;

public class MyDocShoujianAdapter extends RecyclerView.Adapter<MyDocShoujianAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<MyDocShoujian> shoujianList;

    public MyDocShoujianAdapter(Context context, List<MyDocShoujian> shoujianList) {
        this.context = context;
        this.shoujianList = shoujianList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mydoc_shoujian_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyDocShoujian myDocShoujian = shoujianList.get(position);
        // Every row uses the same icon resource, whatever the item holds.
        holder.mydoc_item_img.setImageResource(R.mipmap.icon_word);
        holder.mydoc_item_title.setText(myDocShoujian.getTitle());
        holder.mydoc_item_ctime.setText(myDocShoujian.getC_time());
        holder.mydoc_item_rtime.setText(myDocShoujian.getR_time());
        // Position and item are captured per bind; rebinding a recycled holder installs a fresh
        // listener, so a tap reports the row's current data.
        int i = position;
        holder.mydoc_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClick != null) {
                    onDocItemClick.DocItem(i, myDocShoujian);
                }
            }
        });
        // Hides the divider only on the final row. With 3 items, positions 0 and 1 show it, and
        // position 2 gets GONE, which also removes its space. Both branches are needed so a
        // recycled former last row gets its divider back. Because setShoujianList rebinds
        // everything, an old last row regains its divider after items are appended.
        if (position == shoujianList.size() - 1) {
            holder.mydoc_item_view.setVisibility(View.GONE);
        } else {
            holder.mydoc_item_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return shoujianList.size();
    }

    /**
     * Replaces the list and rebinds every visible row; the list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setShoujianList(List<MyDocShoujian> list) {
        this.shoujianList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mydoc_item_img;
        private final TextView mydoc_item_title;
        private final TextView mydoc_item_ctime;
        private final TextView mydoc_item_rtime;
        private final LinearLayout mydoc_item_lin;
        private final View mydoc_item_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mydoc_item_img = itemView.findViewById(R.id.mydoc_item_img);
            mydoc_item_title = itemView.findViewById(R.id.mydoc_item_title);
            mydoc_item_ctime = itemView.findViewById(R.id.mydoc_item_ctime);
            mydoc_item_rtime = itemView.findViewById(R.id.mydoc_item_rtime);
            mydoc_item_lin = itemView.findViewById(R.id.mydoc_item_lin);
            mydoc_item_view = itemView.findViewById(R.id.mydoc_item_view);
        }
    }

    public interface OnDocItemClick {
        void DocItem(int position, MyDocShoujian myDocShoujian);
    }

    public void setOnDocItemClick(OnDocItemClick onDocItemClick) {
        this.onDocItemClick = onDocItemClick;
    }

    private OnDocItemClick onDocItemClick;
}
