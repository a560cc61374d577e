/*
 * Binds the views of a MobileSearchActivity for ButterKnife. inject looks up four required views
 * by id in the source and casts each into the matching target field. It then puts a debouncing
 * click listener on the cancel view, and that listener calls the target's no-argument onClick.
 * reset sets the four fields back to null and leaves the cancel listener on its view. The
 * activity's view fields stay null until inject has run.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.f.SearchEditText;
import com.wellafen.heyi.R;

public class MobileSearchActivity$$ViewInjector<T extends MobileSearchActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder,
                       final T target,
                       Object source) {
        View view;
        //R.id.m_mobile_search_edit
        view = finder.findRequiredView(
                source, R.id.m_mobile_search_edit,
                "field 'mMobileSearchEdit'");
        // castView converts the found view to the field's declared type, here SearchEditText. A
        // view of some other type under this id makes the binding fail with the same description.
        target.mMobileSearchEdit = finder.castView(view,
                R.id.m_mobile_search_edit,
                "field 'mMobileSearchEdit'");
        //R.id.m_mobile_search_search_listview
        view = finder.findRequiredView(
                source, R.id.m_mobile_search_search_listview,
                "field 'mMobileSearchSearchListview'");
        target.mMobileSearchSearchListview = finder.castView(view,
                R.id.m_mobile_search_search_listview,
                "field 'mMobileSearchSearchListview'");
        //R.id.m_mobile_search_result_text
        view = finder.findRequiredView(
                source, R.id.m_mobile_search_result_text,
                "field 'mMobileSearchResultText'");
        target.mMobileSearchResultText = finder.castView(view,
                R.id.m_mobile_search_result_text,
                "field 'mMobileSearchResultText'");
        //R.id.m_mobile_search_progressbar
        view = finder.findRequiredView(
                source, R.id.m_mobile_search_progressbar,
                "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view,
                R.id.m_mobile_search_progressbar,
                "field 'mProgressBar'");
        view = finder.findRequiredView(
                source, R.id.m_mobile_search_cancle,
                "method 'onClick'");
        // The cancel view has no field of its own, so the view found here is used only to attach
        // this listener. The debouncing listener ignores a repeat click that arrives before the
        // first one has been dispatched.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick();
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only the four field bindings are cleared. Nothing here detaches the cancel view's click
        // listener.
        target.mMobileSearchEdit = null;
        target.mMobileSearchSearchListview = null;
        target.mMobileSearchResultText = null;
        target.mProgressBar = null;
    }
}
