/*
 * Lets the user pick a patient order type from a popup menu anchored to its text view. onCreate
 * binds the views, and initUI installs a click listener that rebuilds the menu from mPOrder on
 * every tap and then shows it. Choosing an entry copies its text into the view.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

import java.util.ArrayList;

public class Activity_project_maintenance extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mPatientOrderType;
    LinearLayout mLlPatientOrderType;
    ListView mLvProject1;
    PopupMenu mPopupMenu;
    ArrayList<String> mPOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_maintenance_askme);
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        mPOrder = new ArrayList<>();
        mPatientOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMenuforPatientorderType(mPOrder);
                mPopupMenu.show();
            }
        });
    }

    /*关于患者医嘱类型的选择框*/
    private void initMenuforPatientorderType(final ArrayList<String> rows) {
        // A new menu is built on each tap, so it reflects the list's current contents.
        mPopupMenu = new PopupMenu(this, mPatientOrderType);
        Menu menu = mPopupMenu.getMenu();
        for (int i = 0; i < rows.size(); i++) {
            // Item ids start at 1 and the order equals the index, so an id minus one gives the row
            // index back.
            menu.add(Menu.NONE, i + 1, i, rows.get(i));
        }
        // With an empty list no close item is added, and the menu has no entries.
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int position = menuItem.getItemId() - 1;
                // The close item's id is size plus one, so its position equals size and is
                // skipped; e.g. with two rows the ids are 1, 2 and 3, and picking 3 gives position
                // 2, which leaves the text unchanged.
                if (position != rows.size())
                    mPatientOrderType.setText(rows.get(position));
                return false;
            }
        });
    }

}
