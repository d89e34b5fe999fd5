/*
 * Checks that a new game resets the shared D state, puts the hero in sector 2 and writes the save
 * file, and that a key 1 save is brought back by loading from the menu.
 */
package X;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.Test;

import world.D;

public class NewGameTest extends Player {

    @Test
    public void newGameStartsAFreshSaveInSectorTwo() {
        // These values differ from the defaults, so the asserts below prove the new game reset
        // them.
        D.RU = 1;
        D.Q = 7;
        newGame();
        assertEquals(1, game.mode);
        assertEquals(2, D.KV);
        assertEquals(5000, D.RU);
        assertEquals(0, D.Q);
        assertEquals(100, D.ZD);
        assertEquals(970, D.hx);
        assertEquals(10, game.objectLayer[15][9]);
        assertEquals(0, game.objectLayer[15][8]);
        // Index 2 of the save matches RU and index 48 matches KV, the values just checked.
        assertEquals(5000, saved(2));
        assertEquals(2, saved(48));
    }

    @Test
    public void keyOneSavesAndLoadInTheMenuBringsItBack() {
        newGame();
        D.RU = 1234;
        D.Q = 5;
        hold(KeyEvent.VK_1, () -> saved(2) == 1234);
        D.RU = 0;
        D.Q = 0;
        game.objectLayer[15][9] = 0; // as if another sector's map were shown
        hold(KeyEvent.VK_M, () -> game.mode == 0);
        menu(410, 160);
        hold(KeyEvent.VK_ENTER, () -> game.mode == 1);
        assertEquals(1234, D.RU);
        assertEquals(5, D.Q);
        // The object layer comes back as well, so loading restores the sector's map and not only
        // D's fields.
        assertEquals(10, game.objectLayer[15][9]);
    }
}
