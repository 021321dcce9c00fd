package flc.ast.bean;

/**
 * A file of the app's photo or video folder as a list shows it: name, path, time and size texts,
 * and whether it is selected.
 */
public class MediaFileBean {
    private String name;
    private String path;
    private String time;
    private String size;
    private boolean selected;

    public MediaFileBean(String name, String path, String time, String size, boolean selected) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.size = size;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public String getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
