/*
 * Opens a Swing window that edits one map through BMV. The constructor loads the shared D data,
 * builds a BMV from it and the map name, and hands every key press to BMV together with the output
 * file name before repainting. Painting clears the panel to black and lets BMV draw on top.
 */
package app.game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import Dalnolin.Game.BMV;
import world.D;

//редактор карт: MapEditor /map/1P.map 1P.map
public class MapEditor extends JPanel {

    BMV bmv;

    public MapEditor(String mapName, final String fileName) {
        setPreferredSize(new Dimension(800, 600));
        // Without focus the panel gets no key events, so the listener below would never fire.
        setFocusable(true);
        D.Load1();
        D.Load();
        bmv = new BMV(D.fo, 64, D.kur, mapName);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                bmv.Key(e.getKeyCode(), fileName);
                repaint();
            }
        });
    }

    @Override
    public void paintComponent(Graphics g) {
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, getWidth(), getHeight());
        bmv.paint((Graphics2D) g);
    }

    public static void main(String[] args) {
        JFrame jf = new JFrame("WORLD 3.0 - BMV");
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jf.getContentPane().add(new MapEditor(args[0], args[1]));
        jf.pack();
        jf.setLocationRelativeTo(null);
        jf.setVisible(true);
    }
}
