/*
 * Builds the first tab. It inflates the layout, puts an imkit ConversationListFragment into the
 * list container, and makes the add icon open a PwHomeIM popup. The popup is created on the first
 * tap and reused after that, so later taps show the same window. The two icons act as a pair:
 * tapping ivFalse hides it and shows ivTrue in its place, and both icons are also handed to
 * PwHomeIM.
 */
package com.wellafen.heyi.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.config.utils.PublicFinal;
import com.config.utils.pw.PwHomeIM;
import com.wellafen.heyi.R;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 第一个标签：消息（会话列表），标题栏“+”打开 PwHomeIM
 */
public class OneFragment extends Fragment {

    /**
     * Null until the first tap on the add icon, then kept for as long as this fragment instance
     * lives.
     */
    private PwHomeIM mPwHomeIM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_layout, container, false);
        final ImageView ivTrue = (ImageView) view.findViewById(R.id.m_fragement_one_add_true);
        final ImageView ivFalse = (ImageView) view.findViewById(R.id.m_fragement_one_add_false);
        ivFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once, with both icons, and reused on each later tap, so repeated taps
                // never stack new popups.
                if (mPwHomeIM == null) mPwHomeIM = new PwHomeIM(getActivity(), ivTrue, ivFalse);
                ivTrue.setVisibility(View.VISIBLE);
                ivFalse.setVisibility(View.GONE);
                // Placed at the top of the window with zero offsets; the tapped view only supplies
                // the window token.
                mPwHomeIM.mPw.showAtLocation(v, Gravity.TOP, 0, 0);
                PublicFinal.getInstens(getActivity()).translateAnimIn(mPwHomeIM.mLayout);
            }
        });
        ConversationListFragment list = new ConversationListFragment();
        // Built from the app's own package name so the URI points at this app; the query carries
        // one flag per conversation type.
        list.setUri(Uri.parse("rong://" + getActivity().getPackageName() + "/conversationlist?private=false&group=true&discussion=true"));
        // The child fragment manager ties the list to this fragment's lifecycle. Replace also
        // swaps out any list left in the container if the view is created again.
        getChildFragmentManager().beginTransaction().replace(R.id.m_fragement_one_list, list).commit();
        return view;
    }
}
