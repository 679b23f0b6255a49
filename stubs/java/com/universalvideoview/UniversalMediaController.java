// Stand-in for UniversalVideoView (com.universalvideoview), not served by any registry.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/** A bar at the bottom of the video: play/pause, a seek bar and the time, kept up to date while playing. */
public class UniversalMediaController extends FrameLayout {
    private UniversalVideoView player;
    private final TextView playButton;
    private final SeekBar seekBar;
    private final TextView timeView;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            update();
            if (player != null && player.isPlaying()) postDelayed(this, 1000);
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    /**
     * Builds a fixed bar with only play/pause, a seek bar and the time, and ignores XML
     * attributes, unlike the library's controller, which inflates its own layout that also has a
     * title and a fullscreen button.
     */
    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        playButton = new TextView(context);
        playButton.setTextColor(Color.WHITE);
        playButton.setPadding(24, 12, 24, 12);
        playButton.setOnClickListener(v -> {
            if (player == null) return;
            if (player.isPlaying()) player.pause();
            else player.start();
        });
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        timeView.setPadding(12, 0, 24, 0);
        bar.addView(playButton);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(timeView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        update();
    }

    void setMediaPlayer(UniversalVideoView player) {
        this.player = player;
        update();
    }

    void update() {
        boolean playing = player != null && player.isPlaying();
        playButton.setText(playing ? "❚❚" : "▶");
        int duration = player == null ? 0 : Math.max(0, player.getDuration());
        int position = player == null ? 0 : player.getCurrentPosition();
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        timeView.setText(time(position) + "/" + time(duration));
        removeCallbacks(progressTask);
        if (playing) postDelayed(progressTask, 1000);
    }

    private static String time(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
