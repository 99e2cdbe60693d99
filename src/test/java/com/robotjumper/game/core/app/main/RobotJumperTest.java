/*
 * Robolectric tests that start MainActivity, take the game from Gdx.app, and drive its input
 * handler and step directly rather than by rendering. Natives are disabled, and create and
 * resize(800, 480) are called by hand, which gives a size of 48.
 */
package com.robotjumper.game.core.app.main;

import static org.junit.Assert.*;

import android.view.*;
import com.badlogic.gdx.*;
import com.badlogic.gdx.utils.GdxNativesLoader;
import net.sollalix.jumper.robot.run.MainActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RobotJumperTest
{
	MainActivity activity;
	RobotJumperGame game;

	@Before
	public void start()
	{
		GdxNativesLoader.disableNativesLoading = true;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		game = (RobotJumperGame) Gdx.app.getApplicationListener();
		game.create();
		game.resize(800, 480);
	}

	int request(boolean exiting)
	{
		game.listener.requestInterstitial(exiting);
		// Idling runs the queued messages, including the stubbed ad's pending load, so a load
		// started now is ready on the next call.
		ShadowLooper.idleMainLooper();
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void startsGameFullScreen()
	{
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof SurfaceView);
	}

	@Test
	public void betweenRunsShowsReadyAdElseLoadsOne()
	{
		// The count is cumulative: the first request shows no ad, and each later request adds one
		// more.
		assertEquals(0, request(false));
		assertEquals(1, request(false));
		assertEquals(2, request(false));
	}

	@Test
	public void leavingShowsReadyAdAndStays()
	{
		request(false);
		assertEquals(1, request(true));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backKeyWithoutAdFinishes()
	{
		Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void touchJumpsAndRobotLands()
	{
		Gdx.input.getInputProcessor().touchDown(0, 0, 0, 0);
		game.step(0.1f);
		assertTrue(game.robotY > 0);
		// After the touch, speed 480 falls to 384 and y reaches 38.4; this second drives y below
		// zero, where it clamps to 0.
		game.step(1);
		assertEquals(0, game.robotY, 0);
	}

	@Test
	public void hitAsksForInterstitialAndStartsNewRun()
	{
		// The obstacle moves from 800 to 80, inside the 24-to-96 hit window, so the run restarts
		// with the obstacle at 800.
		game.step(1.8f);
		assertTrue(activity.handler.hasMessages(1));
		assertEquals(800, game.obstacleX, 0);
	}
}
