/*
 * Loads a named classpath audio resource into one Clip when constructed. play rewinds and restarts
 * that clip, and stop halts it.
 */
package Dalnolin.Game;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class Sound {
	Clip clip;

	public Sound(String name) {
		try {
			clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(
					new BufferedInputStream(Sound.class.getResourceAsStream(name))));
		}
		catch(Exception ex) {
			// A null clip marks a failed load, so play and stop then do nothing.
			clip = null;
			System.out.println("Sound.java-нет звука: " + name);
		}
	}

	public void play() {
		if (clip != null) {
			clip.stop();
			clip.setFramePosition(0);
			clip.start();
		}
	}

	public void stop() {
		if (clip != null) {
			clip.stop();
		}
	}
}
