/*
 * EditText set to a single line with a Search keyboard action. When a listener is set, the Search
 * action or an Enter key press calls it with this view instead of the default handling; without a
 * listener, both fall through to EditText.
 */
package com.config.utils.f;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * 搜索输入框：软键盘的搜索键（或回车）触发 OnSearchClickListener
 */
public class SearchEditText extends EditText {
    private OnSearchClickListener mOnSearchClickListener = null;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setSingleLine(true);
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        mOnSearchClickListener = onSearchClickListener;
    }

    @Override
    public void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_SEARCH && mOnSearchClickListener != null) {
            mOnSearchClickListener.onSearchClick(this);
            // Returning here skips EditText's own handling of the action.
            return;
        }
        super.onEditorAction(actionCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Catches Enter that arrives as a key event rather than as an editor action.
        if (keyCode == KeyEvent.KEYCODE_ENTER && mOnSearchClickListener != null) {
            mOnSearchClickListener.onSearchClick(this);
            // Returning true consumes the key so EditText does not also handle it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }
}
