/*
 * Shows the user's name and company on a page inside the demo host activity, along with a tracing
 * switch and rows that open the password, PIN, settings, contact, help and web screens. onAttach
 * copies user strings out of the host activity and starts MainActivity when one of them is empty.
 * onCreateView inflates the layout, binds the fields through the view binder and fills them in
 * initUI. onClick is reached through the binder's listeners and starts the matching screen, with
 * the strings from onAttach passed along as extras.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_ChangePsw;
import com.example.hmm.iaskmev2.activity_askme.Activity_contact_us;
import com.example.hmm.iaskmev2.activity_askme.Activity_demo_changping;
import com.example.hmm.iaskmev2.activity_askme.Activity_set_up;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.util.MapUtil;

public class fragment_mine extends Fragment {

    /**
     * The view fields are package-private so the binder in this package can assign them. They are
     * set during onCreateView and nulled again in onDestroyView.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mEtCName;
    TextView mEtCCompany;
    TextView mTvChangepsw;
    ImageView mIvChangepsw;
    TextView mTvAboutUs;
    ImageView mIvAboutUs;
    TextView mTvResetPwdAdmin;
    ImageView mIvResetPwdAdmin;
    LinearLayout mLlResetPwdAdmin;
    TextView mTvSetUp;
    ImageView mIvSetUp;
    TextView mTvContactUs;
    TextView mTvChangpin;
    ImageView mIvChangpin;
    ImageView mIvContactUs;
    LinearLayout mLlTestWeb;
    Switch ivSetSwitch;
    LinearLayout linSetSwitch;
    /**
     * These four strings are copied from the host in onAttach and may be null or empty.
     */
    private String mUsername;
    private String mFullName;
    private String mUsercompany;
    private String mUsername_cos;
    /**
     * Built in initUI only when mFullName is non-empty; otherwise it stays null.
     */
    private MapUtil mapUtil;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        MainActivity_fragment_demo_view mainActivityFragmentDemoView = (MainActivity_fragment_demo_view) activity;
        mUsername = mainActivityFragmentDemoView.getUsername();
        mFullName = mainActivityFragmentDemoView.getmFullName();
        mUsercompany = mainActivityFragmentDemoView.getUsercompany();
        mUsername_cos = mainActivityFragmentDemoView.getUsername_cos();
        // Without this value, go back to the main activity and close the host activity
        if (TextUtils.isEmpty(mUsername_cos)) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("one", "one");
            intent.putExtra("fragmentNum", "四");
            getContext().startActivity(intent);
            // instance is a static reference on the host class, checked for null before finishing
            // it.
            if (MainActivity_fragment_demo_view.instance != null) {
                MainActivity_fragment_demo_view.instance.finish();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must follow inflation because the binder searches rootView for each id. initUI
        // comes after binding because it writes to the bound fields.
        ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    private void initUI() {
        mEtCName.setText(mFullName);
        mEtCCompany.setText(mUsercompany);
        mTvTitlename.setText("个人中心");
        // The back arrow and back text are hidden, since this page has no back action.
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);
        // With no full name the switch row is hidden and no MapUtil is made. Otherwise the tracer
        // gets the name and company joined by a hyphen, so "Name" and "Corp" give "Name-Corp".
        if (TextUtils.isEmpty(mFullName)) {
            linSetSwitch.setVisibility(View.GONE);

        } else {
            linSetSwitch.setVisibility(View.VISIBLE);
            mapUtil = new MapUtil(getContext(), mFullName + "-" + mUsercompany);
        }
        // Checking the switch starts a trace. Unchecking first stops gathering and then stops the
        // trace.
        ivSetSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mapUtil.startTrace();
            } else {
                mapUtil.stopGather();
                mapUtil.stopTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, because the fragment object can outlive its view
        // hierarchy.
        ButterKnife.unbind(this);
    }

    /**
     * Each row's text and icon share a case, so tapping either one opens the same screen. Most
     * targets get mUsername under the extra key "mUsername".
     */
    public void onClick(View view) {
        // An unmatched id reaches the default case and leaves intent null without starting
        // anything.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_changepsw:
            case R.id.iv_changepsw:
                intent = new Intent(getContext(), Activity_ChangePsw.class);
                intent.putExtra("mUsername", mUsername);
                getContext().startActivity(intent);
                break;
            case R.id.tv_changpin:
            case R.id.iv_changpin:
                intent = new Intent(getContext(), Activity_demo_changping.class);
                intent.putExtra("mUsername", mUsername);
                getContext().startActivity(intent);
                break;
            case R.id.tv_about_us:
            case R.id.iv_about_us:
                // Builds an implicit ACTION_VIEW intent for a fixed web address. It is started
                // through the fragment rather than the context, so whichever installed app handles
                // the URI opens it.
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://support.example:8444/help/help.aspx");
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.tv_set_up:
            case R.id.iv_set_up:
                intent = new Intent(getContext(), Activity_set_up.class);
                intent.putExtra("mUsername", mUsername);
                getContext().startActivity(intent);
                break;
            case R.id.tv_contact_us:
            case R.id.iv_contact_us:
                // The contact screen is the only explicit target started without a username extra.
                intent = new Intent(getContext(), Activity_contact_us.class);
                getContext().startActivity(intent);
                break;
            case R.id.ll_test_web:
                intent = new Intent(getContext(), Activity_web_testofh.class);
                intent.putExtra("mUsername", mUsername);
                getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }
}
