/*
 * Binds a list of address records to rows of the item_address_manage layout, showing name, phone,
 * region plus address, a default-address radio button and an icon for addresses that are not
 * allowed. The adapter keeps the caller's list reference and reads it on each bind, so callers
 * change that list and refresh the view to update rows. Row clicks go to three optional listeners
 * set through setters: one for marking the default, one for editing and one for picking, the last
 * only for allowed entries. The type "mine" hides the not-allowed icon on every row.
 */
package com.wellafen.heyi.activity.service.goods;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.AddressBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<AddressBean.AddressData> mList;
    /**
     * Mode string; only the value "mine" changes behaviour, by hiding the not-allowed icon, and
     * the two-argument constructor keeps "default".
     */
    private String mType="default";

    public AddressAdapter(Activity activity, List<AddressBean.AddressData> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    public AddressAdapter(Activity activity, List<AddressBean.AddressData> list,String type) {
        this.mActivity = activity;
        this.mList = list;
        this.mType = type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final AddressHolder finalHolder;
        // A recycled row already carries its holder in its tag, so views are looked up by id only
        // when a new row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_address_manage, null);
            finalHolder = new AddressHolder();
            finalHolder.mRlDefault = (AutoLinearLayout) convertView.findViewById(R.id.rl);
            finalHolder.mLlUpdate = (LinearLayout) convertView.findViewById(R.id.m_address_manage_update);
            finalHolder.mRbIsTrue = (RadioButton) convertView.findViewById(R.id.m_rb_daofu);
            finalHolder.mIvIsAllow = (ImageView) convertView.findViewById(R.id.m_iv_isAllow);
            finalHolder.mTvName = (TextView) convertView.findViewById(R.id.m_address_manage_name);
            finalHolder.mTvMobile = (TextView) convertView.findViewById(R.id.m_address_manage_phone);
            finalHolder.mTvAddress = (TextView) convertView.findViewById(R.id.m_address_manage_address);
            convertView.setTag(finalHolder);
        } else {
            finalHolder = (AddressHolder) convertView.getTag();
        }

        // Every listener below is set again on each bind, so the anonymous classes capture this
        // row's current item and position rather than those of the record the recycled view showed
        // before.
        final AddressBean.AddressData item = mList.get(position);
        finalHolder.mTvName.setText(item.getName());
        finalHolder.mTvMobile.setText(item.getPhone());
        // Region and address are joined with no separator, e.g. region "AB" and address "12" show
        // as "AB12".
        finalHolder.mTvAddress.setText(item.getRegion()+item.getAddress());
        // The checked state is re-derived from the record on every bind, so a check set by the
        // default click only survives a refresh if the listener updates isDefault in the data.
        finalHolder.mRbIsTrue.setChecked(item.isDefault());
        if (item.getIsAllow()) {
            finalHolder.mIvIsAllow.setVisibility(View.GONE);
        } else {
            finalHolder.mIvIsAllow.setVisibility(View.VISIBLE);
        }

        // Runs after the allow check, so in "mine" mode the icon stays hidden even for addresses
        // that are not allowed.
        if(mType.equals("mine")){
            finalHolder.mIvIsAllow.setVisibility(View.GONE);
        }
        finalHolder.mRlDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks this row's radio at once, whether or not a listener is set; the listener
                // then gets the whole list, the item's expressid in the parameter named userId,
                // and the row position.
                finalHolder.mRbIsTrue.setChecked(true);
                if (mOnDefaultAddressListener != null)
                    mOnDefaultAddressListener.onDefault(mList, item.getExpressid(), position);
            }
        });
        finalHolder.mLlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnUpdateAddressListener != null) {
                    mOnUpdateAddressListener.onUpdate(item);
                }
            }
        });
        // The whole row selects only for allowed addresses; a click on a row that is not allowed
        // does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsAllow()){
                if (mOnSelectAddressListener != null){
                    mOnSelectAddressListener.onSelect(item);}
                }
            }
        });
        return convertView;
    }

    public void setOnDefaultAddressListener(OnDefaultAddressListener onDefaultAddressListener) {

        this.mOnDefaultAddressListener = onDefaultAddressListener;
    }

    public void setOnUpdateAddressListener(OnUpdateAddressListener onUpdateAddressListener) {
        this.mOnUpdateAddressListener = onUpdateAddressListener;
    }

    public void setOnSelectAddressListener(OnSelectAddressListener onSelectAddressListener) {
        this.mOnSelectAddressListener = onSelectAddressListener;
    }

    /**
     * Listener fields are read at click time, so a listener set after rows are bound still
     * receives their clicks, and a null listener makes that click a no-op.
     */
    public OnDefaultAddressListener mOnDefaultAddressListener;
    public OnUpdateAddressListener mOnUpdateAddressListener;
    public OnSelectAddressListener mOnSelectAddressListener;

    public interface OnDefaultAddressListener {
        void onDefault(List<AddressBean.AddressData> list, String userId, int position);
    }

    public interface OnUpdateAddressListener {
        void onUpdate(AddressBean.AddressData addressData);
    }

    public interface OnSelectAddressListener {
        void onSelect(AddressBean.AddressData addressData);
    }

    /**
     * Per-row view cache kept in the row's tag so recycled rows skip the findViewById calls.
     */
    private class AddressHolder {
        AutoLinearLayout mRlDefault;
        LinearLayout mLlUpdate;
        TextView mTvName;
        TextView mTvMobile;
        TextView mTvAddress;
        RadioButton mRbIsTrue;
        ImageView mIvIsAllow;
    }

}
