/*
 * Plays whole games end to end. startTheGame opens the real Setup once for the class and skips
 * every test if the natives or an X display are missing. It then swaps Gdx.input for a proxy that
 * fakes a touch while tapAt is set. Every read or change of game state goes through onRender on
 * the render thread, and waitFor polls such checks until they hold. Tests reach a GameScreen
 * through startGameFromMenu and play with tap, which waits for pieces to land and, against the
 * computer, for its answer. The showing screen, GameScreen's static flags and CheckWinning's
 * fields carry over from test to test.
 */
package com.me.Connect4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglNativesLoader;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * The jobs, played through the real Setup in a real desktop window. Only the input device is
 * scripted: a tap is a touch that GameScreen's polling of Gdx.input sees for one frame, and a
 * button click is a touch down and up on the showing Stage.
 */
public class JobsTest {
	private static Setup setup;
	private static LwjglApplication app;
	/**
	 * Recorded in startTheGame, because the splash is over by the time any test runs.
	 */
	private static Screen firstScreen, afterSplash;
	/** Screen coordinates of the tap the next frame sees, or null. */
	private static volatile int[] tapAt;

	@BeforeClass
	public static void startTheGame() throws Exception {
		try {
			LwjglNativesLoader.load();
		} catch (Throwable e) {
			Assume.assumeNoException("libGDX 0.9.9 has no natives for " + System.getProperty("os.arch"), e);
		}
		Assume.assumeTrue("no X display to open the window on", System.getenv("DISPLAY") != null);
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 1280;
		config.height = 720;
		// Keeps app.stop from ending the test JVM through System.exit.
		config.forceExit = false;
		LwjglApplicationConfiguration.disableAudio = true;
		setup = new Setup();
		app = new LwjglApplication(setup, config);
		final Input real = Gdx.input;
		// justTouched, getX and getY are faked only while tapAt is non-null; every other call, and
		// these three when no tap is pending, goes to the real input.
		Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class}, (proxy, method, args) -> {
			// tapAt is read once, so the three checks in one call all see the same tap even if it
			// is cleared meanwhile.
			int[] tap = tapAt;
			if (tap != null && method.getName().equals("justTouched")) return true;
			if (tap != null && method.getName().equals("getX")) return tap[0];
			if (tap != null && method.getName().equals("getY")) return tap[1];
			return method.invoke(real, args);
		});
		waitFor("the first screen", () -> setup.getScreen() != null);
		firstScreen = onRender(setup::getScreen);
		waitFor("the splash to end", () -> !(setup.getScreen() instanceof Splash));
		afterSplash = onRender(setup::getScreen);
	}

	@AfterClass
	public static void stopTheGame() {
		if (app != null) app.stop();
	}

	/**
	 * Runs work on the render thread through postRunnable and blocks for up to ten seconds. An
	 * exception thrown there comes back wrapped by get, and a stalled loop ends in a timeout.
	 */
	private static <T> T onRender(Callable<T> work) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(work.call());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		return result.get(10, TimeUnit.SECONDS);
	}

	private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		// Polls every 20 ms for up to 30 seconds; each check is its own onRender call, so it reads
		// state on the render thread.
		long end = System.currentTimeMillis() + 30000;
		while (!onRender(condition)) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			Thread.sleep(20);
		}
	}

	/** Clicks the button once it has slid fully onto the screen, where a person could click it. */
	private static void click(String text) throws Exception {
		// A button still sliding in has its right edge past the stage width, so it is skipped
		// until a later poll.
		waitFor("the button " + text, () -> {
			// This cast expects the showing screen to have set a Stage as its input processor; if
			// not, the failure comes back through onRender.
			Stage stage = (Stage) Gdx.input.getInputProcessor();
			for (Actor actor : stage.getActors()) {
				if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)
					&& actor.getX() + actor.getWidth() <= stage.getWidth()) {
					// The button's centre is converted from its own coordinates to stage
					// coordinates and then to screen coordinates, because the Stage's touchDown
					// and touchUp take screen coordinates.
					Vector2 p = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
					stage.touchDown((int) p.x, (int) p.y, 0, 0);
					stage.touchUp((int) p.x, (int) p.y, 0, 0);
					return true;
				}
			}
			return false;
		});
	}

	private static GameScreen startGameFromMenu(String button, boolean multiplayer) throws Exception {
		onRender(() -> {
			// The menu is reused when it already shows, and player1Turn is reset so each game
			// opens with player 1, whatever the last test left.
			if (!(setup.getScreen() instanceof MainMenu)) setup.setScreen(new MainMenu(setup));
			GameScreen.player1Turn = true;
			return null;
		});
		click(button);
		waitFor("a game", () -> setup.getScreen() instanceof GameScreen);
		// Checks that the button picked the expected mode, through GameScreen's static multiplayer
		// flag.
		assertEquals(multiplayer, GameScreen.multiplayer);
		return (GameScreen) setup.getScreen();
	}

	private static int[][] board(GameScreen game) throws Exception {
		// Reads the private board by reflection; the array returned is the game's own, so later
		// reads see new pieces and writes change the game.
		Field field = GameScreen.class.getDeclaredField("piecePosition");
		field.setAccessible(true);
		return (int[][]) field.get(game);
	}

	/** Taps the middle of a drawn cell for one frame, then waits until every piece has landed. */
	private static void tap(GameScreen game, int row, int col) throws Exception {
		onRender(() -> {
			// Screen y grows downward, so the cell's middle lies 50 below positionY[row]; in the
			// 720-high window that is world y = 720 - positionY[row] + 50, the point
			// TouchPositionsTest uses.
			tapAt = new int[] {GameScreen.positionX[col] + 50, GameScreen.positionY[row] - 50};
			// The clear is queued from inside a runnable, so it runs after this one, which leaves
			// the tap in place for the game's polling in between.
			Gdx.app.postRunnable(() -> tapAt = null);
			return null;
		});
		int[][] b = board(game);
		waitFor("the pieces to land", () -> {
			// Once the screen has changed there is nothing left to wait for.
			if (setup.getScreen() != game) return true;
			// Only cells holding 1 or 2 are checked; cells holding 0 or 3 are ignored whatever
			// their animation flag. Against the computer the wait also lasts until player1Turn is
			// true again, after its answer.
			for (int r = 0; r < 6; r++)
				for (int c = 0; c < 7; c++)
					if ((b[r][c] == 1 || b[r][c] == 2) && game.animationMovement[r][c]) return false;
			return GameScreen.multiplayer || GameScreen.player1Turn;
		});
	}

	/** From row fromRow up, the side to move fills column winCol and the other side column otherCol, until four stand in winCol. */
	private static void dropUntilFour(GameScreen game, int winCol, int otherCol, int fromRow) throws Exception {
		// With fromRow 0 this taps (0,w), (0,o), (1,w), (1,o), (2,w), (2,o), (3,w): seven taps, so
		// whoever moves first ends up holding rows 0 to 3 of winCol.
		for (int row = fromRow; row < 3; row++) {
			tap(game, row, winCol);
			tap(game, row, otherCol);
		}
		tap(game, 3, winCol);
	}

	@Test
	public void startShowsTheSplashThenTheMainMenu() {
		assertTrue(firstScreen instanceof Splash);
		assertTrue(afterSplash instanceof MainMenu);
	}

	@Test
	public void aSplashStillFadingInWhenItsThreeSecondsEndFadesOutToTheMenu() throws Exception {
		onRender(() -> {
			Splash splash = new Splash(setup);
			Field time = Splash.class.getDeclaredField("time");
			time.setAccessible(true);
			time.setLong(splash, TimeUtils.millis() - 3001);
			setup.setScreen(splash);
			return null;
		});
		waitFor("the menu", () -> setup.getScreen() instanceof MainMenu);
	}

	@Test
	public void newGameAlternatesTheTwoPlayersUntilFourInARowOpensRestart() throws Exception {
		GameScreen game = startGameFromMenu("New Game", true);
		int[][] b = board(game);
		tap(game, 0, 0);
		assertEquals(1, b[0][0]);
		assertFalse(GameScreen.player1Turn);
		// A tap on row 3 of column 4 leaves that cell at 3 and the turn with player 2.
		tap(game, 3, 4);
		assertFalse(GameScreen.player1Turn);
		assertEquals(3, b[3][4]);
		tap(game, 0, 1);
		assertEquals(2, b[0][1]);
		// Player 1 already holds row 0 of column 0, so filling rows 1 to 3 makes four in a row;
		// the win alone keeps this screen until the next tap.
		dropUntilFour(game, 0, 1, 1);
		assertSame(game, setup.getScreen());
		tap(game, 5, 6);
		waitFor("the restart screen", () -> setup.getScreen() instanceof Restart);
		// The line runs at x = column 0 from y = row 0 to row 3.
		assertArrayEquals(new int[] {0, 0, 0, 3}, new int[] {CheckWinning.startX, CheckWinning.startY, CheckWinning.endX, CheckWinning.endY});
	}

	@Test
	public void playAiAnswersEachLandedPieceAndBlocksThreeInARow() throws Exception {
		GameScreen game = startGameFromMenu("Play Ai", false);
		int[][] b = board(game);
		tap(game, 0, 6);
		assertTrue(GameScreen.player1Turn);
		// The computer's answer is already in the board when tap returns.
		assertEquals(2, b[0][3]);
		tap(game, 1, 6);
		tap(game, 2, 6);
		// Player 1 holds rows 0 to 2 of column 6, and the computer takes row 3.
		assertEquals(2, b[3][6]);
	}

	@Test
	public void playAiDeclaresADrawWhenTheComputersPieceFillsTheBoardAndDrawsNoLine() throws Exception {
		GameScreen game = startGameFromMenu("Play Ai", false);
		int[][] b = board(game);
		// a full board with no four in a row, bottom row first; play fills the top two cells of column 6
		String[] drawn = {"2112211", "1221221", "1122211", "2221122", "1112121", "2112212"};
		onRender(() -> {
			for (int r = 0; r < 6; r++) {
				for (int c = 0; c < 7; c++) {
					// The loop skips the top two cells of column 6. Row 4 is then emptied, while
					// row 5 keeps whatever the new game gave it.
					if (r < 4 || c < 6) {
						b[r][c] = drawn[r].charAt(c) - '0';
						game.animationMovement[r][c] = false;
					}
				}
			}
			b[4][6] = 0;
			Field turns = GameScreen.class.getDeclaredField("gameTurn");
			turns.setAccessible(true);
			// 42 cells less the two left open gives the 40 turns already played.
			turns.setInt(game, 40);
			// the line of an earlier round
			CheckWinning.startX = CheckWinning.startY = CheckWinning.endY = 0;
			CheckWinning.endX = 3;
			return null;
		});
		tap(game, 5, 6);
		// Player 1's tap on row 4 brings the computer's answer at row 5, the 42nd cell, matching
		// the 1 and 2 in the drawn layout.
		tap(game, 4, 6);
		assertEquals(2, b[5][6]);
		int whitePixels = onRender(() -> {
			game.render(0);
			byte[] rgba = ScreenUtils.getFrameBufferPixels(false);
			int white = 0;
			// A signed byte is -1 only at 0xFF, so the AND of red, green and blue is -1 only for a
			// pure white pixel. None may appear, which means the earlier round's line is not drawn
			// over the drawn game.
			for (int i = 0; i < rgba.length; i += 4) if ((rgba[i] & rgba[i + 1] & rgba[i + 2]) == -1) white++;
			return white;
		});
		assertEquals(0, whitePixels);
		tap(game, 0, 0);
		waitFor("the restart screen", () -> setup.getScreen() instanceof Restart);
	}

	@Test
	public void restartPlaysTheSameModeWithTheOtherSideStartingOrGoesToTheMenu() throws Exception {
		GameScreen game = startGameFromMenu("New Game", true);
		// With fromRow 0, player 1 takes rows 0 to 3 of column 0.
		dropUntilFour(game, 0, 1, 0);
		tap(game, 5, 6);
		waitFor("the restart screen", () -> setup.getScreen() instanceof Restart);
		click("Restart Game");
		waitFor("a new game", () -> setup.getScreen() instanceof GameScreen);
		GameScreen next = (GameScreen) setup.getScreen();
		assertNotSame(game, next);
		assertTrue(GameScreen.multiplayer);
		tap(next, 0, 0);
		// In the restarted game the first tap places a 2, so player 2 opens.
		assertEquals(2, board(next)[0][0]);
		tap(next, 0, 1);
		// Player 2 already holds row 0 of column 0, so these taps give player 2 the column.
		dropUntilFour(next, 0, 1, 1);
		tap(next, 5, 6);
		waitFor("the restart screen", () -> setup.getScreen() instanceof Restart);
		click("Main Menu");
		waitFor("the main menu", () -> setup.getScreen() instanceof MainMenu);
	}
}
