/*
 * Follows the quest counter D.Q. A talk advances it one step, a kill step needs the whole monster
 * group dead, the guard of sector 7 hands items over, and key 2 ends the game only at the last
 * step. Each test sets D.Q directly so that it starts at the step it needs.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Test;

import world.D;

public class QuestTest extends Player {

    @Test
    public void aTalkAdvancesTheStepAndSpaceClosesIt() {
        newGame();
        goTo(555, 120);
        hold(KeyEvent.VK_ENTER, () -> game.quest.nad == 1);
        assertEquals(1, D.Q);
        hold(KeyEvent.VK_SPACE, () -> game.quest.nad == 0);
        frames(12);
        hold(KeyEvent.VK_ENTER, () -> game.quest.nad != 0);
        // Talking again opens the dialogue but does not advance Q past 1.
        assertEquals(1, D.Q);
        hold(KeyEvent.VK_SPACE, () -> game.quest.nad == 0);
    }

    @Test
    public void aKillStepAdvancesOnceTheWholeGroupIsDead() {
        newGame();
        D.Q = 1;
        for (int i = 1; i < 10; i++) {
            game.monster2.n[i].zd = -100;
        }
        frames(10);
        // Nine of ten dead is not enough; Q advances once n[0] reaches zd 0 as well, so a health
        // of 0 counts as dead.
        assertEquals(1, D.Q);
        game.monster2.n[0].zd = 0;
        waitFor(() -> D.Q == 2);
    }

    @Test
    public void theCaseIsHandedOverAndTheInventoryKeepsTheNextStep() {
        newGame();
        D.KE = 1;
        talkToTheGuard(9);
        assertEquals(0, D.KE);
        hold(KeyEvent.VK_I, () -> game.mode == 2);
        frames(5);
        // Opening the inventory after the handover must leave Q at 10.
        assertEquals(10, D.Q);
        hold(KeyEvent.VK_SPACE, () -> game.mode == 1);
    }

    @Test
    public void theGuardGivesTheExoskeletonThatTheSkillLetsOnPutOn() {
        newGame();
        talkToTheGuard(21);
        assertTrue(D.EK > 0);
        D.UM = 35;
        D.UL = 40;
        hold(KeyEvent.VK_I, () -> game.mode == 2);
        cursorTo(215, 280);
        // With UM 35 and UL 40, V on the item at 215, 280 puts it on and OD becomes 6.
        hold(KeyEvent.VK_V, () -> D.OD == 6);
        hold(KeyEvent.VK_SPACE, () -> game.mode == 1);
    }

    /** from sector 1 to the guard of sector 7, and the talk that ends this step */
    static void talkToTheGuard(int step) {
        exit(856, 1785, 6);
        exit(856, 1785, 7);
        // Setting Q directly skips the earlier steps, and the talk must then advance it by exactly
        // one.
        D.Q = step;
        goTo(1520, 510);
        hold(KeyEvent.VK_ENTER, () -> D.Q == step + 1);
        hold(KeyEvent.VK_SPACE, () -> game.quest.nad == 0);
    }

    @Test
    public void keyTwoEndsTheGameOnlyAtTheLastStep() {
        newGame();
        D.Q = 23;
        hold(KeyEvent.VK_2, 10);
        assertEquals(0, game.quest.end);
        D.Q = 24;
        hold(KeyEvent.VK_2, () -> game.quest.end == 1);
        frames(2);
        // Once end is 1, the screen shows the fixed colour at 700, 500.
        assertEquals(0x5a3232, game.image.getRGB(700, 500) & 0xffffff);
    }
}
