/*
 * Binds the views of one screen's layout to fields of a ShenPiDwspQjInfoActivity and routes its
 * clicks back to it. The inject method looks up each view by id through the supplied finder, casts
 * it to the declared field type and stores it on the target. Five clickable views get a debouncing
 * listener that forwards to target.onClick. The reset method clears the stored fields again, so
 * inject must run before any field is read and reset only after the views are no longer needed.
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
 * The bound type T must declare every assigned field and a public onClick(View), because the code
 * writes those fields and calls that method directly.
 */
public class ShenPiDwspQjInfoActivity$$ViewInjector<T extends com.wellafen.heyi
        .activity.work.ShenPiDwspQjInfoActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Both target and finder are final because the anonymous listeners below capture target and
     * call it later, long after inject returns.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own lookup and before the next reassignment, or it would land on the wrong view.
        View view;
        // ButterKnife's findRequiredView throws with the given description when the id is absent
        // from source, so a layout missing any of these ids fails here rather than later with a
        // null field.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // This view is both stored as a field and wired for clicks, so the description names both
        // uses for the error message.
        view = finder.findRequiredView(source, R.id.m_title_right_btn,
                "field 'mTitleRightBtn' and method 'onClick'");
        target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn,
                "field 'mTitleRightBtn'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // Every listener in this method forwards the same clicked view, so onClick
                        // must tell the buttons apart by the view it receives, such as by its id.
                        target.onClick(p0);
                    }
                });
        // The field names here differ from their ids; lookups go by the id, and the quoted text
        // only appears in error messages.
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_header,
                "field 'mShenpiWfqdInfoHeader'");
        target.mShenpiWfqdInfoHeader = (CircleImageView) finder.castView(view, R.id.m_shenpi_dwsp_info_header,
                "field 'mShenpiWfqdInfoHeader'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_name,
                "field 'mShenpiWfqdInfoName'");
        target.mShenpiWfqdInfoName = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_info_name,
                "field 'mShenpiWfqdInfoName'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_status,
                "field 'mShenpiWfqdInfoStatus'");
        target.mShenpiWfqdInfoStatus = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_info_status,
                "field 'mShenpiWfqdInfoStatus'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_qjlx,
                "field 'mShenpiWfqdInfoQjlx'");
        target.mShenpiWfqdInfoQjlx = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_info_qjlx,
                "field 'mShenpiWfqdInfoQjlx'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_kssj,
                "field 'mShenpiWfqdInfoKssj'");
        target.mShenpiWfqdInfoKssj = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_info_kssj,
                "field 'mShenpiWfqdInfoKssj'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_jssj,
                "field 'mShenpiWfqdInfoJssj'");
        target.mShenpiWfqdInfoJssj = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_info_jssj,
                "field 'mShenpiWfqdInfoJssj'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_qjts,
                "field 'mShenpiWfqdInfoQjts'");
        target.mShenpiWfqdInfoQjts = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_info_qjts,
                "field 'mShenpiWfqdInfoQjts'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_qjsy,
                "field 'mShenpiWfqdInfoQjsy'");
        target.mShenpiWfqdInfoQjsy = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_info_qjsy,
                "field 'mShenpiWfqdInfoQjsy'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_Img_lay,
                "field 'mShenpiWfqdInfoImgLay'");
        target.mShenpiWfqdInfoImgLay = (LinearLayout) finder.castView(view, R.id.m_shenpi_dwsp_info_Img_lay,
                "field 'mShenpiWfqdInfoImgLay'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_Img_gridview,
                "field 'mShenpiWfqdInfoImgGridview'");
        // castView reports the description if the found view is not a MyGridView, so a type change
        // in the layout must match this field's type.
        target.mShenpiWfqdInfoImgGridview = (MyGridView) finder.castView(view, R.id
                .m_shenpi_dwsp_info_Img_gridview, "field 'mShenpiWfqdInfoImgGridview'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_listview,
                "field 'mShenpiWfqdInfoListview'");
        target.mShenpiWfqdInfoListview = (MyListView) finder.castView(view, R.id.m_shenpi_dwsp_info_listview,
                "field 'mShenpiWfqdInfoListview'");
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_all_lay,
                "field 'mShenpiWfqdInfoAllLay'");
        target.mShenpiWfqdInfoAllLay = (MyScrollview) finder.castView(view, R.id.m_shenpi_dwsp_info_all_lay,
                "field 'mShenpiWfqdInfoAllLay'");
        // This is the last field binding; the fifteen fields bound so far are the same fifteen
        // that reset clears.
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_result, "field 'mResultImg'");
        target.mResultImg = (ImageView) finder.castView(view, R.id.m_shenpi_dwsp_info_result,
                "field 'mResultImg'");
        // This view and the three after it are only given click listeners and never stored, so the
        // activity holds no field for them and reset does not touch them.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Each of these buttons reaches the same onClick as the back and title buttons; only the
        // clicked view tells them apart.
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_tongyi, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_jujue, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_zhuanjiao, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears only the field references; the listeners set in inject stay attached to their views
     * and keep their reference to target.
     */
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
        // After this line any read of these fields yields null until inject runs again.
        target.mResultImg = null;
    }
}
