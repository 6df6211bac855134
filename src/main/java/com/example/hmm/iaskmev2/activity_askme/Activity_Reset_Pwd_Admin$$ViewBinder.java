/*
 * Wires an Activity_Reset_Pwd_Admin instance to its layout. bind looks up each required view by
 * resource id, casts it to the field's widget type and stores it on the target. For the back
 * arrow, the back text, the search button and the reset button it also installs a click listener
 * that forwards to the activity's single onClick. unbind clears every field again. bind must run
 * after the layout is set, since a required view that is absent makes the finder fail. The
 * description strings passed with each lookup only label the field or method in that failure.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_Reset_Pwd_Admin$$ViewBinder<T extends Activity_Reset_Pwd_Admin> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each view that needs both a field and a listener, so the
        // listener attaches to the same view object that was stored in the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener ignores a click that follows another too closely, so a fast
        // double tap reaches onClick once. All four clickable views route to the same
        // target.onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no listener are looked up and cast in one expression; the title and p_name
        // views are display-only.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        // The search button starts the account lookup in the activity.
        view = (View) finder.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onClick'");
        target.mBtSearch = (Button) finder.castView(view, R.id.bt_search, "field 'mBtSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These are the three editable query inputs; the activity sends empty text as an empty
        // string and requires at least one of them to be filled.
        target.mEtUsername = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'"), R.id.et_username, "field 'mEtUsername'");
        target.mEtFullname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_fullname, "field 'mEtFullname'"), R.id.et_fullname, "field 'mEtFullname'");
        target.mEtEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'"), R.id.et_email, "field 'mEtEmail'");
        // These four fields are typed TextView although their ids start with et_, so the cast only
        // needs the layout to declare them as TextView or a subclass such as EditText.
        target.mEtUseridReset = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_userid_reset, "field 'mEtUseridReset'"), R.id.et_userid_reset, "field 'mEtUseridReset'");
        target.mEtUsernameReset = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_username_reset, "field 'mEtUsernameReset'"), R.id.et_username_reset, "field 'mEtUsernameReset'");
        target.mEtFullnameReset = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_fullname_reset, "field 'mEtFullnameReset'"), R.id.et_fullname_reset, "field 'mEtFullnameReset'");
        target.mEtEmailReset = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_email_reset, "field 'mEtEmailReset'"), R.id.et_email_reset, "field 'mEtEmailReset'");
        target.mEtResetPsw = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reset_psw, "field 'mEtResetPsw'"), R.id.et_reset_psw, "field 'mEtResetPsw'");
        // The reset button opens the confirmation dialog for the new password.
        view = (View) finder.findRequiredView(source, R.id.bt_reset, "field 'mBtReset' and method 'onClick'");
        target.mBtReset = (Button) finder.castView(view, R.id.bt_reset, "field 'mBtReset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This container holds the found-account fields; the activity makes it visible only after
        // a search returns a row.
        target.mLlResetShow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reset_show, "field 'mLlResetShow'"), R.id.ll_reset_show, "field 'mLlResetShow'");

    }

    /**
     * Nulls every field set in bind so the activity keeps no references to its views; the
     * listeners set in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mBtSearch = null;
        target.mEtUsername = null;
        target.mEtFullname = null;
        target.mEtEmail = null;
        target.mEtUseridReset = null;
        target.mEtUsernameReset = null;
        target.mEtFullnameReset = null;
        target.mEtEmailReset = null;
        target.mEtResetPsw = null;
        target.mBtReset = null;
        target.mLlResetShow = null;

    }
}
