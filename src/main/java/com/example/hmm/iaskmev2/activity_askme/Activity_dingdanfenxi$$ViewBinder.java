/*
 * Connects the order-analysis activity's view fields and click handling to its inflated layout.
 * bind looks up each layout id in source, casts it to the field's declared type and stores it on
 * the target. For the ids that also need clicks, it installs a debounced listener that forwards to
 * the target's single onClick, which switches on the view id. unbind clears the same fields so the
 * target stops holding its views. bind must run after the layout has been set, because every
 * lookup here is a required one.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Binder for Activity_dingdanfenxi. The bounded type parameter lets it write the activity's
 * package-visible fields directly, and it also accepts a subclass of the activity.
 */
public class Activity_dingdanfenxi$$ViewBinder<T extends Activity_dingdanfenxi> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this) in the activity's onCreate, after setContentView.
   * source is the object the views are searched in, and finder performs the search and the casts.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for each view that needs both a field and a listener. The lookup is done once,
    // so the field and the listener go on the same instance.
    View view;
    // findRequiredView fails with an exception whose message carries the description text when the
    // id is not in the layout. A renamed or deleted id therefore breaks at bind time instead of
    // leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // castView converts to the type of the field being assigned, inferred from the assignment. If
    // the layout holds a view of another class under this id, bind fails with the field
    // description in the message.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Every clickable binding routes to the same target.onClick. The debouncing wrapper drops
    // repeat clicks that arrive in quick succession, so the activity's handler does not need its
    // own guard against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener are only read or written by the activity. The title label is
    // one of them, and its text is set in the activity's initUI.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The date labels themselves take no clicks. Their containers bt_begintime and bt_endtime are
    // bound with the listener and open the date picker.
    target.mTvBegintime = finder.castView(finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
    view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
    target.mBtBegintime = finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvEndtime = finder.castView(finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
    view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
    target.mBtEndtime = finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The clear icon for the date range takes clicks. The activity makes it visible only after a
    // date has been picked.
    view = finder.findRequiredView(source, R.id.tv_begintime_clear, "field 'mTvBegintimeClear' and method 'onClick'");
    target.mTvBegintimeClear = finder.castView(view, R.id.tv_begintime_clear, "field 'mTvBegintimeClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The area text field, its icon and its row are all bound to the shared handler. In the
    // activity's switch, only the icon and the row start the area lookup.
    view = finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing' and method 'onClick'");
    target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_dingdanleixing, "field 'mImDingdanleixing' and method 'onClick'");
    target.mImDingdanleixing = finder.castView(view, R.id.im_dingdanleixing, "field 'mImDingdanleixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing' and method 'onClick'");
    target.mLlDingdanleixing = finder.castView(view, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three period tabs (today, month, year) are clickable. Each one pairs with an underline
    // view bound further down, and the activity restyles that underline to mark the selected tab.
    view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
    target.mTodey = finder.castView(view, R.id.todey, "field 'mTodey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = finder.castView(view, R.id.year, "field 'mYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Underline views under the period tabs. The activity changes their background color and their
    // height, 1 or 2 pixels, to show which tab is active.
    target.mTvTodayLine = finder.castView(finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvMonthLine = finder.castView(finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mTvYearLine = finder.castView(finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'"), R.id.tv_year_line, "field 'mTvYearLine'");
    // Swipe-to-refresh container. Its refresh listener is registered by the activity, not here, so
    // this only stores the reference.
    target.mSrl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
    // Clear icon for the area field. The activity's text watcher shows it, and its own click hides
    // it again.
    view = finder.findRequiredView(source, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear' and method 'onClick'");
    target.mEtDingdanleixingClear = finder.castView(view, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, each statistic has an order, count and price label bound as a triple under one
    // id pattern, such as tv_listAll_order, tv_listAll_count and tv_listAll_price. The activity's
    // response handler fills or zeroes whole triples, so a new category needs all three ids here.
    target.mTvListAllOrder = finder.castView(finder.findRequiredView(source, R.id.tv_listAll_order, "field 'mTvListAllOrder'"), R.id.tv_listAll_order, "field 'mTvListAllOrder'");
    target.mTvListAllCount = finder.castView(finder.findRequiredView(source, R.id.tv_listAll_count, "field 'mTvListAllCount'"), R.id.tv_listAll_count, "field 'mTvListAllCount'");
    target.mTvListAllPrice = finder.castView(finder.findRequiredView(source, R.id.tv_listAll_price, "field 'mTvListAllPrice'"), R.id.tv_listAll_price, "field 'mTvListAllPrice'");
    target.mTvZhognxinOrder = finder.castView(finder.findRequiredView(source, R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'"), R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'");
    target.mTvZhognxinCount = finder.castView(finder.findRequiredView(source, R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'"), R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'");
    target.mTvZhognxinPrice = finder.castView(finder.findRequiredView(source, R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'"), R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'");
    target.mTvDailiOrder = finder.castView(finder.findRequiredView(source, R.id.tv_daili_order, "field 'mTvDailiOrder'"), R.id.tv_daili_order, "field 'mTvDailiOrder'");
    target.mTvDailiCount = finder.castView(finder.findRequiredView(source, R.id.tv_daili_count, "field 'mTvDailiCount'"), R.id.tv_daili_count, "field 'mTvDailiCount'");
    target.mTvDailiPrice = finder.castView(finder.findRequiredView(source, R.id.tv_daili_price, "field 'mTvDailiPrice'"), R.id.tv_daili_price, "field 'mTvDailiPrice'");
    target.mTvKeyanOrder = finder.castView(finder.findRequiredView(source, R.id.tv_keyan_order, "field 'mTvKeyanOrder'"), R.id.tv_keyan_order, "field 'mTvKeyanOrder'");
    target.mTvKeyanCount = finder.castView(finder.findRequiredView(source, R.id.tv_keyan_count, "field 'mTvKeyanCount'"), R.id.tv_keyan_count, "field 'mTvKeyanCount'");
    target.mTvKeyanPrice = finder.castView(finder.findRequiredView(source, R.id.tv_keyan_price, "field 'mTvKeyanPrice'"), R.id.tv_keyan_price, "field 'mTvKeyanPrice'");
    target.mTvZhiyinOrder = finder.castView(finder.findRequiredView(source, R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'"), R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'");
    target.mTvZhiyinCount = finder.castView(finder.findRequiredView(source, R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'"), R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'");
    target.mTvZhiyinPrice = finder.castView(finder.findRequiredView(source, R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'"), R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'");
    target.mTvHOrder = finder.castView(finder.findRequiredView(source, R.id.tv_h_order, "field 'mTvHOrder'"), R.id.tv_h_order, "field 'mTvHOrder'");
    target.mTvHCount = finder.castView(finder.findRequiredView(source, R.id.tv_h_count, "field 'mTvHCount'"), R.id.tv_h_count, "field 'mTvHCount'");
    target.mTvHPrice = finder.castView(finder.findRequiredView(source, R.id.tv_h_price, "field 'mTvHPrice'"), R.id.tv_h_price, "field 'mTvHPrice'");
    target.mTvLOrder = finder.castView(finder.findRequiredView(source, R.id.tv_l_order, "field 'mTvLOrder'"), R.id.tv_l_order, "field 'mTvLOrder'");
    target.mTvLCount = finder.castView(finder.findRequiredView(source, R.id.tv_l_count, "field 'mTvLCount'"), R.id.tv_l_count, "field 'mTvLCount'");
    target.mTvLPrice = finder.castView(finder.findRequiredView(source, R.id.tv_l_price, "field 'mTvLPrice'"), R.id.tv_l_price, "field 'mTvLPrice'");
    target.mTvBendiOrder = finder.castView(finder.findRequiredView(source, R.id.tv_bendi_order, "field 'mTvBendiOrder'"), R.id.tv_bendi_order, "field 'mTvBendiOrder'");
    target.mTvBendiCount = finder.castView(finder.findRequiredView(source, R.id.tv_bendi_count, "field 'mTvBendiCount'"), R.id.tv_bendi_count, "field 'mTvBendiCount'");
    target.mTvBendiPrice = finder.castView(finder.findRequiredView(source, R.id.tv_bendi_price, "field 'mTvBendiPrice'"), R.id.tv_bendi_price, "field 'mTvBendiPrice'");
    target.mTvWaidiOrder = finder.castView(finder.findRequiredView(source, R.id.tv_waidi_order, "field 'mTvWaidiOrder'"), R.id.tv_waidi_order, "field 'mTvWaidiOrder'");
    target.mTvWaidiCount = finder.castView(finder.findRequiredView(source, R.id.tv_waidi_count, "field 'mTvWaidiCount'"), R.id.tv_waidi_count, "field 'mTvWaidiCount'");
    target.mTvWaidiPrice = finder.castView(finder.findRequiredView(source, R.id.tv_waidi_price, "field 'mTvWaidiPrice'"), R.id.tv_waidi_price, "field 'mTvWaidiPrice'");
    target.mTvKaipiaoOrder = finder.castView(finder.findRequiredView(source, R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'"), R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'");
    target.mTvKaipiaoCount = finder.castView(finder.findRequiredView(source, R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'"), R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'");
    target.mTvKaipiaoPrice = finder.castView(finder.findRequiredView(source, R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'"), R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'");
    target.mTvChexiaoOrder = finder.castView(finder.findRequiredView(source, R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'"), R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'");
    target.mTvChexiaoCount = finder.castView(finder.findRequiredView(source, R.id.tv_chexiao_count, "field 'mTvChexiaoCount'"), R.id.tv_chexiao_count, "field 'mTvChexiaoCount'");
    target.mTvChexiaoPrice = finder.castView(finder.findRequiredView(source, R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'"), R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'");
    target.mTvBaogaoOrder = finder.castView(finder.findRequiredView(source, R.id.tv_baogao_order, "field 'mTvBaogaoOrder'"), R.id.tv_baogao_order, "field 'mTvBaogaoOrder'");
    target.mTvBaogaoCount = finder.castView(finder.findRequiredView(source, R.id.tv_baogao_count, "field 'mTvBaogaoCount'"), R.id.tv_baogao_count, "field 'mTvBaogaoCount'");
    target.mTvBaogaoPrice = finder.castView(finder.findRequiredView(source, R.id.tv_baogao_price, "field 'mTvBaogaoPrice'"), R.id.tv_baogao_price, "field 'mTvBaogaoPrice'");
    // The salesperson, hospital, department and doctor summaries are single text views, not
    // triples. The handler writes a full sentence into each one.
    target.mTvYewuCount = finder.castView(finder.findRequiredView(source, R.id.tv_yewu_count, "field 'mTvYewuCount'"), R.id.tv_yewu_count, "field 'mTvYewuCount'");
    target.mTvHospitalCount = finder.castView(finder.findRequiredView(source, R.id.tv_hospital_count, "field 'mTvHospitalCount'"), R.id.tv_hospital_count, "field 'mTvHospitalCount'");
    target.mTvKeshiCount = finder.castView(finder.findRequiredView(source, R.id.tv_keshi_count, "field 'mTvKeshiCount'"), R.id.tv_keshi_count, "field 'mTvKeshiCount'");
    target.mTvYishengCount = finder.castView(finder.findRequiredView(source, R.id.tv_yisheng_count, "field 'mTvYishengCount'"), R.id.tv_yisheng_count, "field 'mTvYishengCount'");
    // Search panel container. The activity switches it between VISIBLE and GONE from the search
    // button and from each query.
    target.mLlShowSearch = finder.castView(finder.findRequiredView(source, R.id.ll_show_search, "field 'mLlShowSearch'"), R.id.ll_show_search, "field 'mLlShowSearch'");
  }

  /**
   * Clears only the field references. The views and the click listeners attached in bind are left
   * as they are.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order that bind sets them. A field added to bind needs a
    // matching line here, or the target keeps that view reachable after unbind.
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
    target.mImDingdanleixing = null;
    target.mLlDingdanleixing = null;
    target.mTodey = null;
    target.mMonth = null;
    target.mYear = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mTvYearLine = null;
    target.mSrl = null;
    target.mEtDingdanleixingClear = null;
    target.mTvListAllOrder = null;
    target.mTvListAllCount = null;
    target.mTvListAllPrice = null;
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
    target.mLlShowSearch = null;
  }
}
