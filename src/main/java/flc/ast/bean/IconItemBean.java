package flc.ast.bean;

/**
 * A list row with a picture, a name and a time text. A folder row (the private album's move dialog)
 * also has the folder's path under the storage root, as FileActivity.fileFolderName.
 */
public class IconItemBean {
    private final int imageRes;
    private final String name;
    private final String time;
    private String path;

    public IconItemBean(int imageRes, String name, String time) {
        this.imageRes = imageRes;
        this.name = name;
        this.time = time;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getPath() {
        return path;
    }
}
