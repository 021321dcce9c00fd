/* Stand-in for the maker's media picker entry (com.valtaza.picselect, not served): one picture or video on the device. */
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final long duration;
    private final String mediaName;
    private final long size;
    private boolean checked;

    public SelectMediaEntity(String path, long duration, String mediaName, long size) {
        this.path = path;
        this.duration = duration;
        this.mediaName = mediaName;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
