package com.me.Connect4;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Starts the game in a 1280x720 desktop window. useGL20 stays false: WinningLine draws through
 * Gdx.gl10, which only the GL10 mode provides.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Connect4";
		// The same 1280x720 size JobsTest opens, so the cell positions its taps compute land on
		// the board.
		config.width = 1280;
		config.height = 720;
		new LwjglApplication(new Setup(), config);
	}
}
