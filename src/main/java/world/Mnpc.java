/*
 * Holds ten Npc objects and fans each call out to every one of them: drawing, per-frame behaviour,
 * map collision, image and zd changes, and placement. Npc and D are defined elsewhere, and D
 * receives the hit counts from Chet. The constructor fills the array before any other method runs,
 * and each method assumes all ten slots are non-null.
 */
package world;

import Dalnolin.Game.Sprite;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Mnpc {
	
	public Npc n[];
	/**
	 * id, sok and ra are passed unchanged to every Npc's p or pp call in Regim.
	 */
	public int id = 1;
	public int sok = 2;
	public int ra = 20;
	public int kind = 1; //1 - люди, 2 - монстры

	/**
	 * Each iteration's comparisons match only the slot just filled. Later slots are still null,
	 * and earlier ones are distinct objects. So every Npc gets exactly its own coordinates: for
	 * example, i = 5 places n[5] at (670, 540).
	 */
	public Mnpc(BufferedImage image) {
		
		n = new Npc[10];
		
		for (int i = 0; i < n.length; i++) {
            	n[i] = new Npc(image, 20, 35);
	            if (n[i] == n[0]) {
	            	n[0].x = 520;
	            	n[0].y = 540;
	            }
	            if (n[i] == n[1]) {
		            n[1].x = 1550;
		            n[1].y = 540;
		        }
	            if (n[i] == n[2]) {
		            n[2].x = 1580;
		            n[2].y = 540;
		        }
	            if (n[i] == n[3]) {
		            n[3].x = 1610;
		            n[3].y = 540;
		        }
	            if (n[i] == n[4]) {
		            n[4].x = 1640;
		            n[4].y = 540;
		        }
	            if (n[i] == n[5]) {
	            	n[5].x = 670;
	            	n[5].y = 540;
	            }
	            if (n[i] == n[6]) {
		            n[6].x = 710;
		            n[6].y = 540;
		        }
	            if (n[i] == n[7]) {
		            n[7].x = 740;
		            n[7].y = 540;
		        }
	            if (n[i] == n[8]) {
		            n[8].x = 770;
		            n[8].y = 540;
		        }
	            if (n[i] == n[9]) {
		            n[9].x = 810;
		            n[9].y = 540;
		        }
            }
	}
	
	public void p0 (Graphics2D g) {
		for (Npc npc : n) { 
			npc.p0(g);
		}
	}
	
	public void p1 (Graphics2D g) {
		for (Npc npc : n) { 
			npc.p1(g);
		}
	}
	
	/**
	 * Requires rivals to hold at least n.length (10) entries, because n[i] is paired with
	 * rivals[i] by index. Any kind other than 1 or 2 does nothing.
	 */
	public void Regim (Graphics2D g, Hero hero, Npc[] rivals) {
		
		if (kind == 1) {
		
		for(int i = 0; i < n.length; i++) {
			n[i].npc(rivals[i]);
			n[i].p(g, id, sok, ra, hero);
		}
		 }
		
		if (kind == 2) {
			
			for(int i = 0; i < n.length; i++) {
				n[i].npc(rivals[i]);
				n[i].pp(g, id, sok, ra, hero);
			}
		}
	}
	
	
	public void CollidesMap(Sprite map) {
		
		for (Npc npc : n) { 
			npc.StolkMap(map);
		}
	}
	
	public void setImage(BufferedImage image) {
		for (Npc npc : n) { npc.setImage(image, 20, 35);
		
		}
	}
	
	/**
	 * A zone outside 1 to 3 leaves every zd unchanged.
	 */
	public void ZD(int zone) {
		
		if (zone == 1) {
			for (Npc npc : n) { 
				npc.zd = 100;
			}
		}
		
		if (zone == 2) {
			for (Npc npc : n) { 
				npc.zd = -60;
			}
		}
		
		if (zone == 3) {
			for (Npc npc : n) { 
				npc.zd = -100;
			}
		}
	}
	
	/**
	 * Only an Npc that collides with the map and has sh equal to 2 counts. Because zd is then set
	 * to -60, the same Npc is counted again on a later call if it still meets both conditions.
	 */
	public void Chet(Sprite map) {
		
		for (int i=0; i < n.length; i++) {
			
			if (map.collides(n[i])) {
				
				if ( ( (n[i].sh == 2) & (kind == 1) ) ) { D.UL++; n[i].zd = -60; };
				if ( ( (n[i].sh == 2) & (kind == 2) ) ) { D.UM++; n[i].zd = -60; };
				
			}
		}
	}
	
	/**
	 * Resets every Npc to a fixed column x, with y shifted by offset. For example, offset 30 puts
	 * n[0] at (520, 570) and n[9] at (810, 570).
	 */
	public void gsc(int offset) {
		for (Npc npc : n) { 
			
			
				if (npc == n[0]) {
	            	n[0].x = 520;
	            	n[0].y = 540 + offset;
	            }
	            if (npc == n[1]) {
		            n[1].x = 550;
		            n[1].y = 540 + offset;
		        }
	            if (npc == n[2]) {
		            n[2].x = 580;
		            n[2].y = 540 + offset;
		        }
	            if (npc == n[3]) {
		            n[3].x = 610;
		            n[3].y = 540 + offset;
		        }
	            if (npc == n[4]) {
		            n[4].x = 640;
		            n[4].y = 540 + offset;
		        }
	            if (npc == n[5]) {
	            	n[5].x = 670;
	            	n[5].y = 540 + offset;
	            }
	            if (npc == n[6]) {
		            n[6].x = 710;
		            n[6].y = 540 + offset;
		        }
	            if (npc == n[7]) {
		            n[7].x = 740;
		            n[7].y = 540 + offset;
		        }
	            if (npc == n[8]) {
		            n[8].x = 770;
		            n[8].y = 540 + offset;
		        }
	            if (npc == n[9]) {
		            n[9].x = 810;
		            n[9].y = 540 + offset;
		        }
			}
		}
	}
