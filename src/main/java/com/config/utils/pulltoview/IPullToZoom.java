package com.config.utils.pulltoview;

import android.content.res.TypedArray;
import android.view.View;

/*
 * 文件描述：IPullToZoom 具备缩放的PullToZoom View
 */
public interface IPullToZoom<T extends View> {

    public boolean isHideHeader();

    public boolean isParallax();

    /**
     * @return Whether it is possible for the child view of this layout to zoom.
     */
    public boolean isPullToZoomEnabled();

    public boolean isZooming();

    /**
     * Processes the TypedArray.
     * 
     * @param handleTypedArray
     */
    public void handleStyledAttributes(TypedArray handleTypedArray);

    public View getZoomView();

    /**
     * @return The root View of this layout.
     */
    public T getPullRootView();

    /**
     * @return The header View of this layout.
     */
	public View getHeaderView();
}
