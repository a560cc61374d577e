/*
 * Shows the phone's contacts as a letter-grouped list with a letter index beside it. onCreate
 * shows a loading view and starts a background thread that reads every contact with a phone number
 * into mListAll, one entry per number. mHandler then calls initData on the main thread, or shows
 * an empty view when nothing was found. initData sorts entries into buckets by the initial that
 * getFirstChar returns, and getAllData turns the non-empty buckets into groups ("?" first, then A
 * to Z). Those groups feed the expandable list, the index list and mListLxr alike, so index taps,
 * child clicks and the pinned header all find a group by the same position.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.contacts.MailListDetailsActivity;
import com.wellafen.heyi.bean.AllPhoneNumBean;
import com.wellafen.heyi.bean.NamePhonenum;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 联系人页面
 */
@AhView(R.layout.activity_lianxiren_layout)
public class LianxiRenActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, MailExpandableListView.OnHeaderUpdateListener {
    /**
     * The left list shows the grouped contacts and, through the OnHeaderUpdateListener callbacks
     * below, a header for the current group; the right list is the letter index.
     */
    @InjectView(R.id.m_listview_left)
    MailExpandableListView mListviewLeft;
    @InjectView(R.id.m_listview_right)
    ListView mListviewRight;
    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there. The loader thread sends 1 when contacts were read, which builds the lists through
     * initData, and 2 when none were, which shows the empty view with its message.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    initData();
                    break;
                case 2:
                    showEmptyView("暂时还没有手机联系人");
                    break;
            }
        }
    };

    /**
     * 所有联系人数据
     */
    private List<NamePhonenum> mListAll = new ArrayList<>();

    /**
     * 所有的 A ---Z 开头的数据
     */
    private List<NamePhonenum> listA = new ArrayList<>();
    private List<NamePhonenum> listB = new ArrayList<>();
    private List<NamePhonenum> listC = new ArrayList<>();
    private List<NamePhonenum> listD = new ArrayList<>();
    private List<NamePhonenum> listE = new ArrayList<>();
    private List<NamePhonenum> listF = new ArrayList<>();
    private List<NamePhonenum> listG = new ArrayList<>();
    private List<NamePhonenum> listH = new ArrayList<>();
    private List<NamePhonenum> listI = new ArrayList<>();
    private List<NamePhonenum> listJ = new ArrayList<>();
    private List<NamePhonenum> listK = new ArrayList<>();
    private List<NamePhonenum> listL = new ArrayList<>();
    private List<NamePhonenum> listM = new ArrayList<>();
    private List<NamePhonenum> listN = new ArrayList<>();
    private List<NamePhonenum> listO = new ArrayList<>();
    private List<NamePhonenum> listP = new ArrayList<>();
    private List<NamePhonenum> listQ = new ArrayList<>();
    private List<NamePhonenum> listR = new ArrayList<>();
    private List<NamePhonenum> listS = new ArrayList<>();
    private List<NamePhonenum> listT = new ArrayList<>();
    private List<NamePhonenum> listU = new ArrayList<>();
    private List<NamePhonenum> listV = new ArrayList<>();
    private List<NamePhonenum> listW = new ArrayList<>();
    private List<NamePhonenum> listX = new ArrayList<>();
    private List<NamePhonenum> listY = new ArrayList<>();
    private List<NamePhonenum> listZ = new ArrayList<>();

    /**
     * Contacts whose first character is neither a character with a pinyin reading nor an ASCII
     * letter, such as a digit; they form the "?" group.
     */
    private List<NamePhonenum> listNo = new ArrayList<>();
    /**
     * Holds the same group objects that back the left and right lists, so the click and header
     * callbacks can map a group position to its data. Only getAllData fills it, and it does so
     * before the adapters are set.
     */
    private List<AllPhoneNumBean> mListLxr=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The loading view stays up until mHandler switches to the data view or the empty view.
        // loadMail returns at once because the contacts are read on another thread.
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        showLoadingView();
        loadMail();
    }

    @OnClick(R.id.m_title_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    /**
     * 开启子线程加载联系人
     */
    private void loadMail() {
        // The content-provider queries run off the main thread. Results reach the views only
        // through mHandler, because initData touches views and must run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                printContacts();
                // Only printContacts fills mListAll, so an empty list means no contact with a
                // phone number was found; message 2 then shows the empty view instead of empty
                // lists.
                if(mListAll==null||mListAll.isEmpty()){
                    mHandler.sendEmptyMessage(2);
                }else{
                    mHandler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    /**
     * Runs on the main thread after printContacts has finished. Each entry goes to exactly one
     * bucket by the initial of its name's first character: "Amy" goes to listA, "张三" goes to listZ
     * through its pinyin, and "123" goes to listNo. Within a bucket, entries keep the order in
     * which they were read. Names must be non-null and non-empty, because substring(0, 1) needs at
     * least one character.
     */
    private void initData() {

        mTvTitle.setText("手机通讯录");

        // Only writes a log line; grouping does not depend on it.
        HyLog.e("==" + getFirstChar("订"));
        for (int i = 0; i < mListAll.size(); i++) {
            if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("A")) {
                listA.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("B")) {
                listB.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("C")) {
                listC.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("D")) {
                listD.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("E")) {
                listE.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("F")) {
                listF.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("G")) {
                listG.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("H")) {
                listH.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("I")) {
                listI.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("J")) {
                listJ.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("K")) {
                listK.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("L")) {
                listL.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("M")) {
                listM.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("N")) {
                listN.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("O")) {
                listO.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("P")) {
                listP.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("Q")) {
                listQ.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("R")) {
                listR.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("S")) {
                listS.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("T")) {
                listT.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("U")) {
                listU.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("V")) {
                listV.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("W")) {
                listW.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("X")) {
                listX.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("Y")) {
                listY.add(mListAll.get(i));
                continue;
            } else if (getFirstChar(mListAll.get(i).getName().substring(0, 1)).equals("Z")) {
                listZ.add(mListAll.get(i));
                continue;
            } else {
                // Every name whose initial getFirstChar reports as "?" ends up here.
                listNo.add(mListAll.get(i));
                continue;
            }
        }
        // All buckets are filled at this point, so the groups can be built and shown.
        getAllData();
    }


    /**
     * Turns the 27 buckets into AllPhoneNumBean groups in display order: "?" first, then A to Z. A
     * bucket with no entries adds no group, so group positions count only the non-empty buckets.
     * For example, buckets ? = [123], A = [Amy] and Z = [张三] give groups 0 "?", 1 "A" and 2 "Z".
     */
    private void getAllData() {
        List<AllPhoneNumBean> listAll=new ArrayList<>();
        // 其他
        AllPhoneNumBean beanAll = new AllPhoneNumBean();
        beanAll.setName("?");
        List<AllPhoneNumBean.PhoneBean> listSon = new ArrayList<>();
        // The group is added only when its bucket has entries, so no header ever appears without
        // children under it.
        if (listNo.size() >= 1) {
            for (int j = 0; j < listNo.size(); j++) {
                // PhoneBean is a non-static inner class, so each child needs an enclosing
                // AllPhoneNumBean instance. The one created here serves only that purpose and is
                // added nowhere.
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listNo.get(j).getName());
                beanSon.setMobile(listNo.get(j).getMobile());
                listSon.add(beanSon);
            }
            beanAll.setList(listSon);
            listAll.add(beanAll);
        }
        // A
        AllPhoneNumBean beanAll1 = new AllPhoneNumBean();
        beanAll1.setName("A");
        List<AllPhoneNumBean.PhoneBean> listSon1 = new ArrayList<>();
        if (listA.size() >= 1) {
            for (int j = 0; j < listA.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listA.get(j).getName());
                beanSon.setMobile(listA.get(j).getMobile());
                listSon1.add(beanSon);
            }
            beanAll1.setList(listSon1);
            listAll.add(beanAll1);
        }
        // B
        AllPhoneNumBean beanAll2 = new AllPhoneNumBean();
        beanAll2.setName("B");
        List<AllPhoneNumBean.PhoneBean> listSon2 = new ArrayList<>();
        if (listB.size() >= 1) {
            for (int j = 0; j < listB.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listB.get(j).getName());
                beanSon.setMobile(listB.get(j).getMobile());
                listSon2.add(beanSon);
            }
            beanAll2.setList(listSon2);
            listAll.add(beanAll2);
        }
        // C
        AllPhoneNumBean beanAll3 = new AllPhoneNumBean();
        beanAll3.setName("C");
        List<AllPhoneNumBean.PhoneBean> listSon3 = new ArrayList<>();
        if (listC.size() >= 1) {
            for (int j = 0; j < listC.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listC.get(j).getName());
                beanSon.setMobile(listC.get(j).getMobile());
                listSon3.add(beanSon);
            }
            beanAll3.setList(listSon3);
            listAll.add(beanAll3);
        }
        // D
        AllPhoneNumBean beanAll4 = new AllPhoneNumBean();
        beanAll4.setName("D");
        List<AllPhoneNumBean.PhoneBean> listSon4 = new ArrayList<>();
        if (listD.size() >= 1) {
            for (int j = 0; j < listD.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listD.get(j).getName());
                beanSon.setMobile(listD.get(j).getMobile());
                listSon4.add(beanSon);
            }
            beanAll4.setList(listSon4);
            listAll.add(beanAll4);
        }
        // E
        AllPhoneNumBean beanAll5 = new AllPhoneNumBean();
        beanAll5.setName("E");
        List<AllPhoneNumBean.PhoneBean> listSon5 = new ArrayList<>();
        if (listE.size() >= 1) {
            for (int j = 0; j < listE.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listE.get(j).getName());
                beanSon.setMobile(listE.get(j).getMobile());
                listSon5.add(beanSon);
            }
            beanAll5.setList(listSon5);
            listAll.add(beanAll5);
        }
        // F
        AllPhoneNumBean beanAll6 = new AllPhoneNumBean();
        beanAll6.setName("F");
        List<AllPhoneNumBean.PhoneBean> listSon6 = new ArrayList<>();
        if (listF.size() >= 1) {
            for (int j = 0; j < listF.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listF.get(j).getName());
                beanSon.setMobile(listF.get(j).getMobile());
                listSon6.add(beanSon);
            }
            beanAll6.setList(listSon6);
            listAll.add(beanAll6);
        }
        // G
        AllPhoneNumBean beanAll7 = new AllPhoneNumBean();
        beanAll7.setName("G");
        List<AllPhoneNumBean.PhoneBean> listSon7 = new ArrayList<>();
        if (listG.size() >= 1) {
            for (int j = 0; j < listG.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listG.get(j).getName());
                beanSon.setMobile(listG.get(j).getMobile());
                listSon7.add(beanSon);
            }
            beanAll7.setList(listSon7);
            listAll.add(beanAll7);
        }
        // H
        AllPhoneNumBean beanAll8 = new AllPhoneNumBean();
        beanAll8.setName("H");
        List<AllPhoneNumBean.PhoneBean> listSon8 = new ArrayList<>();
        if (listH.size() >= 1) {
            for (int j = 0; j < listH.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listH.get(j).getName());
                beanSon.setMobile(listH.get(j).getMobile());
                listSon8.add(beanSon);
            }
            beanAll8.setList(listSon8);
            listAll.add(beanAll8);
        }
        // I
        AllPhoneNumBean beanAll9 = new AllPhoneNumBean();
        beanAll9.setName("I");
        List<AllPhoneNumBean.PhoneBean> listSon9 = new ArrayList<>();
        if (listI.size() >= 1) {
            for (int j = 0; j < listI.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listI.get(j).getName());
                beanSon.setMobile(listI.get(j).getMobile());
                listSon9.add(beanSon);
            }
            beanAll9.setList(listSon9);
            listAll.add(beanAll9);
        }
        // J
        AllPhoneNumBean beanAll10 = new AllPhoneNumBean();
        beanAll10.setName("J");
        List<AllPhoneNumBean.PhoneBean> listSon10 = new ArrayList<>();
        if (listJ.size() >= 1) {
            for (int j = 0; j < listJ.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listJ.get(j).getName());
                beanSon.setMobile(listJ.get(j).getMobile());
                listSon10.add(beanSon);
            }
            beanAll10.setList(listSon10);
            listAll.add(beanAll10);
        }
        // K
        AllPhoneNumBean beanAll11 = new AllPhoneNumBean();
        beanAll11.setName("K");
        List<AllPhoneNumBean.PhoneBean> listSon11 = new ArrayList<>();
        if (listK.size() >= 1) {
            for (int j = 0; j < listK.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listK.get(j).getName());
                beanSon.setMobile(listK.get(j).getMobile());
                listSon11.add(beanSon);
            }
            beanAll11.setList(listSon11);
            listAll.add(beanAll11);
        }
        // L
        AllPhoneNumBean beanAll12 = new AllPhoneNumBean();
        beanAll12.setName("L");
        List<AllPhoneNumBean.PhoneBean> listSon12 = new ArrayList<>();
        if (listL.size() >= 1) {
            for (int j = 0; j < listL.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listL.get(j).getName());
                beanSon.setMobile(listL.get(j).getMobile());
                listSon12.add(beanSon);
            }
            beanAll12.setList(listSon12);
            listAll.add(beanAll12);
        }
        // M
        AllPhoneNumBean beanAll13 = new AllPhoneNumBean();
        beanAll13.setName("M");
        List<AllPhoneNumBean.PhoneBean> listSon13 = new ArrayList<>();
        if (listM.size() >= 1) {
            for (int j = 0; j < listM.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listM.get(j).getName());
                beanSon.setMobile(listM.get(j).getMobile());
                listSon13.add(beanSon);
            }
            beanAll13.setList(listSon13);
            listAll.add(beanAll13);
        }
        // N
        AllPhoneNumBean beanAll14 = new AllPhoneNumBean();
        beanAll14.setName("N");
        List<AllPhoneNumBean.PhoneBean> listSon14 = new ArrayList<>();
        if (listN.size() >= 1) {
            for (int j = 0; j < listN.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listN.get(j).getName());
                beanSon.setMobile(listN.get(j).getMobile());
                listSon14.add(beanSon);
            }
            beanAll14.setList(listSon14);
            listAll.add(beanAll14);
        }
        // O
        AllPhoneNumBean beanAll15 = new AllPhoneNumBean();
        beanAll15.setName("O");
        List<AllPhoneNumBean.PhoneBean> listSon15 = new ArrayList<>();
        if (listO.size() >= 1) {
            for (int j = 0; j < listO.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listO.get(j).getName());
                beanSon.setMobile(listO.get(j).getMobile());
                listSon15.add(beanSon);
            }
            beanAll15.setList(listSon15);
            listAll.add(beanAll15);
        }
        // P
        AllPhoneNumBean beanAll16 = new AllPhoneNumBean();
        beanAll16.setName("P");
        List<AllPhoneNumBean.PhoneBean> listSon16 = new ArrayList<>();
        if (listP.size() >= 1) {
            for (int j = 0; j < listP.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listP.get(j).getName());
                beanSon.setMobile(listP.get(j).getMobile());
                listSon16.add(beanSon);
            }
            beanAll16.setList(listSon16);
            listAll.add(beanAll16);
        }
        // Q
        AllPhoneNumBean beanAll17 = new AllPhoneNumBean();
        beanAll17.setName("Q");
        List<AllPhoneNumBean.PhoneBean> listSon17 = new ArrayList<>();
        if (listQ.size() >= 1) {
            for (int j = 0; j < listQ.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listQ.get(j).getName());
                beanSon.setMobile(listQ.get(j).getMobile());
                listSon17.add(beanSon);
            }
            beanAll17.setList(listSon17);
            listAll.add(beanAll17);
        }
        // R
        AllPhoneNumBean beanAll18 = new AllPhoneNumBean();
        beanAll18.setName("R");
        List<AllPhoneNumBean.PhoneBean> listSon18 = new ArrayList<>();
        if (listR.size() >= 1) {
            for (int j = 0; j < listR.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listR.get(j).getName());
                beanSon.setMobile(listR.get(j).getMobile());
                listSon18.add(beanSon);
            }
            beanAll18.setList(listSon18);
            listAll.add(beanAll18);
        }
        // S
        AllPhoneNumBean beanAll19 = new AllPhoneNumBean();
        beanAll19.setName("S");
        List<AllPhoneNumBean.PhoneBean> listSon19 = new ArrayList<>();
        if (listS.size() >= 1) {
            for (int j = 0; j < listS.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listS.get(j).getName());
                beanSon.setMobile(listS.get(j).getMobile());
                listSon19.add(beanSon);
            }
            beanAll19.setList(listSon19);
            listAll.add(beanAll19);
        }
        // T
        AllPhoneNumBean beanAll20 = new AllPhoneNumBean();
        beanAll20.setName("T");
        List<AllPhoneNumBean.PhoneBean> listSon20 = new ArrayList<>();
        if (listT.size() >= 1) {
            for (int j = 0; j < listT.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listT.get(j).getName());
                beanSon.setMobile(listT.get(j).getMobile());
                listSon20.add(beanSon);
            }
            beanAll20.setList(listSon20);
            listAll.add(beanAll20);
        }
        // U
        AllPhoneNumBean beanAll21 = new AllPhoneNumBean();
        beanAll21.setName("U");
        List<AllPhoneNumBean.PhoneBean> listSon21 = new ArrayList<>();
        if (listU.size() >= 1) {
            for (int j = 0; j < listU.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listU.get(j).getName());
                beanSon.setMobile(listU.get(j).getMobile());
                listSon21.add(beanSon);
            }
            beanAll21.setList(listSon21);
            listAll.add(beanAll21);
        }
        // V
        AllPhoneNumBean beanAll22 = new AllPhoneNumBean();
        beanAll22.setName("V");
        List<AllPhoneNumBean.PhoneBean> listSon22 = new ArrayList<>();
        if (listV.size() >= 1) {
            for (int j = 0; j < listV.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listV.get(j).getName());
                beanSon.setMobile(listV.get(j).getMobile());
                listSon22.add(beanSon);
            }
            beanAll22.setList(listSon22);
            listAll.add(beanAll22);
        }

        // W
        AllPhoneNumBean beanAll23 = new AllPhoneNumBean();
        beanAll23.setName("W");
        List<AllPhoneNumBean.PhoneBean> listSon23 = new ArrayList<>();
        if (listW.size() >= 1) {
            for (int j = 0; j < listW.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listW.get(j).getName());
                beanSon.setMobile(listW.get(j).getMobile());
                listSon23.add(beanSon);
            }
            beanAll23.setList(listSon23);
            listAll.add(beanAll23);
        }

        // X
        AllPhoneNumBean beanAll24 = new AllPhoneNumBean();
        beanAll24.setName("X");
        List<AllPhoneNumBean.PhoneBean> listSon24 = new ArrayList<>();
        if (listX.size() >= 1) {
            for (int j = 0; j < listX.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listX.get(j).getName());
                beanSon.setMobile(listX.get(j).getMobile());
                listSon24.add(beanSon);
            }
            beanAll24.setList(listSon24);
            listAll.add(beanAll24);
        }

        // Y
        AllPhoneNumBean beanAll25 = new AllPhoneNumBean();
        beanAll25.setName("Y");
        List<AllPhoneNumBean.PhoneBean> listSon25 = new ArrayList<>();
        if (listY.size() >= 1) {
            for (int j = 0; j < listY.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listY.get(j).getName());
                beanSon.setMobile(listY.get(j).getMobile());
                listSon25.add(beanSon);
            }
            beanAll25.setList(listSon25);
            listAll.add(beanAll25);
        }

        // Z
        AllPhoneNumBean beanAll26 = new AllPhoneNumBean();
        beanAll26.setName("Z");
        List<AllPhoneNumBean.PhoneBean> listSon26 = new ArrayList<>();
        if (listZ.size() >= 1) {
            for (int j = 0; j < listZ.size(); j++) {
                AllPhoneNumBean.PhoneBean beanSon = new AllPhoneNumBean().new PhoneBean();
                beanSon.setName(listZ.get(j).getName());
                beanSon.setMobile(listZ.get(j).getMobile());
                listSon26.add(beanSon);
            }
            beanAll26.setList(listSon26);
            listAll.add(beanAll26);
        }
        //总数据
        mListLxr.addAll(listAll);
        // The adapter receives the same group list whose elements mListLxr now holds, so a
        // position in the left list indexes mListLxr directly.
        MailExpandListViewAdapter adapter = new MailExpandListViewAdapter(this, listAll);
        mListviewLeft.setAdapter(adapter);
        // The index list shows one row per group, so row n corresponds to group n in the left
        // list.
        showRight(listAll);
        // Listeners and expansion are set after setAdapter, because expandGroup works on the
        // groups the adapter provides.
        setListviewLeft(listAll.size());

        // Replaces the loading view shown in onCreate.
        showDataView();
    }

    /**
     * Expands every group from 0 to size-1, where size is the number of groups just handed to the
     * adapter. Together with onGroupClick returning true, this keeps every contact visible.
     */
    private void setListviewLeft(int size) {
        //设置监听
        mListviewLeft.setOnHeaderUpdateListener(this);
        mListviewLeft.setOnChildClickListener(this);
        mListviewLeft.setOnGroupClickListener(this);
        // Removes the default expand/collapse indicator, since groups never collapse here.
        mListviewLeft.setGroupIndicator(null);
        for (int i = 0; i < size; i++) {
            mListviewLeft.expandGroup(i);
        }
    }

    /**
     * Builds the letter index from the same group list. Tapping a row selects the left-list group
     * at that position, which matches because both lists share the order set by getAllData.
     */
    private void showRight(List<AllPhoneNumBean> listAll) {
        CommonAdapter<AllPhoneNumBean> adapter = new CommonAdapter<AllPhoneNumBean>(this, listAll, R.layout.item_lianxiren_layout) {
            @Override
            public void convert(ViewHolder helper, AllPhoneNumBean item) {
                // Only the group name is shown, such as "A" or "?".
                helper.setText(R.id.item_tv_name, item.getName());
            }
        };
        mListviewRight.setAdapter(adapter);
        mListviewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListviewLeft.setSelectedGroup(position);
            }
        });
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // Looks up the tapped contact in mListLxr by group and child position. These line up with
        // the adapter because both hold the same groups in the same order.
        String name=mListLxr.get(groupPosition).getList().get(childPosition).getName();
        String mobile=mListLxr.get(groupPosition).getList().get(childPosition).getMobile();

        // Opens MailListDetailsActivity through BaseActivity.startIntent, passing the contact's
        // name and number under the keys "name" and "mobile".
        BaseActivity.startIntent(MailListDetailsActivity.class, "name",name,"mobile",mobile);

        // Returning true marks the click as handled.
        return true;
    }

    /**
     * 返回true以拦截分组点击，分组不会被折叠
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }


    /**
     * 创建悬浮的头部
     */
    @Override
    public View getPinnedHeader() {
        // Inflated without a parent, so the layout attributes of the XML root are not applied;
        // full width and wrap-content height are set explicitly on the next line.
        View headerView = getLayoutInflater().inflate(R.layout.mail_section_row_view, null);
        headerView.setLayoutParams(new AutoLinearLayout.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    /**
     * 绑定头部与数据，即每滑动到新的一组时头部的数据更新
     *
     * @param headerView
     * @param firstVisibleGroupPos 滑动到新组的位置
     */
    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        TextView firstVisibleGroup = (TextView) headerView.findViewById(R.id.mail_row_title);
        // firstVisibleGroupPos indexes mListLxr directly, so the header shows that group's letter;
        // with the example groups, "A" is shown while group 1 is at the top.
        firstVisibleGroup.setText(mListLxr.get(firstVisibleGroupPos).getName());
    }

    /**
     * 获取文字的首字母索引，非字母返回"?"
     *
     * @param chinese
     * @return string 索引
     */
    public static String getFirstChar(String chinese) {
        // Only the first character of chinese is used, so it must be non-empty. A character with a
        // pinyin reading gives the uppercase initial of its first reading, an ASCII letter gives
        // itself in uppercase, and anything else gives "?".
        String index = "?";
        char c = chinese.charAt(0);

        // 得到首字符的首码
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        // pinyin4j returns null for a character that has no Chinese reading, such as a Latin
        // letter or a digit. Otherwise it returns an array of lowercase readings with tone
        // numbers, and only the first one is used: for 订 that is "ding4", and 'd' minus 32 gives
        // "D".
        if (pinyin == null) {
            // 英文返回大写的本字符
            if (c >= 'a' && c <= 'z') {
                // Lowercase and uppercase ASCII letters are 32 apart, so 'a' becomes 'A'; any
                // character outside a to z keeps its value.
                c -= 32;
            }
            // Only A to Z become the index; digits, symbols and non-ASCII letters leave index as
            // "?".
            if (c >= 'A' && c <= 'Z') {
                index = String.valueOf(c);
            }
            return index;
        } else {
            // 返回的是首字符的首码的字符
            return String.valueOf((char) (pinyin[0].charAt(0) - 32));
        }
    }

    /**
     * Called on the loader thread; it appends to mListAll without clearing it first. It walks
     * every row of the contacts table. For each row whose HAS_PHONE_NUMBER is above zero, it runs
     * a second query on the phone table and adds one NamePhonenum per number, so a contact with
     * two numbers appears twice under the same name.
     */
    public void printContacts() {
        ContentResolver resolver = this.getContentResolver();
        // This is the same table as ContactsContract.Contacts.CONTENT_URI, queried with all
        // columns, no filter and the provider's default order. Reading it needs the READ_CONTACTS
        // permission.
        Uri contactsUri = Uri.parse("content://com.android.contacts/contacts");
        // 查询ContactsContract.Contacts
        Cursor cursor = resolver.query(contactsUri, null, null, null, null);

        // moveToFirst is false for an empty result, so the do-while body runs only when at least
        // one row exists. The column indexes are looked up once, outside the loop.
        if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int displayNameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            do {
                String contactId = cursor.getString(idIndex);
                String displayName = cursor.getString(displayNameIndex);
                // 查询ContactsContract.CommonDataKinds.Phone
                int phoneCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                if (phoneCount > 0) {
                    // Selects the phone rows whose CONTACT_ID equals the _ID read from the current
                    // contacts row.
                    Cursor phones = this.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + "=" + contactId,
                            null,
                            null);
                    if (phones.moveToFirst()) {
                        do {
                            String phoneNumber = phones.getString(phones
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            NamePhonenum bean = new NamePhonenum();
                            //姓名
                            bean.setName(displayName);
                            //手机号
                            bean.setMobile(phoneNumber);
                            mListAll.add(bean);
                        } while (phones.moveToNext());
                    }
                    // Each per-contact cursor is closed before the outer cursor moves on, so at
                    // most one phone cursor is open at a time.
                    phones.close();
                }
            } while (cursor.moveToNext());
        }
        // Closed after the loop; the collected entries are then reported by the message that
        // loadMail sends.
        cursor.close();
    }
}
