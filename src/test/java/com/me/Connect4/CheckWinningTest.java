/*
 * Checks CheckWinning.check on hand-built 6x7 boards, and the end points it leaves in its static
 * fields. The boards cover four in a row across, up and along both diagonals, plus boards that are
 * empty, all 3, or hold only three in a line.
 */
package com.me.Connect4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CheckWinningTest {

	/** A 6x7 board of the given value with the cells {row, col} set to 1. */
	static int[][] board(int fill, int[]... ones) {
		int[][] b = new int[6][7];
		for (int[] row : b) Arrays.fill(row, fill);
		// Cells are given as {row, col}, but the recorded ends are (x, y) = (col, row): cells
		// {2,1} to {2,4} give 1, 2, 4, 2.
		for (int[] cell : ones) b[cell[0]][cell[1]] = 1;
		return b;
	}

	private static void assertLine(int[][] b, int startX, int startY, int endX, int endY) {
		// check has to run first, because the end points are read from the static fields it sets.
		assertTrue(CheckWinning.check(b));
		assertArrayEquals(new int[] {startX, startY, endX, endY},
			new int[] {CheckWinning.startX, CheckWinning.startY, CheckWinning.endX, CheckWinning.endY});
	}

	@Test
	public void findsFourInEachDirectionAndRecordsItsEnds() {
		assertLine(board(0, new int[] {2, 1}, new int[] {2, 2}, new int[] {2, 3}, new int[] {2, 4}), 1, 2, 4, 2);
		assertLine(board(0, new int[] {1, 5}, new int[] {2, 5}, new int[] {3, 5}, new int[] {4, 5}), 5, 1, 5, 4);
		assertLine(board(0, new int[] {2, 2}, new int[] {3, 3}, new int[] {4, 4}, new int[] {5, 5}), 2, 2, 5, 5);
		// On the rising diagonal the start is the lowest column: cells {5,3} to {2,6} give a start
		// of (3,5) and an end of (6,2).
		assertLine(board(0, new int[] {5, 3}, new int[] {4, 4}, new int[] {3, 5}, new int[] {2, 6}), 3, 5, 6, 2);
	}

	@Test
	public void emptyAndUnreachableCellsNeverMakeALine() {
		assertFalse(CheckWinning.check(board(0)));
		assertFalse(CheckWinning.check(board(3)));
	}

	@Test
	public void threeInARowIsNotAWin() {
		assertFalse(CheckWinning.check(board(0, new int[] {0, 0}, new int[] {0, 1}, new int[] {0, 2})));
		assertFalse(CheckWinning.check(board(0, new int[] {0, 6}, new int[] {1, 6}, new int[] {2, 6})));
		// The fourth 1 sits at {3,4}, one column off {3,3}, the diagonal's next cell.
		assertFalse(CheckWinning.check(board(0, new int[] {0, 0}, new int[] {1, 1}, new int[] {2, 2}, new int[] {3, 4})));
	}
}
