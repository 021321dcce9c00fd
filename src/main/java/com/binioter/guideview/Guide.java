package com.binioter.guideview;

import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;

import component.GuideComponent;

import mask.MaskLayout;
import mask.MaskLayoutParams;

import viewutil.ViewBounds;

/**
 * Guide page built by GuideBuilder.createGuide: the configuration, the attached mask, the
 * components, and the Y of the last touch-down.
 */
public final class Guide implements View.OnKeyListener, View.OnTouchListener {
   public float touchDownY;
   public Configuration configuration;
   public MaskLayout maskLayout;
   public GuideComponent[] components;

   /**
    * Clears state only when the mask has a parent. A mask never attached keeps its references.
    */
   public final void dismiss() {
      if (this.maskLayout != null) {
         ViewGroup parent = (ViewGroup) this.maskLayout.getParent();
         if (parent != null) {
            parent.removeView(this.maskLayout);
            this.configuration = null;
            this.components = null;
            this.maskLayout.removeAllViews();
            this.maskLayout = null;
         }

      }
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Back key (4) on release (ACTION_UP, 1), so one press dismisses once.
      if (keyCode == 4 && event.getAction() == 1) {
         if (this.configuration != null && this.configuration.autoDismiss) {
            this.dismiss();
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Consuming ACTION_DOWN is what makes the later ACTION_UP arrive here.
      if (event.getAction() == 0) {
         this.touchDownY = event.getY();
         return true;
      }

      if (event.getAction() == 1) {
         if (!(this.touchDownY - event.getY() > (int) (30.0F * view.getContext().getApplicationContext().getResources().getDisplayMetrics().scaledDensity + 0.5F))) {
            event.getY();
            float scaledDensity = view.getContext().getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
         }

         // On release, dismissal depends only on autoDismiss. The method always returns true, so
         // touches never reach views below.
         if (this.configuration != null && this.configuration.autoDismiss) {
            this.dismiss();
         }
      }

      return true;
   }

   /**
    * Needs the configuration and components set by GuideBuilder.createGuide; either being null
    * throws.
    */
   public final void show(FragmentActivity activity) {
      ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
      MaskLayout maskLayout = new MaskLayout(activity);
      int color = activity.getResources().getColor(this.configuration.overlayColorId);
      Paint paint = maskLayout.overlayPaint;
      paint.setColor(color);
      paint.setAlpha(this.configuration.overlayAlpha);
      maskLayout.targetPadding = this.configuration.targetPadding;
      maskLayout.targetPaddingLeft = this.configuration.targetPaddingLeft;
      maskLayout.targetPaddingTop = this.configuration.targetPaddingTop;
      maskLayout.targetPaddingRight = this.configuration.targetPaddingRight;
      maskLayout.targetPaddingBottom = this.configuration.targetPaddingBottom;
      maskLayout.targetCorner = this.configuration.targetCorner;
      maskLayout.targetStyle = this.configuration.targetStyle;
      maskLayout.overlayTarget = this.configuration.overlayTarget;
      maskLayout.setOnKeyListener(this);
      int offsetX = 0;
      int offsetY = 0;
      if (decorView != null) {
         int[] location = new int[2];
         decorView.getLocationInWindow(location);
         offsetX = location[0];
         offsetY = location[1];
      }

      View targetView = this.configuration.targetView;
      RectF targetRect = maskLayout.targetRect;
      // An explicit target view wins over the id lookup. If neither yields a view, targetRect is
      // left unchanged.
      if (targetView != null) {
         targetRect.set(ViewBounds.absoluteRect(targetView, offsetX, offsetY));
      } else {
         View foundView = activity.findViewById(this.configuration.targetViewId);
         if (foundView != null) {
            targetRect.set(ViewBounds.absoluteRect(foundView, offsetX, offsetY));
         }
      }

      // With outsideTouchable set no touch listener is installed, so touching never dismisses.
      if (this.configuration.outsideTouchable) {
         maskLayout.setClickable(false);
      } else {
         maskLayout.setOnTouchListener(this);
      }

      GuideComponent[] components = this.components;
      for (int i = 0; i < components.length; ++i) {
         GuideComponent component = components[i];
         LayoutInflater inflater = activity.getLayoutInflater();
         ImageView imageView = new ImageView(inflater.getContext());
         imageView.setImageResource(2131231344);
         MaskLayoutParams params = new MaskLayoutParams();
         // For an 80-pixel anchor this is 40, passed through px2dp and negated.
         float halfHeight = component.anchor.getHeight() / 2.0F;
         params.offsetY = -SizeUtils.px2dp(halfHeight);
         params.targetAnchor = 3;
         params.targetParentPosition = 48;
         imageView.setLayoutParams(params);
         maskLayout.addView(imageView);
      }

      this.maskLayout = maskLayout;
      decorView = (ViewGroup) activity.getWindow().getDecorView();
      if (this.maskLayout.getParent() == null) {
         decorView.addView(this.maskLayout);
      }
   }
}
