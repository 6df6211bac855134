/*
 * Shows four fragments in a ViewPager that a RadioGroup of four buttons drives. onCreate binds the
 * views and measures the screen, then initUI attaches the listener and adapter, positions the
 * image bar and fills the fragment list. Checking a button first resets all four text colours,
 * then moves the pager to that button's page and highlights its text. fragmentList is the one list
 * shared with the adapter, so the order of its entries decides which page each button opens.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.MyDocFragmentAdaoter;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_doc;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_message;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_saoma;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_sj;

import java.util.ArrayList;
import java.util.List;

public class MyDocActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    RadioButton myDocRbOne;
    RadioButton myDocRbTwo;
    RadioButton myDocRbThree;
    RadioButton myDocRbFour;
    RadioGroup myDocRg;
    ViewPager muDocVp;
    //下边轮播条
    ImageView myDocRbImg;
    // 屏幕宽高
    private int mWidth;
    private int mHeight;
    /**
     * Three quarters of the screen width. It is the horizontal anchor for myDocRbImg.
     */
    private double mViewX;

    private MyDocFragmentAdaoter fragmentAdaoter;
    /**
     * This list is created empty and given to the adapter in initUI. setFragemt fills it later and
     * passes it to the adapter again.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doc);
        // Must come before initUI, because initUI dereferences myDocRg, muDocVp and myDocRbImg,
        // which bind assigns.
        ButterKnife.bind(this);

        WindowManager wm= (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mWidth=wm.getDefaultDisplay().getWidth();
        mHeight=wm.getDefaultDisplay().getHeight();

        // For example, a width of 1080 px gives 810.0.
        mViewX=mWidth*0.75;
        initUI();
    }

    private void initUI() {
        myDocRg.setOnCheckedChangeListener(this);
        // The adapter is built while the list is still empty. setFragemt runs at the end of initUI
        // and supplies the four pages.
        fragmentAdaoter=new MyDocFragmentAdaoter(getSupportFragmentManager(),fragmentList);
        muDocVp.setAdapter(fragmentAdaoter);

        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The double is truncated before 114 is subtracted. A 1080×1920 screen gives a left margin
        // of 810-114=696 and a top margin of 1920-214=1706.
        layoutParams.leftMargin=(int)mViewX-100-14;
        layoutParams.topMargin=mHeight-200-14;
        myDocRbImg.setLayoutParams(layoutParams);
        setFragemt();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Resetting first leaves exactly one button highlighted. An id that matches no case leaves
        // all four in the unselected colour and the page unchanged.
        resetBtText();
        switch (checkedId){
            case R.id.my_doc_rb_one:
                // Indexes 0 to 3 follow the order in setFragemt: sj, doc, message, saoma.
                muDocVp.setCurrentItem(0);
                myDocRbOne.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_se));
                break;
            case R.id.my_doc_rb_two:
                muDocVp.setCurrentItem(1);
                myDocRbTwo.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_se));
                break;
            case R.id.my_doc_rb_three:
                muDocVp.setCurrentItem(2);
                myDocRbThree.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_se));
                break;
            case R.id.my_doc_rb_four:
                muDocVp.setCurrentItem(3);
                myDocRbFour.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_se));
                break;
        }
    }

    //重置按钮颜色
    private void resetBtText(){
        myDocRbOne.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_no));
        myDocRbTwo.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_no));
        myDocRbThree.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_no));
        myDocRbFour.setTextColor(ContextCompat.getColor(MyDocActivity.this, R.color.mydoc_text_no));
    }
    private void setFragemt(){
        // The insertion order here defines the page index that each radio button targets in
        // onCheckedChanged.
        fragmentList.add(new fragment_myDoc_sj());
        fragmentList.add(new fragment_myDoc_doc());
        fragmentList.add(new fragment_myDoc_message());
        fragmentList.add(new fragment_myDoc_saoma());

        fragmentAdaoter.setFragmentList(fragmentList);
    }

}
