/*
 * Reads a video path from the launching intent, stretches the VideoView to the display's pixel
 * size, attaches playback controls, starts playback once the source is prepared, and turns player
 * error codes into a toast. The listeners set up in onCreate share the activity's player and
 * context fields. The media controller set last replaces the first one, and it finishes the
 * activity when the back key reaches it.
 */
package com.ralneren.g3production.screen;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.ralneren.g3production.R;

/**
 * The Class VideoViewActivity is used to play the video given by the
 * "VideoPath" extra in full screen.
 *
 */
public class VideoViewActivity extends BaseActivity {


	/** The uri. */
    String uri = "";

    /** The player. */
    VideoView player;
    
    /** The context. */
    Context context;

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);
        context = this;

        // Without the extra, uri stays "" and that empty string is what setVideoPath receives.
        if (getIntent().hasExtra("VideoPath")) {
            uri = getIntent().getExtras().getString("VideoPath");
        }
        MediaController mediaController = new MediaController(this);
        player = (VideoView) findViewById(R.id.fullscreen_videoview);
        
        // for setting full screen video
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The cast requires the video view's parent to be a RelativeLayout; any other parent
        // throws ClassCastException here.
        RelativeLayout.LayoutParams mVideoViewParams = (RelativeLayout.LayoutParams) player.getLayoutParams();
        // The view takes the display's exact pixel size, for example 1080 by 1920, whatever the
        // video's own aspect ratio is.
        mVideoViewParams.width =  displaymetrics.widthPixels;
        mVideoViewParams.height = displaymetrics.heightPixels;
        mVideoViewParams.leftMargin = 0;

        player.setLayoutParams(mVideoViewParams);

        player.setVideoPath(uri);
        mediaController.setAnchorView(player);
        player.setMediaController(mediaController);
        mediaController.setMediaPlayer(player);

        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {

                // Playback begins only after preparation completes, so start is never called on a
                // source that is not ready.
                player.requestFocus();
                player.start();
            }
        });
        
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
			}
		});
        
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
	
				String errorString = "";
				// Only these two codes set a message; any other value of what leaves errorString
				// empty.
				switch(what)
				{
					case MediaPlayer.MEDIA_ERROR_SERVER_DIED: errorString = "Cannot connect to video path";
					break;
					case MediaPlayer.MEDIA_ERROR_UNKNOWN: errorString = "Invalid Video Type";
					break;
				}
				
				// the extra code, when known, overrides the message
				switch(extra)
				{
					case MediaPlayer.MEDIA_ERROR_TIMED_OUT: errorString = "Connection time out";
					break;
					case MediaPlayer.MEDIA_ERROR_IO: errorString = "Invalid Video Type";
					break;
					case MediaPlayer.MEDIA_ERROR_MALFORMED: errorString = "Cannot connect to video path";
					break;
					case MediaPlayer.MEDIA_ERROR_UNSUPPORTED: errorString = "Invalid Video File format";
					break;
			
				}
	
				// For example, what MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO shows "Invalid
				// Video Type"; an unmatched pair shows an empty toast.
				Toast.makeText(context, errorString,Toast.LENGTH_LONG).show();
	
				// Returning true marks the error as handled, so VideoView neither shows its own
				// error dialog nor calls the completion listener.
				return true;
			}
		});
        
        // This controller replaces the one attached above, so the back-key handling below applies
        // to the controls the user sees.
        player.setMediaController(new MediaController(this) {
			@Override
			public boolean dispatchKeyEvent(KeyEvent event) {
			    // After finishing the activity, the event still goes on to the default handling.
			    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) 
			    	((Activity) getContext()).finish();
			    return super.dispatchKeyEvent(event);
			}
		});
    }


}
