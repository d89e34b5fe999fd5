package X;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.Test;

import world.D;
import world.Npc;

public class QuestTest extends Player {

    @Test
    public void aTalkAdvancesTheStepAndSpaceClosesIt() {
        newGame();
        goTo(555, 120);
        tap(KeyEvent.VK_ENTER);
        waitFor(() -> game.hud.nad == 1);
        assertEquals(1, D.Q);
        tap(KeyEvent.VK_SPACE);
        assertEquals(0, game.hud.nad);
        frames(12);
        tap(KeyEvent.VK_ENTER);
        waitFor(() -> game.hud.nad != 0);
        assertEquals(1, D.Q);
        tap(KeyEvent.VK_SPACE);
    }

    @Test
    public void aKillStepAdvancesOnceTheWholeGroupIsDead() {
        newGame();
        D.Q = 1;
        for (int i = 1; i < 10; i++) {
            game.monster2.n[i].zd = -100;
        }
        frames(10);
        assertEquals(1, D.Q);
        game.monster2.n[0].zd = 0;
        waitFor(() -> D.Q == 2);
    }

    @Test
    public void theCaseIsHandedOverAndTheInventoryKeepsTheNextStep() {
        newGame();
        exit(856, 1785, 6);
        exit(856, 1785, 7);
        D.Q = 9;
        D.KE = 1;
        goTo(1520, 510);
        tap(KeyEvent.VK_ENTER);
        waitFor(() -> D.Q == 10);
        assertEquals(0, D.KE);
        tap(KeyEvent.VK_SPACE);
        tap(KeyEvent.VK_I);
        waitFor(() -> game.mode == 2);
        frames(5);
        assertEquals(10, D.Q);
        tap(KeyEvent.VK_SPACE);
    }

    @Test
    public void keyTwoEndsTheGameOnlyAtTheLastStep() {
        newGame();
        D.Q = 23;
        tap(KeyEvent.VK_2);
        assertEquals(0, game.hud.end);
        D.Q = 24;
        tap(KeyEvent.VK_2);
        assertEquals(1, game.hud.end);
        frames(2);
        assertEquals(0x5a3232, game.image.getRGB(700, 500) & 0xffffff);
    }
}
