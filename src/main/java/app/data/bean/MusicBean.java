package app.data.bean;

/**
 * A bundled track: its raw resource, name and picture, and whether it is the chosen one.
 */
public class MusicBean {
    private final int musicRes;
    private final String name;
    private final int imageRes;
    private boolean selected;

    public MusicBean(int musicRes, String name, int imageRes, boolean selected) {
        this.musicRes = musicRes;
        this.name = name;
        this.imageRes = imageRes;
        this.selected = selected;
    }

    public int getMusicRes() {
        return musicRes;
    }

    public String getName() {
        return name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
