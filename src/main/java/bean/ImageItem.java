package bean;

/** A picture chosen for casting, and whether it is the one cast now. */
public class ImageItem {
    public String path;
    public boolean checked;
}
