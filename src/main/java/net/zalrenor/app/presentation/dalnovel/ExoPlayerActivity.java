/*
 * Plays one video: the activity inflates its layout, finds the AndExoPlayerView and passes it the
 * URL from the launching intent's EXTRA_VIDEO_URL extra.
 */
package net.zalrenor.app.presentation.dalnovel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.meltador.android.R;

import com.potyvideo.library.AndExoPlayerView;

public final class ExoPlayerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        AndExoPlayerView exoPlayerView = (AndExoPlayerView)findViewById(R.id.exoPlayerView);
        // If the intent has no such extra, getStringExtra returns null and the player is given
        // null.
        exoPlayerView.setSource(this.getIntent().getStringExtra("EXTRA_VIDEO_URL"));
    }
}
