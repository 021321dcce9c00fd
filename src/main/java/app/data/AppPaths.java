package app.data;

/** The app's folders, under the storage root. */
public class AppPaths {
    public static final String PHOTO_DIR = "/flcast/photo";
    public static final String VIDEO_DIR = "/flcast/video";
}
