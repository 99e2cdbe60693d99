/*
 * Callback through which the game asks its host for an interstitial ad.
 */
package com.robotjumper.game.core.app.main;

public interface InterstitialRequestListener
{
	void requestInterstitial(boolean exiting);
}
