/*
 * Lists CrmFollow.CrmFollowJson follow-up records, showing the customer name and the follow
 * content, with two per-row callbacks: a tap on the row body and a tap on the clear icon. setList
 * stores the caller's list and rebinds every row. Each bind installs new listeners that forward
 * only the position, and each callback does nothing while its listener is null.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CrmFollow;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {
    /**
     * Empty by default so nothing shows until setList is called.
     */
    private List<CrmFollow.CrmFollowJson> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public FollowAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_follow,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CrmFollow.CrmFollowJson crmFollowJson = list.get(position);
        holder.tv_name.setText(crmFollowJson.getCustomer_name());
        holder.tv_content.setText(crmFollowJson.getFollow_content());
        // The row body reports through gc with the position; the caller finds the record in the
        // list it passed to setList.
        holder.tv_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.gc(position);
                }
            }
        });
        // The clear icon reports separately through clear_item, kept apart from the row-body tap.
        holder.tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clearListener != null){
                    clearListener.clear_item(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout tv_rel;
        private TextView tv_name;
        private TextView tv_content;
        private ImageView tv_clear;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_rel = itemView.findViewById(R.id.follow_item_rel);
            tv_name = itemView.findViewById(R.id.follow_item_name);
            tv_content = itemView.findViewById(R.id.follow_item_content);
            tv_clear = itemView.findViewById(R.id.follow_item_clear);
        }
    }

    public void setList(List<CrmFollow.CrmFollowJson> list) {
        // Holds the caller's list itself; after removing an entry the caller must call setList or
        // notify so the count and views match.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Both stay null until set, which the click handlers check before calling.
     */
    private OnItemClickListener clickListener;
    private OnItemClearListener clearListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClearListener(OnItemClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public interface OnItemClickListener{
        void gc(int position);
    }

    public interface OnItemClearListener{
        void clear_item(int position);
    }
}
