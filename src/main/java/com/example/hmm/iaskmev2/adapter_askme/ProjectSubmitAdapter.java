/*
 * Builds an editable checklist of Project rows. Each row shows a checkbox with the project name, a
 * price field, the project's sample-type names, its selected sample types, and a marker when the
 * project has required items. The check state, and for one order-type code the typed price, are
 * written straight back into the Project objects, so the caller reads results from the list it
 * passed to setList. Taps on the row, detail, edit and marker controls go to four separate
 * optional listeners. The edit callback also receives the suggested sample types picked out of a
 * working copy of the sample-type list given to the constructor.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.Requied;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;

import java.util.ArrayList;

public class ProjectSubmitAdapter extends RecyclerView.Adapter<ProjectSubmitAdapter.ViewHolder> {
    /**
     * Starts empty, so the adapter shows no rows until setList supplies projects.
     */
    private ArrayList<Project> list = new ArrayList<>();
    private Context context;
    /**
     * Full set of sample types from the constructor. This class never modifies it; it is only
     * copied into RemoveProposalType on each edit tap.
     */
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private LayoutInflater inflater;
    private AjaxOrderType mAjaxOrderType;
    /**
     * Working copy rebuilt from mSampleTypeProjects on every edit tap. ProposalSampleType removes
     * each matched type from it, so the edit listener's last argument holds the types that the
     * project's code did not match.
     */
    private ArrayList<SampleTypeProject> RemoveProposalType;

    public ProjectSubmitAdapter(Context context, AjaxOrderType mAjaxOrderType, ArrayList<SampleTypeProject> mSampleTypeProjects) {
        this.context = context;
        this.mSampleTypeProjects = mSampleTypeProjects;
        this.mAjaxOrderType = mAjaxOrderType;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_project_submit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Project project = list.get(position);
        // ScreenTypeName joins the names in project.getSample() with "/"; a null or empty list
        // leaves only the label and colon.
        holder.item_submit_sample.setText("建议样本类型" + ":" + ScreenTypeName(project.getSample()));
        // detach the previous item's watcher so a recycled view does not write into the old project
        if (holder.priceWatcher != null) {
            holder.item_submit_price.removeTextChangedListener(holder.priceWatcher);
            holder.priceWatcher = null;
        }
        // The text is set after the old watcher is detached and before the new one is attached, so
        // filling the field for this project fires no watcher.
        holder.item_submit_price.setText(project.getPrice());
        holder.item_submit_selected.setText(SelectScreenTypeCode(project.getSampleTypeProjectArrayList()));
        holder.item_submit_check.setText(project.getName());
        // The old listener is cleared before setChecked, so the programmatic check does not run
        // the recycled holder's previous listener and overwrite the previous project's flag.
        holder.item_submit_check.setOnCheckedChangeListener(null);
        holder.item_submit_check.setChecked(project.getIschecked());
        holder.item_submit_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                project.setIschecked(isChecked);
            }
        });
        // Only when the order-type code equals this constant is the price field editable, with
        // typed text saved through project.setPrice; any other code locks the field.
        // mAjaxOrderType is set only in the constructor, so every row takes the same branch.
        if ("30-Cxx-04".equals(mAjaxOrderType.getCode())) {
            holder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // afterTextChanged runs on every edit, so the project's price follows the
                    // field keystroke by keystroke; clearing the field stores an empty string.
                    project.setPrice(s.toString());
                }
            };
            holder.item_submit_price.addTextChangedListener(holder.priceWatcher);
        } else {
            holder.item_submit_price.setEnabled(false);
            holder.item_submit_price.setFocusable(false);
            holder.item_submit_price.setKeyListener(null);
        }
        // The marker shows only for a non-null, non-empty required-items list; both branches are
        // set because holders are recycled.
        if (project.getRequied() != null && project.getRequied().size() > 0) {
            holder.item_submit_yanzheng.setVisibility(View.VISIBLE);
        } else {
            holder.item_submit_yanzheng.setVisibility(View.GONE);
        }
        int i = position;
        holder.item_submit_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener._item(i);
                }
            }
        });
        holder.item_submit_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.detail_item(i);
                }
            }
        });
        holder.item_submit_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    // A fresh copy is made on each tap, so ProposalSampleType's removals never
                    // touch mSampleTypeProjects and do not carry over between taps. The copy must
                    // exist before the argument list is evaluated, because ProposalSampleType
                    // reads this field.
                    RemoveProposalType = new ArrayList<>();
                    RemoveProposalType.addAll(mSampleTypeProjects);
                    // The second argument is null for an empty code, the project's own sample list
                    // for a code containing "&", and otherwise the types matched from the working
                    // copy.
                    editListener.edit_item(i, ProposalSampleType(project.getSampleTypeCode(), project.getSample()), project.getSampleTypeProjectArrayList(), RemoveProposalType);
                }
            }
        });
        holder.item_submit_yanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yanZhengListener != null) {
                    yanZhengListener.requied_item(i, project.getRequied());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<Project> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_submit_rel;
        private CheckBox item_submit_check;
        private TextView item_submit_detail;
        private EditText item_submit_price;
        private TextView item_submit_sample;
        private TextView item_submit_edit;
        private TextView item_submit_selected;
        private TextView item_submit_yanzheng;
        private TextWatcher priceWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_submit_rel = itemView.findViewById(R.id.item_submit_rel);
            item_submit_check = itemView.findViewById(R.id.item_submit_check);
            item_submit_detail = itemView.findViewById(R.id.item_submit_detail);
            item_submit_price = itemView.findViewById(R.id.item_submit_price);
            item_submit_sample = itemView.findViewById(R.id.item_submit_sample);
            item_submit_edit = itemView.findViewById(R.id.item_submit_edit);
            item_submit_selected = itemView.findViewById(R.id.item_submit_selected);
            item_submit_yanzheng = itemView.findViewById(R.id.item_submit_yanzheng);
        }
    }

    public interface OnItemClickListener {
        void _item(int position);
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemDetailListener {
        void detail_item(int position);
    }

    private OnItemDetailListener detailListener;

    public void setDetailListener(OnItemDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public interface OnItemEditListener {
        void edit_item(int position, ArrayList<SampleTypeProject> sampleProposalTypeData, ArrayList<SampleTypeProject> selectedSampleProposalTypeData, ArrayList<SampleTypeProject> data);
    }

    private OnItemEditListener editListener;

    public void setEditListener(OnItemEditListener editListener) {
        this.editListener = editListener;
    }

    public interface OnItemYanZhengListener {
        void requied_item(int position, ArrayList<Requied> data);
    }

    private OnItemYanZhengListener yanZhengListener;

    public void setYanZhengListener(OnItemYanZhengListener yanZhengListener) {
        this.yanZhengListener = yanZhengListener;
    }

    /**
     * Puts "/" between names with none at the end: names A, B, C give "A/B/C". A null or empty
     * list gives "".
     */
    private String ScreenTypeName(ArrayList<SampleTypeProject> list) {
        String s = "";
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    s += list.get(i).getName();
                } else {
                    s += list.get(i).getName() + "/";
                }
            }
        }
        return s;
    }

    /**
     * An empty code gives "". Otherwise, for each "/"-separated code in order, it appends the
     * names of all types with that code followed by "/" and then drops the final character: codes
     * "x/y" matching names P and Q give "P/Q".
     */
    private String ScreenTypeCode(String code, ArrayList<SampleTypeProject> list) {
        if (TextUtils.isEmpty(code))
            return "";
        else {
            String s = "";
            if (list != null && list.size() != 0) {
                String[] codes = code.split("/");
                for (String value : codes) {
                    for (int j = 0; j < list.size(); j++) {
                        if (value.equals(list.get(j).getCode())) {
                            s += list.get(j).getName() + "/";
                        }
                    }
                }
                s = s.substring(0, s.length() - 1);
                return s;
            }
            return "";
        }
    }

    /**
     * Outside the "&" case the list argument is not consulted; matches come from
     * RemoveProposalType, so that field must be set first. The output follows the order of the
     * codes: Code "b/a" against a copy of [a, b, c] yields [b, a] and leaves [c] in
     * RemoveProposalType.
     */
    private ArrayList<SampleTypeProject> ProposalSampleType(String Code, ArrayList<SampleTypeProject> list) {//圈选建议样品类型
        ArrayList<SampleTypeProject> proposal = new ArrayList<>();
        if (TextUtils.isEmpty(Code)) return null;
        else if (Code.contains("&"))//全选
        {
            return list;
        } else {
            String[] codes = Code.split("/");
            for (String value : codes) {
                for (int j = 0; j < RemoveProposalType.size(); j++) {
                    if (value.equals(RemoveProposalType.get(j).getCode())) {
                        proposal.add(RemoveProposalType.get(j));
                        RemoveProposalType.remove(RemoveProposalType.get(j));
                    }
                }
            }
            return proposal;
        }
    }

    /**
     * A single entry returns its name alone; several are joined with newlines and the last one is
     * cut off, so A, B give "A\nB". A null or empty list gives "".
     */
    private String SelectScreenTypeCode(ArrayList<SampleTypeProject> list) {//已选中样品类型
        String s = "";
        if (list != null && list.size() != 0) {
            if (list.size() == 1)
                return list.get(0).getName();
            else {
                for (SampleTypeProject s1 : list) {
                    s += s1.getName() + "\n";
                }
                s = s.substring(0, s.length() - 1);
                return s;
            }
        }
        return "";
    }
}
