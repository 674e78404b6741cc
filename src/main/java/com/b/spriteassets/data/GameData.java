/*
 * Holds the player's save state in one lazily built instance: unlock strings for props, jetpacks
 * and utilities, the chosen jetpack, scores, coins and the music, sound and vibration switches.
 * The constructor loads each value through PrefsStore with fallbacks. Callers change the fields
 * through setters and unlock methods, and nothing reaches storage until save() writes it back.
 * lastScore and currentProp are never loaded or saved, so they reset on each run.
 */
package com.b.spriteassets.data;

public final class GameData {

	// one char per item, '1' once unlocked
	private StringBuilder props;
	private StringBuilder jetpacks;
	private StringBuilder utilities;

	private int currentJetpack;
	private int lastScore;
	private int highscore;
	private int coins;
	private boolean musicOn;
	private boolean soundOn;
	private boolean vibrationOn;
	private int currentProp;

	public enum SaveKey {
		PROPS, CURRENT_PROPS, JETPACKS, CURRENT_JETPACK, UTILITIES, MUSIC, SOUND, VIBRATION, COINS, HIGHSCORE
	}

	private GameData() {
		// The defaults leave every item locked. Index-based reads later assume at least four chars
		// here and in jetpacks, and three in utilities, or charAt throws.
		props = new StringBuilder(PrefsStore.getString(SaveKey.PROPS, "0000"));
		jetpacks = new StringBuilder(PrefsStore.getString(SaveKey.JETPACKS, "0000"));
		utilities = new StringBuilder(PrefsStore.getString(SaveKey.UTILITIES, "000"));
		currentJetpack = PrefsStore.getInt(SaveKey.CURRENT_JETPACK);
		highscore = PrefsStore.getInt(SaveKey.HIGHSCORE);
		// A first run starts with 200 coins. The other ints fall back to 0 and the booleans to
		// true inside PrefsStore.
		coins = PrefsStore.getInt(SaveKey.COINS, 200);
		musicOn = PrefsStore.getBoolean(SaveKey.MUSIC);
		soundOn = PrefsStore.getBoolean(SaveKey.SOUND);
		vibrationOn = PrefsStore.getBoolean(SaveKey.VIBRATION);
		currentProp = -1;
	}

	/**
	 * Counts locked items whose price is strictly below the coin total, then subtracts one and
	 * clamps at zero. The props loop starts at index 1, so the first prop is never counted.
	 * Jetpack 0 costs 0, so while locked it counts whenever coins exceed zero. Example with 3500
	 * coins and nothing unlocked: props give 0, jetpacks give 1, utilities give 2 (500 and 2500),
	 * for a total of 3 and a result of 2.
	 */
	public final int countAffordable() {

		int[] jetpackPrices = { 0, 5000, 7500, 10000 };
		int[] propPrices = { 3000, 4000, 5000, 10000 };
		int[] utilityPrices = { 500, 2500, 5000 };

		int count = 0;
		for (int i = 1; i < 4; i++) {
			if (props.charAt(i) == '0' && coins > propPrices[i]) {
				count++;
			}
		}

		for (int i = 0; i < 4; i++) {
			if (jetpacks.charAt(i) == '0' && coins > jetpackPrices[i]) {
				count++;
			}
		}

		for (int i = 0; i < 3; i++) {
			if (utilities.charAt(i) == '0' && coins > utilityPrices[i]) {
				count++;
			}
		}

		count--;

		count = Math.max(count, 0);

		return count;
	}

	public final int getLastScore() {
		return lastScore;
	}

	/**
	 * Raises highscore only when the new score exceeds it; equal or lower scores leave it
	 * unchanged.
	 */
	public final void setLastScore(int lastScore) {
		this.lastScore = lastScore;
		if (lastScore > highscore) {
			highscore = lastScore;
		}
	}

	public final int getCoins() {
		return coins;
	}

	public final void setCoins(int coins) {
		this.coins = coins;
	}

	public final int getHighscore() {
		return highscore;
	}

	public final boolean isMusicOn() {
		return musicOn;
	}

	public final void setMusicOn(boolean musicOn) {
		this.musicOn = musicOn;
	}

	public final boolean isSoundOn() {
		return soundOn;
	}

	public final void setSoundOn(boolean soundOn) {
		this.soundOn = soundOn;
	}

	public final boolean isVibrationOn() {
		return vibrationOn;
	}

	public final void setVibrationOn(boolean vibrationOn) {
		this.vibrationOn = vibrationOn;
	}

	/**
	 * Reads one state char as a digit, so a non-digit char makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public final int getUtility(int idx) {
		return Integer.parseInt(utilities.charAt(idx) + "");
	}

	public final void setUtility(char val, int idx) {
		utilities.setCharAt(idx, val);
	}

	public final int getJetpack(int idx) {
		return Integer.parseInt(jetpacks.charAt(idx) + "");
	}

	public final void unlockJetpack(int idx) {
		jetpacks.setCharAt(idx, '1');
	}

	public final int getCurrentJetpack() {
		return currentJetpack;
	}

	public final void setCurrentJetpack(int currentJetpack) {
		this.currentJetpack = currentJetpack;
	}

	public final int getCurrentProp() {
		return currentProp;
	}

	public final void setCurrentProp(int currentProp) {
		this.currentProp = currentProp;
	}

	public final void unlockProp(int idx) {
		props.setCharAt(idx, '1');
	}

	public final int getProp(int idx) {
		return Integer.parseInt(props.charAt(idx) + "");
	}

	private static GameData instance = null; 

	/**
	 * The first call builds the instance, which reads PrefsStore, so it must come after the libGDX
	 * application exists.
	 */
	public static GameData getInstance() {
		if (instance == null) {
			instance = new GameData();
		}
		return instance;
	}

	/**
	 * substring(0) hands PrefsStore a String of each builder's contents. Each put flushes on its
	 * own.
	 */
	public final void save() {
		PrefsStore.putString(SaveKey.PROPS, props.substring(0));
		PrefsStore.putString(SaveKey.UTILITIES, utilities.substring(0));
		PrefsStore.putString(SaveKey.JETPACKS, jetpacks.substring(0));
		PrefsStore.putInt(SaveKey.CURRENT_JETPACK, currentJetpack);
		PrefsStore.putInt(SaveKey.COINS, coins);
		PrefsStore.putInt(SaveKey.HIGHSCORE, highscore);
		PrefsStore.putBoolean(SaveKey.MUSIC, musicOn);
		PrefsStore.putBoolean(SaveKey.SOUND, soundOn);
		PrefsStore.putBoolean(SaveKey.VIBRATION, vibrationOn);

	}
}
