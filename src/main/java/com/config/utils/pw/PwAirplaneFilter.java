/*
 * Shows a bottom dialog that filters airline companies by category: a left list of menu titles and
 * a right list of checkable companies for the selected title. The menu index mMenuIndex chooses
 * which inner list of mListCompanyList the right list shows, and which of three position maps
 * holds its checked rows. Each check or uncheck is also written into the bean itself, as id "1" or
 * "", so the nested list holds the whole selection. Confirm hands that same nested list to the
 * listener and slides the dialog out. Reset clears only the category on screen. Callers construct
 * the object, optionally set the listener, then call show().
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClAirplaneCompanyBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PwAirplaneFilter {
    private Dialog mDialog;
    private Activity mActivity;
    private View mView;
    private TextView mCancleText, mSureText, mChongZhi;
    private AutoLinearLayout mAutoRelativeLayout;

    private ListView mFamiliarRecyclerViewMenu, mFamiliarRecyclerViewContent;


    private List<String> mCompanyList = new ArrayList<>();
    /**
     * One inner list per menu entry, indexed by mMenuIndex; the constructor replaces this empty
     * list with the caller's list, so the caller's beans are edited in place.
     */
    private List<List<ClAirplaneCompanyBean>> mListCompanyList = new ArrayList<>();
    private List<String> mMenuList = new ArrayList<>();
    private CommonAdapter<String> mMenuRecyclerCommAdapter = null;
    private CommonAdapter<ClAirplaneCompanyBean> mContentRecyclerCommAdapter = null;
    public OnPwAirplaneFilterListener mOnPwAirplaneFilterListener = null;
    /**
     * Selected category; starts at 0, so the first menu row is highlighted and its companies are
     * listed when the dialog first opens.
     */
    private int mMenuIndex = 0;
    PlaneCompanyListInterface mPlaneCompanyListInterface = null;
    private CheckBox mHeaderCheckBox,mCheckBox;
    private boolean bool = true;

    /**
     * Checked row positions per category, with key and value both equal to the row position: index
     * 0 uses mMap1, index 1 uses mMap2, and every index from 2 up shares mMap3.
     */
    private Map<Integer, Integer> mMap1 = new HashMap<>(), mMap2 = new HashMap<>(), mMap3 = new HashMap<>();

    /**
     * initView runs here and attaches the content adapter, which reads
     * mListCompanyList.get(mMenuIndex) with the index at 0, so the outer list needs at least one
     * inner list before construction.
     */
    public PwAirplaneFilter(Activity $context, List<List<ClAirplaneCompanyBean>> $listCompanyList, List<String> $listMenu) {
        mActivity = $context;
        mListCompanyList = $listCompanyList;
        mMenuList = $listMenu;
        mPlaneCompanyListInterface = new PlaneCompanyListOperateUtil();
        initView();
    }

    /**
     * The argument is the constructor's nested list after editing; a bean whose id is "1" was left
     * checked.
     */
    public interface OnPwAirplaneFilterListener {
        void OnSureClick(List<List<ClAirplaneCompanyBean>> listCompanyList);
    }

    public void setOnPwAirplaneFilterListener(OnPwAirplaneFilterListener $onMySoSureRightListener) {
        mOnPwAirplaneFilterListener = $onMySoSureRightListener;
    }

    /**
     * All three buttons share one click handler; setCancelable(false) keeps the back key from
     * closing the dialog, so only cancel and confirm dismiss it.
     */
    private void initView() {
        mDialog = new Dialog(mActivity, R.style.dialog);
        mView = LayoutInflater.from(mActivity).inflate(R.layout.pw_airplane_filter_layout, null);
        mAutoRelativeLayout = (AutoLinearLayout) mView.findViewById(R.id.m_pw_af_layout);
        mFamiliarRecyclerViewMenu = (ListView) mView.findViewById(R.id.m_pw_af_list_menu);
        mFamiliarRecyclerViewContent = (ListView) mView.findViewById(R.id.m_pw_af_list_content);

        mCancleText = (TextView) mView.findViewById(R.id.m_pw_af_cancle);
        mSureText = (TextView) mView.findViewById(R.id.m_pw_af_sure);
        mChongZhi = (TextView) mView.findViewById(R.id.m_pw_af_cz);
        mCancleText.setOnClickListener(onClickListener);
        mSureText.setOnClickListener(onClickListener);
        mChongZhi.setOnClickListener(onClickListener);

        mDialog.setContentView(mView);
        mDialog.setCancelable(false);
        HyUtils.setDialog(mDialog, mActivity);

        menuAdapter();
        contentAdapter();
    }

    /**
     * A new menu adapter is built on every call, which is how the highlight is repainted after a
     * tap.
     */
    private void menuAdapter() {
        mMenuRecyclerCommAdapter = new CommonAdapter<String>(mActivity, mMenuList, R.layout.item_airplane_filter_menu) {
            @Override
            public void convert(ViewHolder holder, String item) {
                TextView $TextView = holder.getView(R.id.m_item_filter_menu_text);
                // Every row is painted grey first, and only the row whose position equals
                // mMenuIndex turns white, so exactly one menu row is highlighted.
                $TextView.setBackgroundColor(Color.rgb(228, 228, 228));
                if (holder.getPosition() == mMenuIndex) {
                    $TextView.setBackgroundColor(Color.rgb(255, 255, 255));
                }
                $TextView.setText(item);
            }
        };
        mFamiliarRecyclerViewMenu.setAdapter(mMenuRecyclerCommAdapter);
        mFamiliarRecyclerViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the second menu row sets the index to 1, so the content list
                // switches to mListCompanyList.get(1) with check state from mMap2, and the menu is
                // rebuilt to move the white highlight.
                mMenuIndex = position;
                contentAdapter();
                menuAdapter();
            }
        });
    }

    /**
     * A fresh adapter replaces the old one, which redraws every row from the current index and
     * map; both the menu tap and the reset rely on this.
     */
    private void contentAdapter() {
        mFamiliarRecyclerViewContent.setAdapter(new PwAirplaneFilterAdapter());
    }

    /**
     * Count and items are read live from the inner list at mMenuIndex, so the adapter follows the
     * index without holding its own copy.
     */
    class PwAirplaneFilterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mListCompanyList.get(mMenuIndex).size();
        }

        @Override
        public Object getItem(int position) {
            return mListCompanyList.get(mMenuIndex).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            pwViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_airplane_filter_content, null);
                viewHolder = new pwViewHolder();
                viewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.m_item_filter_content_checkbox);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (pwViewHolder) convertView.getTag();

            }

            viewHolder.mCheckBox.setText(mListCompanyList.get(mMenuIndex).get(position).getName());
            // The tag carries the row position, and the change listener uses it as the map key.
            viewHolder.mCheckBox.setTag(position);

            // Keeps the checkbox last bound for row 0.
            if (position == 0) {
                mCheckBox = viewHolder.mCheckBox;
            }

            // Detach the listener of a recycled row so restoring the state does not touch its previous item
            viewHolder.mCheckBox.setOnCheckedChangeListener(null);
            // The state comes from the current category's map, not from the recycled view, so a
            // reused row shows its new item's state.
            if ((mMenuIndex == 0 ? mMap1 : mMenuIndex == 1 ? mMap2 : mMap3).containsKey(position)) {
                viewHolder.mCheckBox.setChecked(true);
            } else {
                viewHolder.mCheckBox.setChecked(false);
            }

            // The listener is attached only after setChecked, so restoring the state never runs
            // it.
            addCheckedChangeListener(viewHolder, position);
            return convertView;
        }

        class pwViewHolder {
            public CheckBox mCheckBox;
        }

        /**
         * Checking a row records it and marks its bean. Example: checking row 2 while index 1 is
         * selected puts 2→2 into mMap2 and sets mListCompanyList.get(1).get(2) to id "1";
         * unchecking removes key 2 and sets id "".
         */
        private void addCheckedChangeListener(pwViewHolder viewHolder, final int position) {
            viewHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The key check makes a repeated check event a no-op, so the bean is
                        // written only on the first check.
                        if (!(mMenuIndex == 0 ? mMap1 : mMenuIndex == 1 ? mMap2 : mMap3).containsKey(buttonView.getTag())) {
                            (mMenuIndex == 0 ? mMap1 : mMenuIndex == 1 ? mMap2 : mMap3).put((Integer) buttonView.getTag(), position);
                            mListCompanyList.get(mMenuIndex).get(position).setId("1");
                        }
                    } else {
                        (mMenuIndex == 0 ? mMap1 : mMenuIndex == 1 ? mMap2 : mMap3).remove((Integer) buttonView.getTag());
                        mListCompanyList.get(mMenuIndex).get(position).setId("");
                    }
                }
            });
        }
    }

    /**
     * The slide-in starts on the inner layout while the dialog itself is shown.
     */
    public void show() {
        Animation $Animation = AnimationUtils.loadAnimation(mActivity, R.anim.bottom_anim_in);
        mAutoRelativeLayout.startAnimation($Animation);
        mDialog.show();
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_pw_af_cancle:
                    translateAnimOut();
                    break;
                case R.id.m_pw_af_sure:
                    // The listener is optional; the dialog closes either way after it returns.
                    if (mOnPwAirplaneFilterListener != null) {
                        mOnPwAirplaneFilterListener.OnSureClick(mListCompanyList);
                    }
                    translateAnimOut();
                    break;
                case R.id.m_pw_af_cz:
                    (mMenuIndex == 0 ? mMap1 : mMenuIndex == 1 ? mMap2 : mMap3).clear();
                    for (int i = 0; i < mListCompanyList.get(mMenuIndex).size(); i++) {
                        mListCompanyList.get(mMenuIndex).get(i).setId("");
                    }
                    contentAdapter();
                    break;
            }
        }
    };

    /**
     * The dialog is dismissed only when the slide-out ends, so it stays on screen while the layout
     * animates away.
     */
    public void translateAnimOut() {
        Animation $Animation = AnimationUtils.loadAnimation(mActivity, R.anim.bottom_anim_out);
        mAutoRelativeLayout.startAnimation($Animation);
        $Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialog.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
