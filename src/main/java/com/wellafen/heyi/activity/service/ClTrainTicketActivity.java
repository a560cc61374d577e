/*
 * Shows one train's details and the fare and remaining-ticket count of each seat class, then opens
 * the order screen for a chosen seat. onCreate registers the activity with two managers and calls
 * initView. initView reads the train entity from the launching Intent, fills the header views and
 * builds the list adapter. Tapping a seat row's button passes the train and that seat to
 * ClTrainOrderActivity under TICKET_ONE and TICKET_TWO. onDestroy removes the activity from the
 * same two managers using its local class name.
 */
package com.wellafen.heyi.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.MyScrollview;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.selector_city_util.TraindromeInterface;
import com.config.utils.selector_city_util.TraindromeOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity;
import com.wellafen.heyi.bean.ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 火车票车次详情，列出各席别的票价与余票
 * 
 */
@AhView(R.layout.activity_cl_train_ticket)
public class ClTrainTicketActivity extends BaseActivity {

	/**
	 * The scroll view that wraps the whole layout is used as the root view.
	 */
	@Override
	public View getRootView() {
		return mTrainTicketMyScrollview;
	}

	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	@InjectView(R.id.m_train_ticket_start_station)
	TextView mTrainTicketStartStation;
	@InjectView(R.id.m_train_ticket_start_time)
	TextView mTrainTicketStartTime;
	@InjectView(R.id.m_train_ticket_all_time)
	TextView mTrainTicketAllTime;
	@InjectView(R.id.m_train_ticket_banci)
	TextView mTrainTicketBanci;
	@InjectView(R.id.m_train_ticket_end_station)
	TextView mTrainTicketEndStation;
	@InjectView(R.id.m_train_ticket_end_time)
	TextView mTrainTicketEndTime;
	@InjectView(R.id.m_train_ticket_listview)
	MyListView mTrainTicketListview;
	@InjectView(R.id.m_train_ticket_my_scrollview)
	MyScrollview mTrainTicketMyScrollview;

	/**
	 * These are Intent extra keys: TICKET_ONE carries the train entity and TICKET_TWO the chosen
	 * seat entity.
	 */
	public static String TICKET_ONE = "ticket_one_train";
	public static String TICKET_TWO = "ticket_two_train";

	private TdsEntity mTdsEntity = null;
	/**
	 * This starts as an empty list and is replaced by the train's seat list only when that list is
	 * non-empty.
	 */
	private List<ZwsEntity> mZwsEntities = new ArrayList<ZwsEntity>();
	private CommonAdapter<ZwsEntity> mAdapter = null;

	private TraindromeInterface mTraindromeInterface = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainManagerUtils.getInstance().addActivity(this);
		ManagerUtils.getInstance().addActivity(this);
		initView();
	}

	// 初始化控件
	private void initView() {
		setStatusColor(R.color.color_469afc);
		mTitleRightBtn.setVisibility(View.GONE);
		mTraindromeInterface = new TraindromeOperateUtil();
		// The entity must be present under ClTrainListActivity.BEAN, because it is read with no
		// null check.
		mTdsEntity = (TdsEntity) getIntent().getSerializableExtra(ClTrainListActivity.BEAN);
		// If there are no seats, the list stays empty and the title is never set.
		if (mTdsEntity.getZws().size() > 0) {
			mZwsEntities = mTdsEntity.getZws();
			mTitleText.setText(FHelperUtil.monthStrToHanZi(mTdsEntity.getTsd()) + " " + TimeUtils.travelWeak(mTdsEntity.getTsd()));
		}
		// 出发时间加上运行时长的分钟数与小时数
		String endTime1 = FHelperUtil.addDateMinut(mTdsEntity.getTsd() + " " + mTdsEntity.getStt(), 12, Integer.valueOf(mTdsEntity.getRt()
				.substring(3, 5)));
		// rt is read as "HH:MM". For example, "02:35" gives 35 minutes from characters 3–5 and 02
		// hours from characters 0–2. Integer.valueOf throws if rt is shorter or non-numeric.
		FHelperUtil.addDateMinut(endTime1, 10, Integer.valueOf(mTdsEntity.getRt().substring(0, 2)));
		mTrainTicketStartTime.setText(mTdsEntity.getStt());
		mTrainTicketEndTime.setText(mTdsEntity.getArt());
		mTrainTicketStartStation.setText(mTdsEntity.getFsn());
		mTrainTicketEndStation.setText(mTdsEntity.getTsn());
		mTrainTicketAllTime.setText(FHelperUtil.getSfTime(mTdsEntity.getRt()));
		mTrainTicketBanci.setText(mTdsEntity.getTrc());
		setAdapter();
	}

	private void setAdapter() {
		mAdapter = new CommonAdapter<ZwsEntity>(this, mZwsEntities, R.layout.item_cl_train_ticket) {
			@Override
			public void convert(final ViewHolder helper, final ZwsEntity item) {
				helper.setText(R.id.m_item_cl_train_ticket_type, item.getZlm());
				helper.setText(R.id.m_item_cl_train_ticket_price, item.getGwp());
				// "*" in the count is shown as 多 (many). Any other value is shown as-is, so "5"
				// becomes "5张".
				helper.setText(R.id.m_item_cl_train_ticket_num, (item.getGwn().equals("*") ? "多" : item.getGwn()) + "张");
				helper.getView(R.id.m_item_cl_train_ticket_sub).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View paramView) {
						// "*" always lets the order go ahead. Otherwise the count is parsed, and a
						// value such as "0" shows the sold-out toast and stops there.
						if (!item.getGwn().equals("*") && Integer.valueOf(item.getGwn()) < 1) {
							HyTost.toast(mContext, "该票已售完");
							return;
						}
						Intent intent = new Intent(ClTrainTicketActivity.this, ClTrainOrderActivity.class);
						intent.putExtra(TICKET_ONE, mTdsEntity);
						// The seat is taken from the list by the row's current position, not from
						// the captured item.
						intent.putExtra(TICKET_TWO, (Serializable) mZwsEntities.get(helper.getPosition()));
						startActivity(intent);
					}
				});
			}
		};
		mTrainTicketListview.setAdapter(mAdapter);
	}

	@OnClick({ R.id.m_title_back })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both managers are told to drop this activity by its local class name, matching the
		// registrations made in onCreate.
		ManagerUtils.getInstance().destroy(getLocalClassName());
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}

}
