/*
 * Robolectric tests drive MyfeelActivity through launch, button clicks and its slideshow timer,
 * and they identify each drawable by the resource id its view's background was loaded from. Helper
 * methods build a resumed activity, click a view by id, and check that the three overlay views
 * share one visibility. The slideshow tests set the public currentimageindex before the timer's
 * first tick. They then sleep in real time and idle the main looper so that the posted slide runs.
 * exitFinishes checks that destroying the activity leaves the timer showing nothing.
 */
package in.sollalor.miFeelings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyfeelActivityTest {

	private static MyfeelActivity launch() {
		// Runs the activity through resume, so its views exist and its timer is counting before
		// any click or wait.
		return Robolectric.buildActivity(MyfeelActivity.class).create().start().resume().get();
	}

	private static int art(View v) {
		// Compares drawables by resource id rather than by pixels, so each expected value is a
		// plain R.drawable constant.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	private static void click(MyfeelActivity a, int id) {
		a.findViewById(id).performClick();
	}

	/**
	 * The overlay counts as shown or hidden only when rlabt1, abtbtncs and abtpicimg all have the
	 * given visibility.
	 */
	private static void assertOverlay(MyfeelActivity a, int visibility) {
		for (int id : new int[] { R.id.rlabt1, R.id.abtbtncs, R.id.abtpicimg })
			assertEquals(visibility, a.findViewById(id).getVisibility());
	}

	// The timer's first slide comes 1 s after start; its post runs when the main looper idles.
	private static void waitForFirstSlide() throws InterruptedException {
		// The timer counts real time, so idling the looper alone would run nothing yet; sleeping
		// 1.5 s passes the 1 s delay with margin.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsMainScreen() {
		MyfeelActivity a = launch();
		assertEquals(R.drawable.start, art(a.start));
		assertEquals(R.drawable.credits, art(a.credits));
		assertEquals(R.drawable.help, art(a.help));
		assertEquals(R.drawable.exit, art(a.exit));
		assertOverlay(a, View.GONE);
		// Each ad container must hold the AdView as its first child.
		for (int id : new int[] { R.id.adlyttop, R.id.adlyt1 })
			assertTrue(((RelativeLayout) a.findViewById(id)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void startOpensWebsite() {
		MyfeelActivity a = launch();
		click(a, R.id.start);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://www.app-site.example/", i.getDataString());
	}

	@Test
	public void creditsShowsOverlayWithCreditsArt() {
		MyfeelActivity a = launch();
		click(a, R.id.credits);
		assertOverlay(a, View.VISIBLE);
		assertEquals(R.drawable.credits_bg, art(a.findViewById(R.id.abtpicimg)));
	}

	@Test
	public void helpToastsAndShowsOverlayWithHelpArt() {
		MyfeelActivity a = launch();
		click(a, R.id.help);
		assertEquals("Help for you", ShadowToast.getTextOfLatestToast());
		assertOverlay(a, View.VISIBLE);
		assertEquals(R.drawable.help_bg3, art(a.findViewById(R.id.abtpicimg)));
	}

	@Test
	public void closeHidesOverlay() {
		MyfeelActivity a = launch();
		click(a, R.id.help);
		click(a, R.id.abtbtncs);
		assertOverlay(a, View.GONE);
	}

	// Once the finished activity is destroyed, its timer shows no more slides.
	@Test
	public void exitFinishes() throws InterruptedException {
		// setup() reaches resume like launch, but keeps the controller so the test can later
		// pause, stop and destroy the activity.
		ActivityController<MyfeelActivity> c = Robolectric.buildActivity(MyfeelActivity.class).setup();
		click(c.get(), R.id.exit);
		assertTrue(c.get().isFinishing());
		c.pause().stop().destroy();
		waitForFirstSlide();
		// An index still at 0 shows that no slide ran after destroy.
		assertEquals(0, c.get().currentimageindex);
	}

	// One activity a slide, each with the slides before it already shown: one wait for them all.
	@Test
	public void slideshowCyclesImagesWithFadeIn() throws InterruptedException {
		int[] order = { R.drawable.love, R.drawable.revenge, R.drawable.forgive, R.drawable.bet,
				R.drawable.images_move, R.drawable.stress, R.drawable.love };
		MyfeelActivity[] a = new MyfeelActivity[order.length];
		// Activity i starts at index i, so one tick shows order[i]; index 6 gives love again.
		for (int i = 0; i < a.length; i++)
			(a[i] = launch()).currentimageindex = i;
		waitForFirstSlide();
		for (int i = 0; i < a.length; i++)
			assertEquals(order[i], art(a[i].imflash));
		// Only the first activity's view is checked for the fade, which must be an alpha
		// animation.
		assertTrue(shadowOf(a[0].imflash).getAnimations().get(0) instanceof AlphaAnimation);
		// Index 6 is well below the closing index 18, so this activity must still be open.
		assertFalse(a[6].isFinishing());
	}

	@Test
	public void nineteenthSlideClosesApp() throws InterruptedException {
		MyfeelActivity a = launch();
		// The slide at index 18 must both finish the activity and kill the process on the first
		// tick.
		a.currentimageindex = 18;
		waitForFirstSlide();
		assertTrue(a.isFinishing());
		// Robolectric records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
