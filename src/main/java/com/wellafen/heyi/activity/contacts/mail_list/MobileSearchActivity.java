/*
 * Filters a contact list as the user types, and opens a contact's details when a result row is
 * tapped. Each change in the search box starts a background search. Only the newest search's
 * result is shown, because searchList, its worker thread and the UI-thread callback all compare
 * against the static counter lastest. The text is set to empty after the watcher is attached, so a
 * notification from that change starts a search on an empty query. setSearchAdapter builds a new
 * adapter and a new item click handler for each accepted result.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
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
import com.config.utils.f.SearchEditText;
import com.config.utils.fuzzy_search.FSearchPeopleUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.contacts.MailListDetailsActivity;
import com.wellafen.heyi.bean.SearchBean;

import java.util.ArrayList;

/**
 * 手机号搜索
 */
@AhView(R.layout.activity_mobile_search)
public class MobileSearchActivity extends BaseActivity {

    @InjectView(R.id.m_mobile_search_edit)
    SearchEditText mMobileSearchEdit;
    @InjectView(R.id.m_mobile_search_search_listview)
    ListView mMobileSearchSearchListview;
    @InjectView(R.id.m_mobile_search_result_text)
    TextView mMobileSearchResultText;
    @InjectView(R.id.m_mobile_search_progressbar)
    ProgressBar mProgressBar;

    private static ArrayList<SearchBean> searchContacts = null;
    /**
     * Static, so every instance of this activity shares it. Each searchList call replaces it with
     * a new list. The UI-thread callback then fills it with the result and makes it the list the
     * adapter shows.
     */
    private static ArrayList<SearchBean> contactList = null;
    private ArrayList<SearchBean> mSearchBeanArrayList = new ArrayList<>();
    /**
     * Static count of searches started, shared by all instances. Each searchList call increments
     * it, and a result is applied only while its own id still equals this value.
     */
    private static int lastest = 0;

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加到摧毁队列
        MainManagerUtils.getInstance().addActivity(MobileSearchActivity.this);
        initView();
    }

    private void initView() {
        mMobileSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before each search, the no-result text is hidden and the spinner is shown. The
                // UI-thread callback reverses both once a result is accepted.
                mMobileSearchResultText.setVisibility(View.GONE);//搜索结果没有
                mProgressBar.setVisibility(View.VISIBLE);//圈圈转转转
                searchList(s.toString(), MobileSearchActivity.this,
                        (ArrayList<SearchBean>) mSearchBeanArrayList);
            }
        });
        mMobileSearchEdit.setText("");
    }

    /**
     * Runs the search for s over allContacts on a new thread and posts the result to the UI thread
     * of activity. Example: typing "a" and then "ab" quickly gives ids 1 and 2. If the thread for
     * id 1 finishes after the "ab" call, both id checks fail for it and its result is dropped, so
     * only the "ab" result reaches the list.
     */
    public void searchList(final String s, final Activity activity,
                           final ArrayList<SearchBean> allContacts) {
        searchContacts = new ArrayList<>();
        contactList = new ArrayList<>();
        // The id is taken on the calling thread before the worker starts. A later keystroke
        // therefore always gets a larger id than an earlier one.
        final int searchId = ++lastest;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<SearchBean> found;
                // For an empty query, found is the allContacts list object itself, not a copy.
                if (TextUtils.isEmpty(s)) {// 之前的输入值能为空，设置为空，应该是所有的联系人
                    found = allContacts;
                } else {
                    // 根据str得到符合条件的searchContacts集合
                    found = FSearchPeopleUtils.search(s, allContacts);
                }
                // This first check skips posting when a newer search has already started. The
                // check is repeated on the UI thread because lastest can change between the post
                // and the moment it runs.
                if (searchId == lastest) {// 如果构建的集合跟最新的匹配
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (searchId == lastest) {
                                contactList.clear();// 所有的联系人清空
                                contactList.addAll(found);// 设置成和搜索的结果一样
                                mProgressBar.setVisibility(View.GONE);
                                // The result text is made visible first, then the branch settles
                                // it. A non-empty result shows the list and hides the text. An
                                // empty result hides the list and shows the text.
                                mMobileSearchResultText.setVisibility(View.VISIBLE);
                                if (contactList.size() > 0) {
                                    mMobileSearchSearchListview.setVisibility(View.VISIBLE);
                                    mMobileSearchResultText.setVisibility(View.GONE);
                                } else {
                                    mMobileSearchSearchListview.setVisibility(View.GONE);
                                    mMobileSearchResultText.setVisibility(View.VISIBLE);
                                }
                                // mSearchList2 now refers to the same list object as contactList.
                                // Item clicks read it by position, so they index the latest
                                // result.
                                mSearchList2 = contactList;
                                setSearchAdapter();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private ArrayList<SearchBean> mSearchList2 = new ArrayList<>();
    private CommonAdapter<SearchBean> mSearchCityAdapter = null;

    /**
     * Creates a new adapter instead of updating the old one, and attaches a new item click
     * listener each time. It must run after mSearchList2 has been assigned, so that the rows and
     * the click positions come from the same list.
     */
    private void setSearchAdapter() {

        mSearchCityAdapter = new CommonAdapter<SearchBean>(this, mSearchList2, R.layout.mail_row_view) {
            @Override
            public void convert(ViewHolder helper, SearchBean item) {
                HyLog.e("TAG", "aa:" + mSearchList2.size());
                CircleTextImageView mTv = helper.getView(R.id.iv_tv);
                // The avatar text is the name with its spaces removed. A name of three or more
                // characters is cut to its last two. Example: "AB CDE" becomes "ABCDE" (length 5),
                // and substring(3, 5) shows "DE". A name of two characters or fewer is shown
                // whole.
                if (item.getName().replaceAll(" ", "").length() >= 3) {

                    mTv.setText(item.getName().replaceAll(" ", "").
                            substring(item.getName().replaceAll(" ", "").length() - 2,
                                    item.getName().replaceAll(" ", "").length()));
                } else {
                    mTv.setText(item.getName().replaceAll(" ", ""));
                }
                mTv.setTextColor(Color.WHITE);
                // The fill colour cycles through PublicFinal.COLOR by row position. If the array
                // held five colours, row 7 would use index 7 % 5 = 2.
                mTv.setFillColor(PublicFinal.COLOR[helper.getPosition() % PublicFinal.COLOR.length]);
                helper.setText(R.id.mail_row_title, item.getName());
                helper.setText(R.id.tv_mobile, item.getMobile());
            }

        };
        mMobileSearchSearchListview.setAdapter(mSearchCityAdapter);

        mMobileSearchSearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HyIntent.startIntent(MobileSearchActivity.this, MailListDetailsActivity.class,
                        "name", mSearchList2.get(i).getName(),
                        "mobile", mSearchList2.get(i).getMobile());
            }
        });
    }

    @OnClick(R.id.m_mobile_search_cancle)
    public void onClick() {
        // Bound to the cancel view; it only closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from MainManagerUtils by the same local class name it was
        // registered under in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());

    }

}
