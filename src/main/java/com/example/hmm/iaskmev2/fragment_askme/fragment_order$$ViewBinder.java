/*
 * Connects the order fragment's layout to its view fields and click handling through ButterKnife's
 * ViewBinder contract. bind looks up each id in the inflated view, stores the cast view in the
 * matching field of the fragment and, for the twenty icon and label views that act as shortcuts,
 * installs a listener that forwards every tap to the fragment's single onClick method. unbind
 * later clears the same thirty-two fields, so the two methods must stay in step whenever a field
 * is added or removed.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Binder typed on any subclass of fragment_order, so it writes straight into that fragment's
 * package-private view fields instead of going through reflection.
 */
public class fragment_order$$ViewBinder<T extends fragment_order> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per inflated view, from ButterKnife.bind in onCreateView, before initUI touches
     * any field. Each lookup uses findRequiredView, so an id missing from the layout makes the
     * finder fail with the quoted description naming the field rather than leave a null that would
     * crash later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each listener below is attached to
        // whichever view was found last.
        View view;
        // Lookup and cast are split so that the quoted description can report both the id and the
        // field if the view is absent or has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view = (View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
        target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
        view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        // Icon and label views come in pairs sharing one action: onClick in the fragment puts both
        // ids of a pair under the same switch case, so tapping either opens the same screen.
        view = (View) finder.findRequiredView(source, R.id.iv_analyze_order, "field 'mIvAnalyzeOrder' and method 'onClick'");
        target.mIvAnalyzeOrder = finder.castView(view, R.id.iv_analyze_order, "field 'mIvAnalyzeOrder'");
        // DebouncingOnClickListener drops rapid repeat taps, so one double tap does not start the
        // same activity twice; doClick only passes the view on, and the fragment picks the action
        // by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_analyze_order, "field 'mTvAnalyzeOrder' and method 'onClick'");
        target.mTvAnalyzeOrder = finder.castView(view, R.id.tv_analyze_order, "field 'mTvAnalyzeOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_search_project, "field 'mIvSearchProject' and method 'onClick'");
        target.mIvSearchProject = finder.castView(view, R.id.iv_search_project, "field 'mIvSearchProject'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_search_project, "field 'mTvSearchProject' and method 'onClick'");
        target.mTvSearchProject = finder.castView(view, R.id.tv_search_project, "field 'mTvSearchProject'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_search_saleroom, "field 'mIvSearchSaleroom' and method 'onClick'");
        target.mIvSearchSaleroom = finder.castView(view, R.id.iv_search_saleroom, "field 'mIvSearchSaleroom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_search_saleroom, "field 'mTvSearchSaleroom' and method 'onClick'");
        target.mTvSearchSaleroom = finder.castView(view, R.id.tv_search_saleroom, "field 'mTvSearchSaleroom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_check_all_saleroom, "field 'mIvCheckAllSaleroom' and method 'onClick'");
        target.mIvCheckAllSaleroom = finder.castView(view, R.id.iv_check_all_saleroom, "field 'mIvCheckAllSaleroom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_check_all_saleroom, "field 'mTvCheckAllSaleroom' and method 'onClick'");
        target.mTvCheckAllSaleroom = finder.castView(view, R.id.tv_check_all_saleroom, "field 'mTvCheckAllSaleroom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Row containers are bound without a listener; initUI uses some of them only to show or
        // hide a whole row according to the user's permissions.
        view = (View) finder.findRequiredView(source, R.id.ll_check_all_saleroom, "field 'mLlCheckAllSaleroom'");
        target.mLlCheckAllSaleroom = finder.castView(view, R.id.ll_check_all_saleroom, "field 'mLlCheckAllSaleroom'");
        view = (View) finder.findRequiredView(source, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin' and method 'onClick'");
        target.mIvResetPwdAdmin = finder.castView(view, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin' and method 'onClick'");
        target.mTvResetPwdAdmin = finder.castView(view, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
        target.mLlResetPwdAdmin = finder.castView(view, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
        view = (View) finder.findRequiredView(source, R.id.iv_search_repository, "field 'mIvSearchRepository' and method 'onClick'");
        target.mIvSearchRepository = finder.castView(view, R.id.iv_search_repository, "field 'mIvSearchRepository'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_search_repository, "field 'mTvSearchRepository' and method 'onClick'");
        target.mTvSearchRepository = finder.castView(view, R.id.tv_search_repository, "field 'mTvSearchRepository'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound so the fragment can reach it, though neither initUI nor onClick refers to this
        // field.
        view = (View) finder.findRequiredView(source, R.id.ll_shilifenxi, "field 'mLlShilifenxi'");
        target.mLlShilifenxi = finder.castView(view, R.id.ll_shilifenxi, "field 'mLlShilifenxi'");
        view = (View) finder.findRequiredView(source, R.id.iv_help, "field 'mIvHelp' and method 'onClick'");
        target.mIvHelp = finder.castView(view, R.id.iv_help, "field 'mIvHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onClick'");
        target.mTvHelp = finder.castView(view, R.id.tv_help, "field 'mTvHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_peixun, "field 'mLlPeixun'");
        target.mLlPeixun = finder.castView(view, R.id.ll_peixun, "field 'mLlPeixun'");
        view = (View) finder.findRequiredView(source, R.id.iv_dingdan_fenxi, "field 'mIvDingdanFenxi' and method 'onClick'");
        target.mIvDingdanFenxi = finder.castView(view, R.id.iv_dingdan_fenxi, "field 'mIvDingdanFenxi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_dingdan_fenxi, "field 'mTvDingdanFenxi' and method 'onClick'");
        target.mTvDingdanFenxi = finder.castView(view, R.id.tv_dingdan_fenxi, "field 'mTvDingdanFenxi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_dingdan_fenxi, "field 'mLlDingdanFenxi'");
        target.mLlDingdanFenxi = finder.castView(view, R.id.ll_dingdan_fenxi, "field 'mLlDingdanFenxi'");
        view = (View) finder.findRequiredView(source, R.id.iv_data_analysis, "field 'mIvDataAnalysis' and method 'onClick'");
        target.mIvDataAnalysis = finder.castView(view, R.id.iv_data_analysis, "field 'mIvDataAnalysis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_data_analysis, "field 'mTvDataAnalysis' and method 'onClick'");
        target.mTvDataAnalysis = finder.castView(view, R.id.tv_data_analysis, "field 'mTvDataAnalysis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_data_analysis, "field 'mLlDataAnalysis'");
        target.mLlDataAnalysis = finder.castView(view, R.id.ll_data_analysis, "field 'mLlDataAnalysis'");
        view = (View) finder.findRequiredView(source, R.id.iv_xiangmuguanli, "field 'mIvXiangmuguanli' and method 'onClick'");
        target.mIvXiangmuguanli = finder.castView(view, R.id.iv_xiangmuguanli, "field 'mIvXiangmuguanli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_xiangmuguanli, "field 'mTvXiangmuguanli' and method 'onClick'");
        target.mTvXiangmuguanli = finder.castView(view, R.id.tv_xiangmuguanli, "field 'mTvXiangmuguanli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id and field spelling end in an extra r and must match the layout exactly, or the
        // required lookup fails.
        view = (View) finder.findRequiredView(source, R.id.ll_search_saleroomr, "field 'mLlSearchSaleroomr'");
        target.mLlSearchSaleroomr = finder.castView(view, R.id.ll_search_saleroomr, "field 'mLlSearchSaleroomr'");
        // The grid of order tiles; initUI sets its layout manager and adapter, so this binding has
        // to succeed before initUI runs.
        view = (View) finder.findRequiredView(source, R.id.order_manager, "field 'orderManager'");
        target.orderManager = finder.castView(view, R.id.order_manager, "field 'orderManager'");
    }

    /**
     * Called from ButterKnife.unbind in onDestroyView; nulling every bound field lets the old view
     * tree be collected while the fragment instance itself stays alive.
     */
    @Override
    public void unbind(T target) {
        // The list mirrors bind field for field, so a view that bind sets but this method omits
        // would keep the whole destroyed layout in memory.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mIvAnalyzeOrder = null;
        target.mTvAnalyzeOrder = null;
        target.mIvSearchProject = null;
        target.mTvSearchProject = null;
        target.mIvSearchSaleroom = null;
        target.mTvSearchSaleroom = null;
        target.mIvCheckAllSaleroom = null;
        target.mTvCheckAllSaleroom = null;
        target.mLlCheckAllSaleroom = null;
        target.mIvResetPwdAdmin = null;
        target.mTvResetPwdAdmin = null;
        target.mLlResetPwdAdmin = null;
        target.mIvSearchRepository = null;
        target.mTvSearchRepository = null;
        target.mLlShilifenxi = null;
        target.mIvHelp = null;
        target.mTvHelp = null;
        target.mLlPeixun = null;
        target.mIvDingdanFenxi = null;
        target.mTvDingdanFenxi = null;
        target.mLlDingdanFenxi = null;
        target.mIvDataAnalysis = null;
        target.mTvDataAnalysis = null;
        target.mLlDataAnalysis = null;
        target.mIvXiangmuguanli = null;
        target.mTvXiangmuguanli = null;
        target.mLlSearchSaleroomr = null;
        target.orderManager = null;

    }
}
