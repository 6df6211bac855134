/*
 * Connects the activity's layout views to its fields and sends their clicks back to it. bind looks
 * up each view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. For the views that react to taps, it also installs a listener that
 * forwards to the target's single onClick, which branches on the view id. unbind clears the same
 * fields, so bind must run before any code reads them.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Typed to the activity so it can write the package-private view fields directly. It holds no
 * state of its own, so the same instance can bind and unbind repeatedly.
 */
public class Activity_dingdanfenxi_demo$$ViewBinder<T extends Activity_dingdanfenxi_demo> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes bind
     * throw, naming the field in the quoted description. Fields after the failing one stay
     * unassigned. Views are resolved in a fixed sequence: top bar, filter controls, period
     * buttons, then the statistics grid.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each clickable view. It holds the looked-up view long enough to
        // both cast it into the field and attach the listener.
        View view;
        // The description string only appears in the failure message. It names both the field and
        // onClick because this view is bound to both.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView checks the view against the field type. If the layout puts anything but a
        // TextView at this id, bind fails here with the field named.
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops a tap that arrives while an earlier tap is still being
        // handled. This helps keep a quick double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same target.onClick, which branches on the view id.
                // tv_back and tv_back_text land in the same case there, and both close the screen.
                target.onClick(v);
            }
        });
        // Second back control, wired the same way as the first and handled by the same onClick
        // case.
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title view gets no listener; the activity only writes its text.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        // p_name doubles as the search toggle. onClick uses the first tap to open the filter panel
        // and the next tap to run the query.
        view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = (TextView) finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The start date label itself has no listener. Taps reach the date picker through the
        // bt_begintime layout bound next, so the shown text and the click target are separate
        // fields.
        target.mTvBegintime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
        view = (View) finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        target.mBtBegintime = (LinearLayout) finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same split for the end date: mTvEndtime shows the text and bt_endtime below receives the
        // tap.
        target.mTvEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
        view = (View) finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = (LinearLayout) finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Clear icon for the custom range. Its onClick case resets both date labels and both date
        // fields, not just the start one.
        view = (View) finder.findRequiredView(source, R.id.tv_begintime_clear, "field 'mTvBegintimeClear' and method 'onClick'");
        target.mTvBegintimeClear = (ImageView) finder.castView(view, R.id.tv_begintime_clear, "field 'mTvBegintimeClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Area filter text. The activity reads its text as the area lookup key and writes the
        // chosen area's short name back into it.
        view = (View) finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing' and method 'onClick'");
        target.mEtDingdanleixing = (EditText) finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only; no click listener is attached here.
        target.mEtSearchClear = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear'"), R.id.et_search_clear, "field 'mEtSearchClear'");
        // Area clear control. Its tap empties the text field and the selected area code without
        // reloading.
        view = (View) finder.findRequiredView(source, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear' and method 'onClick'");
        target.mEtDingdanleixingClear = (LinearLayout) finder.castView(view, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The icon and the row container bound next reach the same onClick case, which starts the
        // area lookup. Either one opens the area menu.
        view = (View) finder.findRequiredView(source, R.id.im_dingdanleixing, "field 'mImDingdanleixing' and method 'onClick'");
        target.mImDingdanleixing = (ImageView) finder.castView(view, R.id.im_dingdanleixing, "field 'mImDingdanleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing' and method 'onClick'");
        target.mLlDingdanleixing = (LinearLayout) finder.castView(view, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Search panel container. The activity shows and hides it from the p_name and query code
        // rather than through a listener of its own.
        target.mLlShowSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_show_search, "field 'mLlShowSearch'"), R.id.ll_show_search, "field 'mLlShowSearch'");
        // First of the three period buttons (day, month, year). In onClick each tap clears any
        // custom range, highlights the tapped button, sets the period type and reloads.
        view = (View) finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
        target.mTodey = (TextView) finder.castView(view, R.id.todey, "field 'mTodey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Month button. The activity also selects this period itself during startup, so it is
        // highlighted before any tap.
        view = (View) finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
        target.mMonth = (TextView) finder.castView(view, R.id.month, "field 'mMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
        target.mYear = (TextView) finder.castView(view, R.id.year, "field 'mYear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on every view is display-only. The activity's handler writes order, count and
        // price strings into these triples, one triple per statistics row.
        target.mTvZhognxinOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'"), R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'");
        target.mTvZhognxinCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'"), R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'");
        target.mTvZhognxinPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'"), R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'");
        target.mTvDailiOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_daili_order, "field 'mTvDailiOrder'"), R.id.tv_daili_order, "field 'mTvDailiOrder'");
        target.mTvDailiCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_daili_count, "field 'mTvDailiCount'"), R.id.tv_daili_count, "field 'mTvDailiCount'");
        target.mTvDailiPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_daili_price, "field 'mTvDailiPrice'"), R.id.tv_daili_price, "field 'mTvDailiPrice'");
        target.mTvKeyanOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_keyan_order, "field 'mTvKeyanOrder'"), R.id.tv_keyan_order, "field 'mTvKeyanOrder'");
        target.mTvKeyanCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_keyan_count, "field 'mTvKeyanCount'"), R.id.tv_keyan_count, "field 'mTvKeyanCount'");
        target.mTvKeyanPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_keyan_price, "field 'mTvKeyanPrice'"), R.id.tv_keyan_price, "field 'mTvKeyanPrice'");
        target.mTvZhiyinOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'"), R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'");
        target.mTvZhiyinCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'"), R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'");
        target.mTvZhiyinPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'"), R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'");
        target.mTvHOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_h_order, "field 'mTvHOrder'"), R.id.tv_h_order, "field 'mTvHOrder'");
        target.mTvHCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_h_count, "field 'mTvHCount'"), R.id.tv_h_count, "field 'mTvHCount'");
        target.mTvHPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_h_price, "field 'mTvHPrice'"), R.id.tv_h_price, "field 'mTvHPrice'");
        target.mTvLOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_l_order, "field 'mTvLOrder'"), R.id.tv_l_order, "field 'mTvLOrder'");
        target.mTvLCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_l_count, "field 'mTvLCount'"), R.id.tv_l_count, "field 'mTvLCount'");
        target.mTvLPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_l_price, "field 'mTvLPrice'"), R.id.tv_l_price, "field 'mTvLPrice'");
        target.mTvBendiOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bendi_order, "field 'mTvBendiOrder'"), R.id.tv_bendi_order, "field 'mTvBendiOrder'");
        target.mTvBendiCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bendi_count, "field 'mTvBendiCount'"), R.id.tv_bendi_count, "field 'mTvBendiCount'");
        target.mTvBendiPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bendi_price, "field 'mTvBendiPrice'"), R.id.tv_bendi_price, "field 'mTvBendiPrice'");
        target.mTvWaidiOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_waidi_order, "field 'mTvWaidiOrder'"), R.id.tv_waidi_order, "field 'mTvWaidiOrder'");
        target.mTvWaidiCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_waidi_count, "field 'mTvWaidiCount'"), R.id.tv_waidi_count, "field 'mTvWaidiCount'");
        target.mTvWaidiPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_waidi_price, "field 'mTvWaidiPrice'"), R.id.tv_waidi_price, "field 'mTvWaidiPrice'");
        target.mTvKaipiaoOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'"), R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'");
        target.mTvKaipiaoCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'"), R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'");
        target.mTvKaipiaoPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'"), R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'");
        target.mTvChexiaoOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'"), R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'");
        target.mTvChexiaoCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chexiao_count, "field 'mTvChexiaoCount'"), R.id.tv_chexiao_count, "field 'mTvChexiaoCount'");
        target.mTvChexiaoPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'"), R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'");
        target.mTvBaogaoOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baogao_order, "field 'mTvBaogaoOrder'"), R.id.tv_baogao_order, "field 'mTvBaogaoOrder'");
        target.mTvBaogaoCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baogao_count, "field 'mTvBaogaoCount'"), R.id.tv_baogao_count, "field 'mTvBaogaoCount'");
        target.mTvBaogaoPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baogao_price, "field 'mTvBaogaoPrice'"), R.id.tv_baogao_price, "field 'mTvBaogaoPrice'");
        // These four single counters take only the countOrderNo value from their rows and have no
        // order or price partners.
        target.mTvYewuCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yewu_count, "field 'mTvYewuCount'"), R.id.tv_yewu_count, "field 'mTvYewuCount'");
        target.mTvHospitalCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hospital_count, "field 'mTvHospitalCount'"), R.id.tv_hospital_count, "field 'mTvHospitalCount'");
        target.mTvKeshiCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_keshi_count, "field 'mTvKeshiCount'"), R.id.tv_keshi_count, "field 'mTvKeshiCount'");
        target.mTvYishengCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yisheng_count, "field 'mTvYishengCount'"), R.id.tv_yisheng_count, "field 'mTvYishengCount'");
        // Pull-to-refresh container. The activity attaches its refresh listener itself and stops
        // the spinner once a response has been handled.
        target.mSrl = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
        // The overall total triple, filled from rows titled listAll.
        target.mTvListAllOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_listAll_order, "field 'mTvListAllOrder'"), R.id.tv_listAll_order, "field 'mTvListAllOrder'");
        target.mTvListAllCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_listAll_count, "field 'mTvListAllCount'"), R.id.tv_listAll_count, "field 'mTvListAllCount'");
        target.mTvListAllPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_listAll_price, "field 'mTvListAllPrice'"), R.id.tv_listAll_price, "field 'mTvListAllPrice'");
    }

    /**
     * Must clear every field that bind assigns. A field added to bind but left out here keeps its
     * view reference after unbinding. Only the target's fields are cleared; listeners attached in
     * bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvBegintime = null;
        target.mBtBegintime = null;
        target.mTvEndtime = null;
        target.mBtEndtime = null;
        target.mTvBegintimeClear = null;
        target.mEtDingdanleixing = null;
        target.mEtSearchClear = null;
        target.mEtDingdanleixingClear = null;
        target.mImDingdanleixing = null;
        target.mLlDingdanleixing = null;
        target.mLlShowSearch = null;
        target.mTodey = null;
        target.mMonth = null;
        target.mYear = null;
        target.mTvZhognxinOrder = null;
        target.mTvZhognxinCount = null;
        target.mTvZhognxinPrice = null;
        target.mTvDailiOrder = null;
        target.mTvDailiCount = null;
        target.mTvDailiPrice = null;
        target.mTvKeyanOrder = null;
        target.mTvKeyanCount = null;
        target.mTvKeyanPrice = null;
        target.mTvZhiyinOrder = null;
        target.mTvZhiyinCount = null;
        target.mTvZhiyinPrice = null;
        target.mTvHOrder = null;
        target.mTvHCount = null;
        target.mTvHPrice = null;
        target.mTvLOrder = null;
        target.mTvLCount = null;
        target.mTvLPrice = null;
        target.mTvBendiOrder = null;
        target.mTvBendiCount = null;
        target.mTvBendiPrice = null;
        target.mTvWaidiOrder = null;
        target.mTvWaidiCount = null;
        target.mTvWaidiPrice = null;
        target.mTvKaipiaoOrder = null;
        target.mTvKaipiaoCount = null;
        target.mTvKaipiaoPrice = null;
        target.mTvChexiaoOrder = null;
        target.mTvChexiaoCount = null;
        target.mTvChexiaoPrice = null;
        target.mTvBaogaoOrder = null;
        target.mTvBaogaoCount = null;
        target.mTvBaogaoPrice = null;
        target.mTvYewuCount = null;
        target.mTvHospitalCount = null;
        target.mTvKeshiCount = null;
        target.mTvYishengCount = null;
        target.mSrl = null;
        target.mTvListAllOrder = null;
        target.mTvListAllCount = null;
        target.mTvListAllPrice = null;
    }
}
