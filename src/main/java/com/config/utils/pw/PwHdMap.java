/*
 * Shows a dialog with two map-app choices, each tied to an index in a list of two package names.
 * isShow records through FHelperUtil whether each package is installed, then calls show. show
 * reads those flags, so it must follow isShow, or get(0) fails on the empty list. An entry that is
 * not installed shows a visible hint text, and tapping it only shows a toast; tapping an installed
 * entry passes its index to the registered listener.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PwHdMap {
    private Activity mContext;
    /**
     * The order sets the positions: index 0 is the first package and index 1 the second, matching
     * the two layouts.
     */
    private List<String> mMapName = new ArrayList<>();
    /**
     * Filled by isShow in the same order as mMapName.
     */
    private List<Boolean> mMapIsInstall = new ArrayList<>();
    public Dialog mDialog;
    public View mPwView;
    private AutoRelativeLayout mAutoRelativeLayout;
    private TextView mGaodeText, mBaiduText;
    private AutoLinearLayout mGaoDeLayout, mBaiDuLayout;

    //初始化加载地图软件名称
    public PwHdMap(Activity activity) {
        mContext = activity;
        mMapName.add("com.autonavi.minimap");
        mMapName.add("com.baidu.BaiduMap");
    }

    public void isShow() {
        // Cleared first, so repeated calls keep exactly one flag per package.
        mMapIsInstall.clear();
        for (int i = 0; i < mMapName.size(); i++) {
            mMapIsInstall.add(FHelperUtil.isInstallByRead(mMapName.get(i)));
        }
        show();
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_hd_map, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        // The back key can dismiss this dialog, and a tap on the outer layout calls cancle.
        mDialog.setCancelable(true);

        mGaoDeLayout = (AutoLinearLayout) mPwView.findViewById(R.id.m_pw_hd_map_gaode);
        mBaiDuLayout = (AutoLinearLayout) mPwView.findViewById(R.id.m_pw_hd_map_baidu);
        mGaodeText = (TextView) mPwView.findViewById(R.id.m_pw_hd_map_gaode_text);
        mBaiduText = (TextView) mPwView.findViewById(R.id.m_pw_hd_map_baidu_text);
        mAutoRelativeLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.m_pw_hd_mapall_layout);

        //加载点击点击外层layout事件
        mAutoRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });
        // The positions must match the order of the package names.
        mGaoDeLayout.setOnClickListener(new onClickListener(0));
        mBaiDuLayout.setOnClickListener(new onClickListener(1));

        // The hint stays hidden for installed apps.
        if (!mMapIsInstall.get(0)) {
            mGaodeText.setVisibility(View.VISIBLE);
        }
        if (!mMapIsInstall.get(1)) {
            mBaiduText.setVisibility(View.VISIBLE);
        }
        //设置弹出框
        HyUtils.setDialog(mDialog, mContext);
    }

    //取消
    public void cancle() {
        mDialog.dismiss();
    }

    class onClickListener implements View.OnClickListener {
        int pos;

        public onClickListener(int position) {
            pos = position;
        }

        @Override
        public void onClick(View view) {
            if (!mMapIsInstall.get(pos)) {
                HyTost.toast(mContext, "未安装此应用");
            } else {
                // With no listener set, a tap on an installed entry does nothing.
                if (mOnItemClick != null)
                    mOnItemClick.onClick(pos);
            }
        }
    }


    public void setOnItemListener(OnItemClickListener onItemClick) {
        mOnItemClick = onItemClick;
    }

    private OnItemClickListener mOnItemClick;

    public interface OnItemClickListener {
        public void onClick(int pos);
    }
}
