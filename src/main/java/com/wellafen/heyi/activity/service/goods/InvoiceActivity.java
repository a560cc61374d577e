/*
 * Lets the user pick, add or delete invoice titles and returns the choice to the opener as an
 * activity result. On creation it reads the preselected title id from the "id" extra and posts a
 * request for the store's title list; each successful add or delete reloads the list, and showData
 * rebuilds the adapter from the reply. Choosing a row returns its id and name with RESULT_OK, the
 * right title button returns an empty id, and leaving by back returns result code 101 when the
 * preselected title was deleted or the list is empty. Deleting the preselected title is tracked
 * across the following reload with two flags.
 */
package com.wellafen.heyi.activity.service.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAddInvoice;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.InvoiceBean;

import java.util.List;

@AhView(R.layout.activity_invoice_layout)
public class InvoiceActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    @InjectView(R.id.m_title_right_btn)
    Button mBtnRight;
    @InjectView(R.id.ll)
    ScrollView ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_listview)
    ListView mListView;
    private PwAddInvoice mDialog;
    /**
     * Becomes true only when the deleted title's id equals the "id" extra this screen was opened
     * with and that title is gone from the reloaded list.
     */
    private boolean mIsDel;
    /**
     * Set by a successful delete of the title whose id equals mInvoiceId and cleared by the next
     * successful list load, which decides mIsDel; because titleId.equals(null) is false, it is
     * only ever set when mInvoiceId is non-null.
     */
    private boolean mDelPending;
    /**
     * Last list from a successful load, null until one arrives; back handling reads it to decide
     * whether to return 101.
     */
    private List<InvoiceBean.InvoiceData> mList;
    private String mInvoiceId;
    private CommonAdapter<InvoiceBean.InvoiceData> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadInvoiceList();
        mIsDel = false;
    }

    private void initView() {
        mTvTitle.setText("发票");
        mBtnRight.setText("不需要发票");
        mBtnRight.setVisibility(View.VISIBLE);
        // May be null when the opener passes no "id" extra; it is only used for delete tracking.
        mInvoiceId = getIntent().getStringExtra("id");
        mDialog = new PwAddInvoice(InvoiceActivity.this);
        // The dialog's confirm callback posts the entered text as a new title, and the list
        // reloads after the reply.
        mDialog.setOnSureListener(new PwAddInvoice.OnSureClickListener() {
            @Override
            public void onClick(String content) {
                loadAddInvoic(content);
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_tv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                // Result 101 is set when the preselected title was deleted or when no titles are
                // loaded, including before the first load returns; otherwise the screen finishes
                // without setting a result, so the opener receives RESULT_CANCELED.
                if (mIsDel) {
                    Intent intent = new Intent();
                    setResult(101, intent);
                    finish();
                } else {
                    if (mList == null || mList.size() < 1) {
                        Intent intent1 = new Intent();
                        setResult(101, intent1);
                    }
                    finish();
                }
                break;
            case R.id.m_title_right_btn:
                Intent intent = new Intent();
                // Returns RESULT_OK with an empty id and the button's label as the name, in the
                // same extras a row pick uses.
                intent.putExtra("id", "");
                intent.putExtra("name", "不需要发票");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.m_tv_add:
                mDialog.show();
                break;

        }
    }

    private void showData(final List<InvoiceBean.InvoiceData> list) {
        // A new adapter is built on every load rather than updating the old one, and each row's
        // delete action captures that row's title id.
        mAdapter = new CommonAdapter<InvoiceBean.InvoiceData>(
                InvoiceActivity.this, list, R.layout.item_invoice_list_layout) {
            @Override
            public void convert(ViewHolder holder, final InvoiceBean.InvoiceData invoiceData) {
                holder.setText(R.id.item_tv_name, invoiceData.getName());
                holder.getView(R.id.item_tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadDelInvoic(invoiceData.getId());
                    }
                });
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Reads from the list given to showData, so positions match the adapter built from
                // the same list.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("name", list.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadInvoiceList() {
        HttpUtils<InvoiceBean> http = new HttpUtils<>(InvoiceActivity.this, InvoiceBean.class, new IUpdateUI<InvoiceBean>() {

            @Override
            public void updata(InvoiceBean allData) {
                // Only a reply with code "0000" replaces mList and redraws; other codes, and
                // failures (sendFail is empty), leave the screen as it was.
                if (allData.getCode().equals("0000")) {
                    mList = allData.getData();
                    // Example: the screen opened with id "7", the user deletes title "7", the
                    // delete reply sets mDelPending, and this reload finds no "7", so mIsDel
                    // becomes true; if the reply still lists "7", mIsDel becomes false.
                    if (mDelPending) {
                        boolean found = false;
                        if (mList != null) {
                            for (InvoiceBean.InvoiceData d : mList) {
                                if (mInvoiceId.equals(d.getId())) {
                                    found = true;
                                }
                            }
                        }
                        mIsDel = !found;
                        mDelPending = false;
                    }
                    showData(allData.getData());
                }
            }

            @Override
            public void sendFail(ExceptionType bean) {

            }
        });

        http.post("http://shop.demo-store.example/ApiOrder/SearchInvoiceTitleList",
                Z_RequestParams.getInvoiceList(UserInfo.getStoreId(InvoiceActivity.this)), true);
    }

    private void loadAddInvoic(String name) {
        HttpUtils<String> http = new HttpUtils<>(InvoiceActivity.this, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String allData) {
                // Reloads on any reply without checking its content.
                loadInvoiceList();
            }

            @Override
            public void sendFail(ExceptionType bean) {

            }
        });

        http.post("http://shop.demo-store.example/ApiOrder/SaveInvoiceTitle",
                Z_RequestParams.getAddInvoice(UserInfo.getStoreId(InvoiceActivity.this), name), true);
    }

    private void loadDelInvoic(final String titleId) {
        HttpUtils<String> http = new HttpUtils<>(InvoiceActivity.this, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String allData) {
                // Only deleting the preselected title arms the check; deleting any other title
                // just reloads.
                if (titleId.equals(mInvoiceId)) {
                    mDelPending = true;
                }
                loadInvoiceList();
            }

            @Override
            public void sendFail(ExceptionType bean) {

            }
        });

        http.post("http://shop.demo-store.example/ApiOrder/DeleteInvoiceTitle",
                Z_RequestParams.getDelInvoice(titleId), true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the title back button's result logic and returns false without
        // passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsDel) {
                Intent intent = new Intent();
                setResult(101, intent);
                finish();
            } else {
                if (mList == null || mList.size() < 1) {
                    Intent intent = new Intent();
                    setResult(101, intent);
                }
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
