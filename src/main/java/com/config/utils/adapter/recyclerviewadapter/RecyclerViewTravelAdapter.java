/*
 * Backs a list of travel-detail rows: the row count comes from mStringList, while each row's field
 * values live in a parallel list of maps, mMapArrayList, that grows as rows are first bound. Text
 * watchers made per view holder write edits into the map at the holder's current adapter position
 * and push the whole list to the listener through getData. Binding sets mValue while it restores
 * text, so those watchers skip the write. With a preset map, addresses come from it and have no
 * watchers. Deleting removes the same index from both lists, and the listener must be set before
 * rows bind or are clicked, since every call to it is unguarded.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.f.FHelperUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * RecyclerView的适配器
 */
public class RecyclerViewTravelAdapter extends RecyclerView.Adapter<MyViewHolder> {
	private Activity mActivity;
	/**
	 * Only its size is read here, as the row count; delete removes from it at the same index as
	 * the maps.
	 */
	private List<String> mStringList = null;
	/**
	 * Position of the row being deleted, read from the holder when delete is clicked.
	 */
	private int notifyPos;
	/**
	 * One map per row, indexed by adapter position; onBindViewHolder appends an entry the first
	 * time a position past the end binds.
	 */
	private ArrayList<Map<String, String>> mMapArrayList = new ArrayList<>();

	public SelectorDateClickListener mSelectorDateClickListener = null;

	/*
	 * 对外的回调接口，使外界能获取开始时间和结束时间的控件，方便对时间进行筛选
	 */
	public interface SelectorDateClickListener {

		void startDate(TextView startTv, TextView endTv, int position);

		void endDate(TextView startTv, TextView endTv, int position);

		void getData(ArrayList<Map<String, String>> list);
	}

	public void setSelectorListener(SelectorDateClickListener selectorDateClickListener) {
		this.mSelectorDateClickListener = selectorDateClickListener;
	}

	/**
	 * When non-null, preset cities, flight and name that fill every row and hide the delete
	 * button.
	 */
	private HashMap<String,String> mMap = null;

	/**
	 * list must not be null, since its size is logged at once.
	 */
	public RecyclerViewTravelAdapter(Activity activity, List<String> list, HashMap<String, String> map) {
		HyLog.e("TAG", "list:" + list.size());
		this.mActivity = activity;
		this.mStringList = list;
		mMap = map;
	}


	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		MyViewHolder holder = new MyViewHolder(
				LayoutInflater.from(mActivity).inflate(R.layout.item_shenpi_chuchai,
						parent, false));
		// One set of watchers per row view; they write into the map of the row it shows now.
		if(mMap == null){
			// Address watchers exist only without a preset map; in preset mode bind writes the
			// addresses into the map itself.
			holder.mStartAddress.addTextChangedListener(new onTextChangeListener(holder, FHelperUtil.TRAVEL_START_ADDRESS));
			holder.mEndAddress.addTextChangedListener(new onTextChangeListener(holder, FHelperUtil.TRAVEL_END_ADDRESS));
		}
		holder.mStartTime.addTextChangedListener(new onTextChangeListener(holder, FHelperUtil.TRAVEL_START_TIME));
		holder.mEndTime.addTextChangedListener(new onTextChangeListener(holder, FHelperUtil.TRAVEL_END_TIME));
		return holder;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		// A new row gets a blank map; the associate defaults to the current user's name.
		if(position >= mMapArrayList.size()){
			// The new map lands at index position only if positions bind in order, so that the
			// list size equals position here.
			Map<String, String> map = new HashMap<>();
			map.put(FHelperUtil.TRAVEL_START_TIME, "");
			map.put(FHelperUtil.TRAVEL_END_TIME, "");
			map.put(FHelperUtil.TRAVEL_START_ADDRESS,"");
			map.put(FHelperUtil.TRAVEL_END_ADDRESS, "");
			map.put(FHelperUtil.TRAVEL_TRAIN_COUNT, "");
			map.put(FHelperUtil.TRAVEL_ASSOCIATE, UserInfo.getName(mActivity));
			mMapArrayList.add(map);
		}
		// The row shows its own map (blank when new), also when bound again after a scroll or a
		// delete. Watchers skip writes while mValue is true, so these setText calls do not write back.
		mValue = true;
		holder.mStartAddress.setText(mMapArrayList.get(position).get(FHelperUtil.TRAVEL_START_ADDRESS));
		holder.mEndAddress.setText(mMapArrayList.get(position).get(FHelperUtil.TRAVEL_END_ADDRESS));
		holder.mStartTime.setText(mMapArrayList.get(position).get(FHelperUtil.TRAVEL_START_TIME));
		holder.mEndTime.setText(mMapArrayList.get(position).get(FHelperUtil.TRAVEL_END_TIME));
		mValue = false;


		// The first row has no delete button, so at least one row always stays.
		if (position == 0) {
			holder.mDeleteText.setVisibility(View.GONE);
		} else{
			holder.mDeleteText.setVisibility(View.VISIBLE);
		}


		// Preset mode overwrites the address, flight and associate entries on every bind and sends
		// the whole list to the listener each time.
		if (mMap!=null) {
			holder.mDeleteText.setVisibility(View.GONE);
			holder.mStartAddress.setText(mMap.get(FHelperUtil.START_CITY));
			holder.mEndAddress.setText(mMap.get(FHelperUtil.END_CITY));
			FHelperUtil.mLoseFocus(holder.mStartAddress);
			FHelperUtil.mLoseFocus(holder.mEndAddress);
			mMapArrayList.get(position).put(FHelperUtil.TRAVEL_START_ADDRESS, mMap.get(FHelperUtil.START_CITY));
			mMapArrayList.get(position).put(FHelperUtil.TRAVEL_END_ADDRESS, mMap.get(FHelperUtil.END_CITY));
			mMapArrayList.get(position).put(FHelperUtil.TRAVEL_TRAIN_COUNT, mMap.get(FHelperUtil.FLIGHT));
			mMapArrayList.get(position).put(FHelperUtil.TRAVEL_ASSOCIATE, mMap.get(FHelperUtil.NAME));
			mSelectorDateClickListener.getData(mMapArrayList);
		}

		// The title is 1-based: position 2 shows (3).
		holder.mMingXi.setText("行程明细(" + (position+1) + ")");

		// position is the value captured at bind; rows after a delete are rebound by
		// notifyItemRangeChanged, which refreshes it.
		holder.mStartTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mSelectorDateClickListener.startDate(holder.mStartTime, holder.mEndTime, position);
			}
		});

		holder.mEndTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mSelectorDateClickListener.endDate(holder.mStartTime, holder.mEndTime, position);
			}
		});

		holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the live adapter position rather than the captured one, because rows above
				// may have been removed since this row was bound.
				notifyPos = holder.getAdapterPosition();
				if (notifyPos == RecyclerView.NO_POSITION) return;
				mStringList.remove(notifyPos);
				mMapArrayList.remove(notifyPos);
				notifyItemRemoved(notifyPos);
				// Rebinds only the rows that moved up: with 4 rows, deleting index 1 leaves 3 and
				// rebinds indices 1 and 2 (count 2) so their titles and positions update; deleting
				// the last row skips this.
				if (notifyPos <= mMapArrayList.size() - 1 ) {
					notifyItemRangeChanged(notifyPos, mMapArrayList.size() - notifyPos);
				}
				mSelectorDateClickListener.getData(mMapArrayList);
			}
		});

	}

	/**
	 * Writes each change of one field, named by key, into the map of the row its holder shows now.
	 */
	class onTextChangeListener implements TextWatcher{

		MyViewHolder holder;
		String key;

		public onTextChangeListener(MyViewHolder holder, String k){
			this.holder = holder;
			this.key = k;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// getAdapterPosition gives NO_POSITION (-1) while the holder is detached or pending,
			// and the range check also drops writes for a row whose map is not yet appended.
			int pos = holder.getAdapterPosition();
			if(mValue == false && pos >= 0 && pos < mMapArrayList.size()){
				HyLog.e("TAG", "pos:" + pos);
				mMapArrayList.get(pos).put(key, s.toString());
				mSelectorDateClickListener.getData(mMapArrayList);
			}
		}
	}


	/**
	 * True while a bind restores a row's text from its map.
	 */
	private boolean mValue = false;
	@Override
	public int getItemCount() {
		// Row count follows the string list, not the maps; the maps catch up as rows are bound.
		return mStringList.size();
	}

}
