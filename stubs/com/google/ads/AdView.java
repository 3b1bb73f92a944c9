// Stand-in for the ad SDK's AdView: an empty View that a layout can hold; loadAd sends nothing
// and shows no ad (an ad service is not rebuilt here).
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	/**
	 * Ignores the size and ad unit id, whereas the SDK's AdView uses them to size and fill the
	 * banner.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
