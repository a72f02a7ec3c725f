/*
 * Holds the music and sound switches, loaded from private shared preferences on construction and
 * defaulting to on when unset. Setters change only the in-memory values; save writes both keys
 * with commit, which writes synchronously.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {

	private Context context;
	private boolean musicOn;
	private boolean soundOn;
	
	public Settings(Context context) {
		this.context = context;
		load();
	}
	
	public boolean isMusicOn() {
		return musicOn;
	}

	public boolean isSoundOn() {
		return soundOn;
	}

	/**
	 * Re-reading discards any setter changes not yet saved.
	 */
	public synchronized void load() {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.torrorel.verbsballoon.settings", 0);
		musicOn = prefs.getBoolean("music_on", true);
		soundOn = prefs.getBoolean("sound_on", true);
	}
	
	public synchronized void save() {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.torrorel.verbsballoon.settings", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("music_on", musicOn);
		editor.putBoolean("sound_on", soundOn);
		editor.commit();
	}

	public void setMusicOn(boolean musicOn) {
		this.musicOn = musicOn;
	}

	public void setSoundOn(boolean soundOn) {
		this.soundOn = soundOn;
	}
	
}
