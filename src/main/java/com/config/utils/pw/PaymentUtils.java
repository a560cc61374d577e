/*
 * Shows a payment panel in a dialog, lets the user pick one payment row, and starts the matching
 * payment. Each show entry point stores the order data, rebuilds the shared row list, creates the
 * password dialogs, inflates the panel, then binds the adapter and requests the wallet balance.
 * The row position decides the path: rows 0 and 1 go to PayUtils with this object as callback, row
 * 2 pays from the balance after balance and password checks, and row 3 asks whether enterprise
 * payment is allowed and opens an approval activity. Results reach OnPayMentFinish through
 * payCallBack or the balance-pay response. The instance, activity, row list, adapter and wallet
 * data are static, so they are shared by every caller.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.work.ShenPiPurchaseActivity;
import com.wellafen.heyi.activity.work.ShenPiTravelActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.JudgeSupportBean;
import com.wellafen.heyi.bean.PayUtilsBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.wellafen.heyi.bean.WalletBean;
import com.wellafen.heyi.pay.PayCallBack;
import com.wellafen.heyi.pay.PayUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 付款方式
 * 
 * @ClassName: PaymentUtils
 * 
 */
public class PaymentUtils implements PayCallBack {
	/**
	 * Created lazily on the first getInstance call and then reused for every later order.
	 */
	private static PaymentUtils instance = null;

	/**
	 * Overwritten on every getInstance call, so dialogs, toasts and requests always use the
	 * activity passed in most recently.
	 */
	private static Activity mContext;
	public Dialog mPw;
	public View mPwView;
	/**
	 * Rows stay in a fixed order: 0 ALIPAY, 1 WEIXIN, 2 balance, 3 enterprise. selectType and
	 * loadYue depend on these positions, and initData rebuilds the list on each show.
	 */
	private static List<PayUtilsBean> mListData = new ArrayList<PayUtilsBean>();
	private static CommonAdapter<PayUtilsBean> mAdapter;
	/**
	 * Set only by loadYue and null until the first wallet response arrives. While it is null,
	 * choosing balance payment shows a toast and reloads the balance instead of paying.
	 */
	private static WalletBean.WalletData mWalletData = null;// 用户余额信息
	// 订单号 用于支付成功后回传数据
	private String mOrderId;
	// 金额带入
	private String mMoney;
	/**
	 * Holds the password-status reply and stays null until getStatus returns. A code of "1005"
	 * means no pay password has been set yet.
	 */
	private CodeMsgBean mIsSetPass = null;// 判断是否设置过密码

	private TextView mTvMoney, mTvPay;
	private ListView mListView;
	private PwBalancePay mBalancePay;
	private PwSetYuePass mDialogPass;
	/**
	 * mMap and mShopCartBean decide which approval activity isQiyePay opens. The map is checked
	 * first.
	 */
	private ShopCartBean mShopCartBean = null;
	private HashMap<String, String> mMap = null;
	private String mType = "";
	private Intent mIntent;
	private AutoRelativeLayout mLayout;

	/**
	 * Replaces the static activity on every call, even when the instance already exists.
	 */
	public static synchronized PaymentUtils getInstance(Activity mContext) {
		PaymentUtils.mContext = mContext;
		if (instance == null) {
			instance = new PaymentUtils();
		}
		return instance;
	}

	/**
	 * 三种支付类型 不显示企业支付
	 */
	public void showThree(String mOrderId, String mMoney) {
		// Passes no type, no cart and no map, so the enterprise path has no data to use here.
		this.setSelectTypeContent(mOrderId, mMoney, "", null, null);
		initData();// 初始化数据
		// 删除企业支付
		mListData.remove(3);
		// The password dialogs must exist before any row can be confirmed, because selectType and
		// setPass show them.
		setYuePay();
		// initDialog assigns mTvMoney, so it has to run before the amount text is set.
		initDialog();
		mTvMoney.setText("￥" + HyUtils.getMoney(mMoney));
		showData();
	}

	/**
	 * 4种支付类型
	 */
	public void showFourGoods(String mOrderId, String mMoney, ShopCartBean bean) {
		// Keeps the cart bean so the purchase approval screen can receive it.
		this.setSelectTypeContent(mOrderId, mMoney, "", bean, null);
		initData();
		setYuePay();
		initDialog();
		mTvMoney.setText("￥" + HyUtils.getMoney(mMoney));
		showData();
	}

	/**
	 * 4种支付类型
	 */
	public void showFourPlaneTrain(String mOrderId, String mMoney, String type,
			HashMap<String, String> map) {
		// Keeps the map and type so the travel approval screen can receive them.
		this.setSelectTypeContent(mOrderId, mMoney, type, null, map);
		initData();
		setYuePay();
		initDialog();
		mTvMoney.setText("￥" + HyUtils.getMoney(mMoney));
		showData();
	}

	/**
	 * Inflates a new dialog on every call and reassigns mPw, mLayout and the views that later
	 * steps use.
	 */
	private void initDialog() {
		// 先获取屏幕的宽度和高度
		WindowManager wm = mContext.getWindowManager();
		mPw = new Dialog(mContext, R.style.dialog);
		mPwView = LayoutInflater.from(mContext).inflate(
				R.layout.payment_utils_layout, null);
		mPw.setContentView(mPwView);
		// The dialog is not cancelable, so it closes only through translateAnimOut, either after a
		// root-view tap or after a payment choice.
		mPw.setCancelable(false);
		mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
		ViewGroup.LayoutParams params = mLayout.getLayoutParams();
		// 控制高度
		params.height = (wm.getDefaultDisplay().getHeight()) / 3 * 2;
		mLayout.setLayoutParams(params);// 使设置好的布局参数应用到控件mLayout
		mTvMoney = (TextView) mPwView.findViewById(R.id.m_tv_money);
		mTvPay = (TextView) mPwView.findViewById(R.id.m_tv_pay);
		mListView = (ListView) mPwView.findViewById(R.id.m_listview);
		mTvPay.setOnClickListener(onClickListener);
		HyUtils.setDialog(mPw, mContext);
		mPwView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				translateAnimOut();
			}
		});
		// The slide-in animation starts on the panel before the dialog is shown.
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.down_to_uptranslate_anim);
		mLayout.startAnimation(animation);
		mPw.show();
	}

	/**
	 * Binds the adapter over mListData. Each row shows its check mark only while isCheck is true.
	 */
	private void showData() {
		// 调用适配器显示
		mAdapter = new CommonAdapter<PayUtilsBean>(mContext, mListData,
				R.layout.item_payment_utils_layout) {
			@Override
			public void convert(ViewHolder helper, PayUtilsBean item) {
				ImageView img = (ImageView) helper.getView(R.id.pay_iv_check);
				helper.setText(R.id.pay_tv_name, item.getName());
				helper.setImageResource(R.id.pay_iv_img, item.getIcon());
				if (item.isCheck()) {
					img.setVisibility(View.VISIBLE);
				} else {
					img.setVisibility(View.GONE);
				}
			}
		};
		// The adapter is assigned before loadYue runs, because the balance response calls
		// mAdapter.notifyDataSetChanged.
		mListView.setAdapter(mAdapter);
		// 必须在adapter.setAdapter() 下面 刷新
		loadYue();
		// 监听listView
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int postion, long id) {
				// Keeps single selection: the tapped row is checked and every other row is
				// cleared. For example, a tap on position 2 sets rows 0 and 1 to false and row 2
				// to true, then the list refreshes.
				for (int i = 0; i < mListData.size(); i++) {
					if (i == postion) {
						setSelect(i, true);
					} else {
						setSelect(i, false);
					}
				}
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Pays with the first checked row it finds. initData checks row 0 and each row tap checks
	 * exactly one row, so one row is always selected.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_tv_pay:// 确定支付
				for (int i = 0; i < mListData.size(); i++) {
					if (mListData.get(i).isCheck()) {
						selectType(i);
						break;
					}
				}
				break;
			}

		}
	};

	private void selectType(int index) {
		if (index == 0) {// 支付宝支付
			// Passes this as the PayCallBack, so the payment result arrives in payCallBack.
			PayUtils.getInstance(mContext).startStorePay(PublicFinal.ALIPAY, mOrderId, this);
		} else if (index == 1) {// 微信支付
			PayUtils.getInstance(mContext).startStorePay(PublicFinal.WEIXIN, mOrderId, this);
		} else if (index == 2) {// 余额支付
			// If the wallet data has not loaded, the method returns before translateAnimOut, so
			// the panel stays open and the user can tap again after the reload.
			if (mWalletData == null) {
				HyTost.toast(mContext, "获取余额失败,加载中");
				loadYue();
				return;
			}
			// Both sides are formatted with HyUtils.getMoney and then parsed as doubles. For an
			// amount of 99.50, a balance of 100.00 continues and a balance of 99.00 shows the
			// insufficient-balance toast.
			if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance())) >= Double
					.parseDouble(HyUtils.getMoney(mMoney))) {// 余额不小于剩余金额
				// If the password status is unknown, it is fetched and the method returns with the
				// panel still open, so a second tap is needed after the reply.
				if (mIsSetPass == null) {
					getStatus();
					return;
				}
				// A "1005" code opens the set-password dialog. Any other code opens password entry
				// with the formatted amount.
				if (mIsSetPass.getCode().equals("1005")) {// 没有设置密碼
					mDialogPass.show();
					return;
				} else {
					mBalancePay.show(HyUtils.getMoney(mMoney));
				}
			} else {
				HyTost.toast(mContext, "余额不足");
			}
		} else if (index == 3) {// 企业支付
			// The support check runs asynchronously, and the panel closes right away on the next
			// step.
			isQiyePay();
		}
		// Reached only by paths that do not return early, including the insufficient-balance case.
		// It slides the panel out and then dismisses it.
		translateAnimOut();
	}

	@Override
	public void payCallBack(int status) {
		switch (status) {
		case PublicFinal.PAY_SUCCESS:
			if (mOnPayMentFinish != null) {
				mOnPayMentFinish.onPayFinish(PublicFinal.PAY_SUCCESS, "支付成功");
			}
			break;
		case PublicFinal.PAY_FAIL:
			if (mOnPayMentFinish != null) {
				mOnPayMentFinish.onPayFinish(PublicFinal.PAY_FAIL, "支付失败");
			}
			break;
		case PublicFinal.PAY_CANCEL:// 取消支付
			if (mOnPayMentFinish != null) {
				mOnPayMentFinish.onPayFinish(PublicFinal.PAY_CANCEL, "取消支付");
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Because the singleton persists, the listener stays in place across later show calls until it
	 * is replaced.
	 */
	private OnPayMentFinish mOnPayMentFinish;

	public interface OnPayMentFinish {

		public void onPayFinish(int status, String msg);
	}

	public void setOnPayMentFinish(OnPayMentFinish mOnPayMentFinish) {
		this.mOnPayMentFinish = mOnPayMentFinish;
	}

	/**
	 * 加载余额
	 */
	private static void loadYue() {
		HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(mContext,
				WalletBean.class, new IUpdateUI<WalletBean>() {

					@Override
					public void updata(WalletBean allData) {
						mWalletData = allData.getData();
						// Relies on row 2 being the balance row in both the three-row and the
						// four-row list.
						PayUtilsBean bean = mListData.get(2);
						bean.setName("余额支付(￥"
								+ HyUtils.getMoney(mWalletData.getBalance())
								+ ")");
						mListData.set(2, bean);
						mAdapter.notifyDataSetChanged();
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
					}
				});
		f_http.post("http://shop.example/ApiPay/GetUserCapital",
				F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
	}

	/**
	 * 获取用户是否设置密码
	 */
	private void getStatus() {
		HttpUtils<CodeMsgBean> f_http = new HttpUtils<>(mContext,
				CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {

					@Override
					public void updata(CodeMsgBean allData) {
						mIsSetPass = allData;
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
					}
				});
		f_http.post("http://shop.example/ApiUserCapital/GetPayPwd",
				F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
	}

	/**
	 * 设置密码
	 * */
	private void setPass(String pass) {
		HttpUtils<CodeBean> f_http = new HttpUtils<CodeBean>(mContext,
				CodeBean.class, new IUpdateUI<CodeBean>() {
					@Override
					public void updata(CodeBean allData) {
						if (allData.getCode().equals("1005")) { // 1005设置密码失败
							HyTost.toast(mContext, "设置密码失败");
						} else {
							getStatus();
							HyTost.toast(mContext, "设置密码成功");
							mBalancePay.show(HyUtils.getMoney(mMoney));
						}
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
					}
				});
		f_http.post("https://shop.example/ApiUserCapital/AddPayPwd", F_RequestParams.getWalletPass(
				UserInfo.getStoreId(mContext), PublicFinal.getMD5(pass)), true);
	}

	/**
	 * 余额支付
	 */
	private void loadNetData(String pass) {

		HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(mContext,
				CodeBean.class, new IUpdateUI<CodeBean>() {
					@Override
					public void updata(CodeBean allData) {
						if (allData.getCode().equals("0000")) {
							if (mOnPayMentFinish != null) {
								mOnPayMentFinish.onPayFinish(PublicFinal.PAY_SUCCESS, "支付成功");
							}
						}
						else if (allData.getCode().equals("1005")) {
							HyTost.toast(mContext, allData.getMsg());
						}

					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
						if (mOnPayMentFinish != null) {
							mOnPayMentFinish.onPayFinish(PublicFinal.PAY_FAIL, "支付失败");
						}
					}
				});
		http.post(
				"https://shop.example/ApiPay/PayByCapital",
				Z_RequestParams.getBalancePay(UserInfo.getStoreId(mContext),
						mOrderId, PublicFinal.getMD5(pass)), true);
	}

	/**
	 * 判断该企业是否支持企业支付
	 */
	private void isQiyePay() {
		HttpUtils<JudgeSupportBean> f_http = new HttpUtils<JudgeSupportBean>(
				mContext, JudgeSupportBean.class,
				new IUpdateUI<JudgeSupportBean>() {
					@Override
					public void updata(JudgeSupportBean allData) {
						if (allData.getCode().equals("true")) {
							if (mMap != null) {
								// 机票火车 选择企业支付
								// 跳转到申请界面
								mIntent = new Intent(mContext,
										ShenPiTravelActivity.class);
								mIntent.putExtra("orderid", mOrderId);
								mIntent.putExtra("map", mMap);
								mIntent.putExtra("type", mType);
								mContext.startActivityForResult(mIntent, 101);
							} else if (mShopCartBean != null) {
								// 跳转到申请界面
								mIntent = new Intent(mContext,
										ShenPiPurchaseActivity.class);
								mIntent.putExtra("id", mOrderId);
								mIntent.putExtra("bean", mShopCartBean);
								mIntent.putExtra("type", "");
								mContext.startActivityForResult(mIntent, 102);
							}
						} else {
							HyTost.toast(mContext, "该企业暂不支持企业支付");
						}
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
					}
				});
		f_http.post("http://api.example/department/CanApproveOrder",
				F_RequestParams.getJudgeSupport(UserInfo
						.getCompanyDepartmentGUID(mContext)), true);
	}

	/**
	 * Flags one row and writes the same object back into its slot.
	 */
	private void setSelect(int index, boolean check) {
		PayUtilsBean bean = mListData.get(index);
		bean.setIsCheck(check);
		mListData.set(index, bean);
	}

	/**
	 * Creates both password dialogs and validates their input. Empty text or any length other than
	 * 6 shows a toast and keeps the dialog open, for example "12345" gets the six-digit message.
	 * Valid input dismisses the dialog and continues to payment or to setting the password.
	 */
	private void setYuePay() {
		mDialogPass = new PwSetYuePass(mContext);
		mBalancePay = new PwBalancePay(mContext);
		mBalancePay
				.setOnSureListener(new PwBalancePay.OnSureClickListener() {
					@Override
					public void onClick(String mPassword, Dialog mDialog) {
						if (mPassword.isEmpty()) {
							HyTost.toast(mContext, "密码不能为空");
						} else if (mPassword.length() != 6) {
							HyTost.toast(mContext, "密码必须为6位");
						} else {
							mDialog.dismiss();
							// 余额支付
							loadNetData(mPassword);
						}
					}
				});
		mDialogPass
				.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
					@Override
					public void onClick(String mPassword, Dialog mDialog) {
						if (mPassword.isEmpty()) {
							HyTost.toast(mContext, "密码不能为空");
						} else if (mPassword.length() != 6) {
							HyTost.toast(mContext, "密码必须为6位");
						} else {
							mDialog.dismiss();
							setPass(mPassword);
						}
					}
				});
	}

	/**
	 * Clears the shared list and adds four rows with the first one checked, so one row is always
	 * selected at the start.
	 */
	private void initData() {
		mListData.clear();
		mListData
				.add(new PayUtilsBean(R.mipmap.icon_heyi_zfb, "支付宝", true));
		mListData.add(new PayUtilsBean(R.mipmap.icon_heyi_wx, "微信", false));
		mListData
				.add(new PayUtilsBean(R.mipmap.icon_heyi_yue, "余额支付", false));
		mListData.add(new PayUtilsBean(R.mipmap.icon_heyi_daofu, "企业支付", false));
	}

	/**
	 * Each show call overwrites the previous order's id, amount, type, cart and map.
	 */
	private void setSelectTypeContent(String mOrderId, String mMoney,
			String mType, ShopCartBean mShopCartBean,
			HashMap<String, String> mMap) {
		this.mOrderId = mOrderId;
		this.mMoney = mMoney;
		this.mType = mType;
		this.mShopCartBean = mShopCartBean;
		this.mMap = mMap;
	}

	/**
	 * mPw is dismissed in onAnimationEnd, so the panel finishes sliding down before the dialog
	 * closes.
	 */
	public void translateAnimOut() {
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.up_to_downtranslate_anim);
		mLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mPw.dismiss();
			}
		});
	}
}
