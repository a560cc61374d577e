/*
 * Shows a form for a purchase approval request and posts it to the server. Purchase detail rows
 * live in a recycler list, with the amount, reason, photo and approver fields in a footer beneath
 * them. Without a cart bean the form starts blank and the user can add rows. With a cart bean and
 * order id from the intent, the rows and amount are pre-filled and the order id goes with the
 * request. The adapter reports row contents back through a listener. Approvers come from a picker
 * screen through the shared GroupUtils.activityList, which onResume reads again. Submitting checks
 * the rows, amount, reason and approvers in that order before posting.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerViewCaiGouAdapter;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.GlideLoader;
import com.config.utils.f.Json;
import com.config.utils.f.PhotoReduceUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.showphoto.ImagePagerActivity;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupDetailsActivity;
import com.wellafen.heyi.activity.homepage.create_group.GroupUtils;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.ClChuChaiShenPiBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.wellafen.heyi.bean.TeamDetailsBean;
import com.socks.library.KLog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@AhView(R.layout.activity_shenpi_caigou)
public class ShenPiPurchaseActivity extends BaseActivity {


    /**
     * The recycler list is returned as the root view because it also carries the footers that hold
     * every form field.
     */
    @Override
    public View getRootView() {
        return mShenpiCaigouListview;
    }

    /**
     * Null means a blank request; a non-null bean and mOrderId mark a request built from a cart
     * order.
     */
    private ShopCartBean mShopCartBean = null;
    private String mOrderId = "";

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // mContext is set before any toast or listener runs, since they all use it.
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        // initView must run before addFooter: it reads the cart bean that addFooter branches on,
        // and it seeds one empty row and the approver placeholder. setPeopleAdapter comes last
        // because its grid only exists once addFooter has inflated the footer.
        initView();
        addFooter();
        setPeopleAdapter(mPeopleList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty shared selection keeps the current list. Otherwise the list is rebuilt as the
        // picked employees plus one trailing placeholder. For example, two picks give three
        // entries, the last one being the add tile.
        if (GroupUtils.activityList.size() != 0) {
            mListAll = GroupUtils.activityList;
            mPeopleList.clear();
            mPeopleList.addAll(mListAll);
            mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
            setPeopleAdapter(mPeopleList);
        }
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("采购审批");
        mTitleRightBtn.setVisibility(View.GONE);
        // The "id" extra marks a cart-based request, and the bean is read only in that case.
        if (getIntent().getStringExtra("id") != null) {
            mOrderId = getIntent().getStringExtra("id");
            mShopCartBean = (ShopCartBean) getIntent().getSerializableExtra("bean");
            KLog.e("TAG", "mShopCartBean:" + mShopCartBean.getData().getProducts().size());
        }
        mShenpiCaigouListview.setItemAnimator(new DefaultItemAnimator());
        // Each empty string stands for one detail row. The blank employee entry is the placeholder
        // that always sits last in mPeopleList.
        mStringList.add("");
        mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
    }

    @InjectView(R.id.m_shenpi_caigou_listview)
    FamiliarRecyclerView mShenpiCaigouListview;
    MyGridView mShenpiCaiGouAddPhoto;
    EditText mShenpiCaiGouEditNum;
    EditText mShenpiCaiGouEditLiyou;
    Button mShenpiCaiGouSub;
    ImageView mShenPiCaiGouPhoto;
    MyGridView mShenPiCaiGouPeople;

    private RecyclerViewCaiGouAdapter myAdapter;

    private List<String> mStringList = new ArrayList<>();

    private RecyclerCommAdapter<String> mAdapter = null;

    private View mFooterView = null;
    private View mFooterAddView = null;
    TextView mAddViewText;

    /**
     * The add-row footer is attached only for a blank form, so cart-based requests keep a fixed
     * row count. The form footer is always attached after it, and its views are found here rather
     * than injected.
     */
    private void addFooter() {
        if (mShopCartBean == null) {
            mFooterAddView = getLayoutInflater().inflate(R.layout.item_chuchai_add_footer, null);
            mFooterAddView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mAddViewText = (TextView) mFooterAddView.findViewById(R.id.m_item_spcc_add);
            mAddViewText.setText("+增加采购明细");
            mAddViewText.setOnClickListener(new onClickListener());
            mShenpiCaigouListview.addFooterView(mFooterAddView);
        }
        mFooterView = getLayoutInflater().inflate(R.layout.shenpi_caigou_footer, null);

        mShenpiCaiGouEditNum = (EditText) mFooterView.findViewById(R.id.m_shenpi_caigou_edit_num);
        mShenpiCaiGouEditLiyou = (EditText) mFooterView.findViewById(R.id.m_shenpi_caigou_edit_liyou);
        mShenpiCaiGouSub = (Button) mFooterView.findViewById(R.id.m_shenpi_caigou_sub);
        mShenPiCaiGouPhoto = (ImageView) mFooterView.findViewById(R.id.m_shenpi_caigou_photo);
        mShenpiCaiGouAddPhoto = (MyGridView) mFooterView.findViewById(R.id.m_shenpi_caigou_gridview_img);
        mShenPiCaiGouPeople = (MyGridView) mFooterView.findViewById(R.id.m_shenpi_caigou_gridview_people);

        mShenpiCaiGouSub.setOnClickListener(new onClickListener());
        mShenPiCaiGouPhoto.setOnClickListener(new onClickListener());

        mShenpiCaigouListview.addFooterView(mFooterView);
        if (mShopCartBean == null) {
            myAdapter = new RecyclerViewCaiGouAdapter(ShenPiPurchaseActivity.this, mStringList, null);//实例化适配器，并把数据源传递过去
        } else {
            // For a cart order the amount is filled from the cart total, and focus is taken off
            // the field.
            mShenpiCaiGouEditNum.setText(HyUtils.getMoney(mShopCartBean.getData().getAmount()));
            FHelperUtil.mLoseFocus(mShenpiCaiGouEditNum);
            // The loop starts at 1 because initView already added one row. For example, 3 products
            // give 1 + 2 = 3 rows, one per product.
            for (int i = 1; i < mShopCartBean.getData().getProducts().size(); i++) {
                mStringList.add("");
            }
            myAdapter = new RecyclerViewCaiGouAdapter(ShenPiPurchaseActivity.this, mStringList, mShopCartBean);//实例化适配器，并把数据源传递过去
        }
        // The listener receives the adapter's row maps into mMapList, which isFinish checks and
        // the submit step turns into JSON.
        myAdapter.setSelectorListener(new onGetDataListener());
        mShenpiCaigouListview.setAdapter(myAdapter);


        // mStr holds the last accepted text. A rejected edit is replaced by it, and because
        // setText fires this watcher again with mStr, that call is accepted.
        mShenpiCaiGouEditNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                int length = str.length();
                if (length >= 1) {
                    // The text is accepted only when it does not start with ".", the last
                    // character is "." or of type 1, the string is digits with at most one ".",
                    // and the value is at most 2147483647. For example, "12." is accepted, while
                    // "12.." or ".5" reverts to the previous text.
                    if (!str.substring(0, 1).equals(".") && FHelperUtil.strigType(str.substring(length - 1, length)) != 2 && FHelperUtil.strigType(str.substring(length - 1, length)) != 3 && (str.substring(length - 1, length).equals(".") || FHelperUtil.strigType(str.substring(length - 1, length)) == 1) && str.matches("[0-9]*\\.?[0-9]*") && !(Double.valueOf(str) > 2147483647)) {
                        mStr = str;
                    } else {
                        mShenpiCaiGouEditNum.setText(mStr);
                    }
                    // The cursor is moved to the end after either an accept or a revert, so typing
                    // continues after the last character.
                    mShenpiCaiGouEditNum.setSelection(mStr.length());
                }
            }
        });


        mShenpiCaiGouEditNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On losing focus, a trailing point is dropped, e.g. "12." becomes "12". mStr is
                // then synced to the field text, so later rejected edits revert to that text.
                if (!b && mStr.length() >= 1) {
                    if (mStr.substring(mStr.length() - 1, mStr.length()).equals(".")) {
                        mStr = mStr.substring(0, mStr.length() - 1);
                        mShenpiCaiGouEditNum.setText(mStr);
                    }
                    mStr = mShenpiCaiGouEditNum.getText().toString();
                }
            }
        });
    }


    /**
     * One listener class serves the add-row text, the photo icon and the submit button, and it
     * picks the action by view id.
     */
    class onClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_item_spcc_add:
                    // The new row's index equals the old size. For example, with 2 rows the new
                    // one is inserted at position 2.
                    notifyPos = mStringList.size();
                    mStringList.add("");
                    myAdapter.notifyItemInserted(notifyPos);
                    break;
                case R.id.m_shenpi_caigou_photo:
                    selectorPhoto();
                    break;
                case R.id.m_shenpi_caigou_sub:
                    // Each check shows its own message and stops on failure: detail rows first,
                    // then amount, then reason, then approvers.
                    if (isFinish()) {
                        if (FHelperUtil.textYanZhengBoolean(mContext, mShenpiCaiGouEditNum, "请输入审批金额")) {
                            if (FHelperUtil.textYanZhengBoolean(mContext, mShenpiCaiGouEditLiyou, "请填写审批理由")) {
                                // A size of 1 or less means only the placeholder is left, so no
                                // approver has been chosen.
                                if (mPeopleList.size() <= 1) {
                                    HyTost.toast(mContext, "请添加审批人");
                                } else {
                                    // GUIDs are joined with "|" and the loop stops before the
                                    // trailing placeholder. For example, [A, B, placeholder] gives
                                    // "A|B".
                                    mPeopleStr = mPeopleList.get(0).getV_Employee_GUID();
                                    for (int i = 1; i < mPeopleList.size() - 1; i++) {
                                        mPeopleStr += ("|" + mPeopleList.get(i).getV_Employee_GUID());
                                    }
                                    // Image bytes are rebuilt from the current paths on every
                                    // submit, so a second attempt does not send the images twice.
                                    mImgByteList.clear();
                                    if (mImgList.size() > 0) {
                                        for (int i = 0; i < mImgList.size(); i++) {
                                            mImgByteList.add(PhotoReduceUtil.getPhotoBitmapByte(mImgList.get(i)));
                                        }
                                    }
                                    KLog.e("TAG", "审批人id拼接:" + mPeopleStr);
                                    String json = Json.getCaiGouJson(mMapList);
                                    subHttp(json);
                                }
                            }
                        }
                    }

            }
        }
    }


    /**
     * The adapter calls this listener with the current row maps, and each call replaces the whole
     * list.
     */
    class onGetDataListener implements RecyclerViewCaiGouAdapter.SelectorDateClickListener {

        @Override
        public void getData(ArrayList<Map<String, String>> mMapArrayList) {
            mMapList = mMapArrayList;
        }
    }

    private int notifyPos;

    private int REQUEST_IMAGE = 2;
    /**
     * Holds the paths of the selected images. It is handed to the selector as the preselected set
     * and replaced by the selector's result.
     */
    private ArrayList<String> mImgList = new ArrayList<>();

    private CommonAdapter<String> mImgAdapter = null;

    private void selectorPhoto() {
        // Allows at most 4 images plus a camera option, starting from the current selection. The
        // result comes back with request code 1000, which onActivityResult checks.
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader()).mutiSelectMaxSize(4).showCamera().pathList(mImgList).requestCode(1000).build();
        ImageSelector.open(ShenPiPurchaseActivity.this, imageConfig);   // 开启图片选择器
    }


    /**
     * Holds the chosen approvers followed by one placeholder entry. The grid adapter and the click
     * handler both treat the last index as the add tile.
     */
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleList = new ArrayList<>();

    private CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleAdapter = null;

    /**
     * After onResume this points at the shared GroupUtils.activityList itself.
     */
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mListAll = null;

    private List<byte[]> mImgByteList = new ArrayList<>();

    private String mPeopleStr = "";


    private Context mContext = null;


    private ArrayList<Map<String, String>> mMapList = new ArrayList<>();

    private String mStr = "";

    /**
     * Returns true only when there is at least one row and each row has a non-empty name, quantity
     * and price. An empty list and an incomplete row each show their own message.
     */
    private boolean isFinish() {
        if (mMapList.size() != 0) {
            for (int i = 0; i < mMapList.size(); i++) {
                if (mMapList.get(i).get(FHelperUtil.PURCHASE_NAME).isEmpty() || mMapList.get(i).get(FHelperUtil.PURCHASE_NUM).isEmpty()
                        || mMapList.get(i).get(FHelperUtil.PURCHASE_PRICE).isEmpty()) {
                    HyTost.toast(mContext, "采购明细不完整");
                    return false;
                }
            }
        } else {
            HyTost.toast(mContext, "请填写采购明细");
            return false;
        }
        return true;
    }

    /**
     * Posts the request and handles the reply. Codes "0000" and "1006" are both treated as
     * success: the activity manager is told to exit, RESULT_OK is set and the screen closes. Any
     * other code shows a failure message, and transport errors show the exception detail.
     */
    private void subHttp(String json) {
        HttpUtils<ClChuChaiShenPiBean> f_http = new HttpUtils<>(this, ClChuChaiShenPiBean.class, new IUpdateUI<ClChuChaiShenPiBean>() {

            @Override
            public void updata(ClChuChaiShenPiBean allData) {
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    HyTost.toast(mContext, "提交审批成功");
                    ManagerUtils.getInstance().exit();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    HyTost.toast(mContext, "提交审批失败");
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
            }
        });
        // The two calls differ only in whether mOrderId is passed, which ties the request to the
        // cart order.
        if (mShopCartBean == null) {
            f_http.post("https://api.company.example//ApprOver/DoAddPurchaseApprOver", F_RequestParams.getWfqdClCaiGou(UserInfo.getId(mContext), mPeopleStr, FHelperUtil.getTextString(mShenpiCaiGouEditNum), FHelperUtil.getTextString(mShenpiCaiGouEditLiyou), json, mImgByteList, UserInfo.getCompanyDepartmentGUID(mContext)), true);
        } else {
            f_http.post("https://api.company.example//ApprOver/DoAddPurchaseApprOver", F_RequestParams.getWfqdClCaiGou(UserInfo.getId(mContext), mPeopleStr, FHelperUtil.getTextString(mShenpiCaiGouEditNum), FHelperUtil.getTextString(mShenpiCaiGouEditLiyou), json, mImgByteList, mOrderId, UserInfo.getCompanyDepartmentGUID(mContext)), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the selector config in selectorPhoto. The returned list
        // replaces the previous selection as a whole and then rebinds the thumbnail grid.
        if (requestCode == 1000) { // 图片选择结果回调
            if (resultCode == RESULT_OK && data != null) {
                mImgList = data.getStringArrayListExtra("select_result");
                KLog.e("TAG", "选择图片回调:" + mImgList.size() + "   " + mImgList.get(0));
                setImgAdapter();
            }
        }

    }


    /**
     * Builds the thumbnail grid from mImgList. The close icon removes that image and refreshes the
     * grid, and a tap on a thumbnail opens the pager at its index with all paths.
     */
    private void setImgAdapter() {
        mImgAdapter = new CommonAdapter<String>(ShenPiPurchaseActivity.this, mImgList, R.layout.item_shenpi_qj_img) {

            @Override
            public void convert(final ViewHolder helper, String item) {
                // Thumbnails are decoded through the size-limited loader rather than at full
                // resolution.
                helper.setImageBitmap(R.id.m_item_shenpi_qj_imgs, PhotoReduceUtil.getBitmapMaxSize(item));
                helper.getView(R.id.m_item_shenpi_qj_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mImgList.remove(helper.getPosition());
                        mImgAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mShenpiCaiGouAddPhoto.setAdapter(mImgAdapter);
        mShenpiCaiGouAddPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                intent.putExtra("image_index", i);
                intent.putExtra("image_urls", mImgList);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the approver grid. The last position shows the add icon with the marker hidden, and
     * each other position shows the employee's avatar and name.
     */
    private void setPeopleAdapter(List<TeamDetailsBean.DataEntity.EmployeesEntity> list) {
        mPeopleAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity>(ShenPiPurchaseActivity.this, list, R.layout.item_shenpi_qj_people) {

            @Override
            public void convert(final ViewHolder helper, TeamDetailsBean.DataEntity.EmployeesEntity item) {
                ImageView mAddImg = helper.getView(R.id.m_item_shenpi_qj_img_dian);
                if (helper.getPosition() == mPeopleList.size() - 1) {
                    helper.setImageResource(R.id.m_item_shenpi_qj_img_peo, R.mipmap.add_img);
                    mAddImg.setVisibility(View.INVISIBLE);
                } else {
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_img_peo, item.getV_ACCOUNT_IMAGE_FILE(), mContext);
                    helper.setText(R.id.m_item_shenpi_qj_name, item.getV_Employee_Name());
                }
            }
        };
        mShenPiCaiGouPeople.setAdapter(mPeopleAdapter);
        mShenPiCaiGouPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping an approver clears its flag in FriendSUtils.map, removes the first
                // matching GUID from the shared selection so onResume does not restore it, then
                // drops it locally and rebinds. Tapping the last tile opens the picker for the
                // user's department with type "-3".
                if (i != mPeopleList.size() - 1) {
                    FriendSUtils.map.put(mPeopleList.get(i).getV_Employee_GUID(), false);
                    for (int j = 0; j < GroupUtils.activityList.size(); j++) {
                        if (GroupUtils.activityList.get(j).getV_Employee_GUID().equals(mPeopleList.get(i).getV_Employee_GUID())) {
                            GroupUtils.activityList.remove(j);
                            break;
                        }
                    }
                    mPeopleList.remove(i);
                    setPeopleAdapter(mPeopleList);
                } else {
                    HyIntent.startIntent(ShenPiPurchaseActivity.this, CreateGroupDetailsActivity.class, "id", UserInfo.getCompanyDepartmentGUID(ShenPiPurchaseActivity.this.mContext), "type", "-3");
                }
            }
        });

    }

    /**
     * The activity is unregistered from the manager, and the shared PublicFinal state is cleared
     * when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
        PublicFinal.clearAll();
    }

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    /**
     * The title back view just closes the screen, and no result is set.
     */
    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

}
