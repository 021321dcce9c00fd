package app.ui;

import refresh.AnimationEndListener;
import refresh.Refresher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Service;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.task.Holder;

import com.blankj.utilcode.util.K_2;
import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.P;
import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.f_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import flc.ast.fragment.RemoteFragment;

import java.lang.ref.WeakReference;

import progress.ProgressListener;

import preview.ListHolder;

import animation.AnimatorUpdater;

import state.RefreshState;

import work.Task;

import loss.AudioLossReporter;
import loss.ChapterLossReporter;
import loss.TextLossReporter;
import loss.ImageLossReporter;
import loss.DataLossReporter;
import loss.StreamLossReporter;
import loss.VideoLossReporter;
import loss.PacketLossReporter;
import loss.SubtitleLossReporter;
import loss.MetadataLossReporter;
import loss.FrameLossReporter;

/**
 * Runs one action chosen by taskId. The meaning of argument depends on the task: an adapter
 * position, an offset sign, a toast duration, a progress value or a notification value.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object payload;

    public final int argument;

    /**
     * The order here is argument first, then taskId.
     */
    public MultiTaskRunnable(int argument, int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.argument;
        Object obj = this.payload;
        switch (this.taskId) {
            case 0 -> {
                RemoteFragment fragment = (RemoteFragment) obj;
                // The item is read at position i before the edit is cancelled, so i must still be
                // a valid adapter position.
                IrRemoteDbHelper.delete(RemoteFragment.getRemoteAdapter(fragment).getItem(i));
                RemoteFragment.cancelEditFor(fragment);
                fragment.dismissDialog();
            }
            case 1 -> {
                Refresher refresher = (Refresher) obj;
                SmartRefreshLayout kernel = refresher.layout;
                AnimatorUpdater updateHeightAnimator = null;
                // A height animator is taken only when kernel.M is set and argument is negative.
                // It is then driven once with a 0-to-0 animator.
                if (kernel.M && i < 0) {
                    updateHeightAnimator = kernel.t0.e(kernel.b);
                }
                if (updateHeightAnimator != null) {
                    updateHeightAnimator.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                }
                // This listener runs exactly once on every path: when the started animator ends,
                // or immediately with null when nothing animates.
                AnimationEndListener animatorEndListener = new AnimationEndListener(this, 1);
                int offset = kernel.b;
                Animator animator = null;
                if (offset > 0) {
                    animator = kernel.w0.e(0);
                } else {
                    // Any pending G0 animator is cancelled and cleared before the offset resets to
                    // 0, so it cannot move the layout afterwards.
                    if (updateHeightAnimator != null || offset == 0) {
                        ValueAnimator scrollAnimator = kernel.G0;
                        if (scrollAnimator != null) {
                            scrollAnimator.cancel();
                            kernel.G0 = null;
                        }
                        kernel.w0.t(0, false);
                        kernel.w0.E(RefreshState.None);
                    } else if (!refresher.pinned || !kernel.G) {
                        animator = kernel.w0.e(0);
                    } else {
                        int height = kernel.j0;
                        // Example: height 100 and offset -150 animate back to -100. An offset
                        // between -100 and 0 only sets the state to None.
                        if (offset < -height) {
                            animator = kernel.w0.e(-height);
                        } else {
                            kernel.m(RefreshState.None);
                        }
                    }
                }
                if (animator != null) {
                    animator.addListener(animatorEndListener);
                } else {
                    animatorEndListener.onAnimationEnd(null);
                }
            }
            case 2 -> {
                ListHolder holder = (ListHolder) obj;
                // Only the neighbours of i are refreshed, with bounds checks. At i = 0 the item
                // before is skipped, at i = size - 1 the item after is skipped.
                if (i - 1 >= 0) {
                    holder.host.previewMaterialAdapter.notifyItemChanged(i - 1);
                }
                if (i + 1 < holder.items.size()) {
                    RecyclerView.Adapter previewAdapter = holder.host.previewMaterialAdapter;
                    previewAdapter.notifyItemChanged(i + 1);
                }
            }
            case 3 -> {
                N_2 toast;
                K_2.a(new Task(2));
                S_2 utils = S_2.b;
                // The toast variant depends on notification and overlay permission and on the SDK
                // level.
                if (NotificationManagerCompat.from(f_2.o()).areNotificationsEnabled() && !Settings.canDrawOverlays(f_2.o())) {
                    toast = new Q_2(utils);
                } else if (Build.VERSION.SDK_INT < 25) {
                    toast = new P(2005);
                } else if (Settings.canDrawOverlays(f_2.o())) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        toast = new P(2038);
                    } else {
                        toast = new P(2002);
                    }
                } else {
                    toast = new P(utils, 0);
                }
                // A weak reference is kept so that storing the toast here does not keep it alive.
                S_2.c = new WeakReference<>(toast);
                S_2 config = toast.b;
                config.getClass();
                boolean isDark = "dark".equals(null);
                // Slots 0 to 3 are the left, top, right and bottom drawables.
                Drawable[] drawables = config.a;
                boolean hasLeft = drawables[0] != null;
                boolean hasTop = drawables[1] != null;
                boolean hasRight = drawables[2] != null;
                boolean hasBottom = drawables[3] != null;
                View toastView = null;
                // A custom layout is inflated only when a style or at least one side drawable is
                // set.
                if (isDark || "light".equals(null) || hasLeft || hasTop || hasRight || hasBottom) {
                    toastView = ((LayoutInflater) f_2.o().getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(2131560323, null);
                    TextView toastTv = (TextView) toastView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) toastView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        toastTv.setTextColor(-1);
                    }
                    toastTv.setText((CharSequence) obj);
                    if (hasLeft) {
                        View leftIv = toastView.findViewById(2131365202);
                        ViewCompat.setBackground(leftIv, drawables[0]);
                        leftIv.setVisibility(View.VISIBLE);
                    }
                    if (hasTop) {
                        View topIv = toastView.findViewById(2131365204);
                        ViewCompat.setBackground(topIv, drawables[1]);
                        topIv.setVisibility(View.VISIBLE);
                    }
                    if (hasRight) {
                        View rightIv = toastView.findViewById(2131365203);
                        ViewCompat.setBackground(rightIv, drawables[2]);
                        rightIv.setVisibility(View.VISIBLE);
                    }
                    if (hasBottom) {
                        View bottomIv = toastView.findViewById(2131365201);
                        ViewCompat.setBackground(bottomIv, drawables[3]);
                        bottomIv.setVisibility(View.VISIBLE);
                    }
                }
                if (toastView != null) {
                    toast.c = toastView;
                    toast.a.setView(toastView);
                    toast.c();
                } else {
                    View customToast = toast.a.getView();
                    toast.c = customToast;
                    // The existing view is reused only if it has the standard message TextView.
                    // Otherwise the default layout is inflated.
                    if (customToast == null || customToast.findViewById(android.R.id.message) == null) {
                        toast.c = ((LayoutInflater) f_2.o().getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(2131560323, null);
                        toast.a.setView(toast.c);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText((CharSequence) obj);
                    toast.c();
                }
                // i is the duration given to the text constructor.
                toast.d(i);
            }
            case 4 -> {
                ProgressListener listener = (ProgressListener) ((Holder) obj).listener;
                // With no listener attached, the progress is dropped.
                if (listener != null) {
                    listener.onProgress(i);
                }
            }
            // Cases 5 to 15 forward the argument as the second value, with 0 and null fixed.
            case 5 -> ((AudioLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 6 -> ((VideoLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 7 -> ((SubtitleLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 8 -> ((MetadataLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 9 -> ((ChapterLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 10 -> ((TextLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 11 -> ((ImageLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 12 -> ((DataLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 13 -> ((StreamLossReporter) obj).notifier.sendLossNotification(0, i, null);
            case 14 -> ((PacketLossReporter) obj).notifier.sendLossNotification(0, i, null);
            default -> ((FrameLossReporter) obj).notifier.sendLossNotification(0, i, null);
        }
    }

    // Shows a toast with the given text
    public MultiTaskRunnable(CharSequence text, int duration) {
        // taskId 3 makes run() take the toast branch, and the duration becomes argument.
        this.taskId = 3;
        S_2 defaultMaker = S_2.b;
        this.payload = text;
        this.argument = duration;
    }
}
