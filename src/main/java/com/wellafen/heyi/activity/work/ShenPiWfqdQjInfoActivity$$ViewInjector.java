/*
 * Binds the leave-approval detail activity's layout views to its fields and routes three clickable
 * views to its single onClick method. inject looks up each id with findRequiredView, casts the
 * view to the field's type with castView, and for the clickable ids attaches a debouncing listener
 * that forwards to target.onClick. reset clears the same fields when the binding is released. The
 * activity's fields are assigned directly here, so they must stay non-private.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyGridView;
import com.config.utils.MyListView;
import com.config.utils.MyScrollview;
import com.config.utils.loadimage.CircleImageView;
import com.wellafen.heyi.R;

/**
 * The bound on T lets one injector serve the activity and any subclass of it, since every
 * assignment only needs the declared fields.
 */
public class ShenPiWfqdQjInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiWfqdQjInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup, so each listener below must be attached right
        // after its own lookup, before the next assignment overwrites view.
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // This view is both stored in a field and given a click listener, so its description
        // mentions both.
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // target is final so the anonymous listener can capture it. All three
                        // listeners call the same onClick, which tells the views apart by id.
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_header, "field 'mShenpiWfqdInfoHeader'");
        target.mShenpiWfqdInfoHeader = finder.castView(view, R.id.m_shenpi_wfqd_info_header, "field 'mShenpiWfqdInfoHeader'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_name, "field 'mShenpiWfqdInfoName'");
        target.mShenpiWfqdInfoName = finder.castView(view, R.id.m_shenpi_wfqd_info_name, "field 'mShenpiWfqdInfoName'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_status, "field 'mShenpiWfqdInfoStatus'");
        target.mShenpiWfqdInfoStatus = finder.castView(view, R.id.m_shenpi_wfqd_info_status, "field 'mShenpiWfqdInfoStatus'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_qjlx, "field 'mShenpiWfqdInfoQjlx'");
        target.mShenpiWfqdInfoQjlx = finder.castView(view, R.id.m_shenpi_wfqd_info_qjlx, "field 'mShenpiWfqdInfoQjlx'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_kssj, "field 'mShenpiWfqdInfoKssj'");
        target.mShenpiWfqdInfoKssj = finder.castView(view, R.id.m_shenpi_wfqd_info_kssj, "field 'mShenpiWfqdInfoKssj'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_jssj, "field 'mShenpiWfqdInfoJssj'");
        target.mShenpiWfqdInfoJssj = finder.castView(view, R.id.m_shenpi_wfqd_info_jssj, "field 'mShenpiWfqdInfoJssj'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_qjts, "field 'mShenpiWfqdInfoQjts'");
        target.mShenpiWfqdInfoQjts = finder.castView(view, R.id.m_shenpi_wfqd_info_qjts, "field 'mShenpiWfqdInfoQjts'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_qjsy, "field 'mShenpiWfqdInfoQjsy'");
        target.mShenpiWfqdInfoQjsy = finder.castView(view, R.id.m_shenpi_wfqd_info_qjsy, "field 'mShenpiWfqdInfoQjsy'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_Img_lay, "field 'mShenpiWfqdInfoImgLay'");
        target.mShenpiWfqdInfoImgLay = finder.castView(view, R.id.m_shenpi_wfqd_info_Img_lay, "field 'mShenpiWfqdInfoImgLay'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_Img_gridview, "field 'mShenpiWfqdInfoImgGridview'");
        target.mShenpiWfqdInfoImgGridview = finder.castView(view, R.id.m_shenpi_wfqd_info_Img_gridview, "field 'mShenpiWfqdInfoImgGridview'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_listview, "field 'mShenpiWfqdInfoListview'");
        target.mShenpiWfqdInfoListview = finder.castView(view, R.id.m_shenpi_wfqd_info_listview, "field 'mShenpiWfqdInfoListview'");
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_all_lay, "field 'mShenpiWfqdInfoAllLay'");
        target.mShenpiWfqdInfoAllLay = finder.castView(view, R.id.m_shenpi_wfqd_info_all_lay, "field 'mShenpiWfqdInfoAllLay'");
        // The view with the chexiao id is stored in mLinearLayout. The field name does not follow
        // the id, so search by id when tracing it.
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_chexiao, "field 'mLinearLayout' and method 'onClick'");
        target.mLinearLayout = finder.castView(view, R.id.m_shenpi_wfqd_info_chexiao, "field 'mLinearLayout'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_qj_result, "field 'mResultImg'");
        target.mResultImg = finder.castView(view, R.id.m_shenpi_wfqd_info_qj_result, "field 'mResultImg'");
        // The back view only gets a listener and no field, which is why reset has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mShenpiWfqdInfoHeader = null;
        target.mShenpiWfqdInfoName = null;
        target.mShenpiWfqdInfoStatus = null;
        target.mShenpiWfqdInfoQjlx = null;
        target.mShenpiWfqdInfoKssj = null;
        target.mShenpiWfqdInfoJssj = null;
        target.mShenpiWfqdInfoQjts = null;
        target.mShenpiWfqdInfoQjsy = null;
        target.mShenpiWfqdInfoImgLay = null;
        target.mShenpiWfqdInfoImgGridview = null;
        target.mShenpiWfqdInfoListview = null;
        target.mShenpiWfqdInfoAllLay = null;
        target.mLinearLayout = null;
        target.mResultImg = null;
    }
}
