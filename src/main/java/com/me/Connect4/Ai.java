/*
 * Chooses and plays one computer move on a 6-by-7 int grid where 0 is empty, aiMove writes 2, and
 * the patterns also test symbol 1 and the value 3. aiMove tries fixed four-cell patterns in order:
 * checkAiToWin for 2, then for 1, checkToBlock for 1, then for 2, and finally finalMove. The check
 * methods place a trial symbol, ask CheckWinning.check about the changed grid, undo the trial, and
 * on success leave the target in selectedRow and selectedCol for aiMove to fill. checkToBlock may
 * also record one cell to avoid, which later tests and finalMove skip. All state is static, so
 * moves must not run concurrently.
 */
package com.me.Connect4;

public class Ai {

	/**
	 * Target cell of the last successful checkAiToWin or checkToBlock call. aiMove reads it with
	 * selectedRow right after a true result and writes 2 there. It is not cleared between moves,
	 * so its value means nothing after a false result.
	 */
	private static int selectedCol;
	private static int selectedRow;
	/**
	 * Some loops use ROWS and COLS, others literal bounds such as 2, 3, 4 and 5 that fit a 6-by-7
	 * grid, so changing these two fields alone does not resize every scan.
	 */
	static int ROWS = 6;
	static int COLS = 7;
	/**
	 * -1 matches no cell, so nothing is excluded until checkToBlock sets these. aiMove clears them
	 * at the start of each move.
	 */
	private static int DoNotSelectCol = -1;
	private static int DoNotSelectRow = -1;
	private static boolean goAhead = true;
	/**
	 * Looks for partial lines of symbol that CheckWinning.check reports as winning once the
	 * pattern's open cells are filled in a trial. It returns true with one of those open cells
	 * chosen as selectedRow/selectedCol, and false when no pattern matched with a win. Several
	 * scans fill two cells for the trial, one of them a cell holding the value 3, and restore
	 * both. Its first scan selects nothing but sets the exclusion cell, which the later scans here
	 * and finalMove respect.
	 */
	private static boolean checkToBlock(int[][] grid, int symbol /* which Symbol player */){
		boolean result = false; //the result of function
		
		for (int row = 0; row < ROWS; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                // row>=1 keeps row-1 a valid index for the excluded cell. Example: symbol, symbol,
                // 3, symbol in row 2 at columns 1 to 4 gives col=1 and excludes (1,3). A later
                // match overwrites the exclusion, so only the last one found is kept.
                if (grid[row][col] == symbol
                        && grid[row][col+1] == symbol  //checks another symbol of same player
                        && grid[row][col+2] == 3
                        && grid[row][col+3] == symbol 
                        && row>=1)
                {
                	
                	DoNotSelectCol=col+2;
                        DoNotSelectRow=row-1;
                        //three pieces with a gap: remember the cell next to the gap so later moves avoid it
                        System.out.println("block move initiated : "+DoNotSelectRow+", "+DoNotSelectCol);
                        goAhead = false;    
                       
                        
                }
               
            }
        }
		
		// Same symbol, symbol, 3, symbol pattern checked in row+1, but only where (row, col+2) is
		// 0; the loop stops below ROWS-1 so row+1 stays in range.
		for (int row = 0; row < ROWS-1; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row+1][col] == symbol
                        && grid[row+1][col+1] == symbol  //checks another symbol of same player
                        && grid[row+1][col+2] == 3
                        && grid[row+1][col+3] == symbol  
                        && grid[row][col+2] == 0)
                {
                	// The value-3 cell takes the symbol only for the trial; both branches put 3
                	// back, so this scan leaves the grid as it found it.
                	grid[row+1][col+2] = symbol;
                	if(/*Player Wins*/CheckWinning.check(grid))
                	    {
                		grid[row+1][col+2] = 3;
                		
                		// the inner loop is bounded by j itself, so this search never runs
                		for (int i = 0; i < ROWS; i++) 
                			for (int j = 0; j < j; j++)  
                				if (grid[i][j] == 0 && (i != i + 0 && j != j + 3))
                				{
                					selectedRow = row;
                					selectedCol = col;
                					return result;       
                				}	
                	    }
                	else
                		grid[row+1][col+2] = 3;
                	
                }
               
            }
        }
		
		// Variant with the value-3 cell at col+1 and the required empty cell at (row, col+1); its
		// trial also restores 3 on both branches.
		for (int row = 0; row < ROWS-1; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row+1][col] == symbol
                        && grid[row+1][col+1] == 3
                        && grid[row+1][col+2] == symbol
                        && grid[row+1][col+3] == symbol  
                        && grid[row][col+1] == 0)
                {
                	grid[row+1][col+1] = symbol;
                	if(/*Player Wins*/CheckWinning.check(grid))
                	    {
                		grid[row+1][col+1] = 3;
                		
                		// the inner loop is bounded by j itself, so this search never runs
                		for (int i = 0; i < ROWS; i++) 
                			for (int j = 0; j < j; j++)  
                				if (grid[i][j] == 0 && (i != i + 1 && j != j + 1))
                				{
                					selectedRow = row;
                					selectedCol = col;
                					return result;       
                				}	
                	    }
                	else
                		grid[row+1][col+1] = 3;
                	
                }
               
            }
        }
		
		
		// Two of symbol flanked by empty cells. Example: row 0 holding 0,1,1,0 at columns 2 to 5
		// gives col=2; both ends take 1 for the trial and, on a win, (0,2) is selected.
		for (int row = 0; row < ROWS; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == 0
                        && grid[row][col+1] == symbol  //checks another symbol of same player
                        && grid[row][col+2] == symbol
                        && grid[row][col+3] == 0)
                {
                	grid[row][col]=symbol;
                	grid[row][col+3]=symbol;
                	if(CheckWinning.check(grid))
                	    {
                		// The if guards only the reset of (row,col). If the exclusion matches that
                		// row or column, the cell keeps the symbol, but it is also the selected
                		// cell, so aiMove overwrites it with 2; (row,col+3) is reset either way.
                		if(DoNotSelectCol!=col && DoNotSelectRow!=row)
                		grid[row][col]=0;
                		grid[row][col+3]=0;
                		selectedCol = col;
                		selectedRow = row;
                		return true;  // block a winning combination        
                	    }
                	else
                	{
                		grid[row][col]=0;
                		grid[row][col+3]=0;
                		
                	}
                }
               
            }
        }   
		
		// This vertical pattern is tested only when searching for symbol 2, which among aiMove's
		// calls is the last checkToBlock call.
		if (symbol == 2) {
			for (int row = 0; row < 2; row++) {  //for vertical condition
				for (int col = 0; col < COLS; col++) {
					if (grid[row][col] == symbol
							&& grid[row+1][col] == symbol  //checks another symbol of same player
							&& grid[row+2][col] == 0
							&& grid[row+3][col] == 3)
					{
						// Only (row+2,col) is filled, so a true result means CheckWinning.check
						// accepts the grid with three of the symbol stacked from row; the value-3
						// cell at row+3 is not touched.
						grid[row+2][col] = symbol;
						if(CheckWinning.check(grid))
						    {
		                    if(DoNotSelectCol!=col && DoNotSelectRow!=row+2)
	                			{ 
	                			grid[row+2][col]=0;
	                			}
							
	                			selectedCol = col;
	        					selectedRow = row + 2;
	                            return true;  // block a winning combination     
						    }
						else
						{
							grid[row+2][col]=0;
							
							
						}
					}
				   
				}
			}   
		}
		
		// Three of symbol in rows row to row+2 with row+3 empty; row stays below 2 here, so only
		// starts 0 and 1 are scanned. Example: rows 1 to 3 of column 4 filled and row 4 empty
		// gives a trial and a selection at (4,4).
		for (int row = 0; row < 2; row++) {  //for vertical condition
            for (int col = 0; col < COLS; col++) {
                if (grid[row][col] == symbol
                        && grid[row+1][col] == symbol  //checks another symbol of same player
                        && grid[row+2][col] == symbol
                        && grid[row+3][col] == 0)
                {
                	grid[row+3][col] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    if(DoNotSelectCol!=col && DoNotSelectRow!=row+2)
	                			
	                			grid[row+3][col]=0;
						
	                			selectedCol = col;
	        					selectedRow = row + 3;
	                            return true;  // block a winning combination     
					    }
					else
					{
						grid[row+3][col]=0;
						
						
					}
                }
               
            }
        }
        
		// Anti-diagonal window from (row+3,col) to (row,col+3): value 3 at the first end, an empty
		// cell next, then two of symbol.
		for (int row = 0; row < 3; row++) {  //for heap condition
            for (int col = 0; col < 4; col++) {
                if (grid[row+3][col] == 3
                        && grid[row+2][col+1] == 0
                        && grid[row+1][col+2] == symbol
                        && grid[row][col+3] == symbol)
                {
                	// The empty cell and the value-3 end both take the symbol for the trial, and
                	// both branches put 3 back at (row+3,col), so only the empty cell can be
                	// selected. Example: row=0, col=1 fills (2,2) and (3,1) and selects (2,2).
                	grid[row+2][col+1]=symbol;
                	grid[row+3][col]=symbol;
                	if(CheckWinning.check(grid))
                	    {
                		if(DoNotSelectCol!=col+1 && DoNotSelectRow!=row+2)
                		grid[row+2][col+1]=0;
                		grid[row+3][col]=3;
                		selectedCol = col+1;
                		selectedRow = row+2;
                		return true;  // block a winning combination        
                	    }
                	else
                	{
                		grid[row+2][col+1]=0;
                		grid[row+3][col]=3;
                		
                	}
                }
               
            }
        }
		
		// Same window with the empty cell moved to (row+1,col+2), so the two pieces of symbol sit
		// at (row+2,col+1) and (row,col+3).
		for (int row = 0; row < 3; row++) {  //for heap condition
            for (int col = 0; col < 4; col++) {
                if (grid[row+3][col] == 3
                        && grid[row+2][col+1] == symbol  //checks another symbol of same player
                        && grid[row+1][col+2] == 0
                        && grid[row][col+3] == symbol)
                {
                	grid[row+1][col+2]=symbol;
                	grid[row+3][col]=symbol;
                	if(CheckWinning.check(grid))
                	    {
                		if(DoNotSelectCol!=col+2 && DoNotSelectRow!=row+1)
                		grid[row+1][col+2]=0;
                		grid[row+3][col]=3;
                		selectedCol = col+2;
                		selectedRow = row+1;
                		return true;  // block a winning combination        
                	    }
                	else
                	{
                		grid[row+1][col+2]=0;
                		grid[row+3][col]=3;
                		
                	}
                }
               
            }
        }
		
		// Forward-diagonal counterpart: value 3 at (row+3,col+3), an empty cell at (row+2,col+2),
		// and two of symbol at (row+1,col+1) and (row,col).
		for (int row = 0; row < 3; row++) {  //for forward diagonal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row+3][col+3] == 3
                        && grid[row+2][col+2] == 0
                        && grid[row+1][col+1] == symbol
                        && grid[row][col] == symbol)
                {
                	grid[row+2][col+2]=symbol;
                	grid[row+3][col+3]=symbol;
                	if(CheckWinning.check(grid))
                	    {
                		if(DoNotSelectCol!=col+2 && DoNotSelectRow!=row+2)
                		grid[row+2][col+2]=0;
                		grid[row+3][col+3]=3;
                		
                		selectedCol = col+2;
                		selectedRow = row+2;
                		return true;  // block a winning combination        
                	    }
                	else
                	{
                		grid[row+2][col+2]=0;
                		grid[row+3][col+3]=3;
                	}
                }
               
            }
        }
		
		
		// No scan selected a cell, so aiMove moves on to its next test; the exclusion set by the
		// first scan stays in place for that test.
		return result;
	}
	
	/**
	 * Looks for four-cell windows holding three of symbol and one empty cell, in order: horizontal
	 * with the gap at each position, vertical, forward diagonal with the gap at each position,
	 * then anti-diagonal with the gap at each position, plus one vertical pattern of two pieces,
	 * an empty cell and a value-3 cell. The first gap whose trial CheckWinning.check accepts
	 * becomes the selection and the method returns true; false means none did. When called from
	 * aiMove the grid is left as it was.
	 */
	private static boolean checkAiToWin(int[][] grid, int symbol /* which Symbol player */){
		boolean result = true; //the result of function
		for (int row = 0; row < ROWS; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == symbol
                        && grid[row][col+1] == symbol  //checks another symbol of same player
                        && grid[row][col+2] == symbol
                        && grid[row][col+3] == 0)
                {
                	// Example: row 3 holding symbol at columns 0 to 2 and 0 at column 3 gives
                	// col=0; (3,3) takes the symbol for the trial and, on a win, becomes the
                	// selection.
                	grid[row][col+3] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    // aiMove calls this method before checkToBlock can set the exclusion, so
	                    // both exclusion fields are still -1, this condition holds, and the trial
	                    // cell goes back to 0; aiMove then writes 2 there itself.
	                    if(DoNotSelectCol!=col+3 && DoNotSelectRow!=row)
	                			grid[row][col+3]=0;
						
	                			selectedCol = col+3;
	        					selectedRow = row;
	        					return result;
					    }
					else
					{
						grid[row][col+3]=0;
						
					}
                }
               
            }
        }   
		for (int row = 0; row < ROWS; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == 0
                        && grid[row][col+1] == symbol  //checks another symbol of same player
                        && grid[row][col+2] == symbol
                        && grid[row][col+3] == symbol)
                {
                	grid[row][col]=symbol;
                	
                	if(/*AI Wins*/CheckWinning.check(grid))
                	    {
                		if(DoNotSelectCol!=col && DoNotSelectRow!=row)
                		grid[row][col]=0;
                		selectedCol = col;
                		selectedRow = row;
                		return result;  // block a winning combination        
                	    }
                	else
                	{
                		grid[row][col]=0;
                		
                	}
                }
               
            }
        }  
		
		for (int row = 0; row < ROWS; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == symbol
                        && grid[row][col+1] == 0
                        && grid[row][col+2] == symbol
                        && grid[row][col+3] == symbol)
                {
                	grid[row][col+1]=symbol;
                	if(CheckWinning.check(grid))
                	    {
                		if(DoNotSelectCol!=col+1 && DoNotSelectRow!=row)
                		grid[row][col+1]=0;
                		selectedCol = col+1;
                		selectedRow = row;
                		return result;  // block a winning combination        
                	    }
                	else
                	{
                		grid[row][col+1]=0;
                		
                	}
                }
               
            }
        } 
		
		
		for (int row = 0; row < ROWS; row++) {  //for horizontal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == symbol
                        && grid[row][col+1] == symbol  //checks another symbol of same player
                        && grid[row][col+2] == 0
                        && grid[row][col+3] == symbol)
                {
                	grid[row][col+2]=symbol;
                	if(CheckWinning.check(grid))
                	    {
                		if(DoNotSelectCol!=col+2 && DoNotSelectRow!=row)
                		grid[row][col+2]=0;
                		selectedCol = col+2;
                		selectedRow = row;
                		return result;  // block a winning combination        
                	    }
                	else
                	{
                		grid[row][col+2]=0;
                		
                	}
                }
               
            }
        }  
		
		// row stays below 3 so row+3 is at most 5, the last of the 6 rows.
		for (int row = 0; row < 3; row++) {  //for vertical condition
            for (int col = 0; col < COLS; col++) {
                if (grid[row][col] == symbol
                        && grid[row+1][col] == symbol  //checks another symbol of same player
                        && grid[row+2][col] == symbol
                        && grid[row+3][col] == 0)
                {
                	grid[row+3][col] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    if(DoNotSelectCol!=col && DoNotSelectRow!=row+3)
	                			grid[row+3][col]=0;
						
	                			selectedCol = col;
	        					selectedRow = row + 3;
	                            return result;  // block a winning combination     
					    }
					else
					{
						grid[row+3][col]=0;
						
						
					}
                }
               
            }
        } 
		
		// Only the gap at row+2 is filled; the value-3 cell at row+3 is read but not changed, so a
		// win needs three of symbol stacked from row.
		for (int row = 0; row < 3; row++) {  //for vertical condition
            for (int col = 0; col < COLS; col++) {
                if (grid[row][col] == symbol
                        && grid[row+1][col] == symbol  //checks another symbol of same player
                        && grid[row+2][col] == 0
                        && grid[row+3][col] == 3)
                {
                	grid[row+2][col] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    if(DoNotSelectCol!=col && DoNotSelectRow!=row+2)
	                			grid[row+2][col]=0;
						
	                			selectedCol = col;
	        					selectedRow = row + 2;
	                            return result;  // block a winning combination     
					    }
					else
					{
						grid[row+2][col]=0;
						
						
					}
                }
               
            }
        } 
		
		// Forward-diagonal windows step one row and one column at a time from (row,col); the four
		// scans from here try the gap at (row+3,col+3), (row+2,col+2), (row+1,col+1) and (row,col)
		// in that order.
		for (int row = 0; row < 3; row++) {  //for forward diagonal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == symbol
                        && grid[row+1][col+1] == symbol  //checks another symbol of same player
                        && grid[row+2][col+2] == symbol
                        && grid[row+3][col+3] == 0)
                {
                	grid[row+3][col+3] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    if(DoNotSelectCol!=col+3 && DoNotSelectRow!=row+3)
	                			grid[row+3][col+3]=0;
						
	                			selectedCol = col+3;
	        					selectedRow = row + 3;
	                            return result;  // block a winning combination     
					    }
					else
					{
						grid[row+3][col+3]=0;
						
						
					}
                }
               
            }
        } 
		
		for (int row = 0; row < 3; row++) {  //for forward diagonal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == symbol
                        && grid[row+1][col+1] == symbol  //checks another symbol of same player
                        && grid[row+2][col+2] == 0
                        && grid[row+3][col+3] == symbol)
                {
                	grid[row+2][col+2] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    if(DoNotSelectCol!=col+2 && DoNotSelectRow!=row+2)
	                			grid[row+2][col+2]=0;
						
	                			selectedCol = col+2;
	        					selectedRow = row + 2;
	                            return result;  // block a winning combination     
					    }
					else
					{
						grid[row+2][col+2]=0;					
						
					}
                }
               
            }
        } 
		
		for (int row = 0; row < 3; row++) {  //for forward diagonal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == symbol
                        && grid[row+1][col+1] == 0
                        && grid[row+2][col+2] == symbol
                        && grid[row+3][col+3] == symbol)
                {
                	grid[row+1][col+1] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    if(DoNotSelectCol!=col+1 && DoNotSelectRow!=row+1)
	                			grid[row+1][col+1]=0;
						
	                			selectedCol = col+1;
	        					selectedRow = row + 1;
	                            return result;  // block a winning combination     
					    }
					else
					{
						grid[row+1][col+1]=0;					
						
					}
                }
               
            }
        }
		
		
		
		for (int row = 0; row < 3; row++) {  //for forward diagonal condition
            for (int col = 0; col < 4; col++) {
                if (grid[row][col] == 0
                        && grid[row+1][col+1] == symbol  //checks another symbol of same player
                        && grid[row+2][col+2] == symbol
                        && grid[row+3][col+3] == symbol)
                {
                	grid[row][col] = symbol;
					if(CheckWinning.check(grid))
					    {
	                    if(DoNotSelectCol!=col && DoNotSelectRow!=row)
	                			grid[row][col]=0;
						
	                			selectedCol = col;
	        					selectedRow = row;
	                            return result;  // block a winning combination     
					    }
					else
					{
						grid[row][col]=0;					
						
					}
                }
               
            }
        }
		
		
		
		 // Anti-diagonal windows run from (row+3,col) to (row,col+3); as with the diagonals, the
		 // gap is tried at each of the four cells in turn, starting at (row+3,col).
		 for (int row = 0; row < 3; row++) {  //for heap condition
	            for (int col = 0; col < 4; col++) {
	                if (grid[row+3][col] == 0
	                        && grid[row+2][col+1] == symbol  //checks another symbol of same player
	                        && grid[row+1][col+2] == symbol
	                        && grid[row][col+3] == symbol)
	                {
	                	grid[row+3][col]=symbol;
	                	if(CheckWinning.check(grid))
	                	    {
	                		if(DoNotSelectCol!=col && DoNotSelectRow!=row+3)
	                		grid[row+3][col]=0;
	                		selectedCol = col;
	                		selectedRow = row+3;
	                		return result;  // block a winning combination        
	                	    }
	                	else
	                	{
	                		grid[row+3][col]=0;
	                		
	                	}
	                }
	               
	            }
	        }
		 
		 for (int row = 0; row < 3; row++) {  //for heap condition
	            for (int col = 0; col < 4; col++) {
	                if (grid[row+3][col] == symbol
	                        && grid[row+2][col+1] == 0
	                        && grid[row+1][col+2] == symbol
	                        && grid[row][col+3] == symbol)
	                {
	                	grid[row+2][col+1]=symbol;
	                	if(CheckWinning.check(grid))
	                	    {
	                		if(DoNotSelectCol!=col+1 && DoNotSelectRow!=row+2)
	                		grid[row+2][col+1]=0;
	                		selectedCol = col+1;
	                		selectedRow = row+2;
	                		return result;  // block a winning combination        
	                	    }
	                	else
	                	{
	                		grid[row+2][col+1]=0;
	                		
	                	}
	                }
	               
	            }
	        }
		 
		 for (int row = 0; row < 3; row++) {  //for heap condition
	            for (int col = 0; col < 4; col++) {
	                if (grid[row+3][col] == symbol
	                        && grid[row+2][col+1] == symbol  //checks another symbol of same player
	                        && grid[row+1][col+2] == 0
	                        && grid[row][col+3] == symbol)
	                {
	                	grid[row+1][col+2]=symbol;
	                	if(CheckWinning.check(grid))
	                	    {
	                		if(DoNotSelectCol!=col+2 && DoNotSelectRow!=row+1)
	                		grid[row+1][col+2]=0;
	                		selectedCol = col+2;
	                		selectedRow = row+1;
	                		return result;  // block a winning combination        
	                	    }
	                	else
	                	{
	                		grid[row+1][col+2]=0;
	                		
	                	}
	                }
	               
	            }
	        }
		 for (int row = 0; row < 3; row++) {  //for heap condition
	            for (int col = 0; col < 4; col++) {
	                if (grid[row+3][col] == symbol
	                        && grid[row+2][col+1] == symbol  //checks another symbol of same player
	                        && grid[row+1][col+2] == symbol
	                        && grid[row][col+3] == 0)
	                {
	                	grid[row][col+3]=symbol;
	                	if(CheckWinning.check(grid))
	                	    {
	                		if(DoNotSelectCol!=col+3 && DoNotSelectRow!=row)
	                		grid[row][col+3]=0;
	                		selectedCol = col+3;
	                		selectedRow = row;
	                		return result;  // block a winning combination        
	                	    }
	                	else
	                	{
	                		grid[row][col+3]=0;
	                		
	                	}
	                }
	               
	            }
	        }
		
		// No window gave a win for symbol, so aiMove goes on to its next test.
		return false;
	}
	
	/**
	 * Fallback when no pattern test succeeded. It writes 2 straight into the grid and sets
	 * selectedRow and selectedCol only when its last scan finds a win. It tries, in order: a cell
	 * between two 2s in a row, the next row index after an existing 2 in the same column, the cell
	 * to the right of a 2, a cell next to a pattern of symbol in the next row, and finally the
	 * first free cell. Each of these scans skips the excluded cell, and the method returns true
	 * once a 2 is written.
	 */
	private static boolean finalMove(int[][] grid, int symbol /* which Symbol player */){
		boolean result = true; //the result of function
		for (int i = 0; i < ROWS; i++)
		{		
			for (int c = 0; c < 4; c++) 
			{
				// Two AI pieces with two empty cells between them. Only the excluded cell itself is
				// skipped.
				if (grid[i][c] == 2 && grid[i][c+1]==0 && grid[i][c+2]==0 && grid[i][c+3]==2  && (DoNotSelectCol != c+2 || DoNotSelectRow != i))
				{
					if ( grid[i][c+2]!=0) { return result; }
					else 
					{ 
						grid[i][c+2] = 2; 
						return result; 
					}
				}
			}
		}
		
		// Reached only when the first scan found no allowed match, for example when the only
		// 2,0,0,2 window has its c+2 cell excluded; its c+1 cell is then taken instead.
		for (int i = 0; i < ROWS; i++)
		{		
			for (int c = 0; c < 4; c++) 
			{
				if (grid[i][c] == 2 && grid[i][c+1]==0 && grid[i][c+2]==0 && grid[i][c+3]==2  && (DoNotSelectCol != c+1 || DoNotSelectRow != i))
				{
					if ( grid[i][c+1]!=0) return true;
					else { grid[i][c+1] = 2; 
					return true; }
				}
			}
		}
		
		// A 2 at (i,c) with (i+1,c) empty puts a 2 at (i+1,c). Example: a 2 at (0,3) and 0 at
		// (1,3) puts 2 at (1,3).
		for (int i = 0; i < 4; i++)
		{		
			for (int c = 0; c < 6; c++) 
			{
				if (grid[i][c] == 2 && grid[i+1][c]==0 && (DoNotSelectCol != c || DoNotSelectRow != i+1))
				{
					    grid[i+1][c] = 2; 
						return true; 
				}
			}
		}
		
		// The grid is unchanged since the previous scan, and any match at rows 1 to 3 in columns 0
		// to 5 would already have been taken there, so this scan can only succeed at row 4 or in
		// column 6; it checks from higher rows and columns down.
		for (int i = 4; i > 0; i--)
		{		
			for (int c = 6; c >= 0; c--) 
			{
				if (grid[i][c] == 2 && grid[i+1][c]==0 && (DoNotSelectCol != c || DoNotSelectRow != i+1))
				{
					    grid[i+1][c] = 2; 
						return true; 
				}
			}
		}
		
		// A 2 with an empty cell at c+1 in the same row; c stays below 5, so c+1 is at most 5.
		for (int i = 0; i < ROWS; i++)
		{		
			for (int c = 0; c < 5; c++) 
			{
				if (grid[i][c] == 2 && grid[i][c+1]==0 && (DoNotSelectCol != c+1 || DoNotSelectRow != i))
				{
					    grid[i][c+1] = 2; 
						return true; 
				}
			}
		}
		
		// Empty (i,c) whose next row holds symbol, 3, symbol, symbol from column c; i stays below
		// 5 so i+1 is a valid row. aiMove passes 1 as symbol, and this is the only scan in this
		// method that reads it.
		for (int i = 0; i < 5; i++)
		{		
			for (int c = 0; c < 4; c++) 
			{
				if (grid[i][c]==0 && grid[i+1][c]==symbol && grid[i+1][c+1]==3 && grid[i+1][c+2]==symbol && grid[i+1][c+3]==symbol && (DoNotSelectCol != c || DoNotSelectRow != i))
				{
					    // The net effect of these two writes is a 2 at (i,c).
					    grid[i][c] = 0; 
					    grid[i][c] = 2; 
						return true; 
				}
			}
		}
		
		for (int i = 0; i < ROWS; i++) 
		{  //take the first free cell that is allowed
            for (int j = 0; j < COLS; j++) 
            {
                if (grid[i][j] == 0 && (DoNotSelectCol != j || DoNotSelectRow != i))
                {
                	// Cells are tried in row-major order, so the first candidate has the lowest
                	// row index, then the lowest column.
                	grid[i][j]=2;
                	
                	// If the trial placement wins, it is kept and also reported through the selected
                	// fields.
                	if( CheckWinning.check(grid))
                	{
                		selectedCol = j;
                		selectedRow = i;
                		return true;
                	
                	}
                	// A non-winning trial hands the move to (0,3) while that cell is empty.
                	// Example: the first free cell is (0,0) and (0,3) is empty, so (0,0) goes back
                	// to 0 and (0,3) gets the 2; if the first free cell is (0,3) itself, the trial
                	// has already filled it and the else branch keeps it.
                	if ( grid[0][3]==0 )
                	{
                		grid[i][j]=0;
                		grid[0][3] = 2;
                		return true;
                	}
                	else
                	{
                		// The cell is reset and refilled, so the trial 2 stays at (i,j).
                		grid[i][j]=0;
                		grid[i][j]=2;
                		return true;
                	}
                }
               
            }
        }   
		
		
		// False only when no cell is both empty and allowed, for example on a full grid; aiMove
		// ignores the return value.
		return false;
	}
	
	/**
	 * Plays one computer move on grid in place. The order of tests sets priority: a line of 2s the
	 * computer can finish, then a line of 1s one cell short, then the two-piece patterns for 1 and
	 * for 2, then finalMove. A true result from a check means selectedRow/selectedCol were just
	 * set; finalMove writes its own 2 and leaves those fields as they are unless its last scan
	 * finds a win.
	 */
	static void aiMove(int[][] grid)
	{
		// a cell excluded for an earlier move no longer holds
		DoNotSelectCol = -1;
		DoNotSelectRow = -1;
		// Example: if (2,3) completes a horizontal line of 2s, checkAiToWin(grid,2) selects it and
		// 2 is written there before any blocking test runs.
		if(checkAiToWin(grid, 2))
		{
			grid[selectedRow][selectedCol]=2;
		}
		else if (checkAiToWin(grid, 1)){
			// A true result here marks the cell that would complete a line of 1s, and the
			// computer's 2 is written onto it.
			grid[selectedRow][selectedCol]=2;
		}
		else if (checkToBlock(grid, 1)) {
			grid[selectedRow][selectedCol]=2;
		}
		else if (checkToBlock(grid, 2)) {
			// Reached after checkToBlock(grid,1) returned false; an exclusion it set during that
			// call was still in force for checkToBlock(grid,2) and carries on into finalMove.
			grid[selectedRow][selectedCol]=2;
		}
		else
			finalMove(grid, 1);
	}
}
