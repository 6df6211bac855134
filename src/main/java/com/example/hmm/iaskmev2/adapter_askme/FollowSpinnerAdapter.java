/*
 * One spinner adapter serves three data sets, chosen by the sign passed to the constructor.
 * "customer" shows customer names, "follow" shows the text of follow entries, and any other value,
 * including null, shows contact names. getCount, getItem and getView branch on the same sign, so
 * only the list that matches it is displayed. Rows are recycled through the convertView and tag
 * holder pattern.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CrmContact;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmFollowOT;

import java.util.ArrayList;
import java.util.List;

public class FollowSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<CrmCustomer.CrmCustomerJson> mCustomerJsonList = new ArrayList<>();
    private List<CrmFollowOT.CrmFollowOTJson> mCrmFollowOTList = new ArrayList<>();
    private List<CrmContact.CrmConractJson> mConractJsonList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Set only in the constructor, so an instance keeps the same data set for its lifetime.
     */
    private String sign = "";

    public FollowSpinnerAdapter(Context context,String sign) {
        this.context = context;
        this.sign = sign;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Putting the literal first means a null sign does not throw and falls through to the
        // contact list.
        if ("customer".equals(sign)){
            return mCustomerJsonList.size();
        }else if ("follow".equals(sign)){
            return mCrmFollowOTList.size();
        }else {
            return mConractJsonList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if ("customer".equals(sign)){
            // Returns the raw record, so the caller must cast it to the type that matches sign.
            return mCustomerJsonList.get(position);
        }else if ("follow".equals(sign)){
            return mCrmFollowOTList.get(position);
        }else {
            return mConractJsonList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder{
        private TextView mText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // First use inflates the row and caches the holder in its tag; recycled rows reuse the
        // cached holder.
        if (convertView == null){
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_follow_spinner,null);
            holder.mText = convertView.findViewById(R.id.item_follow_spinner_text);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        // Uses the same three-way choice as getCount, so the text and the count come from the same
        // list.
        if ("customer".equals(sign)){
            holder.mText.setText(mCustomerJsonList.get(position).getCus_name());
        }else if ("follow".equals(sign)){
            holder.mText.setText(mCrmFollowOTList.get(position).getText());
        }else {
            holder.mText.setText(mConractJsonList.get(position).getC_name());
        }
        return convertView;
    }

    /**
     * Each setter notifies even when its list is not the one that sign selects; that list is
     * stored but not shown.
     */
    public void setmCustomerJsonList(List<CrmCustomer.CrmCustomerJson> mCustomerJsonList) {
        this.mCustomerJsonList = mCustomerJsonList;
        notifyDataSetChanged();
    }

    public void setmCrmFollowOTList(List<CrmFollowOT.CrmFollowOTJson> mCrmFollowOTList) {
        this.mCrmFollowOTList = mCrmFollowOTList;
        notifyDataSetChanged();
    }

    public void setmConractJsonList(List<CrmContact.CrmConractJson> mConractJsonList) {
        this.mConractJsonList = mConractJsonList;
        notifyDataSetChanged();
    }
}
