// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (ad service, not served).
// An empty request; no ad is ever loaded with it.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
