/*
 * Compound view that puts a video surface and a splash overlay from its own layout into this
 * LinearLayout. play sets the video path, starts playback and shows both views. onPrepared hides
 * the splash once the media is ready. novideo stops playback and hides both views.
 */
package gameplay.casinomobile.controls.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

public class VideoPlayer extends LinearLayout implements MediaPlayer.OnPreparedListener {
	@InjectView(R.id.video_view) public VideoView videoView;
	@InjectView(R.id.splash_screen) public View splashScreen;
	public VideoPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_videoplayer, this);
		// Must follow inflate, since the views it binds are the children just added.
		ButterKnife.inject(this);
		
		// In the layout editor's preview the splash is hidden.
		if (isInEditMode())
			splashScreen.setVisibility(View.INVISIBLE);
	}

	public void play(String url) {
		// A null url does nothing, so whatever was playing before keeps playing.
		if (url != null) {
			videoView.setVideoPath(url);
			videoView.start();
			videoView.setKeepScreenOn(true);
			videoView.setOnPreparedListener(this);
			videoView.setVisibility(View.VISIBLE);
			splashScreen.setVisibility(View.VISIBLE);
		}
	}
	
	public void stop() {
		videoView.stopPlayback();
	}
	
	public void setViewport(int left, int top, int right, int bottom) {
		videoView.setViewport(left, top, right, bottom);
	}

	public void novideo() {
		stop();
		videoView.setVisibility(View.INVISIBLE);
		splashScreen.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		// GONE, not INVISIBLE, so the splash also stops taking layout space.
		splashScreen.setVisibility(View.GONE);
	}
}
