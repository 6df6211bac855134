/*
 * Renders a flat list of SampleTypeIntegrantion entries in which entries with a type name act as
 * section titles and entries without one act as selectable items. getItemViewType picks the row
 * kind from getTypeName, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it. Item rows are styled from two flags, the sign and the check state,
 * and send taps to an optional listener with position and entry. Title rows have no click
 * handling. The list arrives through setmSampleTypeProjects.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeIntegrantion;

import java.util.ArrayList;

public class EditSampleAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;

    public EditSampleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * TYPE_ONE marks a title row and TYPE_TWO an item row; getItemViewType and onCreateViewHolder
     * must agree on these values.
     */
    private final int TYPE_ONE = 0;
    private final int TYPE_TWO = 1;

    /**
     * TextUtils.isEmpty treats null and "" the same. Example: an entry with typeName "" or null
     * gives TYPE_TWO and becomes an item, while one with a non-empty typeName gives TYPE_ONE and
     * becomes a title.
     */
    @Override
    public int getItemViewType(int position) {
        // 确定createViewHolder中返回方法的返回值，判读viewType
        if (TextUtils.isEmpty(mSampleTypeIntegrantion.get(position).getTypeName())){
            return TYPE_TWO;
        }else {
            return TYPE_ONE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // 先判断viewType的类型，再判断返回值类型
        if (viewType == TYPE_ONE) {
            itemView = inflater.inflate(R.layout.item_edit_sample_title,parent,false);
            return new TitleHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.item_edit_sample,parent,false);
            return new ContentHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SampleTypeIntegrantion sampleTypeIntegrantion = mSampleTypeIntegrantion.get(position);
        // TitleHolder and ContentHolder are distinct classes, so only one of these two blocks runs
        // for a holder.
        if (holder instanceof TitleHolder){
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.title_name.setText(sampleTypeIntegrantion.getTypeName());
        }
        if (holder instanceof ContentHolder){
            final ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tv_name.setText(sampleTypeIntegrantion.getName());
            // The listener is replaced on every bind so a recycled holder reports its current
            // entry and not an earlier one.
            contentHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null){
                        clickListener._item(position,sampleTypeIntegrantion);
                    }
                }
            });
            // Four looks come from two flags. With sign "已选": checked gives white text on a solid
            // TitlebackColor fill, unchecked gives gTextColor text in the kuang_g frame. With any
            // other sign: checked gives TitlebackColor text in the kuang_b frame, unchecked gives
            // the same gTextColor/kuang_g look.
            if ("已选".equals(sampleTypeIntegrantion.getSign())){
                //设中选
                if (sampleTypeIntegrantion.isCheck()){
                    // Every branch sets both text colour and background, so a recycled view never
                    // keeps the previous row's style.
                    contentHolder.tv_name.setTextColor(Color.WHITE);
                    contentHolder.tv_name.setBackgroundColor(ContextCompat.getColor(context,R.color.TitlebackColor));
                }else {
                    contentHolder.tv_name.setTextColor(ContextCompat.getColor(context,R.color.gTextColor));
                    contentHolder.tv_name.setBackground(ContextCompat.getDrawable(context,R.drawable.kuang_g));
                }
            }else {
                //设成可选
                if (sampleTypeIntegrantion.isCheck()){
                    contentHolder.tv_name.setTextColor(ContextCompat.getColor(context,R.color.TitlebackColor));
                    contentHolder.tv_name.setBackground(ContextCompat.getDrawable(context,R.drawable.kuang_b));
                }else {
                    contentHolder.tv_name.setTextColor(ContextCompat.getColor(context,R.color.gTextColor));
                    contentHolder.tv_name.setBackground(ContextCompat.getDrawable(context,R.drawable.kuang_g));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 if a null list has been passed to the setter, though get calls elsewhere still
        // index the list directly.
        return mSampleTypeIntegrantion == null?0:mSampleTypeIntegrantion.size();
    }

    class TitleHolder extends RecyclerView.ViewHolder{
        private TextView title_name;
        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            title_name = itemView.findViewById(R.id.title_name);
        }
    }
    class ContentHolder extends RecyclerView.ViewHolder{
        private TextView tv_name;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
    /**
     * Field initialisers run during construction, so this list exists before any adapter callback
     * even though it is declared after the methods.
     */
    private ArrayList<SampleTypeIntegrantion> mSampleTypeIntegrantion = new ArrayList<>();

    public void setmSampleTypeProjects(ArrayList<SampleTypeIntegrantion> mSampleTypeIntegrantion) {
        this.mSampleTypeIntegrantion = mSampleTypeIntegrantion;
        // The whole list is rebound after the swap.
        notifyDataSetChanged();
    }
    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener{
        void _item(int position,SampleTypeIntegrantion sampleTypeIntegrantion);
    }
}
