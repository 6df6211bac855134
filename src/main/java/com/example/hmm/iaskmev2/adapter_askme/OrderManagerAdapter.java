/*
 * Shows OrderManager entries as clickable rows of an icon and an order name, and passes the tapped
 * entry and its position to an optional OnOrderItemClickListener. The list is supplied in the
 * constructor or replaced through setManagerList, which rebinds every row. Each bind, and each
 * click, reads from the current list.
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
import com.example.hmm.iaskmev2.bean_askme.OrderManager;

import java.util.List;

public class OrderManagerAdapter extends RecyclerView.Adapter<OrderManagerAdapter.ViewHolder> {

    private Context context;
    private List<OrderManager> managerList;

    public OrderManagerAdapter(Context context, List<OrderManager> managerList) {
        this.context = context;
        this.managerList = managerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_manager_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getImgId is passed straight to setImageResource, so it must hold a drawable or mipmap
        // resource id.
        holder.imageView.setImageResource(managerList.get(position).getImgId());
        holder.orderNameView.setText(managerList.get(position).getOrderName());
        // The handler calls managerList.get(position) when the click happens, not at bind time. It
        // therefore delivers whatever entry is at that index in the list current at that moment.
        holder.li_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemClickListener != null) {
                    orderItemClickListener.ManagerView(managerList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout li_order;
        private ImageView imageView;
        private TextView orderNameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            li_order = itemView.findViewById(R.id.li_order);
            imageView = itemView.findViewById(R.id.img_order);
            orderNameView = itemView.findViewById(R.id.tv_order);
        }
    }

    public interface OnOrderItemClickListener {
        void ManagerView(OrderManager order, int position);
    }

    private OnOrderItemClickListener orderItemClickListener;

    public void setOrderItemClickListener(OnOrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    /**
     * Swaps the list reference and redraws all rows; a null list would make getItemCount throw.
     */
    public void setManagerList(List<OrderManager> managerList) {
        this.managerList = managerList;
        notifyDataSetChanged();
    }
}
