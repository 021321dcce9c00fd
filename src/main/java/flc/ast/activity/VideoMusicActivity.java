/*
 * Shows a video beside a horizontal list of eight bundled music tracks; tapping a track copies its
 * raw resource to a file and has EpEditor mix it into the video. A modal progress dialog stays up
 * while MusicEditorListener feeds progress and then posts SuccessTask or FailureTask. On success
 * the mixed file replaces the playing video, and its path unlocks the preview button, which passes
 * it to VideoPreviewActivity. A Handler loop refreshes the time label every 500 ms between
 * startTime and stopTime.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.data.bean.MusicBean;
import app.data.file.FileHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoMusicAdapter;
import flc.ast.databinding.ActivityVideoMusicBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import uurgt.shipin.bofang.R;

public class VideoMusicActivity extends BaseAc<ActivityVideoMusicBinding> {
    /**
     * Input video path and its duration in milliseconds. Both must be set before this activity
     * starts, since initView loads the path and every time label uses this duration, even while
     * the mixed output plays.
     */
    public static String videoMusicUrl;
    public static long videoMusicUrlDuration;
    public ProgressDialog mProgressDialog;
    public VideoMusicAdapter mMusicAdapter;
    /**
     * Adapter position of the currently selected track, starting at 0, so the first tap deselects
     * item 0 before selecting the tapped one.
     */
    public int mCurrent;
    public String saveMusicUrl;
    /**
     * Raw resource id of the chosen track. 0 means none has been chosen yet, which blocks preview.
     */
    public int changeMusic;
    public Handler mHandler;
    public List<MusicBean> musicList;
    /**
     * Reposts itself every 500 ms whether or not the video plays, so the loop keeps running until
     * stopTime removes it. The label only changes while playing, shown as position over duration
     * in mm:ss.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoViewMusic.isPlaying()) {
                mDataBinding.tvVideoMusicTime.setText(TimeUtils.millis2String(mDataBinding.videoViewMusic.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(videoMusicUrlDuration, "mm:ss"));
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_music;
    }

    @Override
    public void initView() {
        mCurrent = 0;
        musicList = new ArrayList<>();
        mDataBinding.icVideoTailorTop.tvTitle.setText("音乐");
        getStartEvent1(mDataBinding.rlMusicContainer);
        mDataBinding.icVideoTailorTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.icVideoTailorTop.ivConfirm.setVisibility(View.GONE);
        mDataBinding.icVideoTailorTop.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.icVideoTailorTop.tvConfirm.setText("预览");
        mDataBinding.icVideoTailorTop.tvConfirm.setOnClickListener(this);
        mDataBinding.rvVideoMusic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mMusicAdapter = new VideoMusicAdapter();
        mDataBinding.rvVideoMusic.setAdapter(mMusicAdapter);

        // Created in initView with no looper argument, so posted ticks run on this thread and may
        // update views.
        mHandler = new Handler();

        mDataBinding.ivVideoMusicPlay.setOnClickListener(this);
        mDataBinding.tvVideoMusicTime.setText("00:00/" + TimeUtils.millis2String(videoMusicUrlDuration, "mm:ss"));
        mDataBinding.videoViewMusic.setVideoPath(videoMusicUrl);
        // Seeking to 1 ms loads the start of the video before any play tap; onResume repeats this.
        mDataBinding.videoViewMusic.seekTo(1);

        mDataBinding.videoViewMusic.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoMusicTime.setText(TimeUtils.millis2String(videoMusicUrlDuration, "mm:ss") + "/" + TimeUtils.millis2String(videoMusicUrlDuration, "mm:ss"));
                mDataBinding.ivVideoMusicPlay.setImageResource(R.drawable.aadlkye);
                // Rewinds so the next play tap starts from the beginning, while the label above
                // shows full duration over full duration.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoMusicPlay.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // MusicEditorListener scales EpEditor's fractional progress by 100, so a progress of 0.42
        // shows as 42 of this maximum.
        mProgressDialog.setMax(100);
        // The user cannot dismiss the dialog; only SuccessTask or FailureTask close it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        getMusicData();
        mMusicAdapter.setList(musicList);
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoMusicPlay:
                if (mDataBinding.videoViewMusic.isPlaying()) {
                    mDataBinding.ivVideoMusicPlay.setImageResource(R.drawable.aadlkye);
                    mDataBinding.videoViewMusic.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoMusicPlay.setImageResource(R.drawable.aazt);
                    mDataBinding.videoViewMusic.start();
                    startTime();
                }
                break;
            case R.id.tvConfirm:
                // Both checks are needed because a track can be chosen while saveMusicUrl is still
                // null, for example while the first mix is running or after it failed.
                if (changeMusic == 0 || saveMusicUrl == null) {
                    ToastUtils.showShort(R.string.audio_extraction_tips);
                    return;
                }
                // The preview screen reads this static path in its initView, so it must be set
                // before startActivity.
                VideoPreviewActivity.videoTailorPath = saveMusicUrl;
                startActivity(VideoPreviewActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes back to 1 ms each time the screen resumes, for example after returning from
        // preview.
        mDataBinding.videoViewMusic.seekTo(1);
    }

    /**
     * Fills the list with eight fixed tracks, none selected; the order here is the adapter
     * position used by item clicks.
     */
    private void getMusicData() {
        musicList.add(new MusicBean(R.raw.music1, "音乐1", R.drawable.music1, false));
        musicList.add(new MusicBean(R.raw.music2, "音乐2", R.drawable.music2, false));
        musicList.add(new MusicBean(R.raw.music3, "音乐3", R.drawable.music3, false));
        musicList.add(new MusicBean(R.raw.music4, "音乐4", R.drawable.music4, false));
        musicList.add(new MusicBean(R.raw.music5, "音乐5", R.drawable.music5, false));
        musicList.add(new MusicBean(R.raw.music6, "音乐6", R.drawable.music6, false));
        musicList.add(new MusicBean(R.raw.music7, "音乐7", R.drawable.music7, false));
        musicList.add(new MusicBean(R.raw.music8, "音乐8", R.drawable.music8, false));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mMusicAdapter.setDefSelect(position);
        changeMusic = mMusicAdapter.getItem(position).getMusicRes();
        // Deselects the previous item before selecting the new one. Tapping the same item again
        // leaves it selected and starts another mix.
        mMusicAdapter.getItem(mCurrent).setSelected(false);
        mMusicAdapter.getItem(position).setSelected(true);
        mCurrent = position;
        // Every tap starts a mix right away, before the list refresh below.
        addMusic();
        mMusicAdapter.notifyDataSetChanged();
    }

    // Mixes the chosen music into the video and writes the result to a new file.
    private void addMusic() {
        // Progress is reset to 0 because the same dialog is reused for every mix.
        mProgressDialog.setProgress(0);
        mProgressDialog.setTitle(getString(R.string.dialog_audio_tips));
        mProgressDialog.show();
        // The copy runs synchronously on the UI thread before EpEditor starts; if the copy fails,
        // the null path is handed on to the editor and listener as is.
        String audioPath = saveToSDCard();
        // The mixed output goes to a new .mp4 file in appMyAlbum under external storage.
        String savePath = Environment.getExternalStorageDirectory().getPath() + "/appMyAlbum/";
        // A millisecond timestamp gives each mix its own file, so earlier outputs are not
        // overwritten.
        final File outputFile = FileHelper.createFile(savePath + System.currentTimeMillis() + ".mp4");
        MusicEditorListener musicEditorListener = new MusicEditorListener(this, audioPath, outputFile);
        // In EpEditor.music's argument order, 0.1f is the video's own volume and 0.7f is the added
        // music's. Results come back through the listener callbacks.
        EpEditor.music(videoMusicUrl, audioPath, outputFile.getPath(), 0.1f, 0.7f, musicEditorListener);
    }

    // Copies the selected raw music resource into a file and returns its path, or null on failure.
    private String saveToSDCard() {
        try {
            InputStream fis = getResources().openRawResource(changeMusic);
            String savePath = Environment.getExternalStorageDirectory().getPath() + "/appMusicFile/";
            // Every call writes the same music.mp3 name, replacing the previous copy; SuccessTask
            // deletes it after a successful mix.
            final File file = FileHelper.createFile(savePath + "music.mp3");
            FileOutputStream fos = new FileOutputStream(file);
            // The resource is read fully into memory in 10-byte chunks, then written to the file
            // in a single call.
            byte[] buffer = new byte[10];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int len;
            while ((len = fis.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            fos.write(out.toByteArray());
            out.close();
            fis.close();
            fos.flush();
            fos.close();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the loop stops posting once the activity is destroyed.
        stopTime();
    }

    /**
     * Package-visible so SuccessTask can restart the ticks after it starts the mixed video.
     */
    final void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
