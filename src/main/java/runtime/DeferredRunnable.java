/*
 * Runs one of two deferred jobs chosen by kind, and what target, context and argument hold depends
 * on that job. Kind 0 treats them as an AdInitializer, a context and a slot config, initializes
 * with the application context and then records a stat. Any other kind treats target as a W_2 and
 * context as an Activity, and removes argument from the list that W_2's field c maps to that
 * activity.
 */
package runtime;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.W_2;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import java.util.List;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Context context;
    public final Object argument;

    public DeferredRunnable(Object target, Context context, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:

                Context ctx = context;
                Context appContext = ctx.getApplicationContext();
                AdInitializer initializer = (AdInitializer) target;
                MediationAdSlotValueSet slotConfig = (MediationAdSlotValueSet) argument;
                initializer.init(appContext, slotConfig);
                StatHelper.record(DeferredRunnable.class.getName(), ctx.getApplicationContext());

                return;
            default:

                W_2 registry = (W_2) target;
                Activity activity = (Activity) context;
                List list = (List) registry.c.get(activity);
                // A missing or empty list is skipped, so remove is never called on null.
                if (list != null && !list.isEmpty()) {
                    list.remove((O_2) argument);
                }

                return;
        }
    }
}
