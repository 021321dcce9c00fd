package flc.ast.bean;

/**
 * A playback speed offered on the speed screen: its label, its rate and whether it is chosen.
 */
public class SpeedBean {
    private final String text;
    private final float speed;
    private boolean selected;

    public SpeedBean(String text, float speed, boolean selected) {
        this.text = text;
        this.speed = speed;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
