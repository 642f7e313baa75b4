package com.obbezo.gym.workout.daily;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

	private final Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens MainActivity after 400 ms.
		handler.postDelayed(new SplashDelayRunnable(this), 400);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause keeps the splash off the back stack.
		finish();
	}

	@Override
	protected void onDestroy() {
		// Leaving before the 400 ms are up drops the pending start of MainActivity.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
