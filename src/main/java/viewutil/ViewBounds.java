package viewutil;

import android.graphics.Rect;
import android.view.View;

/** Bounds of views in window coordinates. */
public final class ViewBounds {
    private ViewBounds() {
    }

    /** The view's bounds in its window, less the given offset (the origin of the decor view). */
    public static Rect absoluteRect(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0] - offsetX;
        int top = location[1] - offsetY;
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
