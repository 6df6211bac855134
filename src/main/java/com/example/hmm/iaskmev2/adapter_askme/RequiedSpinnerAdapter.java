/*
 * Supplies a Spinner with one TextView row per string in a list, reusing recycled row views
 * through a Holder kept in each view's tag; setList swaps the list and redraws.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;

import java.util.ArrayList;

public class RequiedSpinnerAdapter extends BaseAdapter {

    /**
     * The empty default is replaced by the constructor's list, which is held by reference, not
     * copied.
     */
    private ArrayList<String> list = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public RequiedSpinnerAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View v;
        // Only a newly inflated view gets a Holder; a recycled view must already carry one in its
        // tag.
        if (convertView == null){
            holder = new Holder();
            v = inflater.inflate(R.layout.item_follow_spinner, null);
            holder.mText = v.findViewById(R.id.item_follow_spinner_text);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (Holder) v.getTag();
        }
        holder.mText.setText(list.get(position));
        return v;
    }

    /**
     * Notifying makes the Spinner query getCount and getView again for the new list.
     */
    public void setList(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class Holder{
        private TextView mText;
    }
}
