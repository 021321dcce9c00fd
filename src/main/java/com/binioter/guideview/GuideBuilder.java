package com.binioter.guideview;

import android.view.View;

import component.GuideComponent;

import errors.AppException;

import java.util.ArrayList;

/**
 * Single-use builder. After b, every setter with the flag check throws AppException.
 */
public final class GuideBuilder
{
    public Configuration a = new Configuration();
    public boolean b = false;

    public ArrayList<GuideComponent> c = new ArrayList<>();

    public final void a(GuideComponent component) {
        if (this.b) {
            throw new AppException("Already created, rebuild a new one.", 1);
        } else {
            this.c.add(component);
        }
    }

    /**
     * d starts at -1 until the first touch-down. A second call throws NullPointerException because
     * c is then null.
     */
    public final Guide b() {
        Guide guidePage = new Guide();
        guidePage.d = -1.0F;
        int size = this.c.size();
        GuideComponent[] array = new GuideComponent[size];
        guidePage.c = (GuideComponent[]) this.c.toArray(array);

        guidePage.a = this.a;
        this.b = true;
        this.c = null;
        this.a = null;
        return guidePage;
    }

    public final void c() {
        if (this.b) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            // Ends up as the overlay paint alpha, 100 of 255.
            this.a.h = 100;
        }
    }

    public final void d() {
        if (this.b) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            this.a.k = 20;
        }
    }

    public final void e() {
        if (this.b) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            this.a.b = 10;
        }
    }
    /**
     * No built check here; after b, a is null and this throws NullPointerException.
     */
    public final void f()
    {
        this.a.g = true;
    }
    public final void g(View targetView) {
        if (this.b) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            this.a.a = targetView;
        }
    }
}
