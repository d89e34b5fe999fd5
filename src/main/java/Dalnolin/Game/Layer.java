/*
 * Holds a position, a size and two further values a and b for subclasses to set; only the position
 * has a setter.
 */
package Dalnolin.Game;

public class Layer {
	protected int x, y;
	protected int w, h;
	protected int a, b;

	public int X() {
		return x;
	}
	public int Y() {
		return y;
	}
	public int W() {
		return w;
	}
	public int H() {
		return h;
	}
	public int A() {
		return a;
	}
	public int B() {
		return b;
	}
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
