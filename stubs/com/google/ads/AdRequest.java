// Stand-in for the ad SDK's AdRequest: holds the test flag; nothing is sent anywhere.
package com.google.ads;

public class AdRequest {
	boolean testing;

	public void setTesting(boolean testing) {
		// Only stores the flag, whereas the SDK's setTesting asks for test ads.
		this.testing = testing;
	}
}
