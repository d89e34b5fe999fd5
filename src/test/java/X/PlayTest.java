/*
 * Plays the core of the game after a fresh start: walking and the view, combat between the hero
 * and the two monster groups, sector exits, the inventory, searching a body and trading. Each test
 * puts the hero or an Npc straight onto a spot, drives keys through Player, and waits until the
 * shared D state or game.mode shows the effect.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Test;

import world.D;
import world.Npc;

public class PlayTest extends Player {

    @Test
    public void walkMovesTheHeroAndTheViewAnObstacleStopsHimAndAZoneInfects() {
        newGame();
        hold(KeyEvent.VK_LEFT, () -> D.hx < 960);
        // The view x trails the hero by exactly 400, and further down the view y trails him by
        // 300.
        assertEquals(D.hx - 400, D.x);
        goTo(970, 470);
        press(KeyEvent.VK_DOWN);
        waitFor(() -> D.hy > 580);
        frames(30);
        release(KeyEvent.VK_DOWN);
        // Holding Down for 30 more frames must not carry him past 600, because the obstacle blocks
        // the way.
        assertTrue("the obstacle at [15][9] stops him", D.hy > 540 & D.hy < 600);
        assertEquals(D.hy - 300, D.y);
        assertEquals(0, D.ZA);
        exit(100, 1230, 1);
        goTo(260, 1335);
        // ZA was 0 in sector 2 and must grow once he stands on this spot of sector 1.
        waitFor(() -> D.ZA > 0);
    }

    @Test
    public void combatHitsTheTargetCountsKillsAndTheHeroCanFall() {
        newGame();
        Npc bandit = game.monster2.n[0];
        bandit.x = D.hx;
        bandit.y = D.hy + 90;
        waitFor(() -> D.ZD < 100);
        // The first hit takes exactly URV off the hero's 100 health, a hit on the bandit takes UR
        // off its own, and each shot uses up ammunition.
        assertEquals(100 - D.URV, D.ZD);
        int ammunition = D.PA;
        hold(KeyEvent.VK_V, () -> bandit.zd < 100);
        assertEquals(100 - D.UR, bandit.zd);
        assertTrue(D.PA < ammunition);
        // Firing goes on until UL reaches 1, which the test name counts as a kill.
        hold(KeyEvent.VK_V, () -> D.UL == 1);
        Npc other = game.monster2.n[1];
        other.x = D.hx;
        other.y = D.hy + 90;
        // At 5 health the next hit brings ZD to 0, and the fallen hero must then report 40 and 210
        // from A() and B().
        D.ZD = 5;
        waitFor(() -> D.ZD == 0);
        frames(2);
        assertEquals(40, game.hero.A());
        assertEquals(210, game.hero.B());
    }

    @Test
    public void theGroupsFightEachOther() {
        newGame();
        Npc soldier = game.monster1.n[0];
        Npc bandit = game.monster2.n[0];
        soldier.x = bandit.x = 300;
        // Put on one spot, a soldier and a bandit must hurt each other without any input.
        soldier.y = bandit.y = 1000;
        waitFor(() -> soldier.zd < 100 & bandit.zd < 100);
    }

    @Test
    public void anExitMovesToTheNextSectorAndSavesSectorEightNeedsTheExoskeleton() {
        newGame();
        exit(1783, 1221, 3);
        // Arriving in sector 3 puts the hero at x 220, and the save already records sector 3 at
        // index 48.
        assertEquals(220, D.hx);
        assertEquals(3, saved(48));
        exit(100, 1230, 2);
        exit(856, 1785, 6);
        exit(856, 1785, 7);
        goTo(100, 1353);
        // Without OD at 6, Enter at this exit leaves him in sector 7.
        hold(KeyEvent.VK_ENTER, 20);
        assertEquals(7, D.KV);
        D.OD = 6;
        exit(100, 1353, 8);
        assertEquals(1670, D.hx);
    }

    @Test
    public void theInventoryEquipsByTheSkillAndUsesAMedkit() {
        newGame();
        D.AK = 100;
        D.VS = 100;
        hold(KeyEvent.VK_I, () -> game.mode == 2);
        cursorTo(160, 200);
        hold(KeyEvent.VK_V, () -> D.OR == 3);
        cursorTo(240, 200);
        hold(KeyEvent.VK_V, 20);
        // While NV is unset the item at 240, 200 cannot be equipped, and NV 5 allows it.
        assertTrue(D.OR != 4);
        D.NV = 5;
        hold(KeyEvent.VK_V, () -> D.OR == 4);
        cursorTo(30, 345);
        D.ZD = 50;
        hold(KeyEvent.VK_V, () -> D.AP == 4);
        // The medkit raises ZD from 50 to 90 while AP reaches 4.
        assertEquals(90, D.ZD);
        hold(KeyEvent.VK_SPACE, () -> game.mode == 1);
    }

    @Test
    public void searchingABodyTakesEachItemOnce() {
        newGame();
        Npc body = game.monster2.n[0];
        body.zd = -60;
        body.x = D.hx;
        body.y = D.hy;
        frames(3);
        hold(KeyEvent.VK_F, () -> game.mode == 3);
        assertEquals(3, D.ob);
        cursorTo(645, 365);
        hold(KeyEvent.VK_V, () -> D.PA == 80);
        hold(KeyEvent.VK_V, 20);
        // A second V on the same cell leaves PA at 80, so the ammunition is taken only once.
        assertEquals(80, D.PA);
        hold(KeyEvent.VK_0, () -> game.mode == 1);
    }

    @Test
    public void theTraderSellsForEnoughMoneyAndBuys() {
        newGame();
        goTo(755, 555);
        hold(KeyEvent.VK_F, () -> game.mode == 4);
        assertEquals(2, D.to);
        cursorTo(505, 205);
        hold(KeyEvent.VK_V, () -> D.SP == 100);
        // Buying costs 2500 of the 5000 RU, and the item at 585, 205 is not sold for the 2500
        // left, so AK stays 0.
        assertEquals(2500, D.RU);
        cursorTo(585, 205);
        hold(KeyEvent.VK_V, 20);
        assertEquals(0, D.AK);
        assertEquals(2500, D.RU);
        cursorTo(30, 345);
        hold(KeyEvent.VK_V, () -> D.AP == 4);
        assertEquals(2550, D.RU);
        D.PA = 80;
        cursorTo(110, 345);
        hold(KeyEvent.VK_V, () -> D.PA == 20);
        hold(KeyEvent.VK_V, 20);
        assertEquals(20, D.PA);
        // Selling ammunition lowers PA from 80 to 20 for 100 RU, and a second sale changes
        // nothing.
        assertEquals(2650, D.RU);
        hold(KeyEvent.VK_SPACE, () -> game.mode == 1);
    }
}
