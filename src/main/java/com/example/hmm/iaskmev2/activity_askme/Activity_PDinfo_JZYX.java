/*
 * Shows the projects passed in by the caller and lets the user toggle them before moving on.
 * onCreate reads the extras, and initUI starts mEndList as a copy of every passed project and
 * shows its size. Tapping a row flips its isSelect flag, adds it to or removes it from mEndList,
 * refreshes the count and redraws. Next or the name text sends mEndList and the other extras to
 * Activity_PDinfo and closes this screen. The adapter and the click listener share
 * mZhinanNamelist, so a flag flip is seen on the next redraw.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;

import java.util.ArrayList;

public class Activity_PDinfo_JZYX extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvShow;
    TextView mTvSum;
    Button mBtNext;
    private String[] splitzhinanCode;
    private String[] splitzhinanName;
    private ArrayList<zhinanName> mZhinanNamelist;
    private String zhinanCode;
    private ArrayList<zhinanName> mEndList;
    private MyAdapter mYAdapter;
    private String mUserxinxi;
    private String mUserId;
    private String mIsAgency;
    private ArrayList<String> mList;
    private SerializableMap mTreeMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdinfo_zyx_askme);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The launching intent must carry extras; a null getExtras() throws here. The unchecked
        // casts throw if an extra holds another type.
        mTreeMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList = (ArrayList<String>) intent.getSerializableExtra("list");
        splitzhinanCode = (String[]) intent.getSerializableExtra("splitzhinanCode");
        splitzhinanName = (String[]) intent.getSerializableExtra("splitzhinanName");
        mZhinanNamelist = (ArrayList<zhinanName>) intent.getSerializableExtra("zhinanNamelist");
        zhinanCode = intent.getStringExtra("zhinanCode");
        mUserxinxi = intent.getStringExtra("mUserxinxi");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUserId = intent.getStringExtra("mUserId");
        // Created before initUI, which fills it.
        mEndList = new ArrayList<zhinanName>();
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("项目确认");
        // Every passed project starts in mEndList whatever its isSelect flag, so five passed
        // projects show a count of 5.
        mEndList.addAll(mZhinanNamelist);
        mTvSum.setText("已选择 :" + mEndList.size() + "个项目");

        // The adapter gets the same list object the click listener changes, not a copy.
        mYAdapter = new MyAdapter(mZhinanNamelist);
        mLvShow.setAdapter(mYAdapter);

        mLvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mZhinanNamelist.get(position).isSelect()) {
                    mZhinanNamelist.get(position).setSelect(false);
                    // ArrayList.remove(Object) drops the first element equal to this one, so the
                    // count falls by one.
                    mEndList.remove(mZhinanNamelist.get(position));
                } else {
                    mZhinanNamelist.get(position).setSelect(true);
                    mEndList.add(mZhinanNamelist.get(position));
                }
                mTvSum.setText("已选择 :" + mEndList.size() + "个项目");
                // Redraw so getView shows the new icon for the toggled row.
                mYAdapter.notifyDataSetChanged();
            }
        });

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_next:
            // Both the next button and the name text confirm the selection.
            case R.id.p_name:
                Intent intent1 = new Intent(this,Activity_PDinfo.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap", mTreeMap);
                intent1.putExtras(bundle);
                intent1.putExtra("zhinan", "zhinan");
                // mEndList goes as a Serializable extra, so the next screen gets its own copy.
                intent1.putExtra("zhinanNamelist", mEndList);
                intent1.putExtra("zhinanCode", zhinanCode);
                intent1.putStringArrayListExtra("list", mList);
                intent1.putExtra("mUserxinxi", mUserxinxi);
                // String concatenation turns a missing mIsAgency into the text "null" rather than
                // a null extra.
                intent1.putExtra("mIsAgency",""+mIsAgency);
                intent1.putExtra("mUserId", mUserId);
                startActivity(intent1);
                // Finishing means Back from Activity_PDinfo skips this screen.
                finish();
                break;
        }
    }

    /**
     * Caches the two child views of a row so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_project;
        ImageView iv_isselect;
    }

    private class MyAdapter extends BaseAdapter {
        private final ArrayList<zhinanName> list;

        public MyAdapter(ArrayList<zhinanName> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Rows have no own ID, so the position stands in for it.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            View view1;
            // A null view means no recycled row is free; a new one is inflated and its holder
            // stored as the tag.
            if (view == null) {
                holder = new ViewHolder();
                view1 = View.inflate(Activity_PDinfo_JZYX.this, R.layout.pdinfo_jzyx_item_list, null);
                holder.tv_project = (TextView) view1.findViewById(R.id.tv_project);
                holder.iv_isselect = (ImageView) view1.findViewById(R.id.iv_isselect);
                view1.setTag(holder);
            } else {
                view1 = view;
                holder = (ViewHolder) view1.getTag();
            }
            // The icon is set on every call because a recycled row may still show the previous
            // row's icon.
            if (list.get(i).isSelect()) {
                holder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
            } else {
                holder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
            }
            holder.tv_project.setText(list.get(i).getZhinanName());
            return view1;
        }
    }
}
