/*
 * Shows ExpressResult rows with a name, an order number and a checkbox, and keeps each row's
 * checked state in the ExpressResult object itself. Binding sets the box from isCheck and then
 * writes every user toggle back through setCheck. The caller can therefore read selections from
 * the same list it passed to setResultList, with no separate selection store in the adapter.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.ExpressResult;

import java.util.ArrayList;
import java.util.List;

public class ExpressResultAdapter extends RecyclerView.Adapter<ExpressResultAdapter.ExViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Empty until setResultList supplies the list that both display and check state use.
     */
    private List<ExpressResult> resultList = new ArrayList<>();

    public ExpressResultAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ExViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.express_result_item,parent,false);
        return new ExViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExViewHolder holder, int position) {
        final ExpressResult expressResult = resultList.get(position);
        holder.expressName.setText(expressResult.getName());
        holder.expressOrder.setText(expressResult.getOrderNo());
        // The old listener is removed first; otherwise setChecked on a recycled holder would fire
        // the previous row's listener and overwrite that other record's flag.
        holder.expressCheck.setOnCheckedChangeListener(null);
        holder.expressCheck.setChecked(expressResult.isCheck());
        // Attached only after setChecked so the programmatic state change is not written back.
        holder.expressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes into the shared record, so the change is kept even after the row scrolls
                // away and is rebound.
                expressResult.setCheck(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    class ExViewHolder extends RecyclerView.ViewHolder{
        private CheckBox expressCheck;
        private TextView expressName;
        private TextView expressOrder;
        public ExViewHolder(@NonNull View itemView) {
            super(itemView);
            expressCheck = itemView.findViewById(R.id.express_check_item);
            expressName = itemView.findViewById(R.id.express_name_item);
            expressOrder = itemView.findViewById(R.id.express_order_item);
        }
    }

    public void setResultList(List<ExpressResult> resultList) {
        // Stores the caller's list and rebinds every row.
        this.resultList = resultList;
        notifyDataSetChanged();
    }
}
