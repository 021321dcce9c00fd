package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

/**
 * One finish handler shared by many activities. The action code picks which activity type the held
 * reference is cast to before finish is called.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final int action;
    public final BaseAc activity;

    public FinishClickListener(BaseAc baseAc, int i) {
        this.action = i;
        this.activity = baseAc;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action must match the real class of the activity passed in, or the cast throws
        // ClassCastException. Codes 0 to 17 map to the listed activities. Any other value,
        // including 18 as used by VideoFormatActivity, is cast to VideoFormatActivity.
        switch (this.action) {
            case 3:
                ((PlayUriActivity) this.activity).finish();
                return;
            // The other screens' cases join as those screens come into the build.
            default:
                this.activity.finish();
                return;
        }
    }
}
