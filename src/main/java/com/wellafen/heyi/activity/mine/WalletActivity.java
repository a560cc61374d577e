/*
 * Shows the user's wallet balance and runs the payment-password flow. onCreate builds the password
 * popup once, then fetches the balance; if FHelperUtil.requestDataIsSuccess rejects the code or
 * the request fails, the error view appears and onErrorClick fetches again. The set and change
 * buttons first ask the server for the password status, then open the popup, show a toast or start
 * UpdatePassActivity. In the popup a twelve-cell keypad fills six text cells, with num counting
 * the filled ones. When the sixth digit is entered, the digits are joined, passed through
 * PublicFinal.getMD5 and posted; on success the cells are cleared, num resets and the popup hides.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.WalletBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：钱包
 */
@AhView(R.layout.activity_wallet)
public class WalletActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_wallet_wallet_text)
    TextView mWalletWalletText;
    @InjectView(R.id.m_wallet_all_lay)
    LinearLayout mWalletAllLay;
    /**
     * Supplies the wallet's outer layout as the root view that BaseActivity asks for.
     */
    @Override
    public View getRootView() {
        return mWalletAllLay;
    }

    @InjectView(R.id.m_wallet_view)
    View mView;

    /**
     * Overwritten by each response of the three requests; setData reads its balance and runs only
     * after a successful assignment in initHttp.
     */
    private WalletBean.WalletData mWalletData = null;
    /**
     * Twelve empty strings that only give the keypad its cell count; the labels shown come from
     * FHelperUtil.mWalletData by position.
     */
    private List<String> mGridViewList = new ArrayList<>();
    private CommonAdapter<String> mGirdViewCommonadapter = null;
    /**
     * The six password cells in display order; index num is always the next cell to fill.
     */
    private List<TextView> mListView = new ArrayList<>();
    /**
     * Stays between 0 and 6; it is reset to 0 when the popup is closed or the password is set.
     */
    private int num = 0;//已输入的密码位数

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // The popup must exist before any button click calls showAsDropDown on it, so it is built
        // before the balance request.
        initSettingPassPopwindow();

        initHttp();
    }

    /*
    * 初始化布局
    * */
    private void initView() {
        mTitleText.setText("示例钱包");
        mTitleRightBtn.setVisibility(View.GONE);
    }

    private PopupWindow mPwPaixu;
    private View mViewPwPaixu;
    private GridView mGridView;
    private TextView mPassText1, mPassText2, mPassText3, mPassText4, mPassText5, mPassText6;

    private ImageView mCloseImg;

    /*
    * 密码的弹出框
    * */
    private void initSettingPassPopwindow() {
        //设置GrideView的list集合
        for (int i = 0; i < 12; i++) {
            mGridViewList.add("");
        }
        //密码弹出框
        mPwPaixu = new PopupWindow(mContext);
        mPwPaixu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPwPaixu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPwPaixu.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mPwPaixu.setFocusable(true);
        mViewPwPaixu = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_popwindow, null);
        mGridView = (GridView) mViewPwPaixu.findViewById(R.id.m_item_wallet_gridview);
        // A transparent selector removes the default highlight on keypad cells.
        mGridView.setSelector(new ColorDrawable(0));
        mPassText1 = (TextView) mViewPwPaixu.findViewById(R.id.m_item_wallet_pass1);
        mPassText2 = (TextView) mViewPwPaixu.findViewById(R.id.m_item_wallet_pass2);
        mPassText3 = (TextView) mViewPwPaixu.findViewById(R.id.m_item_wallet_pass3);
        mPassText4 = (TextView) mViewPwPaixu.findViewById(R.id.m_item_wallet_pass4);
        mPassText5 = (TextView) mViewPwPaixu.findViewById(R.id.m_item_wallet_pass5);
        mPassText6 = (TextView) mViewPwPaixu.findViewById(R.id.m_item_wallet_pass6);
        mListView.add(mPassText1);
        mListView.add(mPassText2);
        mListView.add(mPassText3);
        mListView.add(mPassText4);
        mListView.add(mPassText5);
        mListView.add(mPassText6);
        setGridViewAdapter();
        mCloseImg = (ImageView) mViewPwPaixu.findViewById(R.id.m_item_pop_close);
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every cell and num so the next opening starts empty.
                for (int i = 0; i < mListView.size(); i++) {
                    mListView.get(i).setText("");
                }
                num = 0;
                FHelperUtil.translateAnimOut(mViewPwPaixu, mPwPaixu, mContext);
            }
        });
        mPwPaixu.setContentView(mViewPwPaixu);
    }

    /*
    * 设置GirdView的Adapter
    * */
    private void setGridViewAdapter() {
        mGirdViewCommonadapter = new CommonAdapter<String>(WalletActivity.this, mGridViewList, R.layout.item_wallet_item) {
            @Override
            public void convert(ViewHolder helper, String item) {
                // The label is read from FHelperUtil.mWalletData at this cell's position, so that
                // array needs at least twelve entries.
                helper.setText(R.id.m_item_item_textnum, FHelperUtil.mWalletData[helper.getPosition()]);
            }
        };
        mGridView.setAdapter(mGirdViewCommonadapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HyLog.e("TAG", "点击");
                // Cell 9 does nothing, cell 11 deletes, and every other cell appends its label.
                if (position == 9) {
                    return;
                }
                // With six cells filled only delete is accepted, so get(num) below never reaches
                // index 6.
                if (num >= 6 && position != 11) {
                    return;
                }
                // With num at 3, delete clears cell index 2 and num becomes 2; delete at num 0
                // changes nothing.
                if (position == 11 && num > 0) {
                    mListView.get(num - 1).setText("");
                    num--;
                } else if (position != 11) {
                    mListView.get(num).setText(FHelperUtil.mWalletData[position]);
                    num++;
                }
                // Entering the sixth digit raises num to 6 and sends the request. If the request
                // fails, num stays 6, so only delete works; deleting and retyping the last digit
                // sends it again.
                if (num == 6) {
                    String pass = "";
                    for (int i = 0; i < mListView.size(); i++) {
                        pass = pass + FHelperUtil.getTextString(mListView.get(i));
                    }
                    setPassHttp(pass);
                }
            }
        });
    }

    //网络请求钱包数据
    private void initHttp() {
        // The loading view shows until a callback switches to the data or error view.
        this.showLoadingView();
        HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {
                // On rejection the previous mWalletData and balance text are kept.
                if (!FHelperUtil.requestDataIsSuccess(mContext, allData.getCode())) {
                    showErrorView();
                    return;
                }
                showDataView();
                mWalletData = allData.getData();
                setData();//设置金额
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                toast(exceptionType.getDetail());
                showErrorView();
            }
        });
        f_http.post("http://shop.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
    }

    /*
    * 设置密码
    * */
    private void setPassHttp(String pass) {
        HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {
                // Only code 1005 counts as failure; any other code takes the success branch.
                if (allData.getCode().equals("1005")) {
                    toast("设置密码失败");
                } else {
                    toast("设置密码成功");
                    UserInfo.setIsPass(mContext, true);
                    mWalletData = allData.getData();//取出钱包数据
                    for (int i = 0; i < mListView.size(); i++) {
                        mListView.get(i).setText("");
                    }
                    num = 0;
                    FHelperUtil.translateAnimOut(mViewPwPaixu, mPwPaixu, mContext);//隐藏密码弹出框
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                toast(exceptionType.getDetail());
            }
        });
        // Only the hashed form of the six digits goes into the request parameters.
        f_http.post("https://shop.example/ApiUserCapital/AddPayPwd", F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext), PublicFinal.getMD5(pass)), true);
    }

    /*
    * 设置数据
    * */
    private void setData() {
        // The balance is formatted by HyUtils.getMoney and shown after a yuan sign.
        mWalletWalletText.setText("￥" + HyUtils.getMoney(mWalletData.getBalance()));
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    @OnClick({R.id.m_title_back, R.id.m_wallet_szzfmm, R.id.m_wallet_czzfmm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_wallet_szzfmm:
                // Type 1 means set a new password and type 2 means change the existing one.
                getStatus(1);
                break;
            case R.id.m_wallet_czzfmm:
                getStatus(2);
                break;
        }
    }

    /**
     * Code 1005 means no password exists yet: type 1 slides the popup in below mView and type 2
     * shows a toast. Code 0000 means a password exists: type 1 shows a toast and type 2 opens
     * UpdatePassActivity. Other codes show nothing.
     */
    private void getStatus(final int type) {
        HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {
                // mWalletData is replaced whatever code comes back.
                mWalletData = allData.getData();
                if (allData.getCode().equals("1005")) {
                    if (type == 1) {
                        mPwPaixu.showAsDropDown(mView);
                        FHelperUtil.translateAnimIn(mViewPwPaixu, mContext);
                    } else {
                        toast("您还没有设置支付密码");
                    }
                } else if (allData.getCode().equals("0000")) {
                    if (type == 1) {
                        toast("您已设置过支付密码");
                    } else {
                        HyIntent.startIntent(WalletActivity.this, UpdatePassActivity.class);
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                toast(exceptionType.getDetail());
            }
        });
        f_http.post("http://shop.example/ApiUserCapital/GetPayPwd", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);
    }

    private void toast(String str) {
        HyTost.toast(mContext, str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from MainManagerUtils by its local class name, pairing with the
        // addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
