/*
 * Supplies EDepartment entries to a spinner-style AdapterView, showing each department's short
 * name in a one-TextView row. It uses the convertView and tag holder pattern, so recycled rows
 * skip inflation and the findViewById lookup.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.EDepartment;

import java.util.ArrayList;
import java.util.List;

public class ExpressSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<EDepartment> eDepartments = new ArrayList<>();
    private LayoutInflater inflater;

    public ExpressSpinnerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return eDepartments.size();
    }

    @Override
    public Object getItem(int position) {
        return eDepartments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; no stable ids come from the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // On first creation the row is inflated and its holder stored in the tag; later calls get
        // the holder back from the tag.
        if (convertView == null){
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_follow_spinner,null);
            holder.mText = convertView.findViewById(R.id.item_follow_spinner_text);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        // Runs on both paths, so a recycled row always shows the current department.
        holder.mText.setText(eDepartments.get(position).getShortName());
        return convertView;
    }

    class Holder{
        private TextView mText;
    }

    public void setDepartments(List<EDepartment> eDepartments) {
        // Replaces the list and tells the spinner to redraw.
        this.eDepartments = eDepartments;
        notifyDataSetChanged();
    }
}
