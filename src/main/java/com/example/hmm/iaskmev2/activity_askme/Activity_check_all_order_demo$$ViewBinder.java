/*
 * Connects the order-search screen's layout to its activity. bind looks up each view by id in the
 * given source, casts it to the type of the matching field of the target and stores it there;
 * unbind later sets those same fields back to null in the same order. Every click listener it
 * attaches forwards to the target's single onClick, which chooses an action by the clicked view's
 * id, so a view should get a listener here only if onClick has a case for its id. The description
 * strings name the field and method for ButterKnife's error message when a required view is
 * absent.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Generic over T so the same binder serves the activity or a subclass of it. The view fields of
 * the activity have default access, and this class sits in the same package, so it can assign them
 * directly.
 */
public class Activity_check_all_order_demo$$ViewBinder<T extends Activity_check_all_order_demo> implements ButterKnife.ViewBinder<T> {
    /**
     * Called through ButterKnife.bind(this) in the activity's onCreate, before initUI reads any
     * field. Views are looked up one after another in the order written here. findRequiredView
     * throws when an id is missing from the inflated layout, so binding stops at the first missing
     * id: fields assigned before it stay set and later ones stay null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the raw View for every entry that also needs a listener. The cast copy goes into
        // the target's field, while setOnClickListener is called on this raw reference.
        View view;
        // Both back views share one case in onClick, which calls finish() and returns to the
        // previous screen.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener uses a flag shared by all such listeners. After one click it
        // ignores further clicks until a posted reset runs on the main thread, so tapping two
        // bound views in the same instant delivers only the first to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The title label is bound without a listener, in the shorter inline find-and-cast form
        // used for every view that needs only a field. Taps on it reach no handler.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        // p_name is the header view that initUI relabels and makes visible. onClick handles it
        // exactly like bt_next: it collects the form through getData and opens the search results
        // screen.
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The begin-date label and the LinearLayout around it both open the date picker for
        // mTvBegintime, so the whole row is tappable, not just the text.
        view = finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime' and method 'onClick'");
        target.mTvBegintime = finder.castView(view, R.id.tv_begintime, "field 'mTvBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        target.mBtBegintime = finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The end-date label and its row follow the same pattern for mTvEndtime. A picked end date
        // is removed by the begin-date clear icon, because onClick's tv_begintime_clear case
        // resets both labels of the range.
        view = finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime' and method 'onClick'");
        target.mTvEndtime = finder.castView(view, R.id.tv_endtime, "field 'mTvEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Free-text salesperson field, bound without a listener. Its clear icon, bound next, is
        // wired to onClick. The icon's visibility is driven by the text watcher that initUI
        // attaches through EditListenerWhitClear.
        target.mEtYewu = finder.castView(finder.findRequiredView(source, R.id.et_yewu, "field 'mEtYewu'"), R.id.et_yewu, "field 'mEtYewu'");
        view = finder.findRequiredView(source, R.id.et_yewu_clear, "field 'mEtYewuClear' and method 'onClick'");
        target.mEtYewuClear = finder.castView(view, R.id.et_yewu_clear, "field 'mEtYewuClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The doctor and patient fields below repeat the salesperson pattern: an EditText bound
        // without a listener, followed by a clear icon routed to onClick.
        target.mEtYisheng = finder.castView(finder.findRequiredView(source, R.id.et_yisheng, "field 'mEtYisheng'"), R.id.et_yisheng, "field 'mEtYisheng'");
        view = finder.findRequiredView(source, R.id.et_yisheng_clear, "field 'mEtYishengClear' and method 'onClick'");
        target.mEtYishengClear = finder.castView(view, R.id.et_yisheng_clear, "field 'mEtYishengClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mEtHaunzhe = finder.castView(finder.findRequiredView(source, R.id.et_haunzhe, "field 'mEtHaunzhe'"), R.id.et_haunzhe, "field 'mEtHaunzhe'");
        view = finder.findRequiredView(source, R.id.et_haunzhe_clear, "field 'mEtHaunzheClear' and method 'onClick'");
        target.mEtHaunzheClear = finder.castView(view, R.id.et_haunzhe_clear, "field 'mEtHaunzheClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The order-number field is the last of the four free-text filters. Its text is copied as
        // typed by getData when the search is confirmed.
        target.mEtDingdan = finder.castView(finder.findRequiredView(source, R.id.et_dingdan, "field 'mEtDingdan'"), R.id.et_dingdan, "field 'mEtDingdan'");
        view = finder.findRequiredView(source, R.id.et_dingdan_clear, "field 'mEtDingdanClear' and method 'onClick'");
        target.mEtDingdanClear = finder.castView(view, R.id.et_dingdan_clear, "field 'mEtDingdanClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These three views are bound only as fields. onClick swaps mTvBackPic's background when
        // the extra filters are toggled; mTvMore and mBtPadding get no listener.
        target.mTvMore = finder.castView(finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore'"), R.id.tv_more, "field 'mTvMore'");
        target.mTvBackPic = finder.castView(finder.findRequiredView(source, R.id.tv_back_pic, "field 'mTvBackPic'"), R.id.tv_back_pic, "field 'mTvBackPic'");
        target.mBtPadding = finder.castView(finder.findRequiredView(source, R.id.bt_padding, "field 'mBtPadding'"), R.id.bt_padding, "field 'mBtPadding'");
        // Tapping this row makes onClick flip its IsShow flag, which shows or hides the filter
        // block mLlShowAll.
        view = finder.findRequiredView(source, R.id.ll_showMore, "field 'mLlShowMore' and method 'onClick'");
        target.mLlShowMore = finder.castView(view, R.id.ll_showMore, "field 'mLlShowMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Review-date and report-date rows. Each label and its container share one onClick case,
        // which opens the picker for that label and reveals the clear icon of that range.
        view = finder.findRequiredView(source, R.id.tv_shegnhe_begin, "field 'mTvShegnheBegin' and method 'onClick'");
        target.mTvShegnheBegin = finder.castView(view, R.id.tv_shegnhe_begin, "field 'mTvShegnheBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_shegnhe_begin, "field 'mLlShegnheBegin' and method 'onClick'");
        target.mLlShegnheBegin = finder.castView(view, R.id.ll_shegnhe_begin, "field 'mLlShegnheBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shegnhe_end, "field 'mTvShegnheEnd' and method 'onClick'");
        target.mTvShegnheEnd = finder.castView(view, R.id.tv_shegnhe_end, "field 'mTvShegnheEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_shegnhe_end, "field 'mLlShegnheEnd' and method 'onClick'");
        target.mLlShegnheEnd = finder.castView(view, R.id.ll_shegnhe_end, "field 'mLlShegnheEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_baogao_begin, "field 'mTvBaogaoBegin' and method 'onClick'");
        target.mTvBaogaoBegin = finder.castView(view, R.id.tv_baogao_begin, "field 'mTvBaogaoBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_baogao_begin, "field 'mLlBaogaoBegin' and method 'onClick'");
        target.mLlBaogaoBegin = finder.castView(view, R.id.ll_baogao_begin, "field 'mLlBaogaoBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_baogao_end, "field 'mTvBaogaoEnd' and method 'onClick'");
        target.mTvBaogaoEnd = finder.castView(view, R.id.tv_baogao_end, "field 'mTvBaogaoEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Even though its name begins with bt_, the report-end row is a LinearLayout. Its case in
        // onClick is shared with the report-end label.
        view = finder.findRequiredView(source, R.id.bt_baogao_end, "field 'mBtBaogaoEnd' and method 'onClick'");
        target.mBtBaogaoEnd = finder.castView(view, R.id.bt_baogao_end, "field 'mBtBaogaoEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Product-line field. Its typed text becomes the query key, and the im_ view below starts
        // the background lookup whose reply fills a popup anchored to this field.
        target.mEtChanpingxian = finder.castView(finder.findRequiredView(source, R.id.et_chanpingxian, "field 'mEtChanpingxian'"), R.id.et_chanpingxian, "field 'mEtChanpingxian'");
        view = finder.findRequiredView(source, R.id.et_chanpingxian_clear, "field 'mEtChanpingxianClear' and method 'onClick'");
        target.mEtChanpingxianClear = finder.castView(view, R.id.et_chanpingxian_clear, "field 'mEtChanpingxianClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The im_ lookup views are declared as LinearLayout fields in the activity. The layout
        // element behind each id must therefore be a LinearLayout or a subclass, or the assignment
        // of castView's result fails with a cast error.
        view = finder.findRequiredView(source, R.id.im_chanpingxian, "field 'mImChanpingxian' and method 'onClick'");
        target.mImChanpingxian = finder.castView(view, R.id.im_chanpingxian, "field 'mImChanpingxian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The category and item fields below follow the same triple of text field, clear icon and
        // lookup view. Their popups show names and store codes.
        target.mEtJainceleibie = finder.castView(finder.findRequiredView(source, R.id.et_jainceleibie, "field 'mEtJainceleibie'"), R.id.et_jainceleibie, "field 'mEtJainceleibie'");
        view = finder.findRequiredView(source, R.id.et_jainceleibie_clear, "field 'mEtJainceleibieClear' and method 'onClick'");
        target.mEtJainceleibieClear = finder.castView(view, R.id.et_jainceleibie_clear, "field 'mEtJainceleibieClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.im_jainceleibie, "field 'mImJainceleibie' and method 'onClick'");
        target.mImJainceleibie = finder.castView(view, R.id.im_jainceleibie, "field 'mImJainceleibie'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mEtJiancexiangmu = finder.castView(finder.findRequiredView(source, R.id.et_jiancexiangmu, "field 'mEtJiancexiangmu'"), R.id.et_jiancexiangmu, "field 'mEtJiancexiangmu'");
        view = finder.findRequiredView(source, R.id.et_jiancexiangmu_clear, "field 'mEtJiancexiangmuClear' and method 'onClick'");
        target.mEtJiancexiangmuClear = finder.castView(view, R.id.et_jiancexiangmu_clear, "field 'mEtJiancexiangmuClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.im_jiancexiangmu, "field 'mImJiancexiangmu' and method 'onClick'");
        target.mImJiancexiangmu = finder.castView(view, R.id.im_jiancexiangmu, "field 'mImJiancexiangmu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The centre-name lookup differs only inside the activity. Its request sends no GetType
        // parameter, and its popup lists each row's code rather than a name.
        target.mEtZhognxinmingcheng = finder.castView(finder.findRequiredView(source, R.id.et_zhognxinmingcheng, "field 'mEtZhognxinmingcheng'"), R.id.et_zhognxinmingcheng, "field 'mEtZhognxinmingcheng'");
        view = finder.findRequiredView(source, R.id.et_zhognxinmingcheng_clear, "field 'mEtZhognxinmingchengClear' and method 'onClick'");
        target.mEtZhognxinmingchengClear = finder.castView(view, R.id.et_zhognxinmingcheng_clear, "field 'mEtZhognxinmingchengClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.im_zhognxinmingcheng, "field 'mImZhognxinmingcheng' and method 'onClick'");
        target.mImZhognxinmingcheng = finder.castView(view, R.id.im_zhognxinmingcheng, "field 'mImZhognxinmingcheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Testing-site field, the last of the five server lookups. Like the centre-name field, its
        // popup both displays and stores codes.
        target.mEtJaincedi = finder.castView(finder.findRequiredView(source, R.id.et_jaincedi, "field 'mEtJaincedi'"), R.id.et_jaincedi, "field 'mEtJaincedi'");
        view = finder.findRequiredView(source, R.id.et_jaincedi_clear, "field 'mEtJaincediClear' and method 'onClick'");
        target.mEtJaincediClear = finder.castView(view, R.id.et_jaincedi_clear, "field 'mEtJaincediClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.im_jaincedi, "field 'mImJaincedi' and method 'onClick'");
        target.mImJaincedi = finder.castView(view, R.id.im_jaincedi, "field 'mImJaincedi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Test type and order type are TextViews, not EditTexts. Tapping the label or its icon
        // opens a popup of the fixed lists built in initUI, and the chosen name becomes the label
        // text that getData maps back to a code.
        view = finder.findRequiredView(source, R.id.et_jianceleixing, "field 'mEtJianceleixing' and method 'onClick'");
        target.mEtJianceleixing = finder.castView(view, R.id.et_jianceleixing, "field 'mEtJianceleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.im_jianceleixing, "field 'mImJianceleixing' and method 'onClick'");
        target.mImJianceleixing = finder.castView(view, R.id.im_jianceleixing, "field 'mImJianceleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing' and method 'onClick'");
        target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.im_dingdanleixing, "field 'mImDingdanleixing' and method 'onClick'");
        target.mImDingdanleixing = finder.castView(view, R.id.im_dingdanleixing, "field 'mImDingdanleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // mLlShowAll is the collapsible block of extra filters. Only onClick's ll_showMore case
        // changes its visibility after binding.
        target.mLlShowAll = finder.castView(finder.findRequiredView(source, R.id.ll_show_all, "field 'mLlShowAll'"), R.id.ll_show_all, "field 'mLlShowAll'");
        // bt_next shares onClick's confirm branch with p_name, so both start the search the same
        // way.
        view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Clear icons for the two pick-list labels. onClick resets each label to the placeholder
        // text that getData treats as unset.
        view = finder.findRequiredView(source, R.id.et_jianceleixing_clear, "field 'mEtJianceleixingClear' and method 'onClick'");
        target.mEtJianceleixingClear = finder.castView(view, R.id.et_jianceleixing_clear, "field 'mEtJianceleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear' and method 'onClick'");
        target.mEtDingdanleixingClear = finder.castView(view, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Clear icons for the three date ranges. In onClick, each one resets both the begin and
        // end labels of its range and empties both stored values.
        view = finder.findRequiredView(source, R.id.tv_begintime_clear, "field 'mTvBegintimeClear' and method 'onClick'");
        target.mTvBegintimeClear = finder.castView(view, R.id.tv_begintime_clear, "field 'mTvBegintimeClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shegnhe_begin_clear, "field 'mTvShegnheBeginClear' and method 'onClick'");
        target.mTvShegnheBeginClear = finder.castView(view, R.id.tv_shegnhe_begin_clear, "field 'mTvShegnheBeginClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_baogao_begin_clear, "field 'mTvBaogaoBeginClear' and method 'onClick'");
        target.mTvBaogaoBeginClear = finder.castView(view, R.id.tv_baogao_begin_clear, "field 'mTvBaogaoBeginClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Sets to null the same fields that bind assigned, in the same order, so the target no longer
     * refers to those views. The click listeners set in bind are not removed here and stay on the
     * views themselves.
     */
    @Override public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvBegintime = null;
        target.mBtBegintime = null;
        target.mTvEndtime = null;
        target.mBtEndtime = null;
        target.mEtYewu = null;
        target.mEtYewuClear = null;
        target.mEtYisheng = null;
        target.mEtYishengClear = null;
        target.mEtHaunzhe = null;
        target.mEtHaunzheClear = null;
        target.mEtDingdan = null;
        target.mEtDingdanClear = null;
        target.mTvMore = null;
        target.mTvBackPic = null;
        target.mBtPadding = null;
        target.mLlShowMore = null;
        target.mTvShegnheBegin = null;
        target.mLlShegnheBegin = null;
        target.mTvShegnheEnd = null;
        target.mLlShegnheEnd = null;
        target.mTvBaogaoBegin = null;
        target.mLlBaogaoBegin = null;
        target.mTvBaogaoEnd = null;
        target.mBtBaogaoEnd = null;
        target.mEtChanpingxian = null;
        target.mEtChanpingxianClear = null;
        target.mImChanpingxian = null;
        target.mEtJainceleibie = null;
        target.mEtJainceleibieClear = null;
        target.mImJainceleibie = null;
        target.mEtJiancexiangmu = null;
        target.mEtJiancexiangmuClear = null;
        target.mImJiancexiangmu = null;
        target.mEtZhognxinmingcheng = null;
        target.mEtZhognxinmingchengClear = null;
        target.mImZhognxinmingcheng = null;
        target.mEtJaincedi = null;
        target.mEtJaincediClear = null;
        target.mImJaincedi = null;
        target.mEtJianceleixing = null;
        target.mImJianceleixing = null;
        target.mEtDingdanleixing = null;
        target.mImDingdanleixing = null;
        target.mLlShowAll = null;
        target.mBtNext = null;
        target.mEtJianceleixingClear = null;
        target.mEtDingdanleixingClear = null;
        target.mTvBegintimeClear = null;
        target.mTvShegnheBeginClear = null;
        target.mTvBaogaoBeginClear = null;
    }
}
