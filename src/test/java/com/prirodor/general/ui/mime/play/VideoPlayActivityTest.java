/*
 * Drives the video screen under Robolectric from launch to exit. It registers fake media for nine
 * numbered URLs and opens the screen with a video whose URL is number 0. It checks the title, the
 * viewer count, the URL the player holds and that it plays. It then taps the first of six
 * recommended rows and checks that the title and the player move to that row's video. Last, the
 * back button must finish the screen. The main looper is idled after launch and after the tap, so
 * work the screen posts has run before each check.
 */
package com.prirodor.general.ui.mime.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirodor.general.AppTestCase;
import com.prirodor.general.R;
import com.prirodor.general.entitys.ShipinDTO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivityTest extends AppTestCase {

    private static final String URL = "https://example.com/shipin/%d.mp4";

    @Test
    public void playsTheVideoAndThenATappedRecommendation() {
        for (int i = 0; i <= 8; i++) {
            // MediaInfo(10_000, 0) gives each URL a 10,000 ms duration and no preparation delay,
            // so the shadow player can load URL 0 and any of URLs 1 to 8 that a recommendation may
            // point to.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(String.format(URL, i)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        }
        // Gson parses leniently here, which is why the single-quoted names and strings in this
        // JSON are accepted.
        ShipinDTO video = new Gson().fromJson("{'title':'识破骗局','video':'" + String.format(URL, 0) + "'}", ShipinDTO.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("video", video);
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TextView name = play.findViewById(R.id.tv_name);
        VideoView player = play.findViewById(R.id.player);
        assertEquals("识破骗局", name.getText().toString());
        // The count must be exactly four digits starting with 3, followed by the fixed suffix, so
        // any value from 3000 to 3999 passes.
        assertTrue(((TextView) play.findViewById(R.id.tv_watched)).getText().toString().matches("3\\d{3}人观看"));
        // VideoView keeps its URL in the private field mUrl, which is read here by reflection.
        assertEquals(String.format(URL, 0), ReflectionHelpers.getField(player, "mUrl"));
        assertTrue(player.isPlaying());

        RecyclerView recommended = play.findViewById(R.id.rv_tui);
        assertEquals(6, recommended.getAdapter().getItemCount());
        tapRow(recommended, 0);
        ShadowLooper.idleMainLooper();
        // The tapped row's own title must now be the screen's title.
        TextView title = recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_title);
        assertEquals(title.getText().toString(), name.getText().toString());
        // The class [1-8] leaves out 0, so this passes only once the player has moved off the
        // first video.
        assertTrue(((String) ReflectionHelpers.getField(player, "mUrl")).matches("https://example.com/shipin/[1-8].mp4"));
        assertTrue(player.isPlaying());

        play.findViewById(R.id.iv_back).performClick();
        assertTrue(play.isFinishing());
    }
}
