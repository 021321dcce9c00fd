/*
 * Measures itself to the full size it is offered and places each child next to, or centred on, the
 * padded target according to its MaskLayoutParams. It paints the overlay with overlayPaint as one
 * even-odd path. Callers set targetRect and the padding, corner and style fields. paddedTarget
 * derives the same rectangle for both layout and drawing, so children line up with the hole.
 */
package mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The guide's mask: a dim overlay over the whole window with the target cut out (a rounded
 * rectangle, or a circle for style 1), and its children placed against the target.
 */
public class MaskLayout extends ViewGroup {
    public final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF targetRect = new RectF();
    public int targetPadding;
    public int targetPaddingLeft;
    public int targetPaddingTop;
    public int targetPaddingRight;
    public int targetPaddingBottom;
    public int targetCorner;
    /**
     * A value of 1 selects a circle; any other value draws a rounded rectangle with radius
     * targetCorner.
     */
    public int targetStyle;
    /**
     * When this is true, no hole is cut and the whole view is covered.
     */
    public boolean overlayTarget;
    private final Path path = new Path();

    public MaskLayout(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default, so without this call the overlay would never paint.
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The target with its padding: targetPadding on each side, else the padding of each side. */
    private RectF paddedTarget() {
        // This works on a copy, so targetRect itself is never changed. With targetRect (100, 200,
        // 300, 260) and targetPadding 10, the result is (90, 190, 310, 270). The per-side values
        // apply only when targetPadding is 0.
        RectF rect = new RectF(targetRect);
        if (targetPadding != 0) {
            rect.inset(-targetPadding, -targetPadding);
        } else {
            rect.set(rect.left - targetPaddingLeft, rect.top - targetPaddingTop,
                    rect.right + targetPaddingRight, rect.bottom + targetPaddingBottom);
        }
        return rect;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        // Children may be as large as the mask but no larger.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        RectF target = paddedTarget();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MaskLayoutParams params = (MaskLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float left;
            float top;
            switch (params.targetAnchor) {
                case MaskLayoutParams.ANCHOR_LEFT:
                    // The child sits flush against the target's outer edge, and align positions it
                    // along the other axis.
                    left = target.left - w;
                    top = align(params.targetParentPosition, target.top, target.bottom, h);
                    break;
                case MaskLayoutParams.ANCHOR_TOP:
                    left = align(params.targetParentPosition, target.left, target.right, w);
                    top = target.top - h;
                    break;
                case MaskLayoutParams.ANCHOR_RIGHT:
                    left = target.right;
                    top = align(params.targetParentPosition, target.top, target.bottom, h);
                    break;
                case MaskLayoutParams.ANCHOR_BOTTOM:
                    left = align(params.targetParentPosition, target.left, target.right, w);
                    top = target.bottom;
                    break;
                default:
                    left = align(params.targetParentPosition, target.left, target.right, w);
                    top = align(params.targetParentPosition, target.top, target.bottom, h);
                    break;
            }
            // offsetY is in dp and moves the child only vertically; the float positions are
            // truncated to whole pixels in layout.
            top += params.offsetY * density;
            child.layout((int) left, (int) top, (int) left + w, (int) top + h);
        }
    }

    private static float align(int position, float start, float end, int size) {
        if (position == MaskLayoutParams.PARENT_START) {
            return start;
        }
        if (position == MaskLayoutParams.PARENT_END) {
            return end - size;
        }
        // In the centre case, start 90, end 310 and size 100 give (90 + 310 - 100) / 2 = 150.
        return (start + end - size) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Even-odd filling leaves unpainted the area covered by both the full rectangle and the
        // target, which cuts the hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!overlayTarget) {
            RectF target = paddedTarget();
            if (targetStyle == 1) {
                // The radius is half the larger side, so a 220 by 80 target gets radius 110, and
                // the circle reaches past the rectangle's top and bottom.
                path.addCircle(target.centerX(), target.centerY(), Math.max(target.width(), target.height()) / 2, Path.Direction.CW);
            } else {
                path.addRoundRect(target, targetCorner, targetCorner, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, overlayPaint);
    }
}
