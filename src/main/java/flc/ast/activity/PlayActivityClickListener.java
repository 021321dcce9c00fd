/*
 * Routes clicks for PlayActivity by an action code fixed at construction.
 */
package flc.ast.activity;

import android.view.View;

public final class PlayActivityClickListener implements View.OnClickListener {
    public final int action;
    public final PlayActivity activity;

    public PlayActivityClickListener(PlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Code 0 lets the activity's orientation helper react to the click.
                this.activity.orientationUtils.resolveByClick();
                return;
            // Every non-zero code goes back, as if the back key were pressed.
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
