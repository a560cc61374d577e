// Working replacement for the Android-PickerView library (com.bigkoo.pickerview), written from the
// app's calls: the dialog shared by the two pickers. A bar "取消" / title / "确定" above one ListView
// per column (ids picker_column1..3); tapping a row selects it, "确定" reports the selection and closes the dialog.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

abstract class BasePickerView {
    protected final Context mContext;
    protected final TextView mTitle;
    private final Dialog mDialog;
    private final LinearLayout mColumns;
    private final List<ListView> mLists = new ArrayList<>();

    BasePickerView(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                onConfirm();
            }
        });
        bar.addView(cancel);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        mColumns = new LinearLayout(context);
        root.addView(mColumns);
        mDialog.setContentView(root);
    }

    /** (Re)fills the columns from the current data and selection. */
    abstract void bindColumns();

    /** The user picked a row in a column. */
    abstract void onSelect(int column, int position);

    abstract void onConfirm();

    /** Shows the texts in the given column (columns past the last one filled are removed). */
    void setColumn(final int column, List<String> texts, int selected) {
        // Each column is a ListView that is selected by tapping a row, while the library shows
        // scrolling wheels whose centred item is the selection.
        while (mLists.size() <= column) {
            final int index = mLists.size();
            ListView list = new ListView(mContext);
            list.setId(mContext.getResources().getIdentifier("picker_column" + (index + 1), "id", mContext.getPackageName()));
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onSelect(index, position);
                    bindColumns();
                }
            });
            int height = (int) (220 * mContext.getResources().getDisplayMetrics().density);
            mColumns.addView(list, new LinearLayout.LayoutParams(0, height, 1));
            mLists.add(list);
        }
        ListView list = mLists.get(column);
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, texts));
        if (selected < texts.size()) {
            list.setItemChecked(selected, true);
            list.setSelection(selected);
        }
    }

    void setColumnCount(int count) {
        while (mLists.size() > count) {
            mColumns.removeView(mLists.remove(mLists.size() - 1));
        }
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        bindColumns();
        mDialog.show();
    }
}
