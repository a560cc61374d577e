/*
 * Lets the user pick a courier company and hands the choice back to the caller. onCreate registers
 * the activity with the shared activity manager, sets the title, and requests the company list.
 * The reply is bound into the list through a CommonAdapter. Tapping a row returns that entry under
 * the "result" extra with RESULT_OK and finishes. onDestroy removes the activity from the manager
 * by its local class name.
 */
package com.wellafen.heyi.activity.service.express;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ExpressListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择快递公司
 */
@AhView(R.layout.activity_express_list_layout)
public class ExpressListActivity extends BaseActivity {
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_listview)
	ListView mListview;
	private CommonAdapter<ExpressListBean.DataEntity> mAdapter;

	/**
	 * The list view is handed to the base class as this screen's root view.
	 */
	@Override
	public View getRootView() {
		return mListview;
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		MainManagerUtils.getInstance().addActivity(this);
		initView();
		loadNetData();
	}

	private void initView() {
		mTitleText.setText("选择快递");

	}

	@OnClick({R.id.m_title_back})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.m_title_back:
				finish();
				break;

		}
	}

	/**
	 * Both callbacks call showDataView, so the screen leaves the loading state whether the request
	 * succeeds or fails.
	 */
	private void loadNetData() {
		showLoadingView();
		HttpUtils<ExpressListBean> http =
				new HttpUtils<ExpressListBean>(this, ExpressListBean.class, new IUpdateUI<ExpressListBean>() {
					@Override
					public void updata(ExpressListBean allData) {
						showDataView();
						showData(allData.getData());

					}

					@Override
					public void sendFail(ExceptionType s) {
						showDataView();
						Toast.makeText(ExpressListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
					}
				});
		http.post("http://api.service.example/Express/QueryExpressCompany", false);

	}

	/**
	 * Each call builds a new adapter over the given list. The click listener captures the same
	 * list, so row position i maps directly to list.get(i).
	 */
	private void showData(final List<ExpressListBean.DataEntity> list) {
		mAdapter = new CommonAdapter<ExpressListBean.DataEntity>(ExpressListActivity.this, list,
				R.layout.item_express_list_layout) {
			@Override
			public void convert(ViewHolder helper, ExpressListBean.DataEntity item) {
				// Each row shows the entry's name and type in the two text views of the item
				// layout.
				helper.setText(R.id.m_tv_name, item.getName());
				helper.setText(R.id.m_tv_type, item.getType());

			}
		};
		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Intent intent = new Intent();
				// The entry is cast to Serializable, so DataEntity must implement it, or the cast
				// throws ClassCastException when a row is tapped.
				intent.putExtra("result", (Serializable) list.get(i));
				setResult(RESULT_OK, intent);
				finish();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the activity by the same local class name that ties it to the manager it joined
		// in onCreate.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
