// Working replacement for the AlertView library (com.bigkoo.alertview), written from the app's calls:
// a Dialog with the title, the message and one button per entry; a tap closes it and reports the
// button's position to the OnItemClickListener.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        Alert
    }

    private final Dialog mDialog;

    /**
     * @param cancel       text of the cancel button (reports -1), or null for none
     * @param destructive  buttons reporting 0, 1, ...
     * @param others       buttons numbered after the destructive ones
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (title != null) {
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setTextSize(17);
            tv.setGravity(Gravity.CENTER);
            root.addView(tv);
        }
        if (msg != null) {
            TextView tv = new TextView(context);
            tv.setText(msg);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, 0);
            root.addView(tv);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        List<String> items = new ArrayList<>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        if (cancel != null) addButton(buttons, cancel, CANCELPOSITION, onItemClickListener);
        for (int i = 0; i < items.size(); i++) {
            addButton(buttons, items.get(i), i, onItemClickListener);
        }
        root.addView(buttons);
        mDialog.setContentView(root);
    }

    private void addButton(LinearLayout parent, String text, final int position, final OnItemClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) listener.onItemClick(AlertView.this, position);
            }
        });
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void show() {
        mDialog.show();
    }
}
