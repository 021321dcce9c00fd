package flc.ast.bean;

/**
 * A video clip by its path.
 */
public class VideoItemBean {
    private final String path;

    public VideoItemBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
