/*
 * Reads the phone's contacts on a background thread, then groups their names into a sectioned
 * list. loadMail collects names into mItems and starts Poplulate, which sorts them by
 * GetShouZimu.getSpells of the first character and inserts a section row wherever that key
 * changes. onPostExecute copies the result into mListItems and mListSectionPos and builds a new
 * adapter. Typing in the search box filters through the adapter's filter, and ListFilter sends its
 * matching names through Poplulate again.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.mail.GetShouZimu;
import com.config.utils.mail.MailPinnedHeaderAdapter;
import com.config.utils.mail.MailPinnedHeaderListView;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.NamePhonenum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 手机通讯录：按首字母分组，头部悬浮，可按姓名前缀搜索，点击联系人查看详情
 */
@AhView(R.layout.activity_mail_list_layout)
public class MailListActivity extends BaseActivity {

    private MailPinnedHeaderListView mListView;
    private MailPinnedHeaderAdapter mAdaptor;
    /**
     * 所有联系人（姓名、手机号）
     */
    private List<NamePhonenum> mListAll = new ArrayList<>();
    /**
     * 所有姓名
     */
    private ArrayList<String> mItems = new ArrayList<>();
    /**
     * 分组后的列表（首字母行和姓名行）及首字母行的位置
     */
    private ArrayList<String> mListItems = new ArrayList<>();
    /**
     * Both lists are cleared and refilled together in onPostExecute.
     */
    private ArrayList<Integer> mListSectionPos = new ArrayList<>();

    @Override
    public View getRootView() {
        // 父类在 onCreate 中取根布局，此时还没有字段，直接按 id 查找
        return findViewById(R.id.ll);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        loadMail();
    }

    private void initView() {
        ((TextView) findViewById(R.id.m_title_text)).setText("手机通讯录");
        findViewById(R.id.m_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView = (MailPinnedHeaderListView) findViewById(R.id.list_view);
        EditText search = (EditText) findViewById(R.id.m_mail_list_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAdaptor != null) {
                    mAdaptor.getFilter().filter(s.toString());
                }
            }
        });
    }

    /**
     * 开启子线程读取联系人，读完回到主线程分组显示
     */
    private void loadMail() {
        showLoadingView();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The contacts query runs off the main thread; the fields are touched only in the
                // runOnUiThread block below.
                final List<NamePhonenum> list = readContacts();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mListAll = list;
                        mItems.clear();
                        for (NamePhonenum bean : mListAll) {
                            // Entries with a null or empty name are left out of mItems but stay in
                            // mListAll, so every name in mItems has a first character for the
                            // section key.
                            if (!TextUtils.isEmpty(bean.getName())) {
                                mItems.add(bean.getName());
                            }
                        }
                        if (mItems.isEmpty()) {
                            showEmptyView("暂时还没有手机联系人");
                        } else {
                            showDataView();
                            new Poplulate().execute(mItems);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 每个手机号一条（姓名、手机号）
     */
    private List<NamePhonenum> readContacts() {
        List<NamePhonenum> list = new ArrayList<>();
        // Queries phone rows, not contacts, so a person with two numbers appears twice and their
        // name is listed twice.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor gives an empty list, which leads to the empty view.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            NamePhonenum bean = new NamePhonenum();
            // Column indexes follow the projection order: 0 is the display name, 1 the number.
            bean.setName(cursor.getString(0));
            bean.setMobile(cursor.getString(1));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    private void setListAdaptor() {
        // A new adapter is built after every grouping pass, including each search result.
        mAdaptor = new MailPinnedHeaderAdapter(this, mListItems, mListSectionPos, mListAll);
        mListView.setAdapter(mAdaptor);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 悬浮的首字母头部
        mListView.setPinnedHeaderView(inflater.inflate(R.layout.section_row_view, mListView, false));
        // 右侧索引点击时的预览
        mListView.setPreviewView(inflater.inflate(R.layout.preview_view, mListView, false));
        mListView.setOnScrollListener(mAdaptor);
    }

    /**
     * 搜索时隐藏索引
     */
    private void setIndexBarViewVisibility(String constraint) {
        // An empty or null constraint shows the index bar; any text hides it.
        mListView.setIndexBarVisibility(TextUtils.isEmpty(constraint));
    }

    /**
     * 按姓名前缀（不区分大小写）过滤，结果重新分组
     */
    public class ListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint becomes empty, and every name starts with the empty string, so all
            // names pass.
            String constraintStr = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
            ArrayList<String> filterItems = new ArrayList<>();
            for (String item : mItems) {
                // Prefix match on the lowered name and query: am keeps Amy and Amanda but not Pam.
                if (item.toLowerCase(Locale.getDefault()).startsWith(constraintStr)) {
                    filterItems.add(item);
                }
            }
            FilterResults result = new FilterResults();
            result.count = filterItems.size();
            result.values = filterItems;
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering; the matches are grouped again by a
            // new Poplulate.
            setIndexBarViewVisibility(constraint == null ? null : constraint.toString());
            new Poplulate().execute((ArrayList<String>) results.values);
        }
    }

    /**
     * 后台按首字母排序并插入首字母行，如 [A, Amy, B, Bob, Ben]，首字母行位置为 [0, 2]
     */
    private class Poplulate extends AsyncTask<ArrayList<String>, Void, Void> {
        private final ArrayList<String> listItems = new ArrayList<>();
        /**
         * Each task fills its own lists and swaps them into the shared fields only in
         * onPostExecute, so the lists the adapter reads are not changed from the background
         * thread.
         */
        private final ArrayList<Integer> listSectionPos = new ArrayList<>();

        @Override
        protected Void doInBackground(ArrayList<String>... params) {
            // Sorting a copy leaves mItems, or the filter's list, in its original order.
            ArrayList<String> items = new ArrayList<>(params[0]);
            Collections.sort(items, new SortIgnoreCase());
            String prevSection = "";
            for (String item : items) {
                // substring(0, 1) needs a non-empty name, which holds because mItems skips empty
                // names and filter results come from mItems.
                String section = GetShouZimu.getSpells(item.substring(0, 1));
                if (!prevSection.equals(section)) {
                    // Recorded before the header is added, so the position counts the rows already
                    // listed: after three names under two keys the third header lands at 5.
                    listSectionPos.add(listItems.size());
                    listItems.add(section);
                    prevSection = section;
                }
                listItems.add(item);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            mListItems.clear();
            mListItems.addAll(listItems);
            mListSectionPos.clear();
            mListSectionPos.addAll(listSectionPos);
            setListAdaptor();
        }
    }

    /**
     * 只比较首字的首字母
     */
    private class SortIgnoreCase implements Comparator<String> {
        /**
         * Only first-character keys are compared, ignoring case; Collections.sort is stable, so
         * names with the same key keep their contact-query order.
         */
        public int compare(String s1, String s2) {
            return GetShouZimu.getSpells(s1.substring(0, 1)).compareToIgnoreCase(GetShouZimu.getSpells(s2.substring(0, 1)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from MainManagerUtils by local class name, matching the add in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
