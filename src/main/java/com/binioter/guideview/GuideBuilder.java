/*
 * Collects components and configuration values, and then createGuide moves them into a Guide and
 * drops its own references. Apart from setTargetView, each setter writes one fixed constant into
 * the Configuration. The Guide receives that same Configuration object, not a copy.
 */
package com.binioter.guideview;

import android.view.View;

import component.GuideComponent;

import errors.AppException;

import java.util.ArrayList;

/**
 * Single-use builder. After createGuide, every setter with the flag check throws AppException.
 */
public final class GuideBuilder
{
    public Configuration configuration = new Configuration();
    public boolean built = false;

    public ArrayList<GuideComponent> components = new ArrayList<>();

    /**
     * A null component is accepted here, but it makes Guide.show throw when it reads
     * component.anchor.
     */
    public final void addComponent(GuideComponent component) {
        if (this.built) {
            throw new AppException("Already created, rebuild a new one.", 1);
        } else {
            this.components.add(component);
        }
    }

    /**
     * touchDownY starts at -1 until the first touch-down. A second call throws NullPointerException
     * because components is then null.
     */
    public final Guide createGuide() {
        Guide guidePage = new Guide();
        guidePage.touchDownY = -1.0F;
        // The array is a snapshot of the list, and the list itself is dropped a few lines below.
        guidePage.components = this.components.toArray(new GuideComponent[this.components.size()]);

        guidePage.configuration = this.configuration;
        this.built = true;
        this.components = null;
        this.configuration = null;
        return guidePage;
    }

    public final void setOverlayAlpha() {
        if (this.built) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            // Paint alpha runs from 0 to 255, so 100 draws the overlay at about 39% opacity.
            this.configuration.overlayAlpha = 100;
        }
    }

    public final void setTargetCorner() {
        if (this.built) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            this.configuration.targetCorner = 20;
        }
    }

    public final void setTargetPadding() {
        if (this.built) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            this.configuration.targetPadding = 10;
        }
    }
    /**
     * No built check here; after createGuide, the configuration is null and this throws
     * NullPointerException.
     */
    public final void setOutsideTouchable()
    {
        this.configuration.outsideTouchable = true;
    }
    public final void setTargetView(View targetView) {
        if (this.built) {
            throw new AppException("Already created. rebuild a new one.", 1);
        } else {
            // A non-null view here makes Guide.show ignore targetViewId.
            this.configuration.targetView = targetView;
        }
    }
}
