package net.sollalix.jumper.robot.run;

import android.os.Handler;

import com.robotjumper.game.core.app.main.InterstitialRequestListener;

public final class AdStateNotifier implements InterstitialRequestListener {
	
	Handler handler;
	private MainActivity activity;

	public AdStateNotifier(MainActivity activity,Handler handler) {
		this.handler = handler;
		this.activity = activity;

	}

	@Override
	public final void requestInterstitial(boolean exiting) 
	{
		// Exiting maps to message 2, which finishes the activity when no interstitial is loaded.
		if(exiting)
			handler.sendEmptyMessage(2);
		else
			handler.sendEmptyMessage(1);
		
	}

}
