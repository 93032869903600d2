package com.me.Connect4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Random;

public class MainMenu implements Screen {

	/**
	 * Pixels per step; the four inner steps a frame move the first slot 48 pixels a frame.
	 */
	private int menuSwipeSpeed = 12;//TODO Set button swipe speed here
	//Arrays used for particles and initialising their sprite animations
	private TextureRegion redPiece[] = new TextureRegion[10];
	private TextureRegion yellowPiece[] = new TextureRegion[10];
	private int xYellow[] = new int[10];
	private int yYellow[] = new int[10];
	private int xRed[] = new int[10];
	private int yRed[] = new int[10];
	private int redSpeed[] = new int[10];
	private int yellowSpeed[] = new int[10];
	private int[] menuX = new int[4];
	//main menu booleans
	private boolean menuSlideComplete = false;
	private boolean newGameButtonPressed = false;
	private boolean aiGameButtonPressed = false;
	//Passing in the main object from setup class
	private final Setup setup;
	//Local variables
	private TextureRegion menuBackGround;
	private Stage stage1;
	private Skin skin;
	private Random rnd;
	private TextButton newGameButton;
	private TextButton exitButton;
	private TextButton ComputerButton;
	private OrthographicCamera camera;

	public MainMenu(Setup setup) {
		this.setup = setup;
		menuBackGround = new TextureRegion(Setup.atlas.findRegion("Menu Back"));
		stage1 = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		skin = new Skin(Gdx.files.internal("wad.json"));
		rnd = new Random();
		int X_Swipe = 50;
		for(int i = 0; i<4;i++)
		{
			// Buttons start off screen at 1280 + 50, 125, 200 and 275, so they slide in staggered.
			menuX[i] = X_Swipe+1280;
			X_Swipe+=75;
		}

		//for the initial iteration

		for(int i = 0 ; i < 10 ;i++){
			for(int j = 0 ;j < 20; j++){
				// Always true, so the inner loop just rewrites the same values 20 times; only the
				// last set is kept.
				if(j<=20){
					yRed[i]=rnd.nextInt(100)+1;
					yYellow[i]=rnd.nextInt(200)+1;
					xRed[i]=rnd.nextInt(1279)+1;
					xYellow[i]=rnd.nextInt(1279)+5;
					yellowSpeed[i] = rnd.nextInt(9)+5;
					redSpeed[i] = rnd.nextInt(9)+1;
					redPiece[i]= new TextureRegion(Setup.atlas.findRegion("p1"));
					yellowPiece[i]= new TextureRegion(Setup.atlas.findRegion("p2"));
				}
			}
		}

		newGameButton = new TextButton("New Game", skin);
		exitButton = new TextButton("Exit", skin);
		ComputerButton = new TextButton("Play Ai", skin);
		camera = new OrthographicCamera();
		// Height 775, unlike the 720 used by GameScreen.
		camera.setToOrtho(false, 1280, 775);
		//function to game menu screen
		menu1Screen();
		Gdx.input.setInputProcessor(stage1);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.3f, 0.5f, .85f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		if (!menuSlideComplete) {
			//improved slide animation
			for(int i = 0; i<4;i++)
			{
				// Slides each slot left 15 per frame until it passes the horizontal centre for a
				// button of that width.
				if(menuX[i]>Gdx.graphics.getWidth()/2-newGameButton.getWidth()/2)
				{
					menuX[i]=menuX[i]-15;
					menu1Screen();
				}
			}
		}
		//if new game button is pressed
		if (newGameButtonPressed && menuX[3] < Gdx.graphics.getWidth()) {
			// Runs four steps a frame; each slot starts moving only once the slot before it is
			// more than 100 pixels ahead.
			for(int i=0;i<4;i++) {
				//Move slot 0 (exit) across to the right TODO set-up a delta? variable to normalise speed over frames.
				menuX[0] += menuSwipeSpeed;
				//move slot 1 (no button) across when the slot 0 has passed 100
				if (menuX[0] > menuX[1] + 100) {
					menuX[1] += menuSwipeSpeed;
				}
				//move slot 2 (Ai game) across
				if (menuX[1] > menuX[2] + 100) {
					menuX[2] += menuSwipeSpeed;
				}
				//move slot 3 (new game) across when slot 2 has passed
				if (menuX[2] > menuX[3] + 100) {
					menuX[3] += menuSwipeSpeed;
				}
				//redraw the menu with new parameters
				menu1Screen();
				//if the script is finished
				if (newGameButtonPressed) {
					if (menuX[3] > Gdx.graphics.getWidth()) {
						//required otherwise this code repeats within the loop
						newGameButtonPressed = false;
						setup.setScreen(new GameScreen(setup, true));//TODO true is multiplayer
						// Leaves render at once, so nothing is drawn with the disposed skin and
						// stage.
						dispose();
						return;
					}
				}
			}
		}
//Same as above for the Ai game
		if (aiGameButtonPressed) {
			for(int i=0;i<4;i++) {
				menuX[0] += menuSwipeSpeed;
				if (menuX[0] > menuX[1] + 100) {
					menuX[1] += menuSwipeSpeed;
				}
				if (menuX[1] > menuX[2] + 100) {
					menuX[2] += menuSwipeSpeed;
				}
				if (menuX[2] > menuX[3] + 100) {
					menuX[3] += menuSwipeSpeed;
				}
				menu1Screen();
				if (aiGameButtonPressed) {
					if (menuX[3] > Gdx.graphics.getWidth()) {
						aiGameButtonPressed = false;
						setup.setScreen(new GameScreen(setup, false));
						dispose();
						return;
					}
				}
			}
		}


		camera.update();
		setup.batch.setProjectionMatrix(camera.combined);
		setup.batch.begin();
		movingPieces();
		setup.batch.draw(menuBackGround, 0, 0);
		setup.batch.end();


		stage1.draw();

	}
	//moves falling pieces down and resets them to a resting place above the camera
	private void movingPieces()
	{
		for(int i = 0 ; i < 10 ;i++){
			//yellow pieces that left the screen are reset
			if (yYellow[i] <= -100||  xYellow[i] > 1280 || xYellow[i] < 0) {
				//resets to a resting place above the camera
				yYellow[i] = 850+rnd.nextInt(1100);
				xYellow[i] = 1+rnd.nextInt(1280);
				yellowSpeed[i] = 1+rnd.nextInt(10);
			}
			yYellow[i] -= yellowSpeed[i];
			setup.batch.draw(yellowPiece[i], xYellow[i], yYellow[i]);

			//random red pieces on a loop above the map
			if (yRed[i] <= 0|| xRed[i] < 0 ||  xRed[i] > 1280) {
				yRed[i] = 850+rnd.nextInt(1000);
				xRed[i] = 1+rnd.nextInt(1280);
				redSpeed[i] = 1+rnd.nextInt(10);
			}
			yRed[i] -= redSpeed[i];
			// Red pieces are drawn 125 lower than their tracked y.
			setup.batch.draw(redPiece[i], xRed[i], yRed[i]-125);
		}
	}
//Initialises the menu
	public void menu1Screen() {
		newGameButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		exitButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		ComputerButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		newGameButton.setPosition(menuX[3], Gdx.graphics.getHeight() / 2 - newGameButton.getHeight() / 2);
		ComputerButton.setPosition(menuX[2], Gdx.graphics.getHeight() / 2 - ComputerButton.getHeight() / 2 - newGameButton.getHeight());
		exitButton.setPosition(menuX[0], Gdx.graphics.getHeight() / 2 - exitButton.getHeight() / 2 - (newGameButton.getHeight() + ComputerButton.getHeight()));
		stage1.addActor(newGameButton);
		stage1.addActor(ComputerButton);
		stage1.addActor(exitButton);

		newGameButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				menuSlideComplete = true;
				newGameButtonPressed = true;
			}
		});
		ComputerButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				menuSlideComplete = true;
				aiGameButtonPressed = true;
			}
		});
		exitButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Exits the process, so dispose below never runs.
				System.exit(0);
				dispose();
			}
		});
	}
	@Override
	public void resize(int width, int height) {
		newGameButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		exitButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		ComputerButton.setSize(Gdx.graphics.getWidth() / 3.5f, Gdx.graphics.getHeight() / 10);
		newGameButton.setPosition(menuX[3], Gdx.graphics.getHeight() / 2 - newGameButton.getHeight() / 2);
		ComputerButton.setPosition(menuX[2], Gdx.graphics.getHeight() / 2 - ComputerButton.getHeight() / 2 - newGameButton.getHeight());
		exitButton.setPosition(menuX[0], Gdx.graphics.getHeight() / 2 - exitButton.getHeight() / 2 - (newGameButton.getHeight() + ComputerButton.getHeight()));
		stage1.addActor(newGameButton);
		stage1.addActor(ComputerButton);
		stage1.addActor(exitButton);
		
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
		skin.dispose();
		stage1.dispose();
	}

}
