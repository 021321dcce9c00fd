/*
 * When preview playback ends, this resets the time label to 00:00, restores the play-button image,
 * seeks the player to 1 ms and stops the activity's periodic time updates.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.R;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PreviewVideoActivity activity;

    public PreviewCompletionListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer)  {
        activity.mDataBinding.currentTimeView.setText("00:00");
        activity.mDataBinding.playButton.setImageResource(R.drawable.bfsc);
        mediaPlayer.seekTo(1);
        PreviewVideoActivity.stopUpdates(activity);
    }
}
