package com.thuytrinh.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the collageviews library's MultiTouchListener (not served): one finger drags the
 * view, two fingers scale and rotate it and drag it by their midpoint.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * The pointers of the last event in the parent's coordinates, or null at a gesture's start.
     */
    private float[] last;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int count = Math.min(event.getPointerCount(), 2);
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(points);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && last != null && last.length == points.length) {
            float[] from = mid(last);
            float[] to = mid(points);
            view.setTranslationX(view.getTranslationX() + to[0] - from[0]);
            view.setTranslationY(view.getTranslationY() + to[1] - from[1]);
            if (count == 2 && from[2] > 0) {
                float scale = to[2] / from[2];
                view.setScaleX(view.getScaleX() * scale);
                view.setScaleY(view.getScaleY() * scale);
                view.setRotation(view.getRotation() + to[3] - from[3]);
            }
        }
        boolean going = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        last = going ? points : null;
        return true;
    }

    /**
     * Midpoint, span and angle in degrees of one or two pointers.
     */
    private static float[] mid(float[] p) {
        if (p.length == 2) {
            return new float[]{p[0], p[1], 0, 0};
        }
        float dx = p[2] - p[0];
        float dy = p[3] - p[1];
        return new float[]{(p[0] + p[2]) / 2, (p[1] + p[3]) / 2, (float) Math.hypot(dx, dy),
                (float) Math.toDegrees(Math.atan2(dy, dx))};
    }
}
