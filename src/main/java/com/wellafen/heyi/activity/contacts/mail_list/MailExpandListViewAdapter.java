/*
 * Feeds an ExpandableListView from a list of groups (AllPhoneNumBean), each holding its own list
 * of PhoneBean entries. Group rows show the group's name. Child rows show a round avatar holding
 * the end of the contact's name, the full name and the mobile number. Counts and items are read
 * from the backing list on every call, so the list is shared with the caller, and changes to it
 * appear once the adapter is notified.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.config.utils.CircleTextImageView;
import com.config.utils.PublicFinal;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.AllPhoneNumBean;

import java.util.List;

/**
 * 手机联系人 ExpandableListView 数据适配器：组为首字母，子项为姓名和手机号
 */
public class MailExpandListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied. Every group's getList() must be non-null, because
     * getChildrenCount calls size() on it.
     */
    private List<AllPhoneNumBean> mList;

    public MailExpandListViewAdapter(Context context, List<AllPhoneNumBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so an id follows a row's place rather than the data behind it.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only the title text is rebound on a recycled group row, so no holder is needed here.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.mail_section_row_view, null);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.mail_row_title);
        tvTitle.setText(mList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolder holder;
        // The holder caches the three view lookups in the row's tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.mail_row_view, null);
            holder = new ChildHolder();
            holder.tvHeade = (CircleTextImageView) convertView.findViewById(R.id.iv_tv);
            holder.tvName = (TextView) convertView.findViewById(R.id.mail_row_title);
            holder.tvMobile = (TextView) convertView.findViewById(R.id.tv_mobile);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        AllPhoneNumBean.PhoneBean bean = mList.get(groupPosition).getList().get(childPosition);
        // 头像显示名字的后两个字
        String name = bean.getName().replaceAll(" ", "");
        // Spaces are stripped before measuring. For example, "Zhang San Feng" becomes
        // "ZhangSanFeng", which shows "ng". Names shorter than three characters, including empty
        // ones, show whole.
        if (name.length() >= 3) {
            holder.tvHeade.setText(name.substring(name.length() - 2));
        } else {
            holder.tvHeade.setText(name);
        }
        holder.tvHeade.setTextColor(Color.WHITE);
        // Fill colour cycles through PublicFinal.COLOR by child index within the group. With five
        // colours, child 7 takes COLOR[2]. The colour therefore depends on position, not on the
        // contact.
        holder.tvHeade.setFillColor(PublicFinal.COLOR[childPosition % PublicFinal.COLOR.length]);
        // The name label keeps the original spacing; only the avatar text uses the stripped form.
        holder.tvName.setText(bean.getName());
        holder.tvMobile.setText(bean.getMobile());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildHolder {
        CircleTextImageView tvHeade;
        TextView tvName;
        TextView tvMobile;
    }
}
