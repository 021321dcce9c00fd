package com.binioter.guideview;

import android.view.View;

/**
 * A guide's settings, filled by GuideBuilder: a target view, padding (all sides, then left, top,
 * right, bottom), outside touchable, overlay alpha, overlay and target view ids, corner, style (0
 * rectangle, 1 circle), overlay colour, dismissed by a touch or back, overlay over the target.
 */
public class Configuration {
    public View targetView;
    public int targetPadding;
    public int targetPaddingLeft;
    public int targetPaddingTop;
    public int targetPaddingRight;
    public int targetPaddingBottom;
    public boolean outsideTouchable;
    public int overlayAlpha = 255;
    public int overlayViewId = -1;
    public int targetViewId = -1;
    public int targetCorner;
    public int targetStyle;
    public int overlayColorId = android.R.color.black;
    public boolean autoDismiss = true;
    public boolean overlayTarget;
}
