/*
 * Holds a sprite sheet pre-cut into frame images and draws the current frame at (x, y). It adds a
 * back-and-forth frame animation and box tests in the style of Sprite, but keeps its own position
 * and size fields rather than inheriting them.
 */
package Dalnolin.Game;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Sprite2 {
	int x;
	int y;
	int w;
	int h;
	int frame=0;
	BufferedImage frames[];
	BufferedImage image;
	protected int state=1;
	
	protected int started=0;
	protected int timer1;
	protected int timer2;
	
	int insetX, insetY, insetW, insetH;
	
	

	public Sprite2(BufferedImage image, int w, int h){
		
		this.image = image;
		this.w=w;
		this.h=h;
		int index=0;
		// Frames are indexed row by row, so index = row * columns + column. Partial strips at the
		// right and bottom are dropped.
		frames = new BufferedImage[getFrameCols() * getFrameRows()];
		for(int j=0;j<getFrameRows();j++)
		{
		for(int i=0;i<getFrameCols();i++)
			frames[index++] = image.getSubimage(i*w,j*h,w,h);
		}
		
	}
	public Sprite2(BufferedImage image) {
		
		this.image = image;
		// Single frame covering the whole image; w and h stay 0.
		frames = new BufferedImage[1];
		frames[0] = image.getSubimage(0, 0, image.getWidth(), image.getHeight());
	}
	
	 public void setImage(BufferedImage image, int w,int h) {
	      this.image=image;
	      this.w=w;
	      this.h=h;
	      int index=0;
			frames = new BufferedImage[getFrameCols() * getFrameRows()];
			for(int j=0;j<getFrameRows();j++)
			{
			for(int i=0;i<getFrameCols();i++)
				frames[index++] = image.getSubimage(i*w,j*h,w,h);
		}
		
	}
	
	
	
	 public void setFrame(int frame){
         this.frame=frame;
		}

	
	
	/**
	 * started is set once, so only the first call jumps to startFrame. The frame moves every
	 * delay+1 calls, rising to endFrame and falling back to startFrame; overshooting is clamped
	 * and flips state.
	 */
	public void nextFrame(int startFrame, int endFrame, int delay) {
		if(started==0){
		frame=startFrame;
		started=1;
		}
		if(state==1){
		timer1++;
		}
		if(state==2){
		timer2++;	
		}
		if(timer1>delay){
				frame++;
				timer1=0;
			}
		if (frame>endFrame){
				frame=endFrame;
				state=2;
			}	
		if(timer2>delay){
				frame--;
				timer2=0;
			}
		if(frame<startFrame){
			frame=startFrame;
			state=1;
		}	
	}

	public void paint(Graphics2D g) {
		
		// frame must be a valid index into frames; the frame is drawn unscaled.
		g.drawImage(frames[frame], x, y, null);
	}
	
	final int getFrameCols(){
		return image.getWidth() / w;
	}
	
	final int getFrameRows(){
		return image.getHeight() / h;	
	}
		
	public int X(){
		return x;
	}
	public int Y(){
		return y;
	}
	public void setPosition(int x, int y){
			this.x = x;
			this.y = y;
	}
		
	public void RegCollides(int x,int y,int w,int h){
			this.insetX = x;
			this.insetY = y;
			this.insetW = w;
			this.insetH = h;
		}
		
		/**
		 * Same inclusive test as Sprite.collides, using this sprite's insets and the w/h fields of
		 * both sprites.
		 */
		public boolean collides(Sprite2 sb){
			return (this.X()+this.w>=sb.X()+this.insetW)&
					(this.X()<=sb.X()+sb.w-this.insetX)&
					(this.Y()+this.h>=sb.Y()+this.insetH)&
					(this.Y()<=sb.Y()+sb.h-this.insetY);
		}
		
		public boolean radar(int x, int y, int Ex, int Ey, int ra){
			return (x+ra>=Ex)&(x<=Ex+ra)&(y+ra>=Ey)&(y<=Ey+ra);
		}

		public boolean rect(int x, int y, int Ex, int Ey, int ra, int rb){
			return (x+this.w>=Ex)&(x<=Ex+ra)&(y+this.h>=Ey)&(y<=Ey+rb);
		}

		
		public boolean Prm(Sprite2 c){
			if (this.Y()<c.Y()+30){
				return true;
				}
			else {
				return false;
			}
		}

		public boolean Prb(Sprite2 c){
			if (this.Y()>c.Y()+30){
				return true;			
			}
			else{
				return false;
			}
		}
		
}
