package guide;

import android.view.View;

import component.GuideComponent;

/** The guide pointer of the set-top-box screen. */
public class GuideTipComponent extends GuideComponent {
    public GuideTipComponent(View anchor) {
        super(anchor);
    }
}
