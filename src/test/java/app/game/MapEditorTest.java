/*
 * Edits map 1P through MapEditor's own key listener without any window, saves it with key 1, and
 * reads the file back as a 30 by 30 grid of big-endian ints.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;

public class MapEditorTest {

    static void key(MapEditor editor, int key) {
        // Calling the listeners directly skips focus and the event queue, so each key reaches
        // bmv.Key before the call returns.
        for (KeyListener listener : editor.getKeyListeners()) {
            listener.keyPressed(new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
        }
    }

    @Test
    public void aTileIdPaintedUnderTheCursorIsSavedInTheMapsFormat() throws Exception {
        File file = File.createTempFile("edited", ".map");
        MapEditor editor = new MapEditor("/map/1P.map", file.getPath());
        for (int i = 0; i < 14; i++) {
            key(editor, KeyEvent.VK_DOWN);
        }
        for (int i = 0; i < 20; i++) {
            key(editor, KeyEvent.VK_ENTER);
        }
        BufferedImage screen = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        editor.paintComponent(screen.getGraphics());
        editor.paintComponent(screen.getGraphics());
        key(editor, KeyEvent.VK_1);

        int[][] grid = new int[30][30];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int i = 0; i < 30; i++) {
                for (int j = 0; j < 30; j++) {
                    grid[i][j] = in.readInt();
                }
            }
        }
        file.delete();
        assertEquals(2, grid[3][1]);
        // The 10 at [15][9] is the object a new game also finds at objectLayer[15][9]. The 14
        // Downs and 20 Enters add only the 2 at [3][1], and every other cell must stay 0.
        assertEquals(10, grid[15][9]);
        grid[3][1] = 0;
        grid[15][9] = 0;
        for (int[] column : grid) {
            for (int id : column) {
                assertEquals(0, id);
            }
        }
    }
}
