/*
 * Wraps libGDX playback of the game's music and sound-effect handles, kept in static fields that
 * every caller shares. The play calls check the player's sound or music switch in GameData before
 * starting anything. The stop calls ignore those switches, so stopAll silences everything whatever
 * the settings.
 */
package com.b.spriteassets;

import com.b.spriteassets.data.GameData;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * The game's music and sound effects, handed over by LoadingScreen.
 * Effects play only while sound is on, music only while music is on; music loops.
 */
public final class Sounds {

	public static Music bikeMusic, woodHorseMusic, superPigMusic, rocketMusic, gameplayMusic, knifeSwingMusic;

	public static Sound apeSound, boxSound, knifeHitSound, knifeDodgeSound, axeSound, slicerSound, staticLaserSound,
			electricObstacleSound, coinSound, empSound, birdSound, blastSound, knifeThrow;

	public static void play(Sound sound) {
		if (GameData.getInstance().isSoundOn()) {
			sound.play();
		}
	}

	public static void play(Music music) {
		playMusic(music);
	}

	public static void playMusic(Music music) {
		if (GameData.getInstance().isMusicOn()) {
			// Looping is set again on each start, so any music passed here repeats until it is
			// stopped.
			music.setLooping(true);
			music.play();
		}
	}

	public static void stop(Sound sound) {
		sound.stop();
	}

	public static void stop(Music music) {
		stopMusic(music);
	}

	public static void stopMusic(Music music) {
		music.stop();
	}

	/**
	 * Needs every field assigned first, because each handle is stopped without a null check.
	 */
	public static void stopAll() {
		for (Music music : new Music[] { bikeMusic, woodHorseMusic, superPigMusic, rocketMusic, gameplayMusic, knifeSwingMusic }) {
			music.stop();
		}
		for (Sound sound : new Sound[] { apeSound, boxSound, knifeHitSound, knifeDodgeSound, axeSound, slicerSound,
				staticLaserSound, electricObstacleSound, coinSound, empSound, birdSound, blastSound, knifeThrow }) {
			sound.stop();
		}
	}
}
