/*
 * Renders MyDocMessage items as rows showing a title, a creation time and an unread marker, and
 * forwards row taps with both the position and the message object. The list comes from the
 * constructor and can be swapped with setMessageList, which triggers a full rebind.
 * onBindViewHolder always reads from whichever list is current. Taps go through an optional
 * OnDocMessageItemClick callback registered with setOnDocItemClick.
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
import com.example.hmm.iaskmev2.bean_askme.MyDocMessage;

import java.util.List;

public class MyDocMessageAdapter extends RecyclerView.Adapter<MyDocMessageAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<MyDocMessage> messageList;

    public MyDocMessageAdapter(Context context, List<MyDocMessage> messageList) {
        this.context = context;
        this.messageList = messageList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mydoc_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyDocMessage myDocMessage = messageList.get(position);
        holder.doc_msg_item_title.setText(myDocMessage.getTitle());
        holder.doc_msg_item_ctime.setText(myDocMessage.getC_time());
        // Both branches set visibility because holders are recycled: a row that last showed an
        // unread message would otherwise keep its marker when rebound to a read one. INVISIBLE
        // keeps the marker's space, so titles stay aligned between read and unread rows.
        if (myDocMessage.isRead()) {
            holder.doc_msg_sign.setVisibility(View.INVISIBLE);
        } else {
            holder.doc_msg_sign.setVisibility(View.VISIBLE);
        }
        // Position and message are captured at bind time. The listener receives the same object
        // that is stored in the list, so any change it makes to that message shows up on the next
        // bind.
        int i = position;
        holder.doc_msg_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDocItemClick != null) {
                    onDocItemClick.DocMessageItem(i, myDocMessage);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Replaces the list reference rather than merging, then notifyDataSetChanged rebinds every
     * visible row. The new list must not be null, because getItemCount calls size() on it.
     */
    public void setMessageList(List<MyDocMessage> messageList) {
        this.messageList = messageList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView doc_msg_sign;
        private final TextView doc_msg_item_title;
        private final TextView doc_msg_item_ctime;
        private final LinearLayout doc_msg_item_lin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            doc_msg_sign = itemView.findViewById(R.id.doc_msg_sign);
            doc_msg_item_title = itemView.findViewById(R.id.doc_msg_item_title);
            doc_msg_item_ctime = itemView.findViewById(R.id.doc_msg_item_ctime);
            doc_msg_item_lin = itemView.findViewById(R.id.doc_msg_item_lin);
        }
    }

    public interface OnDocMessageItemClick {
        void DocMessageItem(int position, MyDocMessage myDocMessage);
    }

    public void setOnDocItemClick(OnDocMessageItemClick onDocItemClick) {
        this.onDocItemClick = onDocItemClick;
    }

    private OnDocMessageItemClick onDocItemClick;
}
