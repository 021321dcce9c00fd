package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Reads the video's metadata off the main thread to record its original bitrate and size.
 */
public final class VideoFormatBitrateCallback implements RxUtil.Callback<MediaMetadataInfo> {

    public final VideoFormatActivity activity;

    public VideoFormatBitrateCallback(VideoFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> observableEmitter) {
        MediaMetadataInfo videoInfo = MediaUtil.getMediaMetadataInfo(VideoFormatActivity.videoPath);
        observableEmitter.onNext(videoInfo);
    }

    @Override
    public void accept(MediaMetadataInfo videoInfo) {
        // A null metadata result leaves the stored bitrate and size unchanged.
        if (videoInfo != null) {
            VideoFormatActivity.setOriVideoBitrate(activity, videoInfo.getBitrate());
            VideoFormatActivity.setOriVideoSize(activity, videoInfo.getWidth(), videoInfo.getHeight());
        }
    }
}
