// Stand-in for the ad SDK's AdSize: only the banner size that MyfeelActivity asks for.
package com.google.ads;

public class AdSize {
	/**
	 * Carries no width or height, unlike the SDK's 320 by 50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
