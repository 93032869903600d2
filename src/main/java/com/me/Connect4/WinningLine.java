/*
 * Draws a single white line segment, 10 pixels wide, between two points in the camera's world
 * coordinates, using one ShapeRenderer created with the object.
 */
package com.me.Connect4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

public class WinningLine {
	
	private Camera camera;
	private ShapeRenderer line;
	private Vector3 vStart;
	private Vector3 vEnd;
	
	private int YEnding = 0;
	private int xEnding = 0;
	
	public WinningLine(Camera camera) {
		this.camera = camera;
		
		line = new ShapeRenderer();
		vStart  = new Vector3();
		vEnd = new Vector3();

	}
	
	public void drawLine(int xStart, int yStart, int xEnd, int yEnd) {
		vStart.set(xStart, yStart, 0);
		vEnd.set(xEnd, yEnd, 0);
		// Refreshing the projection on every call keeps the line aligned if the camera moved after
		// construction.
		line.setProjectionMatrix(camera.combined);
		line.begin(ShapeRenderer.ShapeType.Line);
		Gdx.gl10.glLineWidth(10);
		line.setColor(1, 1, 1, 1);
		line.line(vStart, vEnd);
		line.end();
	}
	
}
