/*
 * Closes one of this package's activities when a view is clicked, picking the cast by an integer
 * action code fixed at construction. Each screen builds one with its own code and passes itself,
 * so a single listener class serves many back buttons.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Decides which concrete activity type the stored activity is cast to. It stays fixed for the
     * listener's lifetime.
     */
    public final int action;
    /**
     * Held as the base type; onClick casts it down before calling finish.
     */
    public final BaseAc activity;

    /**
     * Nothing here ties the activity to the action, so a mismatch only shows up when the view is
     * clicked.
     */
    public FinishClickListener(BaseAc activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action must match the real class of the activity passed in, or the cast throws
        // ClassCastException. Codes 0 to 15 map to the listed activities. Any other value,
        // including 18 as used by VideoFormatActivity, is cast to VideoFormatActivity.
        switch (this.action) {
            case 0:
                ((PlayLocalActivity) this.activity).finish();
                // Each case returns right after finishing, so control never falls through into the
                // next cast.
                return;
            case 1:
                ((PlayProActivity) this.activity).finish();
                return;
            case 2:
                ((PlayRecordActivity) this.activity).finish();
                return;
            case 3:
                ((PlayUriActivity) this.activity).finish();
                return;
            case 4:
                ((PreviewImgActivity) this.activity).finish();
                return;
            case 5:
                ((PreviewVideoActivity) this.activity).finish();
                return;
            case 6:
                ((ProMusicActivity) this.activity).finish();
                return;
            case 7:
                ((ProPictureActivity) this.activity).finish();
                return;
            case 8:
                ((ProVideoActivity) this.activity).finish();
                return;
            case 9:
                ((RecVideoActivity) this.activity).finish();
                return;
            case 10:
                ((RemoteDsActivity) this.activity).finish();
                return;
            case 11:
                ((RemoteJdhActivity) this.activity).finish();
                return;
            case 12:
                ((SearchDeviceActivity) this.activity).finish();
                return;
            case 13:
                ((SelAddressActivity) this.activity).finish();
                return;
            case 14:
                ((SelBrandActivity) this.activity).finish();
                return;
            case 15:
                ((SelPictureActivity) this.activity).finish();
                return;
            default:
                ((VideoFormatActivity) this.activity).finish();
                return;
        }
    }
}
