/*
 * Flips a view about a horizontal axis through (centerX, centerY) over 300 ms: 0 to 180 degrees
 * forward or 180 to 360 backward, while pushing it along z. initialize creates the Camera that
 * applyTransformation reuses each frame, and an optional listener receives each frame's
 * interpolated time.
 */
package com.config.utils.f;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕 X 轴翻转 180 度的动画（下拉箭头展开、收起）
 */
public class RotateAnimation extends Animation {
    private static final long DURATION = 300;

    private final float mCenterX;
    private final float mCenterY;
    private final boolean mForward;
    private final float mDepthZ;
    private Camera mCamera;
    private InterpolatedTimeListener mListener = null;

    /**
     * @param centerX 旋转中心 X
     * @param centerY 旋转中心 Y
     * @param forward true 展开（0 到 180 度），false 收起（180 到 360 度）
     * @param depthZ  翻转过程中的纵深
     */
    public RotateAnimation(float centerX, float centerY, boolean forward, float depthZ) {
        mCenterX = centerX;
        mCenterY = centerY;
        mForward = forward;
        mDepthZ = depthZ;
        // A later setDuration call by the caller overrides this.
        setDuration(DURATION);
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        mListener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mListener != null) {
            mListener.interpolatedTime(interpolatedTime);
        }
        // Running backward, at time 0.5 this gives 180 + 90 = 270 degrees.
        float degrees = (mForward ? 0f : 180f) + 180f * interpolatedTime;
        // Deepest half way through the flip.
        float z = mDepthZ * (float) Math.sin(Math.PI * interpolatedTime);
        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's translate and rotate from piling up across frames.
        mCamera.save();
        mCamera.translate(0f, 0f, z);
        mCamera.rotateX(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // Moving the pivot to the origin first and back afterwards makes the flip turn around the
        // given centre instead of the view's top-left corner.
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }

    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }
}
