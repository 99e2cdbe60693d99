/*
 * A one-touch runner drawn as rectangles, in which a robot jumps while an obstacle scrolls in from
 * the right. resize sets the scale from the screen height and starts a run, so it must come before
 * the first render. Each render calls step and then draws, and a hit asks the listener for an
 * interstitial and restarts the run.
 */
package com.robotjumper.game.core.app.main;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

public class RobotJumperGame extends ApplicationAdapter
{
	final InterstitialRequestListener listener;
	private ShapeRenderer shapes;
	float width, size, robotY, speedY, obstacleX;

	public RobotJumperGame(InterstitialRequestListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void create()
	{
		shapes = new ShapeRenderer();
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(new InputAdapter()
		{
			@Override
			public boolean touchDown(int x, int y, int pointer, int button)
			{
				// The robot can jump only from the ground, at ten sizes per second.
				if (robotY == 0)
					speedY = size * 10;
				return true;
			}

			@Override
			public boolean keyDown(int keycode)
			{
				if (keycode == Keys.BACK)
					listener.requestInterstitial(true);
				return true;
			}
		});
	}

	@Override
	public void resize(int width, int height)
	{
		this.width = width;
		size = height / 10f;
		newRun();
	}

	void newRun()
	{
		robotY = speedY = 0;
		obstacleX = width;
	}

	void step(float delta)
	{
		// Gravity of twenty sizes per second squared brings a jump back down after about one
		// second.
		speedY -= size * 20 * delta;
		robotY = Math.max(0, robotY + speedY * delta);
		obstacleX -= width / 2 * delta;
		if (obstacleX < -size)
			obstacleX = width;
		// A hit counts when the obstacle's left edge is between size/2 and 2·size and the robot is
		// below one size.
		if (obstacleX < size * 2 && obstacleX > size / 2 && robotY < size)
		{
			listener.requestInterstitial(false);
			newRun();
		}
	}

	@Override
	public void render()
	{
		step(Gdx.graphics.getDeltaTime());
		Gdx.gl.glClearColor(0.6f, 0.8f, 1, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		shapes.begin(ShapeType.Filled);
		shapes.setColor(0, 0, 0.7f, 1);
		shapes.rect(size, robotY, size, size);
		shapes.setColor(0.8f, 0, 0, 1);
		shapes.rect(obstacleX, 0, size / 2, size);
		shapes.end();
	}
}
