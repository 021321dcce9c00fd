package com.binioter.guideview;

import android.view.View;

/**
 * A guide's settings, filled by GuideBuilder: a target view, padding (all sides, then left, top,
 * right, bottom), g outside touchable, h overlay alpha, i and j view ids, k corner, l style (0
 * rectangle, 1 circle), m overlay colour, n dismissed by a touch or back, o overlay over the target.
 */
public class Configuration {
    public View a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public boolean g;
    public int h = 255;
    public int i = -1;
    public int j = -1;
    public int k;
    public int l;
    public int m = android.R.color.black;
    public boolean n = true;
    public boolean o;
}
