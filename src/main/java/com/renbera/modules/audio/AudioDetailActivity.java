/*
 * Shows one audio item (artwork, title and description taken from the launching intent) over a
 * blurred background image, and drives a media player obtained from the application object.
 * setupPlayer fetches the player and attaches this activity's listeners. playPause resets the
 * player and, when starting, loads the item's source and prepares it asynchronously. onPrepared
 * then starts playback and the progress loop. updateTimeTask reposts itself every 100 ms while
 * playing, refreshing the times and seekbar until progress reaches 100. Seekbar drags cancel the
 * loop and seek to the chosen percentage; player and handler are static, so they are shared by
 * every instance of this activity.
 */
package com.renbera.modules.audio;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.LogUtils;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class AudioDetailActivity extends CoreActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static, so a pending post of updateTimeTask is not tied to one activity instance; it is
     * always cancelled by passing the same task reference to removeCallbacks.
     */
    private static Handler        handler = new Handler();
    private SeekBar seek;
    private TextView duration;
    private TextView elapsed;
    private ImageButton            playPauseButton;
    private AudioUtilities      utils   = new AudioUtilities();
    /**
     * Reassigned from the application in every setupPlayer call, so on create and on each resume.
     */
    private static InternalMediaPlayer    player;
    /**
     * Source of this item. It is also written into the player as its item id, which is how the
     * screen tells whether the player currently holds this track; it stays null when the extra is
     * absent.
     */
    private       String           playlist;
    private       String           itemTitle;
    private       String           itemArtwork;
    private       String           parentModuleId;

    /**
     * Progress loop: each run reads position and duration, updates both labels and the seekbar,
     * then schedules itself again unless the end is reached.
     */
    private Runnable updateTimeTask = new Runnable() {
        public void run() {

            // Returning without reposting is what ends the loop once the player is paused, reset
            // or stopped.
            if (! player.isPlaying()) return;

            long totalDuration = player.getDuration();
            long currentDuration = player.getCurrentPosition();

            // Update Elapsed time
            elapsed.setText(utils.milliSecondsToTimer(currentDuration));

            // Update Duration time
            duration.setText(utils.milliSecondsToTimer(totalDuration));

            // Updating progress bar
            int progress = utils.getProgressPercentage(currentDuration, totalDuration);
            Log.d("amp-audio", "" + progress);
            seek.setProgress(progress);

            // Percentages are truncated, so for example 59,990 of 60,000 ms gives 99 and keeps
            // looping; 100 is reached only when the position reaches the duration, and then the
            // end-of-playback view is shown instead of reposting.
            if (progress == 100) {

                showPlaybackEnded();
            } else {

                // Run again after 100 milliseconds
                handler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Intent extra keys used by onCreate to read the item's data.
     */
    static String CONFIG_PLAYLIST = "com.renbera.modules.audio.item.playlist";
    static String CONFIG_CONTENT  = "com.renbera.modules.audio.item.content";
    static String CONFIG_ITEM_TITLE  = "com.renbera.modules.audio.item.title";
    static String CONFIG_IMAGE_SQUARE  = "com.renbera.modules.audio.item.image_square";
    static String PARENT_MODULE_ID = "com.renbera.modules.audio.item.parentModuleId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.audio_item_details);

        Bundle extras = getIntent().getExtras();
        parentModuleId = extras.getString(PARENT_MODULE_ID);

        // ActionBar
        super.setTitle();
        setHeaderImage();

        // Background image
        ImageView backgroundImage = (ImageView) findViewById(R.id.audio_detail_background);
        String backgroundImageUrl = ConfigurationManager.getInstance().getHomeInfo().getPrefBackgroundHome();
        // Blur radius 25 with sampling 1, then a black overlay at alpha 140 to darken it; on a
        // load failure a plain gray fill is shown.
        GlideApp.with(this).load(backgroundImageUrl)
                .transform(new BlurTransformation(25, 1),
                        new ColorFilterTransformation(Color.argb(140,0,0,0)))
                .error(new ColorDrawable(Color.GRAY))
                .into(backgroundImage);

        // Image
        String image = extras.getString(CONFIG_IMAGE_SQUARE);

        ImageView imageView = (ImageView) findViewById(R.id.audio_detail_image);
        if (image != null) {

            GlideApp.with(context).load(image).into(imageView);
            // Kept so playPause can pass the artwork to the player; it is an empty string when
            // there is no image.
            itemArtwork = image;
        } else {

            imageView.setVisibility(View.GONE);
            itemArtwork = "";
        }

        // Title
        String title = extras.getString(CONFIG_ITEM_TITLE);
        TextView viewTitle = (TextView) findViewById(R.id.audio_detail_title);
        if (title != null) {

            viewTitle.setText(title);
            itemTitle = title;
        } else {
            viewTitle.setVisibility(View.GONE);
            itemTitle = "";
        }

        // Description
        String description = extras.getString(CONFIG_CONTENT);
        TextView viewDescription = (TextView) findViewById(R.id.audio_detail_description);
        if (description != null) {
            // HTML markup is stripped before the description is shown as plain text.
            viewDescription.setText(CommonUtilities.stripHtml(description));
        } else {
            viewDescription.setVisibility(View.GONE);
        }

        // Audio source
        String subtitle = extras.getString(CONFIG_PLAYLIST);
        if (subtitle != null) {
            // When the extra is missing, playlist keeps its previous value.
            playlist = subtitle;
        }

        seek = (SeekBar)findViewById(R.id.audio_bar_seek);
        seek.setOnSeekBarChangeListener(this);

        elapsed = (TextView)findViewById(R.id.audio_elapsed);
        // The elapsed and duration labels start invisible and are faded in only once this item is
        // playing or about to play.
        elapsed.setAlpha(0f);

        duration = (TextView)findViewById(R.id.audio_duration);
        duration.setAlpha(0f);

        // Runs after all views are looked up, because setupPlayer may animate seek, duration and
        // elapsed.
        setupPlayer();
        setupPlayPauseButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so on first start the setup happens twice; on a later
        // resume it rebinds the listeners to this instance and restarts the progress loop if the
        // player still holds this item.
        setupPlayer();
        setupPlayPauseButton();
    }


    private void setupPlayer() {

        player = Aware3Application.getMediaPlayer();

        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        player.setOnPreparedListener(this);

        player.setOnCompletionListener(this);

        // Player already on this item (for example, reopened while playing): resume the progress
        // loop and show the controls at once.
        if (player != null && player.getItemId() != null && player.getItemId().equals(playlist)) {

            handler.postDelayed(updateTimeTask, 100);

            seek.setEnabled(true);
            seek.animate().alpha(1f).setDuration(400);

            duration.animate().alpha(1f).setDuration(400);

            elapsed.animate().alpha(1f).setDuration(400);
        }

        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                // No dialog is shown once the activity is finishing.
                if(!isFinishing()) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Unable to play the selected audio file. Would you like to use an external player?");
                    builder.setCancelable(true);

                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Offers the same source to any app that can view it.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playlist));
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException ex) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setMessage("No media player found.");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    }
                                }
                            });
                    builder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
                
                // Returning false makes MediaPlayer also call onCompletion, which cancels the loop
                // and resets the screen.
                return false;

            }
        });

    }

    private void setupPlayPauseButton() {

        playPauseButton = (ImageButton) findViewById(R.id.play_pause);

        // True only when the player's item id matches this screen's source.
        Boolean currentTrack = (player.getItemId() != null && player.getItemId().equals(playlist));

        // The pause icon appears only if the player is playing this very item; otherwise play is
        // shown.
        Drawable playPauseDrawable = (player.isPlaying() && currentTrack)  ?
                ContextCompat.getDrawable(this, R.drawable.ic_pause_circle_outline_white_48dp) :
                ContextCompat.getDrawable(this, R.drawable.ic_play_circle_outline_white_48dp);
        playPauseButton.setImageDrawable(playPauseDrawable);

        final Context context = this;

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPause(context);
            }
        });
    }

    /**
     * Toggles playback. Both branches reset the player, so pausing stops playback fully and clears
     * the loaded source rather than holding the position.
     */
    private void playPause(Context context) {

        Boolean currentTrack = (player.getItemId() != null && player.getItemId().equals(playlist));

        if (player.isPlaying() && currentTrack) {

            Drawable playPauseDrawable = ContextCompat.getDrawable(context, R.drawable.ic_play_circle_outline_white_48dp);
            playPauseButton.setImageDrawable(playPauseDrawable);
            player.reset();
            setupPlayer();
        } else {

            Drawable playPauseDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pause_circle_outline_white_48dp);
            playPauseButton.setImageDrawable(playPauseDrawable);
            player.reset();
            // Setup runs again after reset so the prepared, completion and error listeners point
            // at this activity before the new source is loaded.
            setupPlayer();
            try {
                player.setDataSource(playlist);
                player.setItemId(playlist);
                player.setItemArtwork(itemArtwork);
                player.setItemTitle(itemTitle);
                player.setAudioModuleId(parentModuleId);
                // Asynchronous: playback actually begins in onPrepared. The id, artwork, title and
                // module id set just before it tag the player with this item.
                player.prepareAsync();
                seek.animate().alpha(1f).setDuration(400);
                duration.animate().alpha(1f).setDuration(400);
                elapsed.animate().alpha(1f).setDuration(400);
                setupDrawer();
            } catch (IOException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
            }

        }
    }

    /**
     * Update timer on seekbar
     *
     */
    private void updateProgressBar() {
        // The first tick runs 100 ms later; from then on updateTimeTask reposts itself.
        handler.postDelayed(updateTimeTask, 100);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

        mediaPlayer.start();
        updateProgressBar();
        // A seekbar moved before preparing finished is honoured by jumping to that percentage.
        if (seek.getProgress() > 0) {
            seekToPosition(seek);
        }
        seek.setEnabled(true);
    }

    /**
     * When user starts moving the progress handler
     *
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the loop so its ticks do not move the thumb while the user drags it.
        handler.removeCallbacks(updateTimeTask);
    }

    /**
     * When user stops moving the progress handler
     *
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(updateTimeTask);
        seekToPosition(seekBar);
    }

    private void seekToPosition(SeekBar seekBar) {

        int totalDuration = player.getDuration();
        // Converted through whole seconds: progress 50 with a duration of 185,400 ms gives 185 s,
        // then 92.5 is truncated to 92, and 92,000 ms is returned.
        int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);

        // Pause, seek, then start, after which the progress loop is restarted.
        player.pause();
        player.seekTo(currentPosition);
        player.start();
        updateProgressBar();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // Cancels any pending tick so it cannot overwrite the reset display.
        handler.removeCallbacks(updateTimeTask);
        showPlaybackEnded();
    }

    // back to the start: progress and elapsed time reset, the play button shown
    private void showPlaybackEnded() {
        seek.setProgress(0);
        elapsed.setText(R.string.audio_time_default);
        // The player is no longer playing, so this call puts the play icon back and rebinds the
        // click listener.
        setupPlayPauseButton();
        setupDrawer();
    }

}
