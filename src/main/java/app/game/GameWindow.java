/*
 * Program entry point: reads the window icon from the classpath, then builds a non-resizable frame
 * around one D1 component, packs it to that component's preferred size, centres it and shows it.
 */
package app.game;

import java.awt.Image;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import X.D1;

public class GameWindow {

    static Image iconImage;
    private static InputStream iconStream;

    public static void main(String[] args) {

        try {
            // A missing resource gives a null stream and ImageIO.read rejects it, so the catch
            // runs and iconImage stays null.
            iconImage = ImageIO.read(
                    iconStream = GameWindow.class.getResourceAsStream("/res/Cel.png"));
            iconStream.close();
        } catch (Exception ex) {
            System.out.println("X.java-нет картинки");
        }

        JFrame jf = new JFrame("WORLD 3.0");
        jf.setIconImage(iconImage);
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jf.setResizable(false);
        jf.getContentPane().add(new D1());
        jf.pack();
        jf.setLocationRelativeTo(null);
        jf.setVisible(true);
    }
}
