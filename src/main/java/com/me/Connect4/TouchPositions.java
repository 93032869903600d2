/*
 * Maps a touch point onto a 6 by 7 grid of screen rectangles and either claims the cell under it
 * for the current player or only reports whether such a claim would succeed. Both methods walk the
 * same 42 hard-coded rectangles in row-major order, row index first, and read or write the
 * caller's int[][] board, where 0 marks an empty cell and 1 or 2 marks a player. The board array
 * is shared with the caller; positionCheck changes it in place, while checkScreen leaves it
 * untouched. For the same point and board, checkScreen returns true exactly when positionCheck
 * would place a piece, so a caller can test first and commit afterwards.
 */
package com.me.Connect4;

import com.badlogic.gdx.math.Vector3;

public class TouchPositions {

	/**
	 * Screen extent of 1280 by 720; every cell rectangle below lies inside it, with x reaching at
	 * most 1232 and y at most 688.
	 */
	static final int width = 1280;
	static final int height = 720;

	/**
	 * Writes 1 into the empty cell whose rectangle strictly contains pos when player1Turn is true,
	 * otherwise 2, and returns true. It returns false and leaves the board as it was when pos
	 * falls in a gap, on a border, outside the grid or on an occupied cell. Because the rectangles
	 * never overlap, at most one branch can match. Example: pos (600, 300) with player1Turn false
	 * lies in x 550–650 and y 240–340, so piecePosition[2][2] becomes 2 if it was 0. If it already
	 * held 1, no other rectangle contains the point and the method returns false.
	 */
	public static boolean positionCheck(Vector3 pos, int[][] piecePosition, boolean player1Turn) {

		// Starts as true and is cleared only by the final else, the branch reached when no empty
		// cell matched.
		boolean placePiece = true;

		// Row 0 spans y 16–110; the seven column bands used in every row are x 263–362, 400–500,
		// 550–650, 705–805, 850–950, 995–1090 and 1132–1232. The && short-circuits, so
		// piecePosition is indexed only once pos is inside the rectangle; a point outside every
		// cell never touches the array.
		if( pos.x > 263 && pos.x < 362 && pos.y > 16 && pos.y < 110 && piecePosition[0][0] == 0) {
			// The turn flag picks the player code: true stores 1, false stores 2.
			if(player1Turn) {
				piecePosition[0][0] = 1;
			} else {
				piecePosition[0][0] = 2;
			}
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 16 && pos.y < 110 && piecePosition[0][1] == 0) {
			if(player1Turn) {
				piecePosition[0][1] = 1;
			} else {
				piecePosition[0][1] = 2;
			}
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 16 && pos.y < 110 && piecePosition[0][2] == 0) {
			if(player1Turn) {
				piecePosition[0][2] = 1;
			} else {
				piecePosition[0][2] = 2;
			}
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 16 && pos.y < 110 && piecePosition[0][3] == 0) {
			if(player1Turn) {
				piecePosition[0][3] = 1;
			} else {
				piecePosition[0][3] = 2;
			}
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 16 && pos.y < 110 && piecePosition[0][4] == 0) {
			if(player1Turn) {
				piecePosition[0][4] = 1;
			} else {
				piecePosition[0][4] = 2;
			}
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 16 && pos.y < 110 && piecePosition[0][5] == 0) {
			if(player1Turn) {
				piecePosition[0][5] = 1;
			} else {
				piecePosition[0][5] = 2;
			}
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 16 && pos.y < 110 && piecePosition[0][6] == 0 ) {
			// Column 6, x 1132–1232, is the rightmost band; past x 1232 no branch of any row can
			// match.
			if(player1Turn) {
				piecePosition[0][6] = 1;
			} else {
				piecePosition[0][6] = 2;
			}
		} else if(pos.x > 263 && pos.x < 362 && pos.y > 127 && pos.y < 220 && piecePosition[1][0] == 0) {
			// Row 1 spans y 127–220; a point with y between 110 and 127 lands in the gap above it
			// and matches nothing.
			if(player1Turn) {
				piecePosition[1][0] = 1;
			} else {
				piecePosition[1][0] = 2;
			}
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 127 && pos.y < 220 && piecePosition[1][1] == 0) {
			if(player1Turn) {
				piecePosition[1][1] = 1;
			} else {
				piecePosition[1][1] = 2;
			}
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 127 && pos.y < 220 && piecePosition[1][2] == 0) {
			if(player1Turn) {
				piecePosition[1][2] = 1;
			} else {
				piecePosition[1][2] = 2;
			}
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 127 && pos.y < 220 && piecePosition[1][3] == 0) {
			if(player1Turn) {
				piecePosition[1][3] = 1;
			} else {
				piecePosition[1][3] = 2;
			}
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 127 && pos.y < 220 && piecePosition[1][4] == 0) {
			if(player1Turn) {
				piecePosition[1][4] = 1;
			} else {
				piecePosition[1][4] = 2;
			}
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 127 && pos.y < 220 && piecePosition[1][5] == 0) {
			if(player1Turn) {
				piecePosition[1][5] = 1;
			} else {
				piecePosition[1][5] = 2;
			}
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 127 && pos.y < 220 && piecePosition[1][6] == 0) {
			if(player1Turn) {
				piecePosition[1][6] = 1;
			} else {
				piecePosition[1][6] = 2;
			}
		} else if(pos.x > 263 && pos.x < 362 && pos.y > 240 && pos.y < 340 && piecePosition[2][0] == 0) {
			// Row 2 spans y 240–340; boundary values such as y = 240 itself fail the strict > test
			// and select no cell.
			if(player1Turn) {
				piecePosition[2][0] = 1;
			} else {
				piecePosition[2][0] = 2;
			}
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 240 && pos.y < 340 && piecePosition[2][1] == 0) {
			if(player1Turn) {
				piecePosition[2][1] = 1;
			} else {
				piecePosition[2][1] = 2;
			}
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 240 && pos.y < 340 && piecePosition[2][2] == 0) {
			if(player1Turn) {
				piecePosition[2][2] = 1;
			} else {
				piecePosition[2][2] = 2;
			}
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 240 && pos.y < 340 && piecePosition[2][3] == 0) {
			if(player1Turn) {
				piecePosition[2][3] = 1;
			} else {
				piecePosition[2][3] = 2;
			}
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 240 && pos.y < 340 && piecePosition[2][4] == 0) {
			if(player1Turn) {
				piecePosition[2][4] = 1;
			} else {
				piecePosition[2][4] = 2;
			}
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 240 && pos.y < 340 && piecePosition[2][5] == 0) {
			if(player1Turn) {
				piecePosition[2][5] = 1;
			} else {
				piecePosition[2][5] = 2;
			}
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 240 && pos.y < 340 && piecePosition[2][6] == 0) {
			if(player1Turn) {
				piecePosition[2][6] = 1;
			} else {
				piecePosition[2][6] = 2;
			} 
		} else if(pos.x > 263 && pos.x < 362 && pos.y > 359 && pos.y < 453 && piecePosition[3][0] == 0) {
			// Row 3 spans y 359–453.
			if(player1Turn) {
				piecePosition[3][0] = 1;
			} else {
				piecePosition[3][0] = 2;
			}
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 359 && pos.y < 453 && piecePosition[3][1] == 0) {
			if(player1Turn) {
				piecePosition[3][1] = 1;
			} else {
				piecePosition[3][1] = 2;
			}
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 359 && pos.y < 453 && piecePosition[3][2] == 0) {
			if(player1Turn) {
				piecePosition[3][2] = 1;
			} else {
				piecePosition[3][2] = 2;
			}
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 359 && pos.y < 453 && piecePosition[3][3] == 0) {
			if(player1Turn) {
				piecePosition[3][3] = 1;
			} else {
				piecePosition[3][3] = 2;
			}
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 359 && pos.y < 453 && piecePosition[3][4] == 0) {
			if(player1Turn) {
				piecePosition[3][4] = 1;
			} else {
				piecePosition[3][4] = 2;
			}
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 359 && pos.y < 453 && piecePosition[3][5] == 0) {
			if(player1Turn) {
				piecePosition[3][5] = 1;
			} else {
				piecePosition[3][5] = 2;
			}
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 359 && pos.y < 453 && piecePosition[3][6] == 0) {
			if(player1Turn) {
				piecePosition[3][6] = 1;
			} else {
				piecePosition[3][6] = 2;
			}
		}else if(pos.x > 263 && pos.x < 362 && pos.y > 476 && pos.y < 570 && piecePosition[4][0] == 0) {
			// Row 4 spans y 476–570.
			if(player1Turn) {
				piecePosition[4][0] = 1;
			} else {
				piecePosition[4][0] = 2;
			}
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 476 && pos.y < 570 && piecePosition[4][1] == 0) {
			if(player1Turn) {
				piecePosition[4][1] = 1;
			} else {
				piecePosition[4][1] = 2;
			}
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 476 && pos.y < 570 && piecePosition[4][2] == 0) {
			if(player1Turn) {
				piecePosition[4][2] = 1;
			} else {
				piecePosition[4][2] = 2;
			}
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 476 && pos.y < 570 && piecePosition[4][3] == 0) {
			if(player1Turn) {
				piecePosition[4][3] = 1;
			} else {
				piecePosition[4][3] = 2;
			}
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 476 && pos.y < 570 && piecePosition[4][4] == 0) {
			if(player1Turn) {
				piecePosition[4][4] = 1;
			} else {
				piecePosition[4][4] = 2;
			}
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 476 && pos.y < 570 && piecePosition[4][5] == 0) {
			if(player1Turn) {
				piecePosition[4][5] = 1;
			} else {
				piecePosition[4][5] = 2;
			}
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 476 && pos.y < 570 && piecePosition[4][6] == 0) {
			if(player1Turn) {
				piecePosition[4][6] = 1;
			} else {
				piecePosition[4][6] = 2;
			}
		}  else if(pos.x > 263 && pos.x < 362 && pos.y > 595 && pos.y < 688 && piecePosition[5][0] == 0) {
			// Row 5, the highest index, spans y 595–688; indices up to [5][6] can be read, so the
			// board needs at least 6 rows of 7 columns for any point inside the grid.
			if(player1Turn) {
				piecePosition[5][0] = 1;
			} else {
				piecePosition[5][0] = 2;
			}
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 595 && pos.y < 688 && piecePosition[5][1] == 0) {
			if(player1Turn) {
				piecePosition[5][1] = 1;
			} else {
				piecePosition[5][1] = 2;
			}
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 595 && pos.y < 688 && piecePosition[5][2] == 0) {
			if(player1Turn) {
				piecePosition[5][2] = 1;
			} else {
				piecePosition[5][2] = 2;
			}
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 595 && pos.y < 688 && piecePosition[5][3] == 0) {
			if(player1Turn) {
				piecePosition[5][3] = 1;
			} else {
				piecePosition[5][3] = 2;
			}
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 595 && pos.y < 688 && piecePosition[5][4] == 0) {
			if(player1Turn) {
				piecePosition[5][4] = 1;
			} else {
				piecePosition[5][4] = 2;
			}
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 595 && pos.y < 688 && piecePosition[5][5] == 0) {
			if(player1Turn) {
				piecePosition[5][5] = 1;
			} else {
				piecePosition[5][5] = 2;
			}
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 595 && pos.y < 688 && piecePosition[5][6] == 0) {
			if(player1Turn) {
				piecePosition[5][6] = 1;
			} else {
				piecePosition[5][6] = 2;
			}
		} else {
			// Reached both for points outside every rectangle and for points on an occupied cell,
			// since the emptiness test is part of each branch condition; the two cases are not
			// told apart.
			placePiece = false;
		}

		// A false result means the board was not changed, so nothing needs undoing.
		return placePiece;
	}

	/**
	 * Read-only twin of positionCheck: same 42 rectangles, same strict bounds and same emptiness
	 * test, in the same order, but no write. Any change to a rectangle here must be mirrored in
	 * positionCheck, or a point could pass this check and then fail to place a piece. Example: pos
	 * (750, 400) hits column 3 of row 3, so the result is piecePosition[3][3] == 0.
	 */
	public static boolean checkScreen(Vector3 pos, int[][] piecePosition) {

		// True if pos lies inside an empty cell of the board
		if(pos.x > 263 && pos.x < 362 && pos.y > 16 && pos.y < 110 && piecePosition[0][0] == 0) {
			// Returning straight from the branch needs no flag, unlike positionCheck.
			return true;
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 16 && pos.y < 110 && piecePosition[0][1] == 0) {
			return true;
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 16 && pos.y < 110 && piecePosition[0][2] == 0) {
			return true;
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 16 && pos.y < 110 && piecePosition[0][3] == 0) {
			return true;
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 16 && pos.y < 110 && piecePosition[0][4] == 0) {
			return true;
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 16 && pos.y < 110 && piecePosition[0][5] == 0) {
			return true;
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 16 && pos.y < 110 && piecePosition[0][6] == 0 ) {
			return true;
		} else if(pos.x > 263 && pos.x < 362 && pos.y > 127 && pos.y < 220 && piecePosition[1][0] == 0) {
			return true;
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 127 && pos.y < 220 && piecePosition[1][1] == 0) {
			return true;
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 127 && pos.y < 220 && piecePosition[1][2] == 0) {
			return true;
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 127 && pos.y < 220 && piecePosition[1][3] == 0) {
			return true;
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 127 && pos.y < 220 && piecePosition[1][4] == 0) {
			return true;
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 127 && pos.y < 220 && piecePosition[1][5] == 0) {
			return true;
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 127 && pos.y < 220 && piecePosition[1][6] == 0) {
			return true;
		} else if(pos.x > 263 && pos.x < 362 && pos.y > 240 && pos.y < 340 && piecePosition[2][0] == 0) {
			// Row 2, y 240–340, is checked after rows 0 and 1; the order does not change the
			// result because the rectangles are disjoint.
			return true;
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 240 && pos.y < 340 && piecePosition[2][1] == 0) {
			return true;
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 240 && pos.y < 340 && piecePosition[2][2] == 0) {
			return true;
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 240 && pos.y < 340 && piecePosition[2][3] == 0) {
			return true;
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 240 && pos.y < 340 && piecePosition[2][4] == 0) {
			return true;
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 240 && pos.y < 340 && piecePosition[2][5] == 0) {
			return true;
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 240 && pos.y < 340 && piecePosition[2][6] == 0) {
			return true;
		} else if(pos.x > 263 && pos.x < 362 && pos.y > 359 && pos.y < 453 && piecePosition[3][0] == 0) {
			// Rows 3 to 5 use the same column bands with y 359–453, 476–570 and 595–688.
			return true;
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 359 && pos.y < 453 && piecePosition[3][1] == 0) {
			return true;
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 359 && pos.y < 453 && piecePosition[3][2] == 0) {
			return true;
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 359 && pos.y < 453 && piecePosition[3][3] == 0) {
			return true;
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 359 && pos.y < 453 && piecePosition[3][4] == 0) {
			return true;
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 359 && pos.y < 453 && piecePosition[3][5] == 0) {
			return true;
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 359 && pos.y < 453 && piecePosition[3][6] == 0) {
			return true;
		}else if(pos.x > 263 && pos.x < 362 && pos.y > 476 && pos.y < 570 && piecePosition[4][0] == 0) {
			return true;
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 476 && pos.y < 570 && piecePosition[4][1] == 0) {
			return true;
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 476 && pos.y < 570 && piecePosition[4][2] == 0) {
			return true;
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 476 && pos.y < 570 && piecePosition[4][3] == 0) {
			return true;
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 476 && pos.y < 570 && piecePosition[4][4] == 0) {
			return true;
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 476 && pos.y < 570 && piecePosition[4][5] == 0) {
			return true;
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 476 && pos.y < 570 && piecePosition[4][6] == 0) {
			return true;
		}  else if(pos.x > 263 && pos.x < 362 && pos.y > 595 && pos.y < 688 && piecePosition[5][0] == 0) {
			return true;
		} else if(pos.x > 400 && pos.x < 500 && pos.y > 595 && pos.y < 688 && piecePosition[5][1] == 0) {
			return true;
		} else if(pos.x > 550 && pos.x < 650 && pos.y > 595 && pos.y < 688 && piecePosition[5][2] == 0) {
			return true;
		} else if(pos.x > 705 && pos.x < 805 && pos.y > 595 && pos.y < 688 && piecePosition[5][3] == 0) {
			return true;
		} else if(pos.x > 850 && pos.x < 950 && pos.y > 595 && pos.y < 688 && piecePosition[5][4] == 0) {
			return true;
		} else if(pos.x > 995 && pos.x < 1090 && pos.y > 595 && pos.y < 688 && piecePosition[5][5] == 0) {
			return true;
		} else if(pos.x > 1132 && pos.x < 1232 && pos.y > 595 && pos.y < 688 && piecePosition[5][6] == 0) {
			return true;
		} else {
			// Reached for gaps, borders, points off the grid and occupied cells alike; the array
			// is read only when pos lies inside a rectangle.
			return false;
		}

	}

}
