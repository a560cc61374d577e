/*
 * Binds the views of the purchase approval detail screen to the activity's fields and routes its
 * clicks, then clears those fields again. inject finds each view by its resource ID in source,
 * casts it to the field's declared type and stores it on target. Three views also get a debounced
 * listener that forwards to target.onClick. reset nulls every field that inject assigned, so the
 * activity no longer holds its views after unbinding.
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

public class ShenPiWfqdClPurchaseInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiWfqdClPurchaseInfoActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * findRequiredView throws when an ID is absent from the inflated layout, and the quoted
   * description names the field or method in that error. A layout missing any of these IDs
   * therefore fails at bind time, not later through a null field.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    // castView raises a descriptive error if the found view is not of the field's type, for
    // example if the layout turns this ID into a Button.
    target.mTitleText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'"), R.id.m_title_text, "field 'mTitleText'"));
    target.mTitleRightBtn = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'"), R.id.m_title_right_btn, "field 'mTitleRightBtn'"));
    target.mShenpiWfqdPurchaseInfoHeader = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_header, "field 'mShenpiWfqdPurchaseInfoHeader'"), R.id.m_shenpi_wfqd_purchase_info_header, "field 'mShenpiWfqdPurchaseInfoHeader'"));
    target.mShenpiWfqdPurchaseInfoName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_name, "field 'mShenpiWfqdPurchaseInfoName'"), R.id.m_shenpi_wfqd_purchase_info_name, "field 'mShenpiWfqdPurchaseInfoName'"));
    target.mShenpiWfqdPurchaseInfoStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_status, "field 'mShenpiWfqdPurchaseInfoStatus'"), R.id.m_shenpi_wfqd_purchase_info_status, "field 'mShenpiWfqdPurchaseInfoStatus'"));
    target.mShenpiWfqdPurchaseInfoPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_price, "field 'mShenpiWfqdPurchaseInfoPrice'"), R.id.m_shenpi_wfqd_purchase_info_price, "field 'mShenpiWfqdPurchaseInfoPrice'"));
    target.mShenpiWfqdPurchaseInfoLiyou = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_liyou, "field 'mShenpiWfqdPurchaseInfoLiyou'"), R.id.m_shenpi_wfqd_purchase_info_liyou, "field 'mShenpiWfqdPurchaseInfoLiyou'"));
    target.mShenpiWfqdPurchaseInfoImgLay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_Img_lay, "field 'mShenpiWfqdPurchaseInfoImgLay'"), R.id.m_shenpi_wfqd_purchase_info_Img_lay, "field 'mShenpiWfqdPurchaseInfoImgLay'"));
    // The cancel layout is looked up once into a local because it serves both as a field and as a
    // click source. The description names both uses, so the error for a missing view reports each
    // of them.
    View cheXiaoView = (View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_chexiao, "field 'mShenpiWfqdPurchaseInfoCheXiao' and method 'onClick'");
    target.mShenpiWfqdPurchaseInfoCheXiao = ((LinearLayout)finder.castView(cheXiaoView, R.id.m_shenpi_wfqd_purchase_info_chexiao, "field 'mShenpiWfqdPurchaseInfoCheXiao'"));
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onClick once.
    cheXiaoView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // All three listeners call the same onClick, which chooses its action from view.getId().
        // The IDs bound here and the cases in that switch must stay in step.
        target.onClick(view);
      }
    });
    target.mShenpiWfqdPurchaseInfoImgGridview = ((MyGridView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_Img_gridview, "field 'mShenpiWfqdPurchaseInfoImgGridview'"), R.id.m_shenpi_wfqd_purchase_info_Img_gridview, "field 'mShenpiWfqdPurchaseInfoImgGridview'"));
    target.mShenpiWfqdPurchaseInfoListview = ((MyListView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_listview, "field 'mShenpiWfqdPurchaseInfoListview'"), R.id.m_shenpi_wfqd_purchase_info_listview, "field 'mShenpiWfqdPurchaseInfoListview'"));
    target.mShenpiWfqdPurchaseInfoQjResult = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_qj_result, "field 'mShenpiWfqdPurchaseInfoQjResult'"), R.id.m_shenpi_wfqd_purchase_info_qj_result, "field 'mShenpiWfqdPurchaseInfoQjResult'"));
    target.mShenpiWfqdPurchaseInfoAllLay = ((MyScrollview)finder.castView((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_all_lay, "field 'mShenpiWfqdPurchaseInfoAllLay'"), R.id.m_shenpi_wfqd_purchase_info_all_lay, "field 'mShenpiWfqdPurchaseInfoAllLay'"));
    ((View)finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // The back arrow is bound only for clicks and has no field, so reset has nothing to clear
        // for it.
        target.onClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_mingxi, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // The details entry is also click-only; onClick opens the item details screen from it.
        target.onClick(view);
      }
    });
  }
  
  /**
   * reset must clear exactly the fields that inject assigned. A field added to inject but left out
   * here would keep its view referenced after unbinding.
   */
  @Override
  public void reset(T target)
  {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiWfqdPurchaseInfoHeader = null;
    target.mShenpiWfqdPurchaseInfoName = null;
    target.mShenpiWfqdPurchaseInfoStatus = null;
    target.mShenpiWfqdPurchaseInfoPrice = null;
    target.mShenpiWfqdPurchaseInfoLiyou = null;
    target.mShenpiWfqdPurchaseInfoImgLay = null;
    // Nulling this field does not remove the click listener that inject set on the view.
    target.mShenpiWfqdPurchaseInfoCheXiao = null;
    target.mShenpiWfqdPurchaseInfoImgGridview = null;
    target.mShenpiWfqdPurchaseInfoListview = null;
    target.mShenpiWfqdPurchaseInfoQjResult = null;
    target.mShenpiWfqdPurchaseInfoAllLay = null;
  }
}
