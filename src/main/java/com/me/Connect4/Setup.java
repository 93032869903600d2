package com.me.Connect4;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The Game every screen is handed: it owns the SpriteBatch the screens draw with and the atlas
 * they look their regions up in, and opens on the Splash screen.
 */
public class Setup extends Game {
	public SpriteBatch batch;
	/**
	 * Static, so screens reach the atlas without the Setup; it is set only in create and stays
	 * null before then.
	 */
	public static TextureAtlas atlas;

	@Override
	public void create() {
		batch = new SpriteBatch();
		atlas = new TextureAtlas(Gdx.files.internal("Connect4.atlas"));
		setScreen(new Splash(this));
	}
}
