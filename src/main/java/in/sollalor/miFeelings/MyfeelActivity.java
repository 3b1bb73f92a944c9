package in.sollalor.miFeelings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class MyfeelActivity extends Activity {

	/** Button and View declaration */
	Button start, credits, help, exit, resume, about, crs;
	RelativeLayout rlabt;
	ImageView im, imflash;
	public int isLoading;
	int status = 0;
	Timer timer;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// ad
		RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adlyt1);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adLayout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		// Marks the request as a test request for the ad SDK.
		request.setTesting(true);

		adView.loadAd(request);

		// ad top
		RelativeLayout adLayoutTop = (RelativeLayout) findViewById(R.id.adlyttop);
		AdView adViewTop = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adLayoutTop.addView(adViewTop);

		
		// Initiate a generic request to load it with an ad
		AdRequest requestTop = new AdRequest();
		requestTop.setTesting(true);

		adViewTop.loadAd(requestTop);
		
		// find view by id
		start = (Button) findViewById(R.id.start);
		start.setBackgroundResource(R.drawable.start);

		credits = (Button) findViewById(R.id.credits);
		credits.setBackgroundResource(R.drawable.credits);

		help = (Button) findViewById(R.id.help);
		help.setBackgroundResource(R.drawable.help);

		exit = (Button) findViewById(R.id.exit);
		exit.setBackgroundResource(R.drawable.exit);

		rlabt = (RelativeLayout) findViewById(R.id.rlabt1);
		// The about overlay (layout, close button, image) starts hidden; credits and help show it,
		// and cross hides it again.
		rlabt.setVisibility(View.GONE);

		crs = (Button) findViewById(R.id.abtbtncs);
		crs.setVisibility(View.GONE);

		im = (ImageView) findViewById(R.id.abtpicimg);
		im.setVisibility(View.GONE);

		imflash = (ImageView) findViewById(R.id.flashimg);

		isLoading = 0;

		Handler mHandler = new Handler();

		// Create runnable for posting
		final Runnable mUpdateResults = new Runnable() {
			public void run() {
				Log.i("before animation", "");
				AnimateandSlideShow();
			}
		};

		int delay = 1000; // delay for 1 sec.

		int period = 10000; // repeat every 10 sec.

		timer = new Timer();

		// The TimerTask runs on the Timer's own thread, so it only posts to mHandler, which was
		// created on the UI thread; the slide then changes views on the UI thread. The first slide
		// comes after 1 s, then one every 10 s.
		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {

				mHandler.post(mUpdateResults);

			}

		}, delay, period);

	}

	// The timer would outlive the activity and keep posting slides; a recreated activity has its own.
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

	// Start button event: opens the website.
	public void start(View v) {

		String url = "http://www.app-site.example/";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);

	}

	// Credits button event.

	public void credits(View v) {

		try {
			rlabt.setVisibility(View.VISIBLE);
			crs.setVisibility(View.VISIBLE);
			im.setVisibility(View.VISIBLE);

		} catch (Exception e) {

		}

		// This is the same view as in onCreate; only its background decides whether credits or
		// help is shown.
		im = (ImageView) findViewById(R.id.abtpicimg);
		im.setBackgroundResource(R.drawable.credits_bg);

	}

	// Help button event.
	public void help(View v) {

		Toast.makeText(this, "Help for you", Toast.LENGTH_SHORT).show();
		try {

			rlabt.setVisibility(View.VISIBLE);
			crs.setVisibility(View.VISIBLE);
			im.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}

		im = (ImageView) findViewById(R.id.abtpicimg);
		im.setBackgroundResource(R.drawable.help_bg3);

	}

	// Exit button event.
	public void exit(View v) {

		finish();

	}

	// Cross button event: hides the overlay again.
	public void cross(View v) {

		try {
			rlabt.setVisibility(View.GONE);
			crs.setVisibility(View.GONE);
			im.setVisibility(View.GONE);

		} catch (Exception e) {
		}

	}

	// images for the slideshow
	private int IMAGE_IDS[] = { R.drawable.love, R.drawable.revenge,
			R.drawable.forgive, R.drawable.bet, R.drawable.images_move,
			R.drawable.stress };

	int currentimageindex = 0;

	private void AnimateandSlideShow() {
		Log.i("inside  animation", "");

		// Post-increment then modulo cycles the six images: calls 1 to 6 show indexes 0 to 5, and
		// call 7 shows index 0 again.
		imflash.setBackgroundResource(IMAGE_IDS[currentimageindex++
				% IMAGE_IDS.length]);

		Animation fadeIn = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);
		imflash.startAnimation(fadeIn);

		// after enough slides the app closes itself
		if (currentimageindex > 18) {

			finish();
			Toast.makeText(this, "Exit", Toast.LENGTH_LONG).show();
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

}
