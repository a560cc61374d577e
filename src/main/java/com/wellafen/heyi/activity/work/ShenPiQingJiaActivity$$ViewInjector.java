/*
 * Wires the leave-request screen's views to the activity. inject looks up each view by id in
 * source, stores it in the matching field of target, and attaches click listeners. All of those
 * listeners forward to target.onClick, which tells the tapped view apart by its id. reset clears
 * the stored field references again. The generic bound lets the same injector serve the activity
 * or any subclass of it.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyGridView;
import com.wellafen.heyi.R;

/**
 * Requires the target to expose the eleven view fields and an onClick(View) method.
 */
public class ShenPiQingJiaActivity$$ViewInjector<T extends ShenPiQingJiaActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup uses findRequiredView, which throws when the id is missing from the layout. Its
     * error message names the quoted field or method, so injection stops at the first missing id.
     * The local view is reused for each id in turn.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
        // castView casts to the field's declared type, so the layout's view at this id must fit
        // that type, here TextView for mTitleBack.
        target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass. So a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The views from here down to the people grid are stored as fields only and get no
        // listener.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_type_text, "field 'mShenpiQjTypeText'");
        target.mShenpiQjTypeText = finder.castView(view, R.id.m_shenpi_qj_type_text, "field 'mShenpiQjTypeText'");
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_start_time_text, "field 'mShenpiQjStartTimeText'");
        target.mShenpiQjStartTimeText = finder.castView(view, R.id.m_shenpi_qj_start_time_text, "field 'mShenpiQjStartTimeText'");
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_end_time_text, "field 'mShenpiQjEndTimeText'");
        target.mShenpiQjEndTimeText = finder.castView(view, R.id.m_shenpi_qj_end_time_text, "field 'mShenpiQjEndTimeText'");
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_edit_num, "field 'mShenpiQjEditNum'");
        target.mShenpiQjEditNum = finder.castView(view, R.id.m_shenpi_qj_edit_num, "field 'mShenpiQjEditNum'");
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_edit_liyou, "field 'mShenpiQjEditLiyou'");
        target.mShenpiQjEditLiyou = finder.castView(view, R.id.m_shenpi_qj_edit_liyou, "field 'mShenpiQjEditLiyou'");
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_all_lay, "field 'mShenpiQjAllLay'");
        target.mShenpiQjAllLay = finder.castView(view, R.id.m_shenpi_qj_all_lay, "field 'mShenpiQjAllLay'");
        view = finder.findRequiredView(source, R.id.m_shenpi_gridview_img, "field 'mImgGridView'");
        target.mImgGridView = finder.castView(view, R.id.m_shenpi_gridview_img, "field 'mImgGridView'");
        view = finder.findRequiredView(source, R.id.m_shenpi_gridview_people, "field 'mPeopleGridView'");
        target.mPeopleGridView = finder.castView(view, R.id.m_shenpi_gridview_people, "field 'mPeopleGridView'");
        // The five rows below have no field and are looked up only to get a click listener. The
        // activity's onClick switch needs a case for each id, otherwise the tap falls through to
        // the default and does nothing.
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_type, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_start_time, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_end_time, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_shenpi_photo, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_shenpi_qj_sub, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls only the eleven view fields. The click listeners set in inject stay attached to their
     * views.
     */
    @Override public void reset(T target) {
        target.mTitleBack = null;
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mShenpiQjTypeText = null;
        target.mShenpiQjStartTimeText = null;
        target.mShenpiQjEndTimeText = null;
        target.mShenpiQjEditNum = null;
        target.mShenpiQjEditLiyou = null;
        target.mShenpiQjAllLay = null;
        target.mImgGridView = null;
        target.mPeopleGridView = null;
    }
}
