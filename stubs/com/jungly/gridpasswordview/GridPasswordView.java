// Working replacement for GridPasswordView (com.jungly.gridpasswordview), written from the app's calls:
// a digit-only password EditText of android:maxLength digits (default 6) that reports every change
// and, once full, the whole password.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class GridPasswordView extends EditText {
    private final int mLength;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length comes from android:maxLength here, while the library reads its own
        // gpvPasswordLength attribute and draws one grid box per digit instead of a plain text
        // field.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        mLength = a.getInt(0, 6);
        a.recycle();
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) return;
                String psw = s.toString();
                mListener.onTextChanged(psw);
                if (psw.length() == mLength) mListener.onInputFinish(psw);
            }
        });
    }

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }
}
