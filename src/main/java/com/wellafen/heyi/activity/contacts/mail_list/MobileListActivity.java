/*
 * Shows the phone's contacts in a letter-grouped, expandable list with a side index bar, plus a
 * live search list. loadMail reads the contacts provider on a worker thread into mListAll and
 * mSearchList, then posts to mHandler, which on the main thread groups mListAll by letter, keeps
 * only non-empty groups with their letters, and wires up the side bar, the expandable list and its
 * adapter. Typing in the search box calls searchList, which filters mSearchList on a new thread
 * and uses the static counter lastest so that only the newest search updates the list. The cancel
 * button bumps that counter, clears the text without starting a search, and brings the grouped
 * list back.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.CircleTextImageView;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.AirplaneInitial;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.SearchEditText;
import com.config.utils.fuzzy_search.FSearchPeopleUtils;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.DataUtil;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.config.utils.selector_city_util.MyMobileExpandableListAdapter;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.contacts.MailListAllDetailsActivity;
import com.wellafen.heyi.activity.contacts.MailListDetailsActivity;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.SearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * AhView names the layout for BaseActivity; the InjectView fields below are filled through
 * MobileListActivity$$ViewInjector, so each id here must match the one used there.
 */
@AhView(R.layout.activity_mobile_list)
public class MobileListActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_mobile_list_city)
    MyExpandablelistview mMobileListCity;
    @InjectView(R.id.m_mobile_list_text)
    TextView mMobileListText;
    @InjectView(R.id.m_mobile_list_slide_bar)
    MyIndexSideBar mMobileListSlideBar;
    @InjectView(R.id.m_mobile_list_slide_dialog)
    TextView mMobileListSlideDialog;
    @InjectView(R.id.m_mobile_list_all_layout)
    RelativeLayout mMobileListAllLayout;
    @InjectView(R.id.m_mobile_list_search)
    SearchEditText mMobileListSearch;
    @InjectView(R.id.m_selector_city_search_listview)
    ListView mMobileListView;
    @InjectView(R.id.m_title_progressbar)
    ProgressBar mProgressBar;
    @InjectView(R.id.m_mobile_list_result_text)
    TextView mResultText;
    private MyMobileExpandableListAdapter myMobileExpandableListAdapter = null; // 数据适配器
    /**
     * Letter groups as returned by AirplaneInitial.getSpellsMobile, one list per index of
     * DataUtil.LETTERS, empty groups included.
     */
    ArrayList<ArrayList<ClCityInfoBean>> mSelectCity = new ArrayList<ArrayList<ClCityInfoBean>>();
    /**
     * Only the non-empty groups of mSelectCity, in the same order; group positions in the
     * expandable list, the side bar and mLetterList all index this list.
     */
    ArrayList<ArrayList<ClCityInfoBean>> mSelectCity2 = new ArrayList<ArrayList<ClCityInfoBean>>();
    /**
     * One entry per contact that has at least one phone row, filled on the loader thread by
     * printContacts.
     */
    private ArrayList<AirdromeDataBean> mListAll = new ArrayList<AirdromeDataBean>();

    /**
     * Search source built in printContacts in step with mListAll, holding each contact's name and
     * first number; searchList is given it as the full set.
     */
    private ArrayList<SearchBean> mSearchList = new ArrayList<SearchBean>();
    /**
     * Rows shown in the search ListView; replaced when each search finishes and read by position
     * in the row click handler.
     */
    private ArrayList<SearchBean> mSearchList2 = new ArrayList<SearchBean>();
    private CommonAdapter<SearchBean> mSearchCityAdapter = null;
    private boolean mIsFo = true; // 是否响应搜索框的文字变化

    /**
     * Letters of the non-empty groups only, kept parallel to mSelectCity2.
     */
    private List<String> mLetterList = new ArrayList<String>();
    /**
     * Scratch list reused for every contact in printContacts and cleared before each contact's
     * phone query.
     */
    private ArrayList<String> mListMobile = new ArrayList<String>(); // 当前联系人的号码列表
    private Context mContext = null;

    /**
     * Supplies the outer RelativeLayout to BaseActivity as this screen's root view.
     */
    @Override
    public View getRootView() {
        return mMobileListAllLayout;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mContext = this;

        //把当前页面加入到列表中
        MainManagerUtils.getInstance().addActivity(this);

        initView();
    }

    private void initView() {
        mTitleText.setText("手机通讯录");
        mTitleRightBtn.setVisibility(View.GONE);
        mMobileListSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change starts a search unless the cancel button has cleared mIsFo; in
                // that case this one change is skipped and the flag is set again for the next
                // typing.
                if (mIsFo) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    searchList(s.toString(), MobileListActivity.this, mSearchList);
                } else {
                    mIsFo = true;
                }
            }
        });


        // The loading view goes up before the loader thread starts; mHandler later swaps it for
        // the data view or the empty view.
        showLoadingView(); // 在获取数据之前，先显示加载页面
        loadMail();
    }

    /**
     * Runs the filter on a new thread for each call and shows only the newest result. Each call
     * takes a ticket i = lastest + 1 and stores it in lastest; for example, typing "a" and then
     * "ab" gives tickets 1 and 2, so if the "a" search finishes last it sees i != lastest and is
     * dropped. An empty string skips filtering and shows allContacts as given.
     */
    public void searchList(String searchStr, Activity activity,
                           ArrayList<SearchBean> allContacts) {
        searchContacts = new ArrayList<SearchBean>();
        contactList = new ArrayList<SearchBean>();
        final int i = lastest + 1;
        lastest = i;
        final String s = searchStr;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<SearchBean> result;
                if (TextUtils.isEmpty(s)) {
                    result = allContacts;
                } else {
                    result = FSearchPeopleUtils.search(s,
                            allContacts);
                }
                // 只处理最近一次搜索的结果
                if (i == lastest) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Checked again on the UI thread because a newer search or the cancel
                            // button can bump lastest after the post but before this runs.
                            if (i == lastest) {
                                contactList.clear();
                                contactList.addAll(result);
                                mProgressBar.setVisibility(View.GONE);
                                // A non-empty result shows the list and hides the no-result text;
                                // an empty one hides both the list and the grouped contacts and
                                // shows mResultText instead.
                                if (contactList.size() > 0) {
                                    mMobileListView.setVisibility(View.VISIBLE);
                                    mResultText.setVisibility(View.GONE);
                                } else {
                                    mMobileListView.setVisibility(View.GONE);
                                    mResultText.setVisibility(View.VISIBLE);
                                    mMobileListCity.setVisibility(View.GONE);
                                }
                                // mSearchList2 takes the same list object as contactList, and a
                                // new adapter is built over it for every finished search.
                                mSearchList2 = contactList;
                                setSearchAdapter();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private static ArrayList<SearchBean> searchContacts = null;
    private static ArrayList<SearchBean> contactList = null;
    private static int lastest = 0;

    /**
     * Builds a CommonAdapter over mSearchList2 with mail_row_view rows; tapping a row opens
     * MailListDetailsActivity with that row's name and number.
     */
    private void setSearchAdapter() {
        mSearchCityAdapter = new CommonAdapter<SearchBean>(this,
                mSearchList2, R.layout.mail_row_view) {
            @Override
            public void convert(ViewHolder helper, SearchBean item) {
                HyLog.e("TAG", "aa:" + mSearchList2.size());
                CircleTextImageView headerImage = helper.getView(R.id.iv_tv);

                // The round avatar shows at most two characters: a name of three or more
                // characters once spaces are removed shows its last two, e.g. "Ann Lee" becomes
                // "AnnLee" (length 6) and substring(4, 6) gives "ee"; a shorter name such as "Bo"
                // is shown whole.
                if (item.getName().replaceAll(" ", "").length() >= 3) {
                    headerImage.setText(item.getName().replaceAll(" ", "")
                            .substring(item.getName().replaceAll(" ", "").length() - 2,
                                    item.getName().replaceAll(" ", "").length())
                    );
                } else {
                    headerImage.setText(item.getName().replaceAll(" ", ""));
                }
                headerImage.setTextColor(Color.WHITE);
                // The avatar colour cycles through PublicFinal.COLOR by row position; with five
                // colours, row 7 would use index 7 % 5 = 2.
                headerImage.setFillColor(PublicFinal.COLOR[helper.getPosition() %
                        PublicFinal.COLOR.length]);
                helper.setText(R.id.mail_row_title, item.getName());
                helper.setText(R.id.tv_mobile, item.getMobile());
            }
        };
        mMobileListView.setAdapter(mSearchCityAdapter);
        mMobileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HyIntent.startIntent(MobileListActivity.this,
                        MailListDetailsActivity.class,
                        "name",
                        mSearchList2.get(position).getName(),
                        "mobile",
                        mSearchList2.get(position).getMobile()
                );
            }
        });
    }

    /**
     * Sets up the grouped list with no group arrows or dividers, hands it the header TextView and
     * the letters, and picks the detail screen for a tapped child.
     */
    private void setExpandableListViewTAG() {
        mMobileListCity.setGroupIndicator(null);
        mMobileListCity.setDivider(null);
        mMobileListCity.setView(this, mMobileListText, mLetterList);
        mMobileListCity
                .setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v,
                                                int groupPosition, int childPosition, long id) {
                        // A contact with more than one number opens MailListAllDetailsActivity
                        // with the whole number array; a single-number contact opens
                        // MailListDetailsActivity with the first number, spaces removed, as
                        // printContacts stored it in airportcode.
                        if (mSelectCity2.get(groupPosition).get(childPosition).getMobileall().length > 1) {
                            Bundle b = new Bundle();
                            b.putStringArray("mobile", mSelectCity2.get(groupPosition).get(childPosition).getMobileall());
                            b.putString("name", mSelectCity2.get(groupPosition).get(childPosition).getAirname());
                            Intent intent = new Intent(getApplicationContext(),
                                    MailListAllDetailsActivity.class);
                            intent.putExtras(b);
                            startActivity(intent);
                        } else {
                            HyIntent.startIntent(MobileListActivity.this,
                                    MailListDetailsActivity.class, "name",
                                    mSelectCity2.get(groupPosition).get(childPosition).getAirname(), "mobile",
                                    mSelectCity2.get(groupPosition).get(childPosition).getAirportcode());
                        }
                        // Returning false tells ExpandableListView the child click was not
                        // consumed here.
                        return false;
                    }
                });
    }

    @OnClick({R.id.m_title_back, R.id.m_mobile_list_cancle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_mobile_list_cancle:
                // mIsFo is cleared before setText("") so afterTextChanged for that change does not
                // start a search, and lastest is bumped so any search still running drops its
                // result.
                mIsFo = false;
                lastest++;
                mMobileListSearch.clearFocus();
                mMobileListSearch.setText("");
                mMobileListView.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                mResultText.setVisibility(View.GONE);
                mMobileListCity.setVisibility(View.VISIBLE);
                FHelperUtil.cancleInput(this);
                break;
        }
    }

    /**
     * 加载手机的联系人
     */
    private void loadMail() {
        // printContacts runs off the main thread because it walks the contacts provider; the
        // outcome goes to mHandler as message 1 when at least one contact was read, otherwise as
        // message 2.
        new Thread(new Runnable() {
            @Override
            public void run() {
                printContacts();
                if (mListAll.size() > 0) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Built during activity construction on the main thread, so handleMessage runs where views may
     * be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getMobileListData();
                    break;
                case 2:
                    showEmptyView("暂时还没有手机联系人");
                    break;
            }
        }
    };

    private void getMobileListData() {
        showDataView(); // 显示数据页面
        // Group index i stands for DataUtil.LETTERS[i], and only non-empty groups are kept; e.g.
        // if only groups 0 and 2 hold contacts, mSelectCity2 gets those two and mLetterList gets
        // LETTERS[0] and LETTERS[2].
        mSelectCity = AirplaneInitial.getSpellsMobile(mContext,mListAll);
        for(int i = 0; i < mSelectCity.size(); i ++) {
            if (mSelectCity.get(i).size() > 0) {
                mSelectCity2.add(mSelectCity.get(i));
                mLetterList.add(DataUtil.LETTERS[i]);
            }
        }
        // All three steps read mLetterList and mSelectCity2, so they run after the loop has filled
        // both; the adapter is set last and then its groups are expanded.
        setZiMuTAG(); // 设置自定义的字母索引栏
        setExpandableListViewTAG(); // to 对ExpandableList进行配置
        setAdapter(); // 设置数据适配器
    }

    /**
     * to 设置自定义字母标签
     */
    private void setZiMuTAG() {
        mMobileListSlideBar.setLetter(mLetterList);
        mMobileListSlideBar.setIndicatorTv(mMobileListSlideDialog);
        mMobileListSlideBar.setChooseListener(new chooseListener());
        mMobileListSlideBar.invalidate();
    }

    /**
     * The side bar's index i points into mLetterList, which lines up with the groups of
     * mSelectCity2, so it selects that group directly.
     */
    class chooseListener implements MyIndexSideBar.ChooseListener {
        @Override
        public void onChoose(int i, String name) {
            mMobileListCity.setSelectedGroup(i);
        }
    }

    /**
     * to 设置数据适配器
     */
    private void setAdapter() {
        myMobileExpandableListAdapter = new MyMobileExpandableListAdapter(this,
                mSelectCity2, mLetterList);
        mMobileListCity.setAdapter(myMobileExpandableListAdapter);
        // Every group is expanded, so all contacts show under their letter headers without
        // tapping.
        for (int i = 0; i < myMobileExpandableListAdapter.getGroupCount(); i++) {
            mMobileListCity.expandGroup(i); // 展开所有分组
        }
    }


    /**
     * Reads all contacts that have phone numbers from the phonebook into
     * mListAll and mSearchList
     */
    public void printContacts() {

        ContentResolver contentResolver = getContentResolver();
        // Contact rows give only the id and display name; numbers come from the separate Phone
        // table, queried once per contact below by CONTACT_ID.
        Cursor cursor = contentResolver.
                query(Uri.parse("content://com.android.contacts/contacts"), null, null, null, null);
        // Loop for every contact in the phone
        if (cursor.moveToFirst()) {
            int id_index = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int name_index = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

            do {
                String contactId = cursor.getString(id_index);
                String name = cursor.getString(name_index); // 联系人的名字

                //得到联系人的电话号码 一个联系人可以有多个号码
                int phoneCount = cursor.getInt(cursor
                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                HyLog.e("phoneCount==" + phoneCount);
                // Only contacts flagged with HAS_PHONE_NUMBER get a phone query, and mListMobile
                // is cleared first so no numbers carry over from the previous contact.
                if (phoneCount > 0) {
                    mListMobile.clear();
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                    HyLog.e("phoneCursor==" + phones.getColumnCount());
                    // If the phone query returns no rows the contact is skipped, so mListAll and
                    // mSearchList always gain entries together and stay the same length.
                    if (phones.moveToFirst()) {
                        do {
                            String stringNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            mListMobile.add(stringNumber);
                        } while (phones.moveToNext());
                        HyLog.e("大小==" + mListMobile.size());
                        AirdromeDataBean adb = new AirdromeDataBean();
                        adb.setAirname(name); // 联系人名字
                        // The first number is stored with spaces removed, while mobileall keeps
                        // the numbers as read; toArray copies them into a new array, so each bean
                        // keeps its own numbers after mListMobile is cleared for the next contact.
                        adb.setAirportcode(mListMobile.get(0).replaceAll(" ", "")); // 联系人的第一个号码
                        adb.setMobileall(mListMobile.toArray(new String[mListMobile.size()]));
                        mListAll.add(adb);

                        SearchBean searchBean = new SearchBean();
                        searchBean.setId("");
                        searchBean.setName(name); // 联系人名字
                        searchBean.setMobile(mListMobile.get(0).replaceAll(" ", "")); // 联系人号码
                        searchBean.setImg("");
                        mSearchList.add(searchBean);
                    }
                    // Each per-contact phone cursor is closed inside the loop instead of staying
                    // open until the outer loop ends.
                    phones.close();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the activity's local class name to MainManagerUtils, paired with the addActivity
        // call made in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
