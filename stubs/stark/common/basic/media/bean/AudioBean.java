/* Stand-in for the maker's audio entry (stark.common.basic.media, not served): one audio file on the device. */
package stark.common.basic.media.bean;

public class AudioBean {
    private final String path;
    private final String name;
    private final long duration;
    private final long size;
    private boolean selected;

    public AudioBean(String path, String name, long duration, long size) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
