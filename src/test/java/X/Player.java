package X;

import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;

import world.D;

/** Plays the one D1 of this JVM with key events, as a player does, and waits on its state. */
public abstract class Player {

    /**
     * One D1 serves every test class in this JVM, so each test starts from wherever the last one
     * left it.
     */
    static D1 game;

    @BeforeClass
    public static void start() {
        if (game == null) {
            game = new D1();
        }
    }

    static void press(int key) {
        // The handlers are called directly on the test thread, not through the AWT event queue.
        game.keyPressed(new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    static void release(int key) {
        game.keyReleased(new KeyEvent(game, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    static void hold(int key, BooleanSupplier until) {
        press(key);
        waitFor(until);
        release(key);
        // Two frames pass after the release so that the game sees it before the next key.
        frames(2);
    }

    /** holds the key for n frames */
    static void hold(int key, int n) {
        press(key);
        frames(n);
        release(key);
        frames(2);
    }

    static void waitFor(BooleanSupplier condition) {
        // A condition not met within 15 seconds fails the test rather than hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("the game did not get there in time", System.currentTimeMillis() < end);
            sleep(3);
        }
    }

    static void frames(int n) {
        // A frame is counted as 34 ms, so frames(30) sleeps 1020 ms.
        sleep(n * 34);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** moves the menu's cursor to the cell at x, y */
    static void menu(int x, int y) {
        // Right and Down only move on from 260, 160, so the cursor is first brought back toward
        // that cell.
        if (game.menuY == 160) {
            hold(KeyEvent.VK_LEFT, () -> game.menuX == 260);
        } else {
            hold(KeyEvent.VK_UP, () -> game.menuY == 160);
        }
        if (x > 260) {
            hold(KeyEvent.VK_RIGHT, () -> game.menuX == x);
        }
        if (y > 160) {
            hold(KeyEvent.VK_DOWN, () -> game.menuY == y);
        }
    }

    /** from wherever the game is: the menu, then ИГРА */
    static void newGame() {
        // Modes from 1 up are left by M, and negative ones by Space.
        if (game.mode >= 1) {
            hold(KeyEvent.VK_M, () -> game.mode == 0);
        }
        if (game.mode < 0) {
            hold(KeyEvent.VK_SPACE, () -> game.mode == 0);
        }
        menu(260, 160);
        // Enter stays down until play starts, at mode 1.
        press(KeyEvent.VK_ENTER);
        waitFor(() -> game.mode == 1);
        release(KeyEvent.VK_ENTER);
        frames(3);
    }

    /** puts the hero at a place of the sector, as if he had walked there */
    static void goTo(int x, int y) {
        D.hx = x;
        D.hy = y;
        frames(3);
    }

    /** Enter at the exit at x, y, into sector kv */
    static void exit(int x, int y, int kv) {
        goTo(x, y);
        hold(KeyEvent.VK_ENTER, () -> D.KV == kv);
        // This waits until the new sector is ready before the next step acts in it.
        waitFor(() -> game.transitionReady == 1);
    }

    /** moves the inventory's cursor near x, y */
    static void cursorTo(int x, int y) {
        // The cursor steps until it reaches or passes x and y, so it may stop beyond them.
        if (D.k.X() < x) {
            hold(KeyEvent.VK_RIGHT, () -> D.k.X() >= x);
        } else {
            hold(KeyEvent.VK_LEFT, () -> D.k.X() <= x);
        }
        if (D.k.Y() < y) {
            hold(KeyEvent.VK_DOWN, () -> D.k.Y() >= y);
        } else {
            hold(KeyEvent.VK_UP, () -> D.k.Y() <= y);
        }
    }

    /** the int at this index of the save file, in the order RMS writes them; -1 if it can't be read */
    static int saved(int index) {
        try (DataInputStream in = new DataInputStream(new FileInputStream("C:/PROJECT WORLD/3.save"))) {
            // Each int takes 4 bytes, so index 48 starts at byte 192; a missing or short file
            // gives -1.
            in.skipBytes(index * 4);
            return in.readInt();
        } catch (Exception e) {
            return -1;
        }
    }
}
