package com.me.Connect4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Restart implements Screen {

	private BitmapFont font;
	final int width = 1280;
	/**
	 * 730, unlike the 720 used by GameScreen.
	 */
	final int height = 730;
	final Setup setup;
	//local variables
	private TextureRegion backgroundTexture;
	private TextureRegion grid;
	private OrthographicCamera camera;
	//Passing in booleans from previous state
	public boolean aiTurnRestart;
	private boolean playerTurnRestart;

	private Skin skin;
	//buttons used for restart state
	private TextButton restartGameButton;
	private TextButton mainMenuButton;
	private TextButton exitButton;
	private Stage stage;
	//class constructor
	public Restart(Setup setup, boolean aiTurnRestart, boolean playerTurnRestart){
		this.setup = setup;
		//setup background
		backgroundTexture = new TextureRegion(Setup.atlas.findRegion("Menu Back"));
		//setup grid
		grid = new TextureRegion(Setup.atlas.findRegion("grid2"));
		//camera placed under bottom left hand of the screen
		camera = new OrthographicCamera();
		camera.setToOrtho(false, width, height);
		//passing in the last turn
		this.aiTurnRestart = aiTurnRestart;
		this.playerTurnRestart = playerTurnRestart;

		skin = new Skin(Gdx.files.internal("wad.json"));

		restartGameButton = new TextButton("Restart Game", skin);
		mainMenuButton  = new TextButton("Main Menu", skin);
		exitButton = new TextButton("Exit Game", skin);

		restartGameButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		mainMenuButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		exitButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);

		// Overwritten by the centred positions set just below.
		restartGameButton.setPosition(Gdx.graphics.getWidth() / 2 - restartGameButton.getWidth() / 2, Gdx.graphics.getHeight() / 2);
		mainMenuButton.setPosition(Gdx.graphics.getWidth() / 2.5f, Gdx.graphics.getHeight() / 2 - restartGameButton.getHeight() - 5);
		exitButton.setPosition(Gdx.graphics.getWidth() / 2.5f, Gdx.graphics.getHeight() / 2 - (mainMenuButton.getHeight() + restartGameButton.getHeight()) - 10);

		restartGameButton.setPosition(Gdx.graphics.getWidth() / 2 - restartGameButton.getWidth() / 2, Gdx.graphics.getHeight() / 2 - restartGameButton.getHeight() / 2);
		mainMenuButton.setPosition(Gdx.graphics.getWidth() / 2 - mainMenuButton.getWidth() / 2, Gdx.graphics.getHeight() / 2 - mainMenuButton.getHeight() / 2 - restartGameButton.getHeight());
		exitButton.setPosition(Gdx.graphics.getWidth() / 2 - exitButton.getWidth() / 2, Gdx.graphics.getHeight() / 2 - exitButton.getHeight() / 2 - (restartGameButton.getHeight() + mainMenuButton.getHeight()));

		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		stage.addActor(restartGameButton);
		stage.addActor(mainMenuButton);
		stage.addActor(exitButton);

		//button listener class
		restartGameButton.addListener(new ClickListener() {
			@Override
			//once clicked it sets the colour to white
			public void clicked(InputEvent event, float x, float y) {
				//this function actually resets the colours of the pieces made
				setup.batch.setColor(Color.WHITE);
				// Turn flags are set after the new GameScreen is built; GameScreen reads them only
				// when it renders.
				setup.setScreen(new GameScreen(setup, GameScreen.multiplayer));
				//sets the turn from the last state
				playerSwitchStartingTurn();
				System.out.println("Inside Restart - AiTurn: " + GameScreen.AiTurn);
				System.out.println("Inside Restart - Player1Turn: " + GameScreen.player1Turn);
				System.out.println("------------------------------");
				dispose();
			}
		});
		mainMenuButton.addListener(new ClickListener() {
			@Override
			//once clicked it sets the colour to white
			public void clicked(InputEvent event, float x, float y) {
				setup.batch.setColor(Color.WHITE);
				//this function is used to change the starting turn
				playerSwitchStartingTurn();
				setup.setScreen(new MainMenu(setup));
				dispose();
			}
		});
		exitButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dispose();
				System.exit(0);
			}
		});
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.3f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		camera.update();
		setup.batch.setProjectionMatrix(camera.combined);
		setup.batch.begin();
		// Draws at half brightness; the click handlers reset the shared batch to white before
		// leaving.
		setup.batch.setColor(0.5f, 0.5f, 0.5f, 1);
		setup.batch.draw(grid, 0,0);
		setup.batch.draw(backgroundTexture, 0,-100);
		setup.batch.end();
		stage.draw();
	}

	/**
	 * Switches between Ai and player previous turn ready to pass into the main game class
	 * - An Ai value of true is a start for the Ai on the next round
	 * - A player value of true is a start for player 1 on the next round
	 */
	private void playerSwitchStartingTurn(){
		// Writes the inverse of each flag into GameScreen and stores it, so a second call flips
		// back.
		if(aiTurnRestart == false){
			GameScreen.AiTurn = true;
			aiTurnRestart = true;
		} else {
			GameScreen.AiTurn = false;
			aiTurnRestart = false;
		}
		if(playerTurnRestart == false){
			GameScreen.player1Turn = true;
			playerTurnRestart = true;
		} else {
			GameScreen.player1Turn = false;
			playerTurnRestart = false;
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		skin.dispose(); //TODO should this be updated in any other classes?
		stage.dispose();
		mainMenuButton.clearListeners();
		exitButton.clearListeners();
		restartGameButton.clearListeners();

	}

}
