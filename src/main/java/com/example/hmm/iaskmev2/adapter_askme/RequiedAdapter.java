/*
 * Renders a list of Requied items as rows of a title, a spinner and a text field, and writes what
 * the user picks or types back into each item through setUp_str. isAppendInputValue picks one of
 * two modes per row. Append mode fills the spinner from getTrueValue and prepends each picked
 * option, joined with ";", to the stored up_str. The other mode fills it from getValue, preselects
 * the option equal to up_str, and shows the text field only when no option matches or the first
 * entry is chosen. The field's TextWatcher is parked in the EditText tag so the next bind of a
 * recycled row can detach it first.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.Requied;

import java.util.ArrayList;
import java.util.Arrays;

public class RequiedAdapter extends RecyclerView.Adapter<RequiedAdapter.viewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, not copied: rows mutate these very items through setUp_str, so the caller
     * sees every answer without a callback.
     */
    private ArrayList<Requied> list;

    public RequiedAdapter(Context context, ArrayList<Requied> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = inflater.inflate(R.layout.item_project_requied, parent, false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        final Requied requied = list.get(position);
        holder.requied_title.setText(requied.getCn());
        // Rows are recycled, so a watcher left from an earlier bind would keep writing into that
        // earlier item; it is detached before anything else touches the field, including the
        // setText further down.
        if (holder.requied_value.getTag() instanceof TextWatcher) {
            holder.requied_value.removeTextChangedListener((TextWatcher) holder.requied_value.getTag());
            holder.requied_value.setTag(null);
        }

        //上下拼结果并赋值
        if (requied.isAppendInputValue()) {
            // For a value of "a,b" the options are the placeholder, "a" and "b", so spinner
            // positions 1..n map onto the split parts in order.
            final ArrayList<String> spinner_list = getTrueValue(list.get(position).getValue());

            // A fresh adapter and listener are installed on every bind, replacing whatever the
            // recycled spinner held before.
            holder.requied_spinner.setAdapter(new RequiedSpinnerAdapter(spinner_list, context));
            holder.requied_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // The first callback comes from the new adapter's default placeholder selection.
                private boolean initialSelection = true;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only the first callback at position 0 is skipped; a later return to position
                    // 0 falls through and clears up_str.
                    if (position == 0 && initialSelection) {
                        initialSelection = false;
                        return;
                    }
                    initialSelection = false;
                    if (position == 0) {
                        requied.setUp_str("");
                    } else {
                        // Choices accumulate newest first: with up_str "a", picking "b" stores
                        // "b;a", and picking "c" next stores "c;b;a".
                        requied.setUp_str(spinner_list.get(position) + ";" + requied.getUp_str());
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            //非验证对比
            String cannotAppear = requied.getCannotAppear();
            // With no cannotAppear text the hint is a plain required marker; otherwise it names
            // the text that must not be entered.
            holder.requied_value.setHint(TextUtils.isEmpty(cannotAppear) ? "必填" : "您不可输入“" + cannotAppear + "”");
            // This runs while no watcher is attached, so showing the stored value does not write
            // it back into the item.
            holder.requied_value.setText(requied.getUp_str());
            String value = list.get(position).getValue();
            final ArrayList<String> spinner_list = getValue(value);
            // Example: value "x,y" gives options [first entry, x, y]; up_str "y" yields 2, while
            // up_str "z" or an empty up_str yields -1.
            final int valueId = valueId(spinner_list, requied.getUp_str());

            holder.requied_spinner.setAdapter(new RequiedSpinnerAdapter(spinner_list, context));
            // Free text is shown when there are no options or the stored answer matches none of
            // them, so a typed answer stays visible and editable on rebind.
            if (TextUtils.isEmpty(value) || valueId == -1) {
                holder.requied_value.setVisibility(View.VISIBLE);

            } else {
                //默认选中
                holder.requied_value.setVisibility(View.GONE);
                // valueId is never -1 in this branch, so v_id equals valueId and the spinner opens
                // on the stored answer.
                int v_id = valueId == -1 ? 0 : valueId;
                holder.requied_spinner.setSelection(v_id);
            }
            holder.requied_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing the first entry only reveals the field; up_str keeps its last value
                    // until the user types.
                    if (position == 0) {
                        holder.requied_value.setVisibility(View.VISIBLE);
                    } else {
                        holder.requied_value.setVisibility(View.GONE);
                        // Picking a real option hides the field and overwrites up_str with that
                        // option's text.
                        requied.setUp_str(spinner_list.get(position));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit replaces up_str with the full current text, so the latest typing
                    // wins over any earlier spinner pick.
                    requied.setUp_str(s.toString());
                }
            };
            // Stored in the tag so the check at the top of the next bind of this view can find and
            // detach it.
            holder.requied_value.setTag(watcher);
            holder.requied_value.addTextChangedListener(watcher);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binds reuse them instead of
     * searching the layout again.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        public TextView requied_title;
        public Spinner requied_spinner;
        public EditText requied_value;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            requied_title = itemView.findViewById(R.id.requied_title);
            requied_spinner = itemView.findViewById(R.id.requied_spinner);
            requied_value = itemView.findViewById(R.id.requied_value);
        }
    }

    /**
     * Always returns at least the fixed first option; null or empty input yields only that. split
     * drops trailing empty parts but keeps inner ones: "a,,b" gives [first, a, "", b] and "a,b,"
     * gives [first, a, b].
     */
    private ArrayList<String> getValue(String s) {
        ArrayList<String> mList = new ArrayList<>();
        mList.add("其他");
        if (TextUtils.isEmpty(s)) {
            return mList;
        }
        mList.addAll(Arrays.asList(s.split(",")));
        return mList;
    }

    /**
     * Returns the index of the first entry equal to type, or -1 when type is null, empty or not
     * present; matching is exact and case-sensitive.
     */
    private int valueId(ArrayList<String> list, String type) {
        if (TextUtils.isEmpty(type)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (type.equals(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same parsing as getValue, but with a different first entry, used as the placeholder in
     * append mode.
     */
    private ArrayList<String> getTrueValue(String s) {
        ArrayList<String> mList = new ArrayList<>();
        mList.add("请选择");
        if (TextUtils.isEmpty(s)) {
            return mList;
        }
        String[] split = s.split(",");
        for (int i = 0; i < split.length; i++) {
            mList.add(split[i]);
        }
        return mList;
    }
}
