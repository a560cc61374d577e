/*
 * Shows an order's products and amounts and lets the user pay it through one of four radio
 * choices. onCreate reads the order from the Intent, then starts two requests whose replies fill
 * mWalletData and mIsSetPass. The pay button reads those two fields and asks for them again while
 * either is still null. mPayType is shared state: the label taps in onClick and the radio
 * listeners from selectPay both write it. Balance payment goes through the set-password or
 * password dialog to loadNetData, -99 goes to judgeSupport, and other types go to PayUtils, which
 * reports back through payCallBack.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.pw.PwBalancePay;
import com.config.utils.pw.PwSetYuePass;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.work.ShenPiPurchaseActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.JudgeSupportBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.wellafen.heyi.bean.WalletBean;
import com.wellafen.heyi.pay.PayCallBack;
import com.wellafen.heyi.pay.PayUtils;

import java.util.List;

@AhView(R.layout.activity_star_bucks_payment_layout)
public class StarBucksPaymentActivity extends BaseActivity implements PayCallBack {

    /**
     * Holds this activity so the anonymous callbacks below can show toasts.
     */
    private Context mContext = null;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    MyListView mListview;
    private CommonAdapter<ShopCartBean.DataEntity.ProductsEntity> mAdapter;
    @InjectView(R.id.ll)
    RelativeLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_rb_wx)
    RadioButton mRbWx;
    @InjectView(R.id.m_rb_zfb)
    RadioButton mRbZfb;
    @InjectView(R.id.m_rb_daofu)
    RadioButton mRbDaofu;
    @InjectView(R.id.m_rb_yuefu)
    RadioButton mRbYuefu;
    @InjectView(R.id.m_tv_heji)
    TextView mTvHeji;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_tv_peisong)
    TextView mTvPeisong;
    @InjectView(R.id.m_tv_all_price)
    TextView mTvAllPrice;
    @InjectView(R.id.tv_hdfk)
    TextView mTvYue;
    /**
     * The order id and the amount fields below are Intent extras kept as strings and formatted
     * with HyUtils.getMoney when shown or compared.
     */
    private String mOrderId;
    private ShopCartBean mBean;
    private String mPeiMoney;
    private String mGoodsMoney;
    private String mOrderMoney;
    private String mCouponMoney;
    @InjectView(R.id.m_tv_coupon)
    TextView mTvCoupon;
    private PwAllDialog mDialog;
    private PwSetYuePass mDialogPass;
    private PwBalancePay mBalancePay;
    private WalletBean.WalletData mWalletData;
    /**
     * Stays null until the getStatus reply arrives. A code of "1005" makes the pay button show the
     * set-password dialog instead of the password-entry dialog.
     */
    private CodeMsgBean mIsSetPass=null;
    /**
     * Holds a PublicFinal pay type or -99. It starts at WEIXIN, so paying works before any choice
     * is made.
     */
    private int mPayType=PublicFinal.WEIXIN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The activity registers with both managers. onDestroy removes it by local class name, and
        // ManagerUtils.exit is called after a successful payment.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run first: it creates the dialogs the click handlers use and reads
        // mOrderId and mOrderMoney, which later requests and checks need.
        initView();
        // Both lookups start at once, so mWalletData and mIsSetPass are usually filled before the
        // user taps pay.
        loadyue();
        selectPay();
        getStatus();
        OrderType.setStatus(this, PublicFinal.STORE_TYPE,true);
    }

    private void initView() {
        mDialog = new PwAllDialog(this);
        mDialogPass=new PwSetYuePass(this);
        mTitleText.setText("结算付款");
        mOrderId=getIntent().getStringExtra("id");
        // The Intent must carry a ShopCartBean under "bean" with data, because showData reads its
        // product list directly.
        mBean= (ShopCartBean) getIntent().getSerializableExtra("bean");
        mPeiMoney=getIntent().getStringExtra("pei_money");
        mGoodsMoney=getIntent().getStringExtra("goods_money");
        mOrderMoney=getIntent().getStringExtra("order_money");
        mCouponMoney=getIntent().getStringExtra("quan_money");
        showData(mBean.getData().getProducts());
        mTvHeji.setText("合计：￥" + HyUtils.getMoney(mGoodsMoney));
        mTvPrice.setText("￥"+HyUtils.getMoney(mGoodsMoney));
        mTvPeisong.setText("￥"+HyUtils.getMoney(mPeiMoney));
        mTvAllPrice.setText("￥"+HyUtils.getMoney(mOrderMoney));
        mTvCoupon.setText("￥"+mCouponMoney);
        mBalancePay=new PwBalancePay(this);
        // The entry is checked before submitting. Empty or non-6-character input only shows a
        // toast and leaves the dialog open. For example "12345" is rejected, and only a
        // 6-character entry dismisses the dialog and is sent, hashed, by loadNetData.
        mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
            @Override
            public void onClick(String string, Dialog mDialog) {
                if (string.isEmpty()){
                    HyTost.toast(mContext,"密码不能为空");
                }else if (string.length()!=6){
                    HyTost.toast(mContext,"密码必须为6位");
                }else{
                    mDialog.dismiss();
                    loadNetData(string);
                }
            }
        });
        // Confirming the cancel prompt returns RESULT_OK with an empty Intent to the caller and
        // closes this screen.
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Uses the same empty and 6-character checks as the payment dialog, then sends the new
        // password to setPass.
        mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
            @Override
            public void onClick(String string, Dialog mDialog) {
                if (string.isEmpty()){
                    HyTost.toast(mContext,"密码不能为空");
                }else if (string.length()!=6){
                    HyTost.toast(mContext,"密码必须为6位");
                }else{
                    mDialog.dismiss();
                    setPass(string);
                }
            }
        });
    }

    /**
     * The annotation and the generated injector both route these six ids to this method.
     */
    @OnClick({R.id.m_title_back, R.id.m_tv_pay,R.id.tv_wx,R.id.tv_zfb,R.id.m_tv_yue,R.id.tv_hdfk})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                // Back only asks for confirmation; closing happens in mDialog's sure listener.
                mDialog.show("确认取消支付？","取消","确定");
                break;
            case R.id.m_tv_pay:
                HyLog.e("选择的是"+mPayType);
                // Balance payment needs wallet data. If it has not arrived, it is fetched again
                // and this tap does nothing else, so the user must tap pay again.
                if (mPayType==PublicFinal.YUEFU){
                    if (mWalletData==null){
                        loadyue();
                        break;
                    }
                    // Both amounts are formatted and then parsed as doubles. For example, a
                    // balance of 50.00 against an order of 38.50 continues, and an equal balance
                    // also continues.
                    if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance()))>=Double.parseDouble(HyUtils.getMoney(mOrderMoney))){
                            // If the password status is unknown, it is fetched and the user must
                            // tap pay again.
                            if (mIsSetPass==null){
                                getStatus();
                            }else{
                                // Code "1005" opens the set-password dialog. Any other code opens
                                // password entry showing the formatted order amount.
                                if (mIsSetPass.getCode().equals("1005")){
                                    mDialogPass.show();
                                }else{
                                    mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                                }
                            }
                    }else{
                        HyTost.toast(mContext,"余额不足");
                    }
                }else if (mPayType==-99){
                    judgeSupport();
                }else{
                    // Any remaining type, such as WEIXIN or ALIPAY, is handed to PayUtils, which
                    // calls payCallBack on this activity when done.
                    PayUtils.getInstance(this).startPay(mPayType,mOrderId,this);
                }
                break;
            // Each label tap sets mPayType and checks a radio whose listener writes the same value
            // again. m_tv_yue pairs -99 with mRbYuefu, and tv_hdfk pairs YUEFU with mRbDaofu.
            case R.id.m_tv_yue:
               mPayType=-99;
                mRbYuefu.setChecked(true);
                break;
            case R.id.tv_wx:
                mPayType=PublicFinal.WEIXIN;
                mRbWx.setChecked(true);
                break;
            case R.id.tv_zfb:
                mPayType=PublicFinal.ALIPAY;
                mRbZfb.setChecked(true);
                break;
            case R.id.tv_hdfk:
                mPayType=PublicFinal.YUEFU;
                mRbDaofu.setChecked(true);
                break;
        }
    }
    /**
     * Posts the user's department GUID. Only a code equal to the string "true" opens
     * ShenPiPurchaseActivity with the bean and order id, and this screen stays open underneath.
     * Any other code shows a toast.
     */
    private void judgeSupport(){
        HttpUtils<JudgeSupportBean> f_http = new HttpUtils<>(this, JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
            @Override
            public void updata(JudgeSupportBean allData) {
                if (allData.getCode().equals("true")){
                    Intent intent=new Intent(StarBucksPaymentActivity.this,ShenPiPurchaseActivity.class);
                    intent.putExtra("bean",mBean);
                    intent.putExtra("id",mOrderId);
                    startActivity(intent);
                }else{
                    HyTost.toast(mContext,"该企业暂不支持企业支付");
                }
            }

            @Override
            public void sendFail(ExceptionType failure) {
                HyTost.toast(mContext, failure.getDetail());
            }
        });
        f_http.post("http://api.payapp.example/department/CanApproveOrder",  F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)), true);
    }

    /**
     * Posts the store id, the order id and the MD5 of the password. "0000" shows success, exits
     * the managed activities and finishes. "1005" reports a wrong password. Any other code shows
     * nothing.
     */
    private void loadNetData(String pass) {
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "支付成功");
                    ManagerUtils.getInstance().exit();
                    finish();
                } else if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, "支付密码错误");
                }
            }

            @Override
            public void sendFail(ExceptionType failure) {
                HyTost.toast(mContext, failure.getDetail());
            }
        });
        http.post("https://shop.payapp.example/ApiPay/PayByCapital", Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), mOrderId, PublicFinal.getMD5(pass)), true);

    }



    private void showData(final List<ShopCartBean.DataEntity.ProductsEntity> list){
        // Each row shows the product name with its non-empty attributes, the formatted price and
        // the count.
        mAdapter = new CommonAdapter<ShopCartBean.DataEntity.ProductsEntity>(this, list, R.layout.item_payment_layout) {
            @Override
            public void convert(ViewHolder helper, ShopCartBean.DataEntity.ProductsEntity item) {
                /*无颜色 无尺寸 无版本 正常显示
                无颜色 无尺寸 有版本 -商品名（版本）
                有颜色 无尺寸 无版本 -商品名（颜色）
                有颜色 有尺寸 无版本 -商品名（颜色、尺寸）
                有颜色 有尺寸 有版本 -商品名（颜色、尺寸、版本）
                无颜色 有尺寸 无版本 -商品名（尺寸）
                无颜色 有尺寸 有版本 -商品名（尺寸、版本）
                有颜色 无尺寸 有版本 -商品名（颜色、版本）*/
                if (item.getColor()==null||item.getSize()==null||item.getVersion()==null){
                    // If any of color, size or version is null, only the plain name is shown.
                    helper.setText(R.id.item_goods_name,item.getName());

                }else{
                    // Each non-empty combination of the three attributes gets its own branch, and
                    // all-empty falls through to the final else. For example, color "Red", size
                    // "L" and an empty version give "Name(Red,L)".
                    if (item.getVersion().isEmpty()&&item.getColor().isEmpty()&&!item.getSize().isEmpty()){
                        helper.setText(R.id.item_goods_name,item.getName() + "("+item.getSize()+")");
                    }else  if (item.getVersion().isEmpty()&&item.getSize().isEmpty()&&!item.getColor().isEmpty()){
                        helper.setText(R.id.item_goods_name,item.getName() + "("+item.getColor()+")");
                    }else  if (!item.getVersion().isEmpty()&&item.getSize().isEmpty()&&item.getColor().isEmpty()){
                        helper.setText(R.id.item_goods_name,item.getName() + "("+item.getVersion()+")");
                    }else  if (!item.getColor().isEmpty()&&!item.getSize().isEmpty()&&item.getVersion().isEmpty()){
                        helper.setText(R.id. item_goods_name,item.getName() + "("+item.getColor()+","+item.getSize()+")");
                    }else  if (!item.getColor().isEmpty()&&item.getSize().isEmpty()&&!item.getVersion().isEmpty()){
                        helper.setText(R.id.item_goods_name,item.getName() + "("+item.getColor()+","+item.getVersion()+")");
                    }else  if (item.getColor().isEmpty()&&!item.getSize().isEmpty()&&!item.getVersion().isEmpty()){
                        helper.setText(R.id.item_goods_name,item.getName() + "("+item.getSize()+","+item.getVersion()+")");
                    }else  if (!item.getColor().isEmpty()&&!item.getSize().isEmpty()&&!item.getVersion().isEmpty()){
                        helper.setText(R.id.item_goods_name,item.getName() + "("+item.getColor()+","+item.getSize()+","+item.getVersion()+")");
                    }else{
                        helper.setText(R.id. item_goods_name,item.getName());
                    }
                }
                helper.setText(R.id.item_goods_price, "￥" + HyUtils.getMoney(item.getPrice()));
                // The count is shown prefixed with "X", for example "X2".
                helper.setText(R.id.item_goods_num, "X" + item.getCount());
            }
        };
        mListview.setAdapter(mAdapter);
    }

    /**
     * Makes the four radios act as one choice. Checking one sets mPayType and unchecks the other
     * three, with mRbYuefu mapped to -99 and mRbDaofu to YUEFU. The label taps in onClick check
     * radios through these same listeners.
     */
    private void selectPay(){
        mRbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mPayType=PublicFinal.WEIXIN;
                    mRbZfb.setChecked(false);
                    mRbDaofu.setChecked(false);
                    mRbYuefu.setChecked(false);
                }else {
                    mRbWx.setChecked(false);
                }
            }
        });
        mRbZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mPayType=PublicFinal.ALIPAY;
                    mRbWx.setChecked(false);
                    mRbDaofu.setChecked(false);
                    mRbYuefu.setChecked(false);
                }else {
                    mRbZfb.setChecked(false);
                }
            }
        });
        mRbDaofu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mPayType=PublicFinal.YUEFU;
                    mRbWx.setChecked(false);
                    mRbZfb.setChecked(false);
                    mRbYuefu.setChecked(false);
                }else {
                    mRbDaofu.setChecked(false);
                }
            }
        });
        mRbYuefu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mPayType=-99;
                    mRbWx.setChecked(false);
                    mRbZfb.setChecked(false);
                    mRbDaofu.setChecked(false);
                }else {
                    mRbYuefu.setChecked(false);
                }
            }
        });
    }
    /**
     * Success ends the flow the same way as a successful balance payment. Fail and cancel show a
     * toast and keep the screen open, and other codes are ignored.
     */
    @Override
    public void payCallBack(int reseultCode) {
        switch (reseultCode) {
            case PublicFinal.PAY_SUCCESS:
                HyTost.toast(mContext, "支付成功");
                ManagerUtils.getInstance().exit();
                finish();
                break;
            case PublicFinal.PAY_FAIL:
                HyTost.toast(mContext, "支付失败");
                break;
            case PublicFinal.PAY_CANCEL:
                HyTost.toast(mContext, "您已取消支付");
                break;
        }
    }

    /**
     * Stores the wallet data read by the pay check and writes the formatted balance into mTvYue,
     * which is the tv_hdfk label.
     */
    private void loadyue(){
        HttpUtils<WalletBean> f_http= new HttpUtils<>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {
                mWalletData=allData.getData();
                mTvYue.setText("余额支付(￥"+HyUtils.getMoney(mWalletData.getBalance())+")");
            }

            @Override
            public void sendFail(ExceptionType failure) {
                HyTost.toast(mContext, failure.getDetail());
            }
        });
        f_http.post("http://shop.payapp.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);

    }
    /**
     * Stores the whole reply so the pay button can read its code. Until the reply arrives,
     * mIsSetPass stays null.
     */
    private void getStatus(){
        HttpUtils<CodeMsgBean> f_http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                mIsSetPass=allData;
            }
            @Override
            public void sendFail(ExceptionType failure) {
                HyTost.toast(mContext, failure.getDetail());
            }
        });
        f_http.post("http://shop.payapp.example/ApiUserCapital/GetPayPwd", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);

    }

    /**
     * A "1005" reply means the password was not set. Any other reply refreshes the password status
     * and opens password entry right away, so the user can continue with the new password.
     */
    private void setPass(String pass) {
        HttpUtils<CodeBean> f_http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("1005")){
                    HyTost.toast(mContext, "设置密码失败");
                }else{
                    getStatus();
                    HyTost.toast(mContext, "设置密码成功");
                    mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                }
            }
            @Override
            public void sendFail(ExceptionType failure) {
                HyTost.toast(mContext, failure.getDetail());
            }
        });
        f_http.post("https://shop.payapp.example/ApiUserCapital/AddPayPwd", F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext), PublicFinal.getMD5(pass)), true);
    }

    /**
     * For the back key, the same confirmation as the title-bar back is shown and super is skipped.
     * The default back handling never starts, so the screen closes only through the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
            mDialog.show("确认取消支付？","取消","确定");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from both managers by the same local class name, matching the
        // registrations made in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
