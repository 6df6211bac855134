/*
 * Shows a list of ApplicationTitle entries in a RecyclerView, each row with an image and a name,
 * and passes row taps to one optional listener. The caller supplies rows through setTitleList,
 * which replaces the backing list and rebinds every row. onBindViewHolder reads the entry at each
 * position and wires a click on the row layout. Taps do nothing until setOnClickItemTitle has
 * registered a listener.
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
import com.example.hmm.iaskmev2.bean_askme.ApplicationTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用标题适配器
 */
public class ApplicationTitleAdapter extends RecyclerView.Adapter<ApplicationTitleAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setTitleList stores the
     * caller's list reference, so later edits to that list appear only after another notify call.
     */
    private List<ApplicationTitle> titleList = new ArrayList<>();

    public ApplicationTitleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = inflater.inflate(R.layout.fragment_application_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ApplicationTitle title = titleList.get(position);
        // getImg_id must return a drawable resource id, which setImageResource resolves.
        holder.app_item_img.setImageResource(title.getImg_id());
        holder.app_item_text.setText(title.getName());
        holder.app_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets a row be tapped before any listener is set without throwing.
                if (onClickItemTitle != null){
                    onClickItemTitle.appTitle(position,title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private final LinearLayout app_item_lin;
        private final ImageView app_item_img;
        private final TextView app_item_text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            app_item_lin = itemView.findViewById(R.id.fragment_app_item_lin);
            app_item_img = itemView.findViewById(R.id.fragment_app_item_img);
            app_item_text = itemView.findViewById(R.id.fragment_app_item_text);
        }
    }

    public void setTitleList(List<ApplicationTitle> titleList) {
        this.titleList = titleList;
        // Reports no finer-grained change, so every visible row is rebound.
        notifyDataSetChanged();
    }

    private OnClickItemTitle onClickItemTitle;

    public void setOnClickItemTitle(OnClickItemTitle onClickItemTitle) {
        this.onClickItemTitle = onClickItemTitle;
    }

    public interface OnClickItemTitle{
        void appTitle(int positon,ApplicationTitle title);
    }
}
