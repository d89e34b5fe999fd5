/*
 * Checks that both exit paths end the whole process with status 0, by running a scripted player in
 * a child JVM and reading its exit code.
 */
package X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Exit ends the program, so each try runs the game in a JVM of its own: see main. */
public class ExitTest {

    public static void main(String[] args) {
        // Called by hand because JUnit's @BeforeClass does not run when this class is launched
        // through main.
        Player.start();
        if (args[0].equals("play")) {
            Player.newGame();
            Player.press(KeyEvent.VK_BACK_QUOTE);
        } else {
            Player.menu(260, 480);
            Player.press(KeyEvent.VK_ENTER);
        }
        Player.sleep(20000);
        // Status 3 is reached only if the game has not exited during the 20-second wait, so it can
        // never match the expected 0.
        System.exit(3);
    }

    static int exitOf(String how) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"), "X.ExitTest", how)
                .redirectErrorStream(true).redirectOutput(new File("exit-" + how + ".log")).start();
        // The 40-second limit covers startup plus that wait; a child still running fails here
        // before exitValue could throw.
        assertTrue(game.waitFor(40, TimeUnit.SECONDS));
        return game.exitValue();
    }

    @Test
    public void exitInTheMenuEndsTheProgram() throws Exception {
        assertEquals(0, exitOf("menu"));
    }

    @Test
    public void backQuoteInPlayEndsTheProgram() throws Exception {
        assertEquals(0, exitOf("play"));
    }
}
