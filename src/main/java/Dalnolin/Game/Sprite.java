/*
 * Draws one w×h frame cut from a sprite sheet, chosen by the source offsets a and b, at the
 * position held in the inherited layer fields. The animation helpers move a and b by counting
 * calls, so each is meant to be called once per game tick. The rest are box overlap tests between
 * sprites or raw coordinates, all with inclusive edges.
 */
package Dalnolin.Game;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class Sprite extends Layer {
	String name;
	boolean visible=true;
	InputStream stream;
	BufferedImage image;
	int time;
	int tickCount=0;
	int initialized=0;
	int tickCount1=0;
	int initialized1=0;
	int extra=0;
	int nextColOffset =0;
	int nextRowOffset=0;
	int state=1;
	int colOffsets[];
	int rowOffsets[];
	int offsetGrid[][];
	int timer,timer1,timer2;
	int insetX, insetY, insetW, insetH;
	public Sprite(String name, int w, int h){
		this.name = name;

		this.w = w;
		this.h = h;

		try {
			// On failure image stays null, and later frame-count methods dereference it.
			image = ImageIO.read(stream = Sprite.class.getResourceAsStream(name));
			stream.close();
		}
		catch(Exception ex) {
			System.out.println("Sprite.java-нет картинки, неверный путь.НЕ ЗЛИСЬ,А ПОСМОТРИ ГДЕ ЛЕЖИТ КАРТИНКА");
			System.out.println("/res/name.png");
		}
		
	}
	
	public Sprite (BufferedImage image, int w, int h){
		this.image = image;
		this.w = w;
		this.h = h;
	}
	/**
	 * Treats the whole image as a single frame.
	 */
	public Sprite(BufferedImage image) {
		this.image = image;
		this.w = image.getWidth();
		this.h = image.getHeight();
	}

	/**
	 * Shares the same BufferedImage object and takes only the frame size, not the current frame
	 * offsets.
	 */
	public Sprite(Sprite sb) {
		image = sb.image;
		this.w = sb.W();
		this.h = sb.H();

	}
	public void setImage(BufferedImage image, int w, int h){
		this.image=image;
		this.w=w;
		this.h=h;
	}
	public void K(){
		
		
		

	}
	/**
	 * Fills offsets continuing from nextColOffset/nextRowOffset, which are never reset. E.g. w=32
	 * with 3 columns gives [0,32,64] first, then [96,128,160] on a second call.
	 */
	public final void Loadk1k2(){
				
		if(initialized== 0){
			colOffsets = new int[getFW()];
			rowOffsets = new int[getFH()];
			initialized = 1;
		}
		
		for(int i=0; i < getFW(); i++){
			colOffsets[i] = this.nextColOffset;
			this.nextColOffset += w; 
		}
		
		for(int j = 0; j < getFH(); j++){
			rowOffsets[j] = this.nextRowOffset;
			this.nextRowOffset += h;
		}
	}
	
	
	
	
	/**
	 * Needs Loadk1k2 first, since the arrays start null. Column offsets are drawn at x=i*50, y=50
	 * and row offsets at x=j*50, y=70.
	 */
	public void N1(Graphics g){
		
		
		
		
		for(int i=0; i< getFW(); i++){
			for(int j=0; j< getFH(); j++){
				g.drawString(" "+colOffsets[i],i*50,50);
				g.drawString(" "+rowOffsets[j],j*50,70);
			}
		}
	
	
	}	
			
	/**
	 * Integer division drops any partial frame, e.g. width 250 with w 50 gives 5 columns.
	 */
	public int getFW(){
		return image.getWidth() / w;
	}

	public int getFH(){
		return image.getHeight() / h;
	}
	
	public int k() {
		return getFW() * getFH();
	}

	/**
	 * Steps once tickCount exceeds time, i.e. every time+1 calls: with time 2, calls 1 and 2 wait
	 * and call 3 advances. It runs row by row through the whole sheet and wraps to (0,0).
	 */
	public void nextFrame(int time){
		this.time = time;
		tickCount++;
		if (tickCount > time){
			a += w;
			tickCount = 0;
		}

		if (a>= image.getWidth()){
			a = 0;	
			b+=h;
		}

		if (b >= image.getHeight()){
			a=0;	
			b=0;
		}
	}	
	/**
	 * Locks the row to newB and steps a every time calls, wrapping to column 0. nextB does the
	 * same down a fixed column.
	 */
	public void nextA(int time,int newB){
		
		 	this.b=newB;
		 	tickCount++;
	        if (tickCount>=time){
	            a += w;
	            tickCount = 0;
	        }

	        if (a>=image.getWidth()){
	             a = 0;
	     }

		}
	public void nextB(int time,int newA){		
	 	this.a=newA;
	 	tickCount++;
        if (tickCount>=time){
            b += h;
            tickCount = 0;
        }

        if (b>=image.getHeight()){
             b = 0;
     }

	}	
	/**
	 * Moves a back and forth along row newB. state 0 counts toward a step right and state 1 toward
	 * a step left, and both step checks run in each call. Reaching a >= width-w sets state 1 and a
	 * <= 0 sets state 0.
	 */
	public void npA(int t,int newB){
		this.b=newB;
			if(state==0){
				tickCount++;
			}
			if(tickCount>=t){
				a+=w;
				tickCount=0;
			}
			if(a>=image.getWidth()-w){				
				state=1;    
			}
			if(state==1){
				tickCount++;
			}
			if (tickCount>=t){
				a-=w;
				tickCount=0;
			}	
			if(a<=0){
				state=0;
			}
			
			
		}
	
		/**
		 * Takes pixel offsets, not frame indices; BMV passes multiples of tileSize.
		 */
		public void setFrame(int frameA, int frameB){
				this.a = frameA;
				this.b = frameB;
				
			}
		
		/**
		 * With time 2, calls 1 and 2 change nothing and call 3 shows (altX,altY). Calls 4 and 5
		 * keep it, then call 5 switches to (startX,startY) and clears both timers.
		 */
		public void Kadr2(int time,int startX, int startY, int altX, int altY) {
			
		timer++;
				if (timer > time) {
					this.a=altX;
					this.b=altY;
					timer1 ++;  
				}
				if (timer1> time) {
					this.a=startX;
					this.b=startY;
				timer=0;
				timer1=0;
				}
			}
		
		public void RegCollides(int x,int y,int regW,int regH) {
			insetX=x;
			insetY=y;
			insetW=regW;
			insetH=regH;
		}
		
	
	/**
	 * Insets come from this sprite only and shrink the overlap required on each side. With zero
	 * insets this is a plain overlap test in which touching edges count.
	 */
	public boolean collides(Sprite sb) {
		return (X() + W() >= sb.X()+insetW)
		    & (X() <= sb.X() + sb.W()-insetX)
		    & (Y() + H() >= sb.Y()+insetH)
		    & (Y() <= sb.Y() + sb.H()-insetY);
	}
	/**
	 * True when both |x-Ex| and |y-Ey| are at most ra.
	 */
	public boolean radar(int x, int y, int Ex,int Ey, int ra) {
		return (x + ra >= Ex)&(x <= Ex+ra)&(y + ra >= Ey)&(y <= Ey+ra);
			
	}
	/**
	 * Overlap of this sprite's size placed at (x,y) with an ra×rb box at (Ex,Ey).
	 */
	public boolean rect(int x, int y, int Ex,int Ey, int ra,int rb) {
		return (x + W() >= Ex)&(x <= Ex+ra)&(y + H() >= Ey)&(y <= Ey+rb);
			
	}
	public boolean rect(Sprite sb,int ra, int rb) {
		return (X() + W() >= sb.X())&(X() <= sb.X()+ra)&(Y() + H()>= sb.Y())&(Y() <= sb.Y()+rb);
			
	}
	/**
	 * The editor variants replace this sprite's extent with ra and the other's with rb on the
	 * named axis, or on both for WH.
	 */
	public boolean collidesEditorW(Sprite sb, int ra, int rb) {
		return (X() + ra >= sb.X())&(X() <= sb.X()+rb)&(Y() + H()>= sb.Y())&(Y() <= sb.Y()+sb.H());
			
	}	
	public boolean collidesEditorH(Sprite sb, int ra, int rb) {
		return (X() + W() >= sb.X())&(X() <= sb.X()+sb.W())&(Y() + ra>= sb.Y())&(Y() <= sb.Y()+rb);
			
	}	
		public boolean collidesEditorWH(Sprite sb, int ra, int rb,int rc,int rd) {
		return (X() + ra >= sb.X())&(X() <= sb.X()+rb)&(Y() + rc>= sb.Y())&(Y() <= sb.Y()+rd);
			
	}
	/**
	 * Needs horizontal overlap, with this sprite's bottom at least 20 below the other's middle and
	 * this sprite's middle plus 5 at or above the other's bottom.
	 */
	public boolean col(Sprite sb) {
		return (X() + W() >= sb.X())&(X() <= sb.X()+sb.W())&(Y() + H() >= sb.Y()+sb.H()/2+20)&(Y() +H()/2+5 <= sb.Y()+sb.H());
			
	}
	
	
/**
 * Both tests are strict, so at exactly c.Y()+30 Prm and Prb are both false.
 */
public boolean Prm(Sprite c){
	if (Y() < c.Y()+30){
		return true;
	}
	else {
		return false;
	}
}

public boolean Prb(Sprite c){
	if (Y() > c.Y()+30){
		return true;
	}
	else {
		return false;
	}
}
public void setVisible(boolean visible) {
	this.visible = visible;
}

/**
 * Copies the w×h region at (a,b) unscaled to (X,Y).
 */
public void paint(Graphics2D g) {
	if (visible){
	g.drawImage(image,
			    X(), Y(), X() + W(), Y() + H(), /* Destination */
			    A(), B(), W() + A(), H() + B(), /* Source */
			    null);
	}
}
}
