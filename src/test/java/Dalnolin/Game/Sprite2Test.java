/*
 * Checks Sprite2 against a generated sheet in which every frame is a solid, distinct colour, so
 * the frame on screen can be read back from one pixel.
 */
package Dalnolin.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class Sprite2Test {

    /** a sheet of 3 by 2 frames, 10x10 each, frame n coloured n + 1 */
    static BufferedImage sheet() {
        BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 20; y++) {
                // Colour = row * 3 + column + 1: the pixel at x 15, y 12 lies in row 1, column 1
                // and gets 5, the colour of frame 4.
                image.setRGB(x, y, y / 10 * 3 + x / 10 + 1);
            }
        }
        return image;
    }

    static int shown(Sprite2 sprite) {
        BufferedImage screen = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = screen.createGraphics();
        sprite.paint(g);
        g.dispose();
        // getRGB returns ARGB, so the alpha byte is masked off before subtracting 1 turns the
        // colour back into a frame index.
        return (screen.getRGB(5, 5) & 0xffffff) - 1;
    }

    @Test
    public void framesAreCutRowByRowAndRunFromTheStartToTheEndAndBack() {
        Sprite2 sprite = new Sprite2(sheet(), 10, 10);
        sprite.setFrame(4);
        assertEquals(4, shown(sprite));
        StringBuilder run = new StringBuilder();
        for (int i = 0; i < 14; i++) {
            sprite.nextFrame(1, 3, 0);
            run.append(shown(sprite));
        }
        // The expected run repeats each end frame once as it turns: 2, 3, 3, 2, 1, 1, 2, and so
        // on.
        assertEquals("23321123321123", run.toString());
    }

    @Test
    public void collidesTellsOverlapFromDistance() {
        Sprite2 one = new Sprite2(sheet(), 10, 10);
        Sprite2 two = new Sprite2(sheet(), 10, 10);
        // With 10 by 10 frames, an offset of 8 is still less than a frame's size, while 30 along x
        // is three frames away.
        two.setPosition(8, 8);
        assertTrue(one.collides(two));
        two.setPosition(30, 0);
        assertFalse(one.collides(two));
    }
}
