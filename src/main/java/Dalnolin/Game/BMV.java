/*
 * Runs a tile map editor screen: a 30 by 30 grid of tile ids is loaded from a map resource, drawn
 * cell by cell from the first five rows and columns of a tile sheet, and edited under a cursor
 * sprite. Key() moves the cursor or the map offset and steps frameCount. paint() both draws the
 * grid and writes the tile id chosen by frameCount into each cell the cursor touches, so edits
 * only land when paint runs. Key 1 hands the live grid array to BuildMap.
 */
package Dalnolin.Game;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

public class BMV {	
	/**
	 * First index is the column (x), second the row (y), matching the order in which Map reads the
	 * ints.
	 */
	int[][] grid;
	Sprite tileSprite;
	Sprite cursorSprite;	

	Map mapLoader;
	BuildMap mapSaver;
	int tileSize;
	/**
	 * Extra pixels added to every 5-pixel cursor or map move; public so the speed can be changed
	 * from outside.
	 */
	public int s1=0;
	int mapOffsetX=0;
	int mapOffsetY=200;
	int cursorX=200;
	int cursorY=200;
	/**
	 * Selects the tile id to paint as frameCount / 10. At 0 nothing is edited, and Key keeps the
	 * value between 0 and 241.
	 */
	int frameCount=0;
	String name;
	
	public BMV(BufferedImage tileImage, int tileSize, BufferedImage cursorImage, String mapName) {
		this.tileSize = tileSize;
		// The size 30 is repeated in the paint loops and in Map's reader, so all three must change
		// together.
		grid = new int[30][30];
		mapLoader = new Map(mapName, grid);
		tileSprite = new Sprite(tileImage, tileSize, tileSize);
		// The cursor is a 10 by 10 frame, small enough to sit inside one tile unless it straddles
		// a border.
		cursorSprite = new Sprite(cursorImage, 10, 10);
	}
	public void paint(Graphics2D g){
		
		g.setColor(Color.WHITE);
		g.drawString("1-сохранить карту",10,70);
		g.drawString("2-нулевой кадр",10,90);
		g.drawString("enter-следующий кадр",10,110);
		g.drawString("space-предыдущий кадр",10,130);
		g.drawString("w,z,a,s-большое управление",10,150);
		g.drawString("up,left,right,down-малое управление",10,170);		
		for (int i=0;i < 30;i++){
			for(int j=0;j < 30; j++){
				// Tile id n picks the source frame at column n % 5 and row n / 5, e.g. id 7 gives
				// (2*tileSize, tileSize). An id outside 0..24 keeps whatever frame the previous
				// cell set.
				if(grid[i][j]==0){
					tileSprite.setFrame(0, 0);
				} 
				if(grid[i][j]==1){
					tileSprite.setFrame(tileSize, 0);
				}
				if(grid[i][j]==2){
					tileSprite.setFrame(tileSize*2, 0);
				}
				if(grid[i][j]==3){
					tileSprite.setFrame(tileSize*3, 0);
				}
				if(grid[i][j]==4){
					tileSprite.setFrame(tileSize*4, 0);
				}
				if(grid[i][j]==5){
					tileSprite.setFrame(0, tileSize);
				}
				if(grid[i][j]==6){
					tileSprite.setFrame(tileSize, tileSize);
				}
				if(grid[i][j]==7){
					tileSprite.setFrame(tileSize*2, tileSize);
				}
				if(grid[i][j]==8){
					tileSprite.setFrame(tileSize*3, tileSize);
				}
				if(grid[i][j]==9){
					tileSprite.setFrame(tileSize*4, tileSize);
				}
				if(grid[i][j]==10){
					tileSprite.setFrame(0, tileSize*2);
				}
				if(grid[i][j]==11){
					tileSprite.setFrame(tileSize, tileSize*2);
				}if(grid[i][j]==12){
					tileSprite.setFrame(tileSize*2, tileSize*2);
				}if(grid[i][j]==13){
					tileSprite.setFrame(tileSize*3, tileSize*2);
				}
				if(grid[i][j]==14){
					tileSprite.setFrame(tileSize*4, tileSize*2);
				}
				
				if(grid[i][j]==15){
					tileSprite.setFrame(0, tileSize*3);
				}
				if(grid[i][j]==16){
					tileSprite.setFrame(tileSize, tileSize*3);
				}
				if(grid[i][j]==17){
					tileSprite.setFrame(tileSize*2, tileSize*3);
				}
				if(grid[i][j]==18){
					tileSprite.setFrame(tileSize*3, tileSize*3);
				}
				if(grid[i][j]==19){
					tileSprite.setFrame(tileSize*4, tileSize*3);
				}
				
				if(grid[i][j]==20){
					tileSprite.setFrame(0, tileSize*4);
				}
				if(grid[i][j]==21){
					tileSprite.setFrame(tileSize, tileSize*4);
				}
				if(grid[i][j]==22){
					tileSprite.setFrame(tileSize*2, tileSize*4);
				}
				if(grid[i][j]==23){
					tileSprite.setFrame(tileSize*3, tileSize*4);
				}
				if(grid[i][j]==24){
					tileSprite.setFrame(tileSize*4, tileSize*4);
				}			
				// i moves along x and j along y, shifted by the map offset, so the grid scrolls
				// while the cursor stays put.
				tileSprite.setPosition(i*tileSize + mapOffsetX, j*tileSize + mapOffsetY);
				tileSprite.paint(g);
				// every 10 steps of frameCount selects the next tile id for the cell under the cursor
				if (frameCount>=1 & cursorSprite.collides(tileSprite)){
					grid[i][j]=0;			 
				}
				if (frameCount>=10 & cursorSprite.collides(tileSprite)){
					grid[i][j]=1;			 
				}
				if (frameCount>=20 & cursorSprite.collides(tileSprite)){
					grid[i][j]=2;			 
				}
				if (frameCount>=30 & cursorSprite.collides(tileSprite)){
					grid[i][j]=3;			 
				}
				if (frameCount>=40 & cursorSprite.collides(tileSprite)){
					grid[i][j]=4;			 
				}
				
				if (frameCount>=50 & cursorSprite.collides(tileSprite)){
					grid[i][j]=5;			 
				}
				if (frameCount>=60 & cursorSprite.collides(tileSprite)){
					grid[i][j]=6;			 
				}
				if (frameCount>=70 & cursorSprite.collides(tileSprite)){
					grid[i][j]=7;			 
				}
				if (frameCount>=80 & cursorSprite.collides(tileSprite)){
					grid[i][j]=8;			 
				}
				if (frameCount>=90 & cursorSprite.collides(tileSprite)){
					grid[i][j]=9;			 
				}
				
				if (frameCount>=100 & cursorSprite.collides(tileSprite)){
					grid[i][j]=10;			 
				}
				if (frameCount>=110 & cursorSprite.collides(tileSprite)){
					grid[i][j]=11;			 
				}
				if (frameCount>=120 & cursorSprite.collides(tileSprite)){
					grid[i][j]=12;			 
				}
				if (frameCount>=130 & cursorSprite.collides(tileSprite)){
					grid[i][j]=13;			 
				}
				if (frameCount>=140 & cursorSprite.collides(tileSprite)){
					grid[i][j]=14;			 
				}
				
				if (frameCount>=150 & cursorSprite.collides(tileSprite)){
					grid[i][j]=15;			 
				}
				if (frameCount>=160 & cursorSprite.collides(tileSprite)){
					grid[i][j]=16;			 
				}
				if (frameCount>=170 & cursorSprite.collides(tileSprite)){
					grid[i][j]=17;			 
				}
				if (frameCount>=180 & cursorSprite.collides(tileSprite)){
					grid[i][j]=18;			 
				}
				if (frameCount>=190 & cursorSprite.collides(tileSprite)){
					grid[i][j]=19;			 
				}
				
				if (frameCount>=200 & cursorSprite.collides(tileSprite)){
					grid[i][j]=20;			 
				}
				if (frameCount>=210 & cursorSprite.collides(tileSprite)){
					grid[i][j]=21;			 
				}
				if (frameCount>=220 & cursorSprite.collides(tileSprite)){
					grid[i][j]=22;			 
				}
				if (frameCount>=230 & cursorSprite.collides(tileSprite)){
					grid[i][j]=23;			 
				}
				if (frameCount>=240 & cursorSprite.collides(tileSprite)){
					grid[i][j]=24;			 
				}
				
			}
		}
		// The cursor is positioned only after the grid loop, so the collision tests above use the
		// position set by the previous paint call.
		cursorSprite.setPosition(cursorX, cursorY);
		cursorSprite.paint(g);
		
		g.setColor(Color.red);
		g.drawString("1 kadr=10"+"   v="+frameCount,10,50);
	}
	/**
	 * Moves the cursor in screen pixels; mm below moves the whole grid instead and leaves the
	 * cursor where it is.
	 */
	public void ss(int dx, int dy){
		cursorX+=dx;
		cursorY+=dy;
	
		
	 }
	 public void mm(int dx, int dy){
		 mapOffsetX+=dx;
		 mapOffsetY+=dy;
	  }

/**
 * Each check is independent and runs for every key. The name argument is used only by key 1.
 */
public void Key(int keyCode, String name){
	
	 if(keyCode == KeyEvent.VK_UP){
	 	ss(0, -5-s1);
	 }
	 if(keyCode == KeyEvent.VK_DOWN){
	 	ss(0, 5+s1);
	 } 
	 
	  if(keyCode == KeyEvent.VK_LEFT){
	 	ss(-5-s1, 0);
	 	
	 }
	 if(keyCode == KeyEvent.VK_RIGHT){
	 	ss(5+s1, 0);
	 }
	 // Enter is accepted up to 240, so the count tops out at 241, which still selects id 24.
	 if(keyCode == KeyEvent.VK_ENTER & frameCount>=0 & frameCount<=240){
	 	frameCount++;
	 }
	 // Space stops at 1, so it cannot switch editing off; only key 2 returns the count to 0.
	 if(keyCode == KeyEvent.VK_SPACE & frameCount>=2){
	 	frameCount--;
	 }
	 
	 // W, Z, A and S shift the map down, up, right and left, the opposite sense of the arrow keys
	 // on the cursor.
	 if(keyCode == KeyEvent.VK_W){
	 	mm(0, 5+s1);
	 }
	 if(keyCode == KeyEvent.VK_Z){
	 	mm(0, -5-s1);			 
	 }
	 if(keyCode == KeyEvent.VK_A){
	  	mm(5+s1, 0);			 
	 }
	 if(keyCode == KeyEvent.VK_S){
	  	mm(-5-s1, 0);			 
	 }
	if(keyCode == KeyEvent.VK_1){
		// Passes the name parameter and the same array the editor paints, so the current edits go
		// with it.
		mapSaver= new BuildMap(name,grid);
		System.out.println("SAVE MAP !!!  BMV.java");
		
		}
	if(keyCode == KeyEvent.VK_2){
		
			frameCount=0;
		
		}
}
}
