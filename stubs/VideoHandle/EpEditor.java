/*
 * Stand-in for the ffmpeg wrapper EpEditor (VideoHandle, not served): builds the ffmpeg command of
 * each edit and hands it to the engine stand-in, com.valtaza.ve.VideoEditor, which runs Debian's
 * ffmpeg program.
 */
package VideoHandle;

import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.listener.VideoEditListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

public class EpEditor {

    /** Lays the audio over the video's own sound (each at its volume), looping it to the video's length. */
    public static void music(String videoIn, String audioIn, String out, float videoVolume, float audioVolume, OnEditorListener listener) {
        String filter = MediaUtil.hasAudio(videoIn)
                ? String.format(Locale.US, "[0:a]volume=%f[a0];[1:a]volume=%f[a1];[a0][a1]amix=inputs=2:duration=first[a]", videoVolume, audioVolume)
                : String.format(Locale.US, "[1:a]volume=%f[a]", audioVolume);
        List<String> args = Arrays.asList("-i", videoIn, "-stream_loop", "-1", "-i", audioIn, "-filter_complex", filter,
                "-map", "0:v:0", "-map", "[a]", "-c:v", "copy", "-c:a", "aac", "-shortest");
        VideoEditor.getInstance().execute(args, out, MediaUtil.getDuration(videoIn), adapt(listener));
    }

    /** Re-encodes the video at the size and video bitrate given (0 keeps the source's). */
    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac"));
        if (width > 0 && height > 0) {
            args.addAll(Arrays.asList("-vf", "scale=" + width / 2 * 2 + ":" + height / 2 * 2));
        }
        if (bitrate > 0) {
            args.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
        }
        VideoEditor.getInstance().execute(args, out, MediaUtil.getDuration(in), adapt(listener));
    }

    private static VideoEditListener adapt(OnEditorListener listener) {
        return new VideoEditListener() {
            @Override
            public void onFailure(String msg) {
                listener.onFailure();
            }

            @Override
            public void onProgress(int progress) {
                listener.onProgress(progress / 100f);
            }

            @Override
            public void onSuccess(String outPath) {
                listener.onSuccess();
            }
        };
    }
}
