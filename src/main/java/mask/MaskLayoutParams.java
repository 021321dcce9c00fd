package mask;

import android.view.ViewGroup;

/** Where a child of a MaskLayout sits: on which side of the target, aligned how, moved by offsetY dp. */
public class MaskLayoutParams extends ViewGroup.LayoutParams {
    public static final int ANCHOR_LEFT = 1;
    public static final int ANCHOR_TOP = 2;
    public static final int ANCHOR_RIGHT = 3;
    public static final int ANCHOR_BOTTOM = 4;
    public static final int ANCHOR_OVER = 5;
    public static final int PARENT_START = 16;
    public static final int PARENT_END = 32;
    public static final int PARENT_CENTER = 48;

    public int offsetY;
    public int targetAnchor = ANCHOR_BOTTOM;
    public int targetParentPosition = PARENT_CENTER;

    public MaskLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}
