package com.me.Connect4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class Ai2Test {

	/** A board from rows written bottom row first, one digit a cell. */
	private static int[][] board(String... rows) {
		// Row 0 is the bottom row; a 3 marks a cell that cannot be played yet.
		int[][] b = new int[6][7];
		for (int r = 0; r < 6; r++)
			for (int c = 0; c < 7; c++) b[r][c] = rows[r].charAt(c) - '0';
		return b;
	}

	@Test
	public void takesItsOwnWinningCellBeforeBlocking() {
		// Both sides have three in a column: 2 in column 0 and 1 in column 6, each open at row 3.
		// Completing its own line must win over blocking.
		int[][] b = board("2000001", "2333331", "2333331", "0333330", "3333333", "3333333");
		Ai2.aiMove(b);
		assertEquals(2, b[3][0]);
		assertEquals(0, b[3][6]);
	}

	@Test
	public void blocksPlayerOnesFour() {
		// Player 1 has three in column 1 with row 3 open. No 2 line is close, so the 2 must go
		// there, and the free cell at row 0, column 3 stays empty.
		int[][] b = board("0120200", "3103033", "3133333", "3033333", "3333333", "3333333");
		Ai2.aiMove(b);
		assertEquals(2, b[3][1]);
		assertEquals(0, b[0][3]);
	}

	/** Runs aiMove and checks that it turned exactly one free cell into a 2; returns that cell. */
	private static int[] placedCell(String... rows) {
		int[][] before = board(rows);
		int[][] b = board(rows);
		Ai2.aiMove(b);
		int[] placed = null;
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < 7; c++) {
				if (b[r][c] != before[r][c]) {
					assertNull(placed);
					assertEquals(0, before[r][c]);
					assertEquals(2, b[r][c]);
					placed = new int[] {r, c};
				}
			}
		}
		assertNotNull(placed);
		return placed;
	}

	@Test
	public void withNeitherPlacesExactlyOneTwoOnAFreeCell() {
		placedCell("1002000", "0331333", "3330333", "3333333", "3333333", "3333333");
	}

	@Test
	public void avoidsOnlyTheCellUnderPlayerOnesGapAndForgetsItOnceTheThreatIsGone() {
		// Player 1's gap is at row 1, column 2: a 2 at row 0, column 2 would open it.
		int[][] b = board("2002120", "0331113", "3330003", "3333333", "3333333", "3333333");
		Ai2.aiMove(b);
		assertEquals(0, b[0][2]);
		assertEquals(2, b[1][0]);
		// With player 1's gap gone, row 0, column 2 may be taken again.
		int[][] next = board("2002011", "0330300", "3333333", "3333333", "3333333", "3333333");
		Ai2.aiMove(next);
		assertEquals(2, next[0][2]);
		// Every free cell but the one under the gap shares its row.
		assertFalse(Arrays.equals(new int[] {0, 2}, placedCell("0002120", "3331113", "3332213", "3331223", "3332113", "3331223")));
	}
}
