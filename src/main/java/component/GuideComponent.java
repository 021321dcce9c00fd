package component;

import android.view.View;

/** A part of a guide page: a pointer placed against its anchor view. */
public class GuideComponent {
    public View anchor;

    public GuideComponent(View anchor) {
        this.anchor = anchor;
    }
}
