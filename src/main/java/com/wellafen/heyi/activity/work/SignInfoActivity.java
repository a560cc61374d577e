/*
 * Shows a check-in screen filled from the launching intent with time, place and coordinates, lets
 * the user attach one photo and a note, and posts them as a check-in request. A chosen photo's
 * path goes from the picker result into mSelectPath; on submit it is scaled into mImg, and whether
 * mImg is null decides which request form is sent. On a "0000" reply a stamp image is animated,
 * and the animation's end callback onEnd returns result 22 and closes the screen. The activity is
 * registered with MainManagerUtils in onCreate and removed again in onDestroy.
 */
package com.wellafen.heyi.activity.work;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.GlideLoader;
import com.config.utils.f.PhotoReduceUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.showphoto.ImagePagerActivity;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.SignBean;
import com.socks.library.KLog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;

@AhView(R.layout.activity_sign_inffo)
public class SignInfoActivity extends BaseActivity implements FHelperUtil.OnAnimationListener {

	@InjectView(R.id.m_title_back)
	TextView mTitleBack;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	@InjectView(R.id.m_sign_info_now_time)
	TextView mSignInfoNowTime;
	@InjectView(R.id.m_sign_info_address)
	TextView mSignInfoAddress;
	@InjectView(R.id.m_sign_info_beizhu)
	EditText mSignInfoBeizhu;
	@InjectView(R.id.m_sign_info_all_lay)
	RelativeLayout mSignInfoAllLay;
	@InjectView(R.id.m_sign_info_img)
	ImageView mSelectorImg;
	@InjectView(R.id.m_sign_info_qiandao)
	ImageView mSignImg;
	@InjectView(R.id.m_sign_info_img_close)
	ImageView mSignImgClose;
	private Context mContext;
	private String mTime;
	private String mAddress;
	private String mAddressName;
	/**
	 * Raw "timechuo" extra, sent as the first request parameter; mTime is only displayed.
	 */
	private String mTimeChuo;
	private int REQUEST_IMAGE = 2;
	/**
	 * Paths returned by the picker; an empty list means no photo, and only index 0 is ever read.
	 */
	private ArrayList<String> mSelectPath = new ArrayList<String>();
	/**
	 * Filled from the first path only at submit time and cleared when the photo is removed.
	 */
	private Bitmap mImg = null;
	private String mLat;
	private String mLog;

	@Override
	public View getRootView() {
		return mSignInfoAllLay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainManagerUtils.getInstance().addActivity(this);
		mContext = this;
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		setStatusColor(R.color.color_fb6c51);
		mTitleBack.setText("签到");
		mTitleText.setText("签到详情");
		mTitleRightBtn.setVisibility(View.GONE);
		// A missing extra reads as null, so a missing "address1" shows as "null,<address2>" in the
		// address line.
		mTime = getIntent().getStringExtra("time");
		mAddressName = getIntent().getStringExtra("address1");
		mAddress = getIntent().getStringExtra("address2");
		mTimeChuo = getIntent().getStringExtra("timechuo");
		mLat = getIntent().getStringExtra("lat");
		mLog = getIntent().getStringExtra("log");
		mSignInfoNowTime.setText(mTime);
		mSignInfoAddress.setText(mAddressName + "," + mAddress);
		/** 动画接口 */
		FHelperUtil.setmOnAnimationListener(this);
	}

	@OnClick({ R.id.m_title_back, R.id.m_sign_info_img, R.id.m_sign_info_sub,
			R.id.m_sign_info_img_close })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		/** 图片选择器 */
		case R.id.m_sign_info_img:
			// With no photo, a tap opens the picker; once one is chosen, a tap previews a copy of
			// the path list starting at index 0.
			if (mSelectPath.size() < 1) {
				selectorPhoto();
			} else {
				ArrayList<String> url = new ArrayList<String>();
				for (int i = 0; i < mSelectPath.size(); i++) {
					url.add(mSelectPath.get(i));
				}
				Intent isU = new Intent(mContext, ImagePagerActivity.class);
				isU.putExtra("image_index", 0);
				isU.putExtra("image_urls", url);
				mContext.startActivity(isU);
			}
			break;
		/** 选择器删除按钮 */
		case R.id.m_sign_info_img_close:
			// The close button only becomes visible after a picker result, so here the list holds
			// the chosen path; clearing mImg makes the next submit go without a photo.
			mSelectPath.remove(0);
			mImg = null;
			mSignImgClose.setVisibility(View.GONE);
			mSelectorImg.setImageResource(R.mipmap.addimage);
			break;
		/** 提交按钮，签到 */
		case R.id.m_sign_info_sub:
			if (mSelectPath.size() > 0) {
				// Decoding at submit time means the request uses the photo chosen last, after any
				// removal or new pick.
				mImg = PhotoReduceUtil.getBitmapMaxSize(mSelectPath.get(0));
			}
			setSignHttp();
			break;
		default:
			break;
		}
	}

	/**
	 * 图片选择器
	 */
	private void selectorPhoto() {
		// requestCode 1000 must match the value checked in onActivityResult, or the chosen photo
		// is never shown.
		ImageConfig imageConfig = new ImageConfig.Builder(
				new GlideLoader()).singleSelect()// 单选
				.showCamera().requestCode(1000)// 设置显示拍照按钮
				.build();
		ImageSelector.open(SignInfoActivity.this, imageConfig); // 开启图片选择器
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 图片选择器回调
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK
				&& null != data) {
			mSignImgClose.setVisibility(View.VISIBLE);
			// 获取返回的图片列表
			mSelectPath = data
					.getStringArrayListExtra("select_result");
			KLog.e("TAG", "选择图片回调:" + mSelectPath.get(0));
			// The preview is scaled the same way as the bitmap that is later sent.
			mSelectorImg.setImageBitmap(PhotoReduceUtil
					.getBitmapMaxSize(mSelectPath.get(0)));
		}
	}

	/**
	 * 签到接口
	 */
	private void setSignHttp() {
		// The device id is read again on each submit and sent as the last request parameter.
		TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(SignInfoActivity.this.TELEPHONY_SERVICE);
		String szImei = TelephonyMgr.getDeviceId();
		HttpUtils<SignBean> f_http = new HttpUtils<SignBean>(this,
				SignBean.class, new IUpdateUI<SignBean>() {
					@Override
					public void updata(SignBean allData) {
						// Only code "0000" counts as success; any other code shows a failure toast
						// and leaves the screen open for another try.
						if (!allData.getCode().equals("0000")) {
							HyTost.toast(mContext, "签到失败");
						} else {
							mSignImg.setVisibility(View.VISIBLE);
							FHelperUtil.scaleAnimation(SignInfoActivity.this,
									mSignImg);
						}
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
						HyTost.toast(mContext, exceptionType.getDetail());
					}
				});
		// Without a photo getSign2 builds the parameters; with one, getSign also adds the bitmap's
		// bytes, and the other arguments are the same in both.
		if (mImg == null) {
			f_http.post(
					"http://api.company.example//Checkin/Checkin",
					F_RequestParams.getSign2(mTimeChuo, mAddressName,
							FHelperUtil.getTextString(mSignInfoBeizhu), mLat,
							mLog, UserInfo.getId(mContext),
							UserInfo.getCompanyDepartmentGUID(mContext), "1",
							szImei), true);
		} else {
			f_http.post(
					"http://api.company.example//Checkin/Checkin",
					F_RequestParams.getSign(mTimeChuo, mAddressName,
							FHelperUtil.getBitmapByte(mImg), FHelperUtil
							.getTextString(mSignInfoBeizhu), mLat, mLog, UserInfo
							.getId(mContext), UserInfo
							.getCompanyDepartmentGUID(mContext), "1", szImei),
					true);
		}
	}

	/**
	 * 动画结束后执行
	 */
	@Override
	public void onEnd() {
		// Reached only after a successful check-in, so result code 22 and the original intent tell
		// the caller that the check-in went through.
		Intent intent = getIntent();
		setResult(22, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the addActivity call in onCreate, keyed by this activity's local class name.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
