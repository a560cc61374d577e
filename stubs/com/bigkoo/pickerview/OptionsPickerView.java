// Working replacement for the Android-PickerView library's OptionsPickerView, written from the app's
// calls: one to three linked columns (column 2 lists options2.get(pick1), column 3 lists
// options3.get(pick1).get(pick2)); items are shown by toString(). "确定" reports the picked indexes.
package com.bigkoo.pickerview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private ArrayList<T> mOptions1;
    private ArrayList<ArrayList<T>> mOptions2;
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3;
    private final int[] mSelected = new int[3];
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        super(context);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public void setPicker(ArrayList<T> options1) {
        setPicker(options1, null, null, true);
    }

    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, boolean linkage) {
        setPicker(options1, options2, null, linkage);
    }

    /** Columns are always linked (every caller passes linkage = true). */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The lists never wrap around; every caller passes false. */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * All three flags are ignored here, while in the library each one makes its column's wheel
     * loop around.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    private List<?> level(int column) {
        List<?> list = null;
        if (column == 0) {
            list = mOptions1;
        } else if (column == 1 && mOptions2 != null && mSelected[0] < mOptions2.size()) {
            list = mOptions2.get(mSelected[0]);
        } else if (column == 2 && mOptions3 != null && mSelected[0] < mOptions3.size()
                && mSelected[1] < mOptions3.get(mSelected[0]).size()) {
            list = mOptions3.get(mSelected[0]).get(mSelected[1]);
        }
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    void bindColumns() {
        int count = mOptions3 != null ? 3 : mOptions2 != null ? 2 : 1;
        setColumnCount(count);
        for (int c = 0; c < count; c++) {
            List<?> items = level(c);
            if (mSelected[c] >= items.size()) mSelected[c] = 0;
            List<String> texts = new ArrayList<>();
            for (Object item : items) texts.add(String.valueOf(item));
            setColumn(c, texts, mSelected[c]);
        }
    }

    @Override
    void onSelect(int column, int position) {
        mSelected[column] = position;
        for (int c = column + 1; c < 3; c++) mSelected[c] = 0;
    }

    @Override
    void onConfirm() {
        if (mListener != null) mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2]);
    }
}
