package com.me.Connect4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 * Board cells hold 0 for free, 1 and 2 for the two players' pieces, and 3 for cells not yet
 * reachable; only 1 and 2 are drawn.
 */
public class GameScreen implements Screen {
	//dimensions for screen
	static final int VIRTUAL_WIDTH = 1280;
	static final int VIRTUAL_HEIGHT = 720;
	//turn setters
	public static boolean multiplayer;
	/**
	 * Static, so Restart can set whose turn starts before or after building the next GameScreen.
	 */
	public static boolean player1Turn = true;
	public static boolean AiTurn = false;
	//Bottom left co-ordinates for Board positions
	static final int positionX[] = {262, 402, 548, 705, 852, 993, 1135};
	/**
	 * Row 0 is the bottom row; the drawn y is VIRTUAL_HEIGHT minus this value, so row 0 sits at
	 * 720 - 707 = 13.
	 */
	static final int positionY[] = {707, 595, 482, 363, 246, 127};
	//game status defaults
	private boolean gameOver;
	private int gameTurn = 0;
	private boolean haltMovement = false;
	private boolean gameDraw = false;
	//arrays used in animation of pieces
	int[][] yAxisMovement = new int[6][7];
	/**
	 * Stays true until the piece lands, so the end-of-move checks run once per cell.
	 */
	boolean[][] animationMovement = new boolean[6][7];
	//Local variables
	final Setup setup;
	OrthographicCamera camera;
	WinningLine line;

	Vector3 screenPos;
	TextureRegion grid;
	TextureRegion p1Texture;
	TextureRegion p2Texture;
	Texture selectTexture;
	//creates an 2d array of board positions.
	private int[][] piecePosition = new int[6][7];

	public GameScreen(final Setup setup, boolean multiplayer) {
		this.setup = setup;
		GameScreen.multiplayer = multiplayer;
		//TODO need to sort out how to manage resolutions here
		this.camera = new OrthographicCamera(VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
		camera.setToOrtho(false, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
		//Initialises the drawing of lines method
		line = new WinningLine(camera);
		grid = new TextureRegion(Setup.atlas.findRegion("grid2"));
		p1Texture = new TextureRegion(Setup.atlas.findRegion("p1"));
		p2Texture = new TextureRegion(Setup.atlas.findRegion("p2"));

		//marks every row above the bottom one as not yet reachable
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 7; j++) {
				// Rows 1 to 5 start at 3; the loop runs i to 4 because it writes i + 1.
				piecePosition[i + 1][j] = 3;
			}
		}

		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				yAxisMovement[i][j] = 1200;
				animationMovement[i][j] = true;
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		camera.update();
		setup.batch.setProjectionMatrix(camera.combined);
		setup.batch.begin();
		//Draws and animates the pieces on the board (function below)
		drawPositionOnBoard();
		setup.batch.draw(grid, 0, 0);
		setup.batch.end();

		//once a draw has occurred allows a goto to restart menu
		if (gameDraw) {
			if (Gdx.input.justTouched()) {
				if (player1Turn == false) {
					player1Turn = true;
				} else {
					player1Turn = false;
				}
				// Same turn flip as the win branch below, so the next round starts with the other
				// side.
				setup.setScreen(new Restart(setup, AiTurn, player1Turn));
			}
		}
		//if there is a line drawn (a draw has none)
		if (gameOver && !gameDraw) {
			//Draws line throughout
			line.drawLine(positionX[CheckWinning.startX] + 50, VIRTUAL_HEIGHT - positionY[CheckWinning.startY] + 50, positionX[CheckWinning.endX] + 50, VIRTUAL_HEIGHT - positionY[CheckWinning.endY] + 50);
			//on click goto restart state
			if (Gdx.input.justTouched()) {
				if (player1Turn == false) {
					player1Turn = true;
				} else {
					player1Turn = false;
				}
				setup.setScreen(new Restart(setup, AiTurn, player1Turn));
			}
		}
		//Area to insert a piece - and check whether movement is disallowed
		if (Gdx.input.justTouched() && !haltMovement && !gameOver) {
			//sets to true when generating a position
			haltMovement = true;
			//sets screenPos to vector 3
			Vector3 screenPos = new Vector3();
			screenPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			//transfers vector cords to the OGL space.
			camera.unproject(screenPos);
			//if its multiplayer or players turn then process the touches
			if (player1Turn || multiplayer) {
				touchScreenPosition(screenPos);
			}
		}
		//Used if the multiplayer flag is false and ai value is true
		if (multiplayer == false && !gameOver && player1Turn == false && AiTurn == true) {
			// Runs only when multiplayer is false; the constructor argument from the "Play Ai"
			// button is false.
			Ai2.aiMove(piecePosition);
			player1Turn = player1Turn ? false : true;
		}
		// Cleared every frame, so the AI gets at most one move per landed piece.
		AiTurn = false;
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
		
	}
	//Simple loop through each piece on the board
	private void drawPositionOnBoard() {
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				//animation for player 1
				if (piecePosition[i][j] == 1) {
					animatePiece(p1Texture, i, j);
				}
				//animation for player 2
				if (piecePosition[i][j] == 2) {
					animatePiece(p2Texture, i, j);
				}
			}
		}
	}
	//TODO need some error handling in here if the Y axis movement goes wrong somehow?
	private void animatePiece(TextureRegion player, int row, int col) {
		//runs an animation on the y axis moving it down until y is equal to VH - positionY[]
		if (yAxisMovement[row][col] > VIRTUAL_HEIGHT - positionY[row] && animationMovement[row][col]) {
			// Fifteen units per frame; a piece that starts at 1200 reaches row 0 (y 13) in about
			// 80 frames.
			yAxisMovement[row][col] = yAxisMovement[row][col] - 15;
			setup.batch.draw(player, positionX[col], yAxisMovement[row][col]);
			// Opens the cell above while the piece is still falling, so the next piece can stack
			// on it.
			stackablePieces(row, col);
		} else {
			setup.batch.draw(player, positionX[col], VIRTUAL_HEIGHT - positionY[row]);
			//end-of-move checks run only once per piece
			if (animationMovement[row][col]) {
				//sets haltMovement to false once this piece touches its board position
				haltMovement = false;
				//every landed piece, the Ai's too, is one of the possible moves on the board
				gameTurn++;
				boolean fourInARow = CheckWinning.check(piecePosition);
				if (fourInARow) {
					gameOver = true;
				}
				//if amount of moves made is greater than or equal to this the game is complete (draw game)
				if (gameTurn >= 42)
					gameOver = true;
				//TODO fix this weak logic for Ai
				if (!gameOver) {
					AiTurn = true;
				}
				//Draw check such as above, unless the last piece made four in a row
				if (gameTurn >= 42 && !fourInARow) {
					gameDraw = true;
				}
			}
			animationMovement[row][col] = false;
		}

	}
	//makes the position above the given row available
	private void stackablePieces(int targetRow, int col) {
		if (targetRow <= 4) {
			piecePosition[targetRow + 1][col] = 0;
		}
	}

	private void touchScreenPosition(Vector3 screenPos) {

		if (Gdx.input.justTouched()) {
			// Flips the turn only when a position was taken and movement is still halted;
			// otherwise input is released at once.
			if (TouchPositions.positionCheck(screenPos, piecePosition, player1Turn) && haltMovement) {
				player1Turn = player1Turn ? false : true;
			} else {
				haltMovement = false;
			}
		}
	}

}
