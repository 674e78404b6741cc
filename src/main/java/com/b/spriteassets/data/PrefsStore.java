/*
 * Static wrapper over one libGDX Preferences store, with SaveKey names as keys. Every put and
 * every get calls flush, so writes reach storage at once. The store is fetched when the class
 * loads, which needs Gdx.app to be set already.
 */
package com.b.spriteassets.data;

import com.b.spriteassets.data.GameData.SaveKey;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class PrefsStore {
	static Preferences prefs = Gdx.app.getPreferences("JETPIG2");

	public static void putInt(SaveKey key, int val) {
		prefs.putInteger(key.name(), val);
		prefs.flush();
	}

	public static int getInt(SaveKey key) {
		return getInt(key, 0);
	}

	public static int getInt(SaveKey key, int def) {
		int val = prefs.getInteger(key.name(), def);
		prefs.flush();
		return val;
	}

	public static void putString(SaveKey key, String val) {
		prefs.putString(key.name(), val);
		prefs.flush();
	}

	public static String getString(SaveKey key, String def) {
		String val = prefs.getString(key.name(), def);
		prefs.flush();
		return val;

	}

	public static void putBoolean(SaveKey key, boolean val) {
		prefs.putBoolean(key.name(), val);
		prefs.flush();
	}

	public static boolean getBoolean(SaveKey key) {
		// Missing booleans read as true, so music, sound and vibration start switched on.
		boolean val = prefs.getBoolean(key.name(), true);
		prefs.flush();
		return val;
	}

}
