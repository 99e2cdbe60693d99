// Stand-in for AdMob: loadAd readies an ad on the main looper; show() logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String id)
	{
		adUnitId = id;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void loadAd(AdRequest request)
	{
		// The request is ignored and loading always succeeds, unlike real AdMob loads, which can
		// fail.
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public void show()
	{
		if (loaded)
			Log.i("InterstitialAd", adUnitId);
		loaded = false;
	}
}
