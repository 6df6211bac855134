/*
 * Lets the user pick sample types from a grid split into sections and returns the chosen list to
 * the caller. initData reads four lists from the intent (selected, proposed, remaining and all),
 * puts an empty list in place of any that is missing, and collects the distinct group names of the
 * remaining types. setAdapterData rebuilds the grid after every toggle. getIntegration lays out
 * the selected section, the proposed section and one section per group, and check marks are then
 * copied over from the selection. Saving returns the selection under "Select" with RESULT_OK.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.EditSampleAdapter;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeIntegrantion;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;

import java.util.ArrayList;
import java.util.HashSet;

public class EditSampleTypeActivity extends AppCompatActivity {

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView editRv;

    /*已选的样本类型*/
    private ArrayList<SampleTypeProject> SelectSampleTypeProjects;
    /*建议的样本类型*/
    private ArrayList<SampleTypeProject> mProposalSampleType;
    /*与建议的样本类型不重复的样本类型*/
    private ArrayList<SampleTypeProject> mRemoveProposalType;
    /*所有的样本类型*/
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private EditSampleAdapter mIntegrantionsAdapter;
    private ArrayList<SampleTypeIntegrantion> mSampleTypeIntegrantions;
    GridLayoutManager gridLayoutManager;
    /*与建议的样本类型不重复的分类*/
    private ArrayList<String> mStringList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sample_type);
        ButterKnife.bind(this);
        // initData must run before initUI, because the first grid build reads the lists and group
        // names it sets up.
        initData();
        initUI();

    }

    private void initData() {
        Intent intent = getIntent();
        SelectSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("Select");
        mProposalSampleType = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("Proposal");
        mRemoveProposalType = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("RemoveProposal");
        mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("All");
        if (SelectSampleTypeProjects == null) {
            SelectSampleTypeProjects = new ArrayList<>();
        }
        if (mProposalSampleType == null) {
            mProposalSampleType = new ArrayList<>();
        }
        if (mRemoveProposalType == null) {
            mRemoveProposalType = new ArrayList<>();
        }
        if (mSampleTypeProjects == null) {
            mSampleTypeProjects = new ArrayList<>();
        }
        Log.e("tag", "mRemoveProposalType=" + mRemoveProposalType.size() + "mSampleTypeProjects=" + mSampleTypeProjects.size());
        // Group names come only from the remaining types and are computed once here. The null
        // checks above make sure the list exists.
        mStringList = integration();
    }

    private void initUI() {
        tvTitlename.setText("编辑样本类型");
        pName.setText("保存");
        pName.setVisibility(View.VISIBLE);
        mIntegrantionsAdapter = new EditSampleAdapter(this);
        editRv.setAdapter(mIntegrantionsAdapter);

        // Tapping a checked cell removes the selected entries whose code matches it. Tapping an
        // unchecked cell adds a new checked SampleTypeProject built from the cell's code and name.
        // Either way the whole grid is rebuilt.
        mIntegrantionsAdapter.setClickListener(new EditSampleAdapter.OnItemClickListener() {
            @Override
            public void _item(int p, SampleTypeIntegrantion sampleTypeIntegrantion) {
                SampleTypeProject sampleTypeProject = new SampleTypeProject(sampleTypeIntegrantion.getCode(), sampleTypeIntegrantion.getName());
                if (sampleTypeIntegrantion.isCheck()) {
                    for (int i = 0; i < SelectSampleTypeProjects.size(); i++) {
                        SampleTypeProject sampleTypeProject_old = SelectSampleTypeProjects.get(i);
                        if (sampleTypeProject.getCode().equals(sampleTypeProject_old.getCode())) {
                            SelectSampleTypeProjects.remove(sampleTypeProject_old);
                        }
                    }
                    sampleTypeIntegrantion.setCheck(false);
                    setAdapterData(sampleTypeIntegrantion);
                } else {
                    sampleTypeProject.setCheck(true);
                    SelectSampleTypeProjects.add(sampleTypeProject);
                    sampleTypeIntegrantion.setCheck(true);
                    setAdapterData(sampleTypeIntegrantion);
                }

            }
        });
        // The first build passes null, because getIntegration ignores its argument and builds
        // everything from the lists.
        setAdapterData(null);
    }

    /**
     * In the two-column grid, a row whose type name is empty takes one column and any other row
     * takes the full width.
     */
    private int setSpanSize(int position, ArrayList<SampleTypeIntegrantion> lits) {
        if (TextUtils.isEmpty(lits.get(position).getTypeName())) {
            return 1;
        } else {
            return 2;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
                // Returns the selection, including changes made on this screen, as the "Select"
                // extra with RESULT_OK. The back views close the screen without setting a result.
                Intent intent = new Intent(this, ProjectSubmitActivity.class);
                intent.putExtra("Select", SelectSampleTypeProjects);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Check state flows from SelectSampleTypeProjects into the newly built cells: any cell whose
     * code matches a selected entry takes that entry's check flag. A type that is both selected
     * and proposed therefore shows as checked in both places. A new two-column GridLayoutManager
     * is installed on each rebuild, with spans read from the current list.
     */
    private void setAdapterData(SampleTypeIntegrantion sampleTypeIntegrantion) {
        mSampleTypeIntegrantions = getIntegration(sampleTypeIntegrantion);
        for (int i = 0; i < mSampleTypeIntegrantions.size(); i++) {
            for (SampleTypeProject typeProject : SelectSampleTypeProjects) {
                if (mSampleTypeIntegrantions.get(i).getCode().equals(typeProject.getCode())) {
                    mSampleTypeIntegrantions.get(i).setCheck(typeProject.isCheck());
                }
            }
        }
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return setSpanSize(i, mSampleTypeIntegrantions);
            }
        });
        editRv.setLayoutManager(gridLayoutManager);
        mIntegrantionsAdapter.setmSampleTypeProjects(mSampleTypeIntegrantions);

    }

    /**
     * The HashSet removes duplicate group names. Its iteration order, not the input order, sets
     * the order of the group sections in the grid.
     */
    private ArrayList<String> integration() {
        HashSet<String> hashSet = new HashSet<String>();
        for (SampleTypeProject e : mRemoveProposalType) {
            hashSet.add(e.getTYPE_NAME());
        }
        return new ArrayList<String>(hashSet);
    }


    /**
     * Selected cells are always created checked and carry an extra label argument. Proposed and
     * remaining cells keep their own check flag until setAdapterData lays the selection over them.
     * Example: with two selected types, one proposed type and groups A and B, the list is header,
     * 2 cells, header, 1 cell, then header A with A's cells and header B with B's cells.
     */
    private ArrayList<SampleTypeIntegrantion> getIntegration(SampleTypeIntegrantion sampleTypeIntegrantion) {
        ArrayList<SampleTypeIntegrantion> sampleTypeIntegrantions = new ArrayList<>();
        sampleTypeIntegrantions.add(new SampleTypeIntegrantion("| 已选样本类型"));

        for (SampleTypeProject typeProject : SelectSampleTypeProjects) {
            sampleTypeIntegrantions.add(new SampleTypeIntegrantion(typeProject.getCode(), typeProject.getName(), typeProject.getTYPE_NAME(), true, "", "已选"));
        }
        sampleTypeIntegrantions.add(new SampleTypeIntegrantion("| 建议样本类型"));
        for (SampleTypeProject typeProject : mProposalSampleType) {
            sampleTypeIntegrantions.add(new SampleTypeIntegrantion(typeProject.getCode(), typeProject.getName(), typeProject.getTYPE_NAME(), typeProject.isCheck(), ""));
        }

        for (String string : mStringList) {
            sampleTypeIntegrantions.add(new SampleTypeIntegrantion("| " + string));
            // Each group scans all the remaining types, so each type lands under the group equal
            // to its TYPE_NAME.
            for (SampleTypeProject typeProject : mRemoveProposalType) {
                if (string.equals(typeProject.getTYPE_NAME())) {
                    sampleTypeIntegrantions.add(new SampleTypeIntegrantion(typeProject.getCode(), typeProject.getName(), typeProject.getTYPE_NAME(), typeProject.isCheck(), ""));
                }
            }
        }
        return sampleTypeIntegrantions;
    }
}
