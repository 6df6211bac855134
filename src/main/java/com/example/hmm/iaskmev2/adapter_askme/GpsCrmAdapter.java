/*
 * Shows a list of strings in a RecyclerView, one text row per entry, and reports a tap on a row to
 * an optional listener by its position. The caller builds the adapter with the list and may
 * register an OnItemClickListener through setClickListener. The list is stored by reference, and
 * each bind reads the current entry from it.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;

import java.util.List;

public class GpsCrmAdapter extends RecyclerView.Adapter<GpsCrmAdapter.ViewHolder> {

    private List<String> list;
    private  Context context;
    private LayoutInflater inflater;

    public GpsCrmAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GpsCrmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row its layout params from
        // the RecyclerView and leaves attaching it to the RecyclerView.
        View view=inflater.inflate(R.layout.activity_gps_crm_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GpsCrmAdapter.ViewHolder holder, int position) {
        holder.tv_textview.setText(list.get(position));
        // The position is copied into a local so the anonymous listener can use it; a new listener
        // is installed on every bind, so a recycled row reports the position it was last bound to.
        int i=position;
        holder.tv_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps; with none set, the tap is ignored.
                if (clickListener != null) {
                    clickListener.gc(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_textview ;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_textview = itemView.findViewById(R.id.tv_textview);
        }
    }

    public interface OnItemClickListener {
        void gc( int position);
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
