/*
 * Stand-in for the maker's video-edit engine (com.valtaza.ve, not served): each operation is handed
 * to Debian's ffmpeg program on a worker thread. Progress (percent), the output file and failure
 * reach the listener on the main thread.
 */
package com.valtaza.ve;

import android.os.Handler;
import android.os.Looper;

import com.valtaza.ve.listener.VideoEditListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoEditor {
    private static final VideoEditor INSTANCE = new VideoEditor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static VideoEditor getInstance() {
        return INSTANCE;
    }

    /** Joins the clips one after another, each brought to the first clip's size and frame rate; sound kept when every clip has it. */
    public void merge(List<String> paths, VideoEditListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        String size = MediaUtil.probe(paths.get(0), "v:0", "stream=width,height").replace(',', ':');
        String rate = MediaUtil.probe(paths.get(0), "v:0", "stream=r_frame_rate");
        boolean audio = true;
        for (String path : paths) {
            audio &= MediaUtil.hasAudio(path);
        }
        long duration = 0;
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(Arrays.asList("-i", paths.get(i)));
            filter.append("[").append(i).append(":v:0]scale=").append(size).append(",setsar=1,fps=").append(rate).append("[v").append(i).append("];");
            inputs.append("[v").append(i).append("]").append(audio ? "[" + i + ":a:0]" : "");
            duration += MediaUtil.getDuration(paths.get(i));
        }
        filter.append(inputs).append("concat=n=").append(paths.size()).append(":v=1:a=").append(audio ? "1[v][a]" : "0[v]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]", "-c:v", "libx264", "-pix_fmt", "yuv420p"));
        if (audio) {
            args.addAll(Arrays.asList("-map", "[a]", "-c:a", "aac"));
        }
        execute(args, WorkPathUtil.generateVideoFilePath(paths.get(0)), duration, listener);
    }

    /** Copies the part of the video from start to end (milliseconds). */
    public void clipVideo(String path, long start, long end, VideoEditListener listener) {
        List<String> args = Arrays.asList("-i", path, "-ss", seconds(start), "-to", seconds(end),
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac");
        execute(args, WorkPathUtil.generateVideoFilePath(path), end - start, listener);
    }

    /** Copies the video played at the given speed (2 is twice as fast). */
    public void changeSpeed(String path, float speed, VideoEditListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-map", "0:v:0", "-filter:v",
                String.format(Locale.US, "setpts=PTS/%f", speed), "-c:v", "libx264", "-pix_fmt", "yuv420p"));
        if (MediaUtil.hasAudio(path)) {
            args.addAll(Arrays.asList("-map", "0:a:0", "-filter:a", atempo(speed), "-c:a", "aac"));
        }
        execute(args, WorkPathUtil.generateVideoFilePath(path), (long) (MediaUtil.getDuration(path) / speed), listener);
    }

    /** Copies the video's streams into a new file beside it in the container of the suffix (".avi", ".mkv", ...). */
    public void convert(String path, String suffix, VideoEditListener listener) {
        String out = path.substring(0, path.lastIndexOf('.')) + "_convert" + suffix;
        execute(Arrays.asList("-i", path, "-c", "copy"), out, MediaUtil.getDuration(path), listener);
    }

    /** Runs ffmpeg with the arguments and the output file, reporting to the listener. */
    public void execute(List<String> args, String outPath, long durationMs, VideoEditListener listener) {
        new Thread(() -> {
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-progress", "pipe:1"));
            command.addAll(args);
            command.add(outPath);
            StringBuilder errors = new StringBuilder();
            int code;
            try {
                new File(outPath).getParentFile().mkdirs();
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && durationMs > 0) {
                        try {
                            long done = Long.parseLong(line.substring(12)) / 1000;
                            int percent = (int) Math.min(99, done * 100 / durationMs);
                            mainHandler.post(() -> listener.onProgress(percent));
                        } catch (NumberFormatException ignored) {
                        }
                    } else if (!line.contains("=")) {
                        errors.append(line).append('\n');
                    }
                }
                code = process.waitFor();
            } catch (IOException | InterruptedException e) {
                errors.append(e.getMessage());
                code = -1;
            }
            if (code == 0 && new File(outPath).length() > 0) {
                mainHandler.post(() -> {
                    listener.onProgress(100);
                    listener.onSuccess(outPath);
                });
            } else {
                String msg = errors.toString().trim();
                mainHandler.post(() -> listener.onFailure(msg));
            }
        }).start();
    }

    private static String seconds(long millis) {
        return String.format(Locale.US, "%.3f", millis / 1000f);
    }

    /** atempo takes 0.5 to 2 per stage. */
    private static String atempo(float speed) {
        StringBuilder chain = new StringBuilder();
        while (speed > 2f) {
            chain.append("atempo=2,");
            speed /= 2f;
        }
        while (speed < 0.5f) {
            chain.append("atempo=0.5,");
            speed /= 0.5f;
        }
        return chain.append(String.format(Locale.US, "atempo=%f", speed)).toString();
    }
}
