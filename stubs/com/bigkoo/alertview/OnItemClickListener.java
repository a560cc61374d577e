// Working replacement for the AlertView library (com.bigkoo.alertview), written from the app's calls.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView that was tapped
     * @param position index into the button arrays (first array, then the second); the cancel
     *                 button reports AlertView.CANCELPOSITION (-1)
     */
    void onItemClick(Object o, int position);
}
