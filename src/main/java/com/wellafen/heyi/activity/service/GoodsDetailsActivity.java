/*
 * Hosts the goods-detail screen: onCreate swaps the action bar for a custom title bar with a back
 * button, builds a FadingActionBarHelper over the same background drawable, and places
 * GoodsDetailsFragment in R.id.m_all_lay. The fragment reaches back through
 * getFadingActionBarHelper to change the bar's alpha as its header scrolls. The activity is
 * registered with MainManagerUtils on create and removed by its local class name on destroy.
 */
package com.wellafen.heyi.activity.service;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.config.utils.MainManagerUtils;
import com.config.utils.actionbar.FadingActionBarHelper;
import com.wellafen.heyi.R;

public class GoodsDetailsActivity extends Activity implements View.OnClickListener{
    private ActionBar mActionBar;
    private LinearLayout mBackLay;
    private TextView mTitle;
    //actionbar渐变
    private FadingActionBarHelper mFadingActionBarHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        setContentView(R.layout.activity_goods_details_layout);
        //actionbar
        mActionBar=getActionBar();
        // DISPLAY_SHOW_CUSTOM alone hides the default title and home icon, so only the inflated
        // actionbar_title layout is shown.
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(R.layout.actionbar_title);
        mBackLay= (LinearLayout) mActionBar.getCustomView().findViewById(R.id.m_actionbar_title_back);
        mTitle= (TextView) mActionBar.getCustomView().findViewById(R.id.m_actionbar_title_text);
        mTitle.setText("商品详情");
        mBackLay.setOnClickListener(this);
        mActionBar.getCustomView().setBackground(getResources().getDrawable(R.drawable.actionbar_bg));
        // 加入ActionBar的透明渐变效果
        mFadingActionBarHelper = new FadingActionBarHelper(getActionBar(), getResources()
                .getDrawable(R.drawable.actionbar_bg));
        // On recreation the FragmentManager restores the earlier fragment itself, so adding only
        // on a fresh start avoids a second copy stacked in m_all_lay.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.m_all_lay, new GoodsDetailsFragment()).commit();
        }
    }

    public FadingActionBarHelper getFadingActionBarHelper() {
        return mFadingActionBarHelper;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.m_actionbar_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
