/*
 * Lists CrmCustomer.CrmCustomerJson records with name and telephone, and gives each row two
 * separate callbacks: a tap on the row body and a tap on the clear icon. Data comes in through
 * setList, which stores the caller's list and rebinds all rows. Each bind reads the record at its
 * position and installs new click listeners that forward only that position. Either listener is
 * optional; while one is null its clicks do nothing.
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
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {
    /**
     * Empty by default so the list shows no rows until setList is called.
     */
    private List<CrmCustomer.CrmCustomerJson> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public CustomerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_customer,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The record is used only to fill the two text fields; the callbacks get just the
        // position.
        CrmCustomer.CrmCustomerJson crmCustomerJson = list.get(position);
        holder.tv_name.setText(crmCustomerJson.getCus_name());
        holder.tv_tel.setText(crmCustomerJson.getCus_tel());
        // The row body reports through gc with the position, so the caller looks the record up in
        // the same list it passed to setList.
        holder.tv_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.gc(position);
                }
            }
        });
        // The clear icon has its own listener and reports through clear_item, kept apart from the
        // row-body tap.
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
        private TextView tv_tel;
        private ImageView tv_clear;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_rel = itemView.findViewById(R.id.customer_item_rel);
            tv_name = itemView.findViewById(R.id.customer_item_name);
            tv_tel = itemView.findViewById(R.id.customer_item_tel);
            tv_clear = itemView.findViewById(R.id.customer_item_clear);
        }
    }

    public void setList(List<CrmCustomer.CrmCustomerJson> list) {
        // Stores the caller's list itself; after the caller removes an entry it must call setList
        // or notify again so getItemCount and the views match.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Both listeners stay null until their setters run, which the click handlers check for.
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
