package convert;

import com.valtaza.ve.VideoEditor;

/**
 * Holds the video engine that the format screen converts with.
 */
public class VideoConvertHelper {
    public static final VideoEditor instance = VideoEditor.getInstance();
}
