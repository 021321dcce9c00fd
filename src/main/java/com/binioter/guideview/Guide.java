/*
 * show builds a fresh MaskLayout from the configuration, finds the target's bounds using the decor
 * view's window position, adds one arrow image per component, and attaches the mask to the
 * window's decor view. The Guide then acts as the mask's key listener and, unless outsideTouchable
 * is set, as its touch listener. With autoDismiss set, releasing the back key or a touch calls
 * dismiss. dismiss detaches the mask and clears the configuration and components, so a later show
 * throws NullPointerException.
 */
package com.binioter.guideview;

import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;

import component.GuideComponent;

import flc.ast.R;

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
    * Does nothing when there is no mask or it is not attached, and in that case the configuration
    * and components are kept. A second call finds maskLayout null and returns.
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
      // Back key on release, so one press dismisses once.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         // Without autoDismiss the back key is not consumed and passes on to other handlers.
         if (this.configuration != null && this.configuration.autoDismiss) {
            this.dismiss();
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Consuming the down event is what lets this listener receive the matching up event.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         this.touchDownY = event.getY();
         return true;
      }

      if (event.getAction() == MotionEvent.ACTION_UP) {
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
      Paint paint = maskLayout.overlayPaint;
      paint.setColor(activity.getResources().getColor(this.configuration.overlayColorId));
      // setAlpha runs after setColor, so the configured alpha replaces the alpha of the resource
      // color.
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
      // The decor view's window position is passed to absoluteRect as the offset; without a decor
      // view both values stay 0.
      if (decorView != null) {
         int[] location = new int[2];
         decorView.getLocationInWindow(location);
         offsetX = location[0];
         offsetY = location[1];
      }

      View targetView = this.configuration.targetView;
      RectF targetRect = maskLayout.targetRect;
      // targetView takes precedence over targetViewId; if neither gives a view, targetRect keeps
      // the value MaskLayout gave it.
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

      for (GuideComponent component : this.components) {
         // Every component gets the same arrow image. component.anchor must be non-null, and an
         // empty array leaves only the mask.
         ImageView imageView = new ImageView(activity.getLayoutInflater().getContext());
         imageView.setImageResource(R.drawable.ic_guide_arrow);
         MaskLayoutParams params = new MaskLayoutParams();
         // For an 80-pixel anchor this is 40, passed through px2dp and negated.
         float halfHeight = component.anchor.getHeight() / 2.0F;
         params.offsetY = -SizeUtils.px2dp(halfHeight);
         params.targetAnchor = MaskLayoutParams.ANCHOR_RIGHT;
         params.targetParentPosition = MaskLayoutParams.PARENT_CENTER;
         imageView.setLayoutParams(params);
         maskLayout.addView(imageView);
      }

      // Each call creates a new mask, so a second show replaces this reference, and dismiss then
      // removes only the newer mask while the earlier one stays attached.
      this.maskLayout = maskLayout;
      decorView = (ViewGroup) activity.getWindow().getDecorView();
      if (this.maskLayout.getParent() == null) {
         decorView.addView(this.maskLayout);
      }
   }
}
