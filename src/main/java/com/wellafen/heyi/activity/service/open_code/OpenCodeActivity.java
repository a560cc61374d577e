/*
 * Shows a door QR code for the current store and lets the user regenerate it, share it over WeChat
 * or open links behind two banner images. Each code is built by getContent from the store id, a
 * type, a count and the current Unix time in seconds; that string is encrypted with mDesKey and
 * drawn as a 260×260 bitmap. On create, the banner request is sent, and its response fills
 * mUrlBean, which intentWeb later reads. A shared share listener is set in initView and cleared in
 * onDestroy.
 */
package com.wellafen.heyi.activity.service.open_code;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.StatusBaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.u_share.UShareUtils;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.StoreHomeTopBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

@AhView(value = R.layout.activity_open_code_layout)
public class OpenCodeActivity extends StatusBaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_iv_code)
    ImageView mIvCode;
    @InjectView(R.id.m_iv_bg)
    ImageView mIvBg;
    @InjectView(R.id.m_iv_top)
    ImageView mIvTop;
    @InjectView(R.id.m_iv_bottom)
    ImageView mIvBottom;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_tv_ll_open_code)
    LinearLayout mIvXuzhi;

    /**
     * The same key encrypts every code this screen builds, whether it is displayed or shared.
     */
    private String mDesKey = "YOUR_KEY";
    /**
     * Passed as the count argument for every code, so only the type and the time differ between
     * codes.
     */
    private final String COUNT = "10";
    /**
     * onClick passes the literals "1" and "2", which equal these two values.
     */
    private final String TYPE_ME = "1";
    private final String TYPE_OTHER = "2";

    @Override
    public View getRootView() {
        return ll;
    }

    private Context mContext = null;
    /**
     * Stays null until a banner response with code 0 arrives, so banner taps before that do
     * nothing.
     */
    private StoreHomeTopBean.DataBean mUrlBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the destroy call in onDestroy, which removes this activity by its local
        // class name.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        loadBannerDate();
    }

    private void initView() {
        // initView writes to the bound view fields at once, so it runs after super.onCreate.
        mTitleText.setText("通行证");
        mIvXuzhi.setVisibility(View.VISIBLE);
        // The first code uses type "1" and the same size as every regenerated code.
        mIvCode.setImageBitmap(HyUtils.createQRImage(getContent(COUNT, TYPE_ME), 260, 260));
        // The listener is set on a shared singleton, so it replaces any listener set before and
        // has to be cleared in onDestroy.
        UShareUtils.getInstens().setOnUMShareListener(new UShareUtils.OnUMShareListener() {
            @Override
            public void onResult(int code, String strCode) {
                // Result codes 1, -1 and 0 each show the returned message as a toast; any other
                // code shows nothing.
                switch (code) {
                    case 1:
                        HyTost.toast(mContext, strCode);
                        break;
                    case -1:
                        HyTost.toast(mContext, strCode);
                        break;
                    case 0:
                        HyTost.toast(mContext, strCode);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_yaoqing, R.id.m_iv_code, R.id.m_tv_ll_open_code, R.id.m_ll_refresh, R.id.m_iv_top, R.id.m_iv_bottom})
    public void onClick(View view) {
        // Tapping the code and tapping refresh do the same thing, building a fresh type "1" code.
        // Invite builds a type "2" code only for sharing and leaves the displayed code as it is.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_ll_open_code:
                HyIntent.startIntent(this, OpenCodeXuzhiActivity.class);
                break;
            case R.id.m_iv_code:
                mIvCode.setImageBitmap(getCodeBitMap("1"));
                break;
            case R.id.m_tv_yaoqing:
                UShareUtils.getInstens().setShare(this, SHARE_MEDIA.WEIXIN, getCodeBitMap("2"), "开门二维码");
                break;
            case R.id.m_ll_refresh:
                mIvCode.setImageBitmap(getCodeBitMap("1"));
                break;
            case R.id.m_iv_bottom:
                intentWeb(1);
                break;
            case R.id.m_iv_top:
                intentWeb(0);
                break;
        }
    }

    private void loadBannerDate() {
        HttpUtils<StoreHomeTopBean> http = new HttpUtils<>(this, StoreHomeTopBean.class, new IUpdateUI<StoreHomeTopBean>() {
            @Override
            public void updata(StoreHomeTopBean allData) {
                // Only code 0 stores the data. Any other code leaves mUrlBean as it was, so
                // earlier banner links stay usable.
                if (allData.getCode() == 0) {
                    mUrlBean = allData.getData();
                    //设置图片
                    if (allData.getData().getBanner() != null && !allData.getData().getBanner().isEmpty()) {
                        // With one banner only the top image is loaded; with two or more the first
                        // two fill top and bottom, and the rest are ignored.
                        if (allData.getData().getBanner().size() >= 1) {
                            ImageLoad.loadImgDefault(getApplicationContext(), mIvTop
                                    , allData.getData().getBanner().get(0).getImage());
                            HyUtils.setImgHeight(OpenCodeActivity.this, mIvTop, 5, 1, 0);
                        }
                        if (allData.getData().getBanner().size() >= 2) {
                            ImageLoad.loadImgDefault(getApplicationContext(), mIvBottom
                                    , allData.getData().getBanner().get(1).getImage());
                            HyUtils.setImgHeight(OpenCodeActivity.this, mIvBottom, 5, 1, 0);
                        }
                    }
                }
            }

            // Failures are dropped silently, so the images keep their default state and banner
            // taps stay no-ops.
            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        String url = "http://api.example/Api/Common_HomeActivity/SearchActivityList";
        http.post(false, url, Z_RequestParams.getStoreHome("103"));
    }

    private void intentWeb(int index) {
        // Index 0 is the top image and index 1 the bottom. For example, with one banner a bottom
        // tap gives 1 < 1, which is false, so nothing happens.
        if (mUrlBean != null && mUrlBean.getBanner() != null && index < mUrlBean.getBanner().size()) {
            // Banners with an empty web address are skipped, even if they carry a link type and
            // id.
            if (!mUrlBean.getBanner().get(index).getWebAddress().isEmpty()) {
                PublicFinal.hdIntent(this, mUrlBean.getBanner().get(index).getLink_Type()
                        , mUrlBean.getBanner().get(index).getLinkId()
                        , mUrlBean.getBanner().get(index).getWebAddress());
            }
        }
    }

    /**
     * Builds the encrypted content of the door QR code.
     */
    private String getContent(String num, String type) {
        // The timestamp is whole seconds, for example 1700000000500 ms / 1000 = 1700000000. Codes
        // built within the same second with the same arguments therefore get the same string, and
        // codes built in a later second differ.
        String strCode = HyUtils.getStrCode(Z_RequestParams.getOpenCode(UserInfo.getStoreId(this),
                type, num, (System.currentTimeMillis() / 1000) + ""));
        String content = HyUtils.encryptAsDoNet(strCode, mDesKey);
        return content;
    }

    private Bitmap getCodeBitMap(String type) {
        return HyUtils.createQRImage(getContent(COUNT, type), 260, 260);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the singleton's listener stops it from keeping a reference to this destroyed
        // activity through mContext.
        UShareUtils.getInstens().setOnUMShareListener(null);
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
