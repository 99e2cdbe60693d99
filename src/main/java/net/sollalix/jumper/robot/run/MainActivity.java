/*
 * Runs the game inside a libGDX Android activity and shows AdMob interstitials when the game asks
 * for them. onCreate sets up the interstitial and a fullscreen window, then gives the game an
 * AdStateNotifier that wraps the handler. The game calls the notifier, which posts message 1 or 2,
 * and handleMessage shows or loads the ad on the thread that created the handler. The interstitial
 * is shared state between onCreate and the handler.
 */
package net.sollalix.jumper.robot.run;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.robotjumper.game.core.app.main.RobotJumperGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication 
{
	private InterstitialAd interstitial;
	private boolean adShown;
	private AdStateNotifier adListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		// The ad unit id comes from a string resource. Nothing is loaded here, so the first
		// message only starts a load.
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useWakelock = true;
		cfg.useGL20 = false;
		
		// The handler field's initializer runs before onCreate, so the notifier is never given a
		// null handler here.
		adListener = new AdStateNotifier(this,handler);
		
		setContentView(initializeForView(new RobotJumperGame(adListener),cfg));
	}
	
	@Override
	public void onStart() 
	{
		super.onStart();
	}

	@Override
	public void onStop() 
	{
		super.onStop();
	}
	
	// 1: show a loaded interstitial and preload the next one; 2: same, but exit the activity when none was loaded
	public Handler handler = new Handler() {
		   @Override
		   public final void handleMessage(Message msg) 
		   {
			   switch (msg.what) 
			   {
			   		case 1:
			   			 // Every branch issues a fresh AdRequest, so after a show the next
			   			 // interstitial starts loading at once.
			   			 if (interstitial.isLoaded()){
			                 interstitial.show();
			                 
							   AdRequest adRequest = new AdRequest.Builder()
			                    .build();
							   interstitial.loadAd(adRequest);
			                }
			                else
			                {
			                	AdRequest adRequest = new AdRequest.Builder()
			                    .build();
					        	interstitial.loadAd(adRequest);
			                }
			            
			            break;
			            
			      case 2:
			    	  if (interstitial.isLoaded()){
			              interstitial.show();
			              	
						   AdRequest adRequest = new AdRequest.Builder()
			                   .build();
						 	interstitial.loadAd(adRequest);
						 	adShown = true;
					}
			         else
			         {
			        	  AdRequest adRequest = new AdRequest.Builder()
			              .build();
					      interstitial.loadAd(adRequest);
					      interstitial.show();
					      // When no ad is loaded, exiting requests one and then ends the activity
					      // straight away.
					      finish();
			         }
			               
			            break;
			            
			        default:
			            break;
			        	
			   }
			   
			   // This runs for every message, including unknown codes that fall through to
			   // default.
			   Gdx.app.log("Add","In ShowStartApp Hanlder");
			   
		   }
		   
		};
	
	
}
