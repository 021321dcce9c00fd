/*
 * Stand-in for the track view library's clip track (com.banshengyanyu, not served): a bar over the
 * video's length with a left and a right slider. A touch moves the nearer slider; each move is
 * reported as a clip slider change with the range in milliseconds.
 */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import bottom.track.view.listener.ClipVideoListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint();
    private ClipVideoListener listener;
    private long duration;
    private long left;
    private long right;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /** Shows the video of the given length with the sliders at start and end (milliseconds). */
    public void b(String path, long duration, boolean clip, int start, long end, float scale) {
        this.duration = duration;
        this.left = start;
        this.right = end;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || duration <= 0) {
            return false;
        }
        long time = Math.max(0, Math.min(duration, (long) (event.getX() * duration / getWidth())));
        if (Math.abs(time - left) <= Math.abs(time - right)) {
            left = Math.min(time, right);
            if (listener != null) {
                listener.clipLeftSliderChange(left, left, right, left, duration);
            }
        } else {
            right = Math.max(time, left);
            if (listener != null) {
                listener.clipRightSliderChange(right, left, right, right, duration);
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (duration > 0) {
            paint.setColor(Color.parseColor("#20B0B7"));
            canvas.drawRect(left * getWidth() / (float) duration, 0, right * getWidth() / (float) duration, getHeight(), paint);
        }
    }
}
