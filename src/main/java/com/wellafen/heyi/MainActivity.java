/*
 * Hosts five tab fragments in one container and switches between them by detaching the shown one
 * and attaching or adding the chosen one. mFragments and mTabIds are parallel arrays indexed by
 * tab, and mIndex records the shown tab. onCreate wires the buttons, takes over fragments restored
 * by the fragment manager, passes the stored token to PublicFinal.initRongIMServer, shows tab 0
 * and starts a version check whose reply may open an update dialog.
 */
package com.wellafen.heyi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.config.utils.YesOrNoLoadingOnstart;
import com.config.utils.download_apk.UpdateService;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.url.Z_Url;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.activity.service.open_code.OpenCodeActivity;
import com.wellafen.heyi.fragment.FiveFragment;
import com.wellafen.heyi.fragment.FourFragment;
import com.wellafen.heyi.fragment.OneFragment;
import com.wellafen.heyi.fragment.ThreeFragment;
import com.wellafen.heyi.fragment.TwoFragment;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 主页：五个标签（0 服务、1 消息、2 工作、3 联系人、4 我的），中间为通行证
 */
public class MainActivity extends AutoLayoutActivity implements View.OnClickListener {

    /**
     * Index 0 is TwoFragment and index 1 is OneFragment, matching the tab order of mTabIds rather
     * than the class names.
     */
    private final Fragment[] mFragments = {new TwoFragment(), new OneFragment(), new ThreeFragment(), new FourFragment(), new FiveFragment()};
    private final int[] mTabIds = {R.id.m_main_tab_fuwu, R.id.m_main_tab_msg, R.id.m_main_tab_work, R.id.m_main_tab_lxr, R.id.m_main_tab_mine};
    /**
     * -1 means no tab is shown yet, so the first showTab call never returns early and has nothing
     * to detach.
     */
    private int mIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab_layout);
        MainManagerUtils.getInstance().addActivity(this);
        for (int id : mTabIds) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.m_main_tab_code).setOnClickListener(this);
        if (savedInstanceState != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragments.length; i++) {
                // After recreation the manager already holds fragments under the tags tab0 to
                // tab4; they replace the new instances so no tab is added twice, and each is
                // detached until showTab attaches one.
                Fragment f = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (f != null) {
                    mFragments[i] = f;
                    if (!f.isDetached()) ft.detach(f);
                }
            }
            ft.commit();
            // Runs the detaches now so isDetached is already true when showTab(0) checks it.
            getSupportFragmentManager().executePendingTransactions();
        }
        PublicFinal.initRongIMServer(UserInfo.getToken(this), this);
        showTab(0);
        checkVersion();
    }

    /**
     * 检查新版本，有新版本时询问，确定后由 UpdateService 下载
     */
    private void checkVersion() {
        HttpUtils<String> http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                final JSONObject json = JSON.parseObject(allData);
                // Any code other than the string 0000, or a missing code, ends here without a
                // dialog.
                if (!"0000".equals(json.getString("code"))) return;
                PwAllDialog dialog = new PwAllDialog(MainActivity.this);
                dialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                    @Override
                    public void onClick() {
                        // The URL is read from the captured reply only when the sure button is
                        // pressed.
                        startService(new Intent(MainActivity.this, UpdateService.class)
                                .putExtra("downloadUrl", json.getJSONObject("data").getString("url")));
                    }
                });
                dialog.show("发现新版本" + json.getJSONObject("data").getString("version"),
                        json.getJSONObject("data").getString("content"), "以后再说", "立即更新");
            }

            // Failures are ignored, so no prompt appears when the check cannot complete.
            @Override
            public void sendFail(ExceptionType type) {
            }
        });
        http.post(Z_Url.URL_VERSION_CODE, null, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m_main_tab_code) {
            // 从通行证返回时，标签页跳过一次刷新
            YesOrNoLoadingOnstart.IS_OPEN_CODE = true;
            HyIntent.startIntent(this, OpenCodeActivity.class);
            return;
        }
        for (int i = 0; i < mTabIds.length; i++) {
            // Each tab id maps to its index in mTabIds; a click on the tab already shown is
            // ignored by showTab.
            if (mTabIds[i] == v.getId()) showTab(i);
        }
    }

    /**
     * The fragments load only when INDEX_ID is their own, so it is set before the tab is attached
     * and so started and resumed.
     */
    private void showTab(int index) {
        if (index == mIndex) return;
        YesOrNoLoadingOnstart.INDEX_ID = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The previous tab is detached, not removed, so its fragment stays in the manager for a
        // later attach.
        if (mIndex >= 0) ft.detach(mFragments[mIndex]);
        // A detached fragment was added before and is attached again; one never added is added
        // with the tag tab plus its index, which onCreate uses to find it after recreation.
        if (mFragments[index].isDetached()) {
            ft.attach(mFragments[index]);
        } else {
            ft.add(R.id.m_main_content, mFragments[index], "tab" + index);
        }
        ft.commit();
        // Recolors every tab label: the chosen one gets color_f69026 and the rest color_666666.
        for (int i = 0; i < mTabIds.length; i++) {
            ((TextView) findViewById(mTabIds[i])).setTextColor(getResources().getColor(i == index ? R.color.color_f69026 : R.color.color_666666));
        }
        mIndex = index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from MainManagerUtils by local class name, matching the add in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
