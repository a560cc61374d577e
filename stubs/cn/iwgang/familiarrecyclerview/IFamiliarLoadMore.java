// Working replacement for FamiliarRecyclerView (cn.iwgang.familiarrecyclerview), written from the
// app's calls: the footer FamiliarRefreshRecyclerView shows while loading more. While isLoading() is
// true no further load-more is started.
package cn.iwgang.familiarrecyclerview;

import android.view.View;

public interface IFamiliarLoadMore {
    View getView();

    void showNormal();

    void showLoading();

    boolean isLoading();
}
