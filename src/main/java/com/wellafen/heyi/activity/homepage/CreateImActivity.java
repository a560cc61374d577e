/*
 * Contact picker for building a group or discussion from the current user's friends, or for
 * inviting to or removing from one. The "type" extra picks the mode, and onCreate reads the
 * matching ids before loadNetData fetches the candidates. initData filters that list and turns
 * names into a sectioned list, built in the background by Poplulate. Taps toggle rows and keep the
 * chosen user ids in mListId. The confirm button then joins those ids and calls the server or the
 * RongIM client. mStridAll carries the joined id string from onClick into loadNetCreateGroup.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.create_im.CreatePinnedHeaderAdapter;
import com.config.utils.create_im.CreatePinnedHeaderListView;
import com.config.utils.create_im.GetShouZimu;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCreateGroup;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.CreateGroupBean;
import com.wellafen.heyi.bean.FriendListBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**选择群组页面，和创建讨论组*/
@SuppressWarnings("unused")
@AhView(R.layout.activity_create_im_layout)
public class CreateImActivity extends  BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.list_view)
    CreatePinnedHeaderListView mListView;
    /**
     * Plain names of every candidate, in mListAll order; the source for sorting and filtering.
     */
    ArrayList<String> mItems;
    /**
     * Flat rows shown by the adapter: section headers and names mixed, in display order.
     */
    ArrayList<String> mListItems;
    /**
     * Indices into mListItems of the header rows.
     */
    ArrayList<Integer> mListSectionPos;
    CreatePinnedHeaderAdapter mAdaptor;
    private List<FriendListBean.DataEntity> mListAll;
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * User ids of the rows that are checked now; added and removed by the item click listener.
     */
    private List<String> mListId;
    private PwCreateGroup mPwGroup;
    private String mGroupId ;
    private String mStridAll;
    private List<FriendListBean.DataEntity> mList;
    private String mGroupName;
    private String mStrAllId;
    private String mStrType;
    /**
     * Number of member removals whose callback has not come back yet.
     */
    private int mDelLeft;
    /**
     * Set when any removal callback reports an error, so one failure marks the whole batch.
     */
    private boolean mDelFail;

    @Override
    public View getRootView(){
        return ll;
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this); //管理界面的activity
        // The "type" extra must be present; initView and every branch below call methods on it.
        mStrType = getIntent().getStringExtra("type");
        initView();

        // A prefix test: the rest of the type string carries a discussion id, stripped later with
        // substring.
        if(mStrType.indexOf("disid")==0){
            mStrAllId = getIntent().getStringExtra("allid");
        }else if(mStrType.indexOf("djiasiid")==0){
            mStrAllId = getIntent().getStringExtra("allid");
        }else if(mStrType.indexOf("group")==0){
            mStrAllId = getIntent().getStringExtra("allid");
            mGroupId = getIntent().getStringExtra("groupid");
            mGroupName = getIntent().getStringExtra("groupname");
        }

        // Must come after the extras are read, since the "disid" request sends mStrAllId.
        loadNetData(savedInstanceState);
        // Only a default; onClick rebuilds this string before anything sends it.
        mStridAll = UserInfo.getId(this);
    }

    private void initView(){
        mList = new ArrayList<FriendListBean.DataEntity>();
        // The popup hint reads group name only for the "创建群组" type, and discussion name otherwise.
        mPwGroup = new PwCreateGroup(this,mStrType.equals("创建群组") ? "群组名称" : "讨论组名称");
        mListId = new ArrayList<String>();

        // Any type other than the two create modes hides the title.
        if(!mStrType.equals("创建群组") && !mStrType.equals("创建讨论组")){
            mTitleText.setVisibility(View.GONE);
        }

        mTitleText.setText(getIntent().getStringExtra("type"));
        mTitleRightBtn.setVisibility(View.VISIBLE);
        mTitleRightBtn.setText("确定");

        //弹框回调接口，监听确定功能
        mPwGroup.setOnSureListener(new PwCreateGroup.OnSureClickListener() {
            @Override
            public void onClick(final String name) {
                // The popup's confirm creates a server group only for type "创建群组"; every other
                // type creates a RongIM discussion from the ids in mListId.
                if (getIntent().getStringExtra("type").equals("创建群组")) {
                    loadNetCreateGroup(name);//新建群组功能
                } else {//新建讨论组
                    RongIM.getInstance().getRongIMClient().createDiscussion(name, mListId, new RongIMClient.CreateDiscussionCallback() {
                        @Override
                        public void onSuccess(String s) {
                            HyLog.e("成功了" + s);

                            // On success the new discussion id opens a chat under the entered
                            // name, and this screen closes.
                            RongIM.getInstance().startDiscussionChat(CreateImActivity.this, s, name);
                            finish();
                            ManagerUtils.getInstance().exit();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            toast("创建失败");
                        }
                    });
                }
            }
        });
    }

    @OnClick(value = {R.id.m_title_back,R.id.m_title_right_btn})
    void onClick(View view){
        switch (view.getId()){
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // Nothing checked means no request is made, only a toast.
                if(mListId==null||mListId.isEmpty()){
                    toast("请选择成员");
                    break;
                }

                mStridAll ="";

                // Invites get the ids joined with "|" and no current user: for checked ids a and b
                // the string is "a|b".
                if (mStrType.indexOf("group")!=-1){//邀请加群
                    for(int i= 0;i<mListId.size();i++){
                        if(mStridAll.isEmpty()){
                            mStridAll=mListId.get(i).toString();
                        }else{
                            mStridAll+="|"+mListId.get(i).toString();
                        }
                    }
                    loadNetyaoGroup(mStridAll);

                }else {
                    mStridAll ="";
                    // Other modes put the current user's id first: with id me and checked a, b
                    // this gives "me|a|b", the member list that loadNetCreateGroup later posts.
                    mStridAll = UserInfo.getId(this);
                    for(int i= 0;i<mListId.size();i++){
                        mStridAll+="|"+mListId.get(i).toString();

                    }
                    if(mStrType.indexOf("disid")!=-1){//管理讨论组界面，删除成员
                        // The counter starts at the number of removals so that deleteDone reports
                        // only after every callback has returned.
                        mDelLeft = mListId.size();
                        mDelFail = false;
                        for(int i= 0;i<mListId.size();i++){
                            deleteDis(mListId.get(i),i);
                        }
                    }else{
                        HyLog.e("手机号---"+mStridAll.toString());
                        if(mStrType.indexOf("djiasiid")!=-1){//管理讨论组界面，添加成员
                            HyLog.e("进来了"+mStridAll.toString());
                            // Strips the eight-character "djiasiid" prefix to get the discussion
                            // id, and passes the raw id list instead of the joined string.
                            addDis(mStrType.substring(8,mStrType.length()),mListId);
                        }else{//创建讨论组或群组
                            // Group creation waits for the popup's name; its confirm listener then
                            // sends the request.
                            mPwGroup.show();
                        }
                    }

                }
                break;
        }
    }

    /*
    获取部分好友列表或群成员列表
     */
    private void loadNetData(final Bundle savedInstanceState) {
        // The loading view stays until either callback swaps in the data view.
        showLoadingView();
        HttpUtils<FriendListBean> http = new HttpUtils<FriendListBean>(this, FriendListBean.class, new IUpdateUI<FriendListBean>() {
            @Override
            public void updata(FriendListBean allData) {
                showDataView();
                // Only a "0000" code fills mListAll and builds the list; any other code shows the
                // empty view and hides confirm.
                if (allData.getCode().equals("0000")) {
                    mListAll = allData.getData();
                    initData(savedInstanceState);

                } else {
                    showEmptyView("暂时还没有好友哦");
                    mTitleRightBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                showDataView();
                showEmptyView("网络连接失败");
            }
        });

        // Removing members lists the discussion's current members by their ids, while the other
        // modes list the user's contacts.
        if (mStrType.indexOf("disid")==0){//讨论组成员信息
            http.post("http://api.chat.example/home/AccountInfos", Z_RequestParams.getInfo(mStrAllId),false);
        }else {
            http.post("http://api.chat.example/addressbook/ContactsDetail", Z_RequestParams.getFriendList(UserInfo.getId(this)), false);
        }
    }

    /*
    创建群组
     */
    private void loadNetCreateGroup(final String name){
        HttpUtils<CreateGroupBean> http = new HttpUtils<CreateGroupBean>(this, CreateGroupBean.class, new IUpdateUI<CreateGroupBean>() {
            @Override
            public void updata(CreateGroupBean allData) {
                // A null data object counts as failure even if the request itself went through.
                if (allData.getData() == null) {
                    toast("创建失败");
                    return;
                }
                // Passes the new group's id and name to RefreshRy before closing.
                RefreshRy.setGroupInfo(allData.getData().getGroupid(),allData.getData().getGroupname(),"");
                finish();
            }

            @Override
            public void sendFail(ExceptionType s) {
                toast("网络连接失败");
            }
        });
        http.post("http://api.chat.example/Group/createGroup", Z_RequestParams.getCreateGroup(UserInfo.getId(this),mStridAll,name),true);
    }

    /*
    邀请加群
     */
    private void loadNetyaoGroup(final String id){
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // Only the "0000" code counts as success; then RESULT_OK is returned to the
                // caller.
                if(allData.getCode().equals("0000")) {
                    toast("邀请成功");
                    Intent i = new Intent();
                    setResult(RESULT_OK, i);
                    finish();
                }else
                {
                    toast("失败");
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                toast("网络连接失败");
            }
        });
        http.post("http://api.chat.example/Group/AddGroup",Z_RequestParams.getAddGroup(UserInfo.getId(this),mGroupId,id,mGroupName),true);
    }

    private void initData(Bundle savedInstanceState) {
        HyLog.e("所有id=="+mStrAllId);//已在群组或讨论组里的所有成员
        //去除自己
        for (int i=0;i<mListAll.size();i++){
            // Only the first entry matching the current user is dropped, then the loop stops.
            if (mListAll.get(i).getUserid().equals(UserInfo.getId(this))) {
                mListAll.remove(i);
                break;
            }
        }

        // For adding members, keeps only contacts not already in the discussion.
        if (mStrType.indexOf("djiasiid")==0){
            for (int i=0;i<mListAll.size();i++){
                // Wrapping both sides in "|" makes the test match whole ids: in "|1|2|3|" the
                // search "|2|" hits, but "|12|" does not.
                if (("|"+mStrAllId+"|").indexOf("|"+mListAll.get(i).getUserid()+"|")==-1){
                    mList.add(mListAll.get(i));
                }
            }
            // mListAll is refilled in place from mList, so later code and the adapter see the
            // filtered contacts.
            mListAll.clear();
            mListAll.addAll(mList);
        }
        // Same membership filter for group invites, using the group's member ids.
        if (mStrType.indexOf("group")!=-1){
            for (int i=0;i<mListAll.size();i++){
                if (("|"+mStrAllId+"|").indexOf("|"+mListAll.get(i).getUserid()+"|")==-1){
                    mList.add(mListAll.get(i));
                }
            }
            mListAll.clear();
            mListAll.addAll(mList);
        }

        if (mListAll.size() >=1&&!mListAll.isEmpty()) {
            mItems = new ArrayList<String>();
            for (int i = 0; i < mListAll.size(); i++) {
                mItems.add(mListAll.get(i).getName());//获取列表中名字
            }
            mListSectionPos = new ArrayList<Integer>();
            mListItems = new ArrayList<String>();

            // After a restart the saved rows and header positions are reused and the background
            // build is skipped; the adapter is set only if both came back non-empty.
            if (savedInstanceState != null) {
                mListItems = savedInstanceState.getStringArrayList("mListItems");
                mListSectionPos = savedInstanceState
                        .getIntegerArrayList("mListSectionPos");
                if (mListItems != null && mListItems.size() > 0
                        && mListSectionPos != null && mListSectionPos.size() > 0) {
                    setListAdaptor();
                }
                String constraint = savedInstanceState.getString("constraint");
                if (constraint != null && constraint.length() > 0) {
                    setIndexBarViewVisibility(constraint);
                }
            } else {
                // A fresh start sorts and sections the names in the background.
                new Poplulate().execute(mItems);
            }
        }else{
            mTitleRightBtn.setVisibility(View.GONE);
            showEmptyView("暂时没有选择的好友");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Rebuilds mListItems and mListSectionPos from a list of names, then sets the adapter once
     * that finishes.
     */
    private class Poplulate extends AsyncTask<ArrayList<String>, Void, Void> {


        @SuppressWarnings("unused")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(ArrayList<String>... params) {
            // Both lists are cleared first, so each run replaces the previous build rather than
            // appending to it.
            mListItems.clear();
            mListSectionPos.clear();

            ArrayList<String> items = params[0];
            if (mItems.size() > 0) {
                // Sorts in place the list passed in, whose first element is mItems when called
                // from initData.
                Collections.sort(items, new SortIgnoreCase());
                String prev_section = "";
                String current_section;
                String current_item;

                // Adds a header row whenever the section key changes: if the first two sorted
                // names map to key A and the third to B, the rows become [A, n1, n2, B, n3] and
                // the positions [0, 3].
                for (String str : items) {
                    current_item = str;
                    current_section = GetShouZimu.getSpells(current_item.substring(0, 1));
                    if (!prev_section.equals(current_section)) {
                        mListItems.add(current_section);
                        mListItems.add(current_item);
                        mListSectionPos.add(mListItems.indexOf(current_section));
                        prev_section = current_section;
                    } else {
                        mListItems.add(current_item);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A cancelled task leaves the adapter as it was.
            if (!isCancelled()) {
                if (mListItems.size() > 0) {
                    setListAdaptor();
                }
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Case-insensitive prefix filter over mItems; its results are re-sectioned by Poplulate.
     */
    public class ListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-cases with the default locale so the input and each name are compared the same
            // way.
            constraint = constraint.toString().toLowerCase(Locale.getDefault());
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.toString().length() > 0) {
                ArrayList<String> filterItems = new ArrayList<String>();
                synchronized (this) {
                    for (String item : mItems) {
                        if (item.toLowerCase(Locale.getDefault()).startsWith(constraint.toString()))  {
                            filterItems.add(item);
                        }
                    }
                    result.count = filterItems.size();
                    result.values = filterItems;
                }
            } else {
                // An empty constraint returns the whole mItems list itself.
                synchronized (this) {
                    result.count = mItems.size();
                    result.values = mItems;
                }
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<String> filtered = (ArrayList<String>)results.values;
            // Hides the index bar while filter text is present and shows it when the text is
            // cleared.
            setIndexBarViewVisibility(constraint.toString());
            new Poplulate().execute(filtered);

        }

    }

    /**
     * Orders names only by the section key of their first character; since Collections.sort is
     * stable, names with the same key keep their input order.
     */
    public class SortIgnoreCase implements Comparator<String> {
        public int compare(String s1, String s2) {

            return GetShouZimu.getSpells(s1.substring(0, 1)).compareToIgnoreCase(GetShouZimu.getSpells(s2.substring(0, 1)));
        }
    }

    /**
     * Makes a new adapter on each call, given the flat rows, header positions and full contact
     * list.
     */
    private void setListAdaptor() {
        mAdaptor = new CreatePinnedHeaderAdapter(this, mListItems, mListSectionPos,mListAll);
        mListView.setAdapter(mAdaptor);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pinnedHeaderView = inflater.inflate(R.layout.mail_section_row_view,mListView, false);
        mListView.setPinnedHeaderView(pinnedHeaderView);


        View previewTextView = inflater.inflate(R.layout.preview_view, mListView, false);
        mListView.setPreviewView(previewTextView);


        // The adapter also serves as the scroll listener.
        mListView.setOnScrollListener(mAdaptor);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                CreatePinnedHeaderAdapter.ViewHolder holder =(CreatePinnedHeaderAdapter.ViewHolder) view.getTag();
                holder.cb.toggle();// 反转CheckBox的选中状态
                // Saves the check state by list position in the map from getIsSelected, which is
                // keyed by row.
                CreatePinnedHeaderAdapter.getIsSelected().put(position, holder.cb.isChecked());// 记录CheckBox的状态

                // Rows match contacts by name, so duplicates are told apart by how many same-named
                // rows come before: the third "Ann" row skips two "Ann" contacts.
                int skip = countSameNameBefore(position);
                if(holder.cb.isChecked()) {
                    for (int i = 0; i < mListAll.size(); i++) {
                        // skip-- checks and then lowers the count, so only the (skip+1)-th name
                        // match is taken.
                        if (mListItems.get(position).equals(mListAll.get(i).getName()) && skip-- == 0) {
                            mListId.add(mListAll.get(i).getUserid());
                            break;
                        }
                    }
                }else{
                    for (int i = 0; i < mListAll.size(); i++) {
                        if (mListItems.get(position).equals(mListAll.get(i).getName()) && skip-- == 0) {
                            // Unchecking removes only the first matching id from mListId.
                            for(int j = 0;j<mListId.size();j++){
                                if(mListId.get(j).equals(mListAll.get(i).getUserid())){
                                    mListId.remove(j);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Counts earlier name rows with the same text as the row at position, skipping header rows:
     * for rows [A, Ann, Ann], position 2 gives 1.
     */
    private int countSameNameBefore(int position) {
        int n = 0;
        for (int p = 0; p < position; p++) {
            if (mListItems.get(position).equals(mListItems.get(p)) && !mListSectionPos.contains(p)) {
                n++;
            }
        }
        return n;
    }

    private void setIndexBarViewVisibility(String constraint) {
        if (constraint != null && constraint.length() > 0) {
            mListView.setIndexBarVisibility(false);
        } else {
            mListView.setIndexBarVisibility(true);
        }
    }

    /**
     * Saves each list only when non-empty, the state initData needs to rebuild without Poplulate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mListItems != null && mListItems.size() > 0) {
            outState.putStringArrayList("mListItems", mListItems);
        }
        if (mListSectionPos != null && mListSectionPos.size() > 0) {
            outState.putIntegerArrayList("mListSectionPos", mListSectionPos);

        }
        super.onSaveInstanceState(outState);
    }

    private void addDis(String disId, List<String> list){
        RongIM.getInstance().getRongIMClient().addMemberToDiscussion(disId, list, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Any error from the add call shows the same toast.
                toast("已在讨论组中");
            }
        });
    }

    private void deleteDis(String deleteId,final int i){
        // Strips the five-character "disid" prefix from the type to get the discussion id; each
        // member is removed in its own call.
        RongIM.getInstance().getRongIMClient().removeMemberFromDiscussion(mStrType.substring(5,mStrType.length()),deleteId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                HyLog.e("成功了");
                deleteDone();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyLog.e("失败了");
                // Marks the batch failed and still counts this callback down.
                mDelFail = true;
                deleteDone();
            }
        });
    }

    //全部移除回调结束后才提示，有一个失败即提示失败
    private void deleteDone(){
        // Ends early until the last callback: with three removals the third brings mDelLeft to
        // zero, and a single failure among them gives the failure toast while the screen stays
        // open.
        if(--mDelLeft>0){
            return;
        }
        if(mDelFail){
            toast("移除失败");
        }else{
            toast("移除成功");
            finish();
        }
    }
}
