/*
 * Plays media through the audio module against shadowed media with fixed durations. It covers a
 * sermon list and its detail screen, seeking, the drawer's mini player, and a podcast episode that
 * fails. Setup routes the feeds, registers each audio URL with the shadow media player and loads
 * the app. The player held by Aware3Application carries playback between screens, so teardown
 * resets it. Each test walks from list to detail and back through the Intents that started(...)
 * returns.
 */
package com.renbera.modules.media;

import static com.renbera.modules.media.Screens.listed;
import static com.renbera.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.modules.audio.AudioActivity;
import com.renbera.modules.audio.AudioDetailActivity;
import com.renbera.modules.audio.InternalMediaPlayer;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class AudioTest extends AppTest {

    /**
     * Registered as a 600000 ms (10:00) clip that plays without error.
     */
    private static final String GRACE = "https://cdn.example/audio/grace.mp3";
    /**
     * Registered with an error scheduled 50 ms into playback, so playing it fails.
     */
    private static final String EPISODE = "https://cdn.example/podcast/12.mp3";

    @Before
    public void media() throws Exception {
        TestServer.route("GET", "/content/static/java-date-formats.php", TestServer.resource("media/date-formats.json"));
        TestServer.route("GET", "/media/sermons.json", TestServer.resource("media/sermons.json"));
        TestServer.route("GET", "/media/podcast.json", TestServer.resource("media/podcast.json"));
        // MediaInfo takes the duration and a preparation delay, here 600000 ms and 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(GRACE), new ShadowMediaPlayer.MediaInfo(600000, 0));
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(600000, 0);
        broken.scheduleErrorAtOffset(50, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(EPISODE), broken);
        loadApp("media/configuration.json");
        // Its result is dropped. The first test then expects only the two requests its list screen
        // makes.
        TestServer.requests();
    }

    @After
    public void stopPlayer() { // the app's one player outlives its screens
        InternalMediaPlayer player = Aware3Application.getMediaPlayer();
        // Resetting the player and clearing its item id leaves no loaded item for the next test.
        player.reset();
        player.setItemId(null);
    }

    @Test
    public void playsASermonSeeksAndReturnsToItFromTheDrawer() throws Exception {
        AudioActivity sermons = start(AudioActivity.class, tile("302")).get();
        // Two sermons are expected, newest first: 11/29, then 11/22.
        ListView list = listed((ListView) sermons.findViewById(R.id.audio_list_view), 2);
        assertEquals("Grace Abounds", text(list.getChildAt(0), R.id.audio_list_item_title));
        assertEquals("11/29/2026", text(list.getChildAt(0), R.id.audio_list_item_date));
        assertEquals("11/22/2026", text(list.getChildAt(1), R.id.audio_list_item_date));
        // The date formats are fetched before the feed, and each is fetched only once.
        assertEquals("GET /content/static/java-date-formats.php, GET /media/sermons.json", TestServer.requests().stream()
                .map(r -> r.getMethod() + " " + r.getPath()).collect(Collectors.joining(", ")));

        shadowOf(list).performItemClick(0);
        AudioDetailActivity detail = start(AudioDetailActivity.class, started(sermons)).get();
        assertEquals("Grace Abounds", text(detail, R.id.audio_detail_title));
        assertEquals("Romans 5:20", text(detail, R.id.audio_detail_description).trim());

        detail.findViewById(R.id.play_pause).performClick();
        // Idling the main looper lets the queued prepare and start run before isPlaying is read.
        shadowOf(Looper.getMainLooper()).idle();
        InternalMediaPlayer player = Aware3Application.getMediaPlayer();
        assertTrue(player.isPlaying());
        SeekBar seek = detail.findViewById(R.id.audio_bar_seek);
        seek.setProgress(50);
        // setProgress alone does not fire the touch callback, so onStopTrackingTouch is called by
        // hand to make the seek.
        detail.onStopTrackingTouch(seek);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Progress 50 lands at 300000 ms, half of the 600000 ms duration, which shows as 5:00 of
        // 10:00.
        assertEquals("5:00", text(detail, R.id.audio_elapsed));
        assertEquals("10:00", text(detail, R.id.audio_duration));

        ExpandableListView drawer = detail.findViewById(R.id.right_drawer);
        shadowOf(drawer).populateItems();
        // Child 1 of the drawer is the mini player for the playing item.
        View miniPlayer = drawer.getChildAt(1);
        assertEquals("Grace Abounds", text(miniPlayer, R.id.menu_media_item_name));
        miniPlayer.performClick();
        // Tapping the mini player reopens the list, which then starts the detail screen for the
        // item that is still playing.
        AudioActivity reopened = start(AudioActivity.class, started(detail)).get();
        Intent playing = started(reopened);
        assertEquals(AudioDetailActivity.class.getName(), playing.getComponent().getClassName());
        assertEquals("Grace Abounds", playing.getStringExtra("com.renbera.modules.audio.item.title"));
    }

    @Test
    public void offersAnExternalPlayerForAnEpisodeTheDeviceCannotPlay() throws Exception {
        AudioActivity podcast = start(AudioActivity.class, tile("303")).get();
        ListView list = listed((ListView) podcast.findViewById(R.id.audio_list_view), 1);
        assertEquals("Episode 12: Advent", text(list.getChildAt(0), R.id.podcast_list_item_title));
        assertEquals("29", text(list.getChildAt(0), R.id.podcast_list_item_date_day));
        assertEquals("NOV", text(list.getChildAt(0), R.id.podcast_list_item_date_month));

        shadowOf(list).performItemClick(0);
        AudioDetailActivity detail = start(AudioDetailActivity.class, started(podcast)).get();
        detail.findViewById(R.id.play_pause).performClick();
        // Idling 100 ms passes the error scheduled at 50 ms, and that error raises the offer
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unable to play the selected audio file. Would you like to use an external player?",
                shadowOf(offer).getMessage());
        // Accepting the offer hands the episode URL to another app through ACTION_VIEW.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent external = started(detail);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(EPISODE, external.getDataString());
    }
}
