/*
 * Checks TouchPositions against the cells GameScreen draws. positionCheck must claim an empty cell
 * under a tap for the side to move, and reject filled cells, cells holding 3 and points off the
 * grid. checkScreen must give the same yes or no as positionCheck at every whole point of the
 * 1280x720 world.
 */
package com.me.Connect4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Vector3;

public class TouchPositionsTest {

	/** The middle of the cell as GameScreen draws it, in its 1280x720 world coordinates. */
	static Vector3 centre(int row, int col) {
		// Flips positionY into a y counted from the bottom of the world, 50 inward from the cell's
		// edge on both axes.
		return new Vector3(GameScreen.positionX[col] + 50, GameScreen.VIRTUAL_HEIGHT - GameScreen.positionY[row] + 50, 0);
	}

	private static int[][] copy(int[][] b) {
		int[][] c = new int[6][];
		// Each row is cloned, so later writes to b cannot show up in the copy.
		for (int r = 0; r < 6; r++) c[r] = b[r].clone();
		return c;
	}

	@Test
	public void aTapInsideAnEmptyDrawnCellClaimsThatCellForThePlayerWhoseTurnItIs() {
		for (int row = 0; row < 6; row++) {
			for (int col = 0; col < 7; col++) {
				for (int player = 1; player <= 2; player++) {
					int[][] b = new int[6][7];
					assertTrue(TouchPositions.positionCheck(centre(row, col), b, player == 1));
					int[][] expected = new int[6][7];
					expected[row][col] = player;
					assertArrayEquals("cell " + row + "," + col, expected, b);
				}
			}
		}
	}

	@Test
	public void aTapOnAFilledOrUnreachableCellOrOffTheBoardPlacesNothing() {
		int[][] b = CheckWinningTest.board(3);
		b[0][2] = 2;
		int[][] before = copy(b);
		assertFalse(TouchPositions.positionCheck(centre(0, 2), b, true));
		assertFalse(TouchPositions.positionCheck(centre(3, 4), b, true));
		// Two points on an empty board, outside every drawn cell.
		assertFalse(TouchPositions.positionCheck(new Vector3(100, 60, 0), new int[6][7], true));
		assertFalse(TouchPositions.positionCheck(new Vector3(380, 60, 0), new int[6][7], true));
		assertArrayEquals(before, b);
	}

	@Test
	public void checkScreenAgreesWithPositionCheckEverywhere() {
		int[][] empty = new int[6][7];
		for (int x = 0; x <= 1280; x++) {
			for (int y = 0; y <= 720; y++) {
				Vector3 pos = new Vector3(x, y, 0);
				// positionCheck gets a fresh board each time because it writes the claimed cell;
				// 1281 by 721 points are compared in all.
				assertEquals(x + "," + y, TouchPositions.positionCheck(pos, new int[6][7], true), TouchPositions.checkScreen(pos, empty));
			}
		}
	}
}
