/*
 * Stand-in for the maker's media helper (stark, not served): reads a media file's facts with
 * Debian's ffprobe, the companion of the ffmpeg program that the video engine stand-in runs.
 */
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** Video size and bitrate; null when the file holds no video. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        String[] size = probe(path, "v:0", "stream=width,height").split(",");
        if (size.length < 2) {
            return null;
        }
        String bitrate = probe(path, "v:0", "stream=bit_rate");
        if (!bitrate.matches("\\d+")) {
            bitrate = probe(path, null, "format=bit_rate");
        }
        return new MediaMetadataInfo(Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                bitrate.matches("\\d+") ? Integer.parseInt(bitrate) : 0);
    }

    /** Duration in milliseconds; 0 when unknown. */
    public static long getDuration(String path) {
        try {
            return (long) (Double.parseDouble(probe(path, null, "format=duration")) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasAudio(String path) {
        return !probe(path, "a:0", "stream=codec_type").isEmpty();
    }

    /** The entries' values, comma separated ("" on failure); stream selects a stream ("v:0"). */
    public static String probe(String path, String stream, String entries) {
        try {
            ProcessBuilder builder = stream == null
                    ? new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path)
                    : new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entries, "-of", "csv=p=0", path);
            Process process = builder.redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            return process.waitFor() == 0 && line != null ? line.trim() : "";
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }
}
