/*
 * Drives the main menu, where mode 0 is the menu and Enter on a cell opens help (-1) or the story
 * (-2), which Space closes again.
 */
package X;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.Test;

import world.D;

public class MenuTest extends Player {

    @Test
    public void theIntroRunsIntoTheMenu() {
        assertEquals(0, game.mode);
        waitFor(() -> game.introStep == 0);
        frames(2);
        // Two frames after the intro's step counter returns to 0, the test expects this fixed
        // colour at 10, 10.
        assertEquals(0x5a3232, game.image.getRGB(10, 10) & 0xffffff);
    }

    @Test
    public void helpShowsTheKeysAndTheWalletAndSpaceGoesBack() {
        menu(600, 160);
        hold(KeyEvent.VK_ENTER, () -> game.mode == -1);
        assertEquals(4100, D.a);
        assertEquals(1159, D.b);
        assertEquals(4760, D.c);
        assertEquals(4585, D.d);
        hold(KeyEvent.VK_SPACE, () -> game.mode == 0);
    }

    @Test
    public void storyOpensAndSpaceGoesBack() {
        menu(260, 320);
        hold(KeyEvent.VK_ENTER, () -> game.mode == -2);
        hold(KeyEvent.VK_SPACE, () -> game.mode == 0);
    }
}
