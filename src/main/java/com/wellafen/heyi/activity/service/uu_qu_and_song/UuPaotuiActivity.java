/*
 * Runs the UU errand screen, where the user fills in a send or fetch order, gets a freight quote
 * and goes to payment. Two tabs switch between send mode and fetch mode, and each switch clears
 * the addresses and form. Address rows open FoodsAddressListActivity with request code 1 for the
 * sending or pickup side and 2 for the receiving side. onActivityResult stores the chosen or
 * cleared address and calls getFrightPrice after every change. getFrightPrice saves the quote
 * token and amount, and the payment button hands these, the two address ids and the mode to
 * getSubmitOrder.
 */
package com.wellafen.heyi.activity.service.uu_qu_and_song;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwUuType;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.food_address.FoodsAddressListActivity;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeDateBean;
import com.wellafen.heyi.bean.OrderIdBean;

/**
 * UU跑腿
 * 
 */
@AhView(R.layout.activity_uu_paotui_layout)
public class UuPaotuiActivity extends BaseActivity implements
		PwUuType.OnUUSureListener {

	/**
	 * These views are filled by UuPaotuiActivity$$ViewInjector.inject and must be bound before
	 * initView runs.
	 */
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_tv_song)
	TextView mTvSong;
	@InjectView(R.id.m_tv_qu)
	TextView mTvQu;
	@InjectView(R.id.m_v_song)
	View mVSong;
	@InjectView(R.id.m_v_qu)
	View mVQu;
	@InjectView(R.id.tv_fahuo)
	TextView tvFahuo;
	@InjectView(R.id.m_tv_fahuo)
	TextView mTvFahuo;
	@InjectView(R.id.tv_shou)
	TextView tvShou;
	@InjectView(R.id.m_tv_shou)
	TextView mTvShou;
	@InjectView(R.id.m_cb_wen)
	CheckBox mCbWen;
	@InjectView(R.id.tv_songren)
	TextView tvSongren;
	@InjectView(R.id.m_tv_songren)
	TextView mTvSongren;
	@InjectView(R.id.tv_shouren)
	TextView tvShouren;
	@InjectView(R.id.m_tv_shouren)
	TextView mTvShouren;
	@InjectView(R.id.m_tv_type)
	TextView mTvType;
	@InjectView(R.id.m_tv_beizhu)
	TextView mTvBeizhu;
	@InjectView(R.id.m_tv_price)
	TextView mTvPrice;

	/** 是否可切换到送货、取货 */
	private boolean mIsSongLoad = false;
	/**
	 * Each flag is true when its tab is not active and may be switched to. With these defaults
	 * send mode is active, so only the fetch tab responds. getSubmitOrder sends mIsSongLoad as
	 * send_type: false gives "0" (send) and true gives "1" (fetch).
	 */
	private boolean mIsShouLoad = true;

	// 跳转页面
	private Intent mIntent;
	@InjectView(R.id.ll)
	RelativeLayout ll;

	// 界面
	private PwUuType mPwUUType;

	/**
	 * An empty id means no address is chosen. The payment button needs both ids to be non-empty.
	 */
	private String mFahuoAddressId = "";
	private String mShouAddressId = "";
	private String mFahuoCity = "";
	private String mFahuoAddress = "";

	/**
	 * Passed unchanged as "shopid" to the address list for both address rows.
	 */
	private String mShopId = "282";

	// 提交订单用的参数
	private String mUUToken = "";
	/**
	 * Set only from a successful freight reply and sent back unchanged in the order request.
	 */
	private String mFrightPrice = "";

	private Context mContext = null;

	@Override
	public View getRootView() {
		return ll;
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		mContext = this;
		// The activity is registered with both managers here and removed from them by class name
		// in onDestroy.
		MainManagerUtils.getInstance().addActivity(this);
		ManagerUtils.getInstance().addActivity(this);

		initView();
	}

	private void initView() {
		mTitleText.setText("UU跑腿");

		// The type popup is built once and reports each choice back through onUUSure.
		mPwUUType = new PwUuType(this);
		mPwUUType.setOnUUSureListener(this);
	}

	@OnClick({ R.id.m_title_back, R.id.m_rl_type, R.id.m_rl_shou,
			R.id.m_tv_song, R.id.m_tv_qu, R.id.m_rl_fahuo,
			R.id.m_tv_payment })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_rl_type:
			// 运输分类
			mPwUUType.show();
			break;
		case R.id.m_rl_shou:
			mIntent = new Intent(this, FoodsAddressListActivity.class);
			mIntent.putExtra("addressid", mShouAddressId);
			mIntent.putExtra("shopid", mShopId);
			// Request code 2 marks the receiving address, and onActivityResult branches on this
			// number.
			startActivityForResult(mIntent, 2);
			break;
		case R.id.m_tv_song:
			if (mIsSongLoad) {
				// Tapping the send tab from fetch mode highlights send and makes the fetch tab
				// switchable again.
				setTopColorView(getResources().getColor(R.color.color_fea23f), View.VISIBLE, false, getResources().getColor(R.color.color_333333), View.INVISIBLE, true);
				// The chained assignment clears all four address fields, so no address from the
				// other mode can be submitted.
				mFahuoAddressId = mShouAddressId = mFahuoAddress = mFahuoCity = "";
				// Arguments come in label and value pairs. Each value is blanked, the type label
				// is reset to the placeholder and the checkbox is unchecked.
				setContent("发货地", "", "收货地", "", "发货人", "", "收货人", "", "请选择物品类型", "", false);
			}
			break;
		case R.id.m_tv_qu:
			if (mIsShouLoad) {
				setTopColorView(getResources().getColor(R.color.color_333333), View.INVISIBLE, true, getResources().getColor(R.color.color_fea23f), View.VISIBLE, false);
				mFahuoAddressId = mShouAddressId = mFahuoAddress = mFahuoCity = "";
				setContent("取货地", "", "收货地", "", "取货人", "", "收货人", "", "请选择物品类型", "", false);
			}
			break;
		case R.id.m_rl_fahuo:

			mIntent = new Intent(this, FoodsAddressListActivity.class);
			mIntent.putExtra("addressid", mFahuoAddressId);
			mIntent.putExtra("shopid", mShopId);
			startActivityForResult(mIntent, 1);
			break;
		case R.id.m_tv_payment:

			// Both ids must be chosen: for example, if mFahuoAddressId is "" a toast is shown and
			// no request is sent.
			if (!(mFahuoAddressId.isEmpty() || mShouAddressId.isEmpty())) {
				getSubmitOrder();
			} else {
				HyTost.toast(mContext, "请选择地址");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取运费
	 */
	private void getFrightPrice() {
		HttpUtils<CodeDateBean> http = new HttpUtils<CodeDateBean>(
				UuPaotuiActivity.this, CodeDateBean.class,new IUpdateUI<CodeDateBean>() {
					@Override
					public void updata(CodeDateBean allData) {
						// Only code "0000" sets the price, token and freight. Any other code or
						// a failed request leaves them cleared.
						if (allData.getCode().equals("0000")) {
							mTvPrice.setText(HyUtils
									.getMoney(allData.getData().getFreightAmt() + ""));
							// The token and amount saved here are sent back unchanged by
							// getSubmitOrder, so an order only uses a quote for the current
							// addresses.
							mUUToken = allData.getData().getUUToken();
							mFrightPrice = allData.getData().getFreightAmt() + "";
						}
					}
		
					@Override
					public void sendFail(ExceptionType exceptionType) {
		
					}
				});
		// The old quote is cleared before sending, so the quote for earlier addresses is not shown
		// or submitted while this request runs.
		mUUToken = "";
		mFrightPrice = "";
		mTvPrice.setText("");
		String url = "http://shop.example/ApiOrder/ApiSubFreight";
		// The request is sent even when one address has just been cleared, in which case the empty
		// id goes to the server.
		http.post(
				true,
				url,
				Z_RequestParams.getFrightPrice(
						UserInfo.getStoreId(UuPaotuiActivity.this),
						mFahuoAddress, mFahuoCity, mFahuoAddressId,
						mShouAddressId));
	}

	/**
	 * UU跑腿提交订单
	 * 
	 */
	private void getSubmitOrder() {
		HttpUtils<OrderIdBean> http = new HttpUtils<OrderIdBean>(
				UuPaotuiActivity.this, OrderIdBean.class,new IUpdateUI<OrderIdBean>() {
					@Override
					public void updata(OrderIdBean allData) {
						if (allData.getCode().equals("0000")) {
							// On a "0000" reply the order status is marked and payment opens with
							// the new order id and the price text shown on screen.
							OrderType.setStatus(getApplicationContext(), "199", true);
							PublicFinal.startPay(UuPaotuiActivity.this, allData
									.getData().getOrderId(), mTvPrice.getText()
									.toString(), "pay_false");
						}
					}
		
					@Override
					public void sendFail(ExceptionType exceptionType) {
		
					}
				});
		String url = "http://shop.example/ApiOrder/ApiSubUUOrder";
		java.util.HashMap<String, String> params = Z_RequestParams.getUUPaotuiSubmitOrder(
				UserInfo.getStoreId(UuPaotuiActivity.this),
				mTvFahuo.getText().toString(), mShouAddressId,
				PublicFinal.STORE_TYPE, mCbWen.isChecked() ? "1" : "0",
				mUUToken, mFrightPrice, mTvBeizhu.getText().toString(),
				mFahuoAddressId);
		// mIsSongLoad is true only in fetch mode, so fetch sends "1" and send sends "0".
		params.put("send_type", mIsSongLoad ? "1" : "0"); // 0 送 (send), 1 取 (fetch)
		// The placeholder text means no type was chosen, so it is sent as an empty string.
		params.put("goods_type", mTvType.getText().toString().equals("请选择物品类型") ? "" : mTvType.getText().toString());
		http.post(true, url, params);
	}

	/**
	 * 选择地址回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 101 from the address list means the chosen address was cleared, and it is
		// handled in the else branch.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// 发货地址
			AddressBean.AddressData mBeanAddress = (AddressBean.AddressData) data.getExtras()
					.getSerializable("result");

			mTvFahuo.setText(mBeanAddress.getRegion()
					+ mBeanAddress.getAddress());
			mTvSongren.setText(mBeanAddress.getPhone());

			mFahuoAddressId = mBeanAddress.getExpressid();
			// The full address joins region and street, while the city field gets the region
			// alone.
			mFahuoAddress = mBeanAddress.getRegion()
					+ mBeanAddress.getAddress();
			mFahuoCity = mBeanAddress.getRegion();
			getFrightPrice();

		} else if (requestCode == 1 && resultCode == 101) {
			// 清空发货地址
			mTvFahuo.setText("");
			mTvSongren.setText("");
			mFahuoAddressId = "";
			mFahuoAddress = "";
			mFahuoCity = "";
			getFrightPrice();
		}

		// This is a separate if, but only one request code can match, so at most one side changes
		// per result.
		if (requestCode == 2 && resultCode == RESULT_OK) {
			// 收货地址
			AddressBean.AddressData mBeanAddress = (AddressBean.AddressData) data.getExtras()
					.getSerializable("result");

			mTvShou.setText(mBeanAddress.getRegion()
					+ mBeanAddress.getAddress());
			mTvShouren.setText(mBeanAddress.getPhone());

			mShouAddressId = mBeanAddress.getExpressid();
			getFrightPrice();
		} else if (requestCode == 2 && resultCode == 101) {
			// 清空收货地址
			mTvShou.setText("");
			mTvShouren.setText("");
			mShouAddressId = "";
			getFrightPrice();
		}

	}

	/**
	 * 
	 *  设置上部view 颜色<br>
	 */
	private void setTopColorView(int sonTextColor, int songViewVisibel,
			boolean songViewLoad, int quTextColor, int quViewVisibel,
			boolean quViewLoad) {
		// Each boolean argument becomes its tab's switchable flag, so the tab being activated
		// should get false.
		mTvSong.setTextColor(sonTextColor);
		mVSong.setVisibility(songViewVisibel);
		mIsSongLoad = songViewLoad;
		mTvQu.setTextColor(quTextColor);
		mVQu.setVisibility(quViewVisibel);
		mIsShouLoad = quViewLoad;
	}

	/**
	 * 
	 * 用于设置文字内容<br>
	 */
	private void setContent(String tvFahuoText, String tvFahuotext2,
			String tvShouText, String tvShoutext2, String tvSongStext,
			String tvSongtext2, String tvShouText_, String tvShoutext2_,
			String mTvType_, String wenView_, boolean bb) {

		tvFahuo.setText(tvFahuoText);
		mTvFahuo.setText(tvFahuotext2);
		tvShou.setText(tvShouText);
		mTvShou.setText(tvShoutext2);
		tvSongren.setText(tvSongStext);
		mTvSongren.setText(tvSongtext2);
		tvShouren.setText(tvShouText_);
		mTvShouren.setText(tvShoutext2_);
		mTvType.setText(mTvType_);
		mTvBeizhu.setText(wenView_);
		mCbWen.setChecked(bb);

	}

	@Override
	public void onUUSure(String type) {
		// An empty choice restores the placeholder, which getSubmitOrder sends as an empty
		// goods_type.
		if (type.isEmpty()) {
			mTvType.setText("请选择物品类型");
		} else {
			mTvType.setText(type);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes this activity from both managers by getLocalClassName, matching its registration
		// in onCreate.
		ManagerUtils.getInstance().destroy(getLocalClassName());
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}

}
