/*
 * Unlock screen shown above the keyguard with a native ad and a slide-to-unlock SeekBar. Releasing
 * the slider far enough finishes the activity, while a short slide snaps it back. Tapping the
 * full-page layout restores the starting slider state.
 */
package com.rennedex.batteryhealthdoctor;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class lockscreen extends Activity implements SeekBar.OnSeekBarChangeListener,
		View.OnClickListener {
	SeekBar sb;
	TextView seekbartest;
	Button Confirm;
	boolean flag = false;
	RelativeLayout page_background;

	private NativeExpressAdView adview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window flags are added before the layout is set; they let this activity show over the
		// lock screen and dismiss a non-secure keyguard.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		setContentView(R.layout.lock);
		adview = (NativeExpressAdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
			}
		});
		// Must run before the two listener calls below, because it assigns sb and page_background.
		Initialization();
		sb.setOnSeekBarChangeListener(this);
		page_background.setOnClickListener(this);
	}

	private void Initialization() {
		sb = (SeekBar) findViewById(R.id.myseek);
		seekbartest = (TextView) findViewById(R.id.slider_text);
		Confirm = (Button) findViewById(R.id.after_slide_button);
		page_background = (RelativeLayout) findViewById(R.id.full_page_layout);
		seekbartest.setText("Slide to Unlock");
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Once progress passes 95, for example at 96, the thumb becomes slider_back; nothing in
		// this class sets it back.
		if (progress > 95) {
			seekBar.setThumb(getResources()
					.getDrawable(R.drawable.slider_back));

		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		seekbartest.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		Log.d("onStopTrackingTouch", "onStopTrackingTouch");
		// Release below 80 (for example at 79) snaps back to 0; at 80 or more, the activity
		// finishes.
		if (seekBar.getProgress() < 80) {
			seekBar.setProgress(0);
			sb.setBackgroundResource(R.drawable.slider_back);
			seekbartest.setVisibility(View.VISIBLE);
			seekbartest.setText("Slide to Unlock");
		} else {
			// finish only schedules the close, so the view changes after it still run.
			finish();
			seekBar.setProgress(100);
			seekbartest.setVisibility(View.VISIBLE);
			seekbartest.setText("Press to confirm");
			sb.setVisibility(View.INVISIBLE);
			Confirm.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// A tap anywhere on the page layout restores the same state a short slide produces and
		// hides Confirm.
		sb.setVisibility(View.VISIBLE);
		sb.setProgress(0);
		Confirm.setVisibility(View.INVISIBLE);
		sb.setBackgroundResource(R.drawable.slider_back);
		seekbartest.setVisibility(View.VISIBLE);
		seekbartest.setText("Slide to Unlock");
	}
}
