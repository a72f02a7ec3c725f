/*
 * Adds to AssetLoader a size-44 level font, the level table, the music track and the sound
 * effects, each getter mapping a bare name into its assets folder.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.torrorel.verbsballoon.VerbCatalog;

import java.io.IOException;
import java.util.Map;

import app.sound.SoundGroup;
import app.sound.SoundLoader;
import app.sound.SoundTask;

/**
 * The game screen's assets: images and fonts, the level table, the sounds of assets/sfx and the
 * music of assets/mfx.
 */
public class Overlay extends AssetLoader {

	private final c.b_2 levelFont;
	private final f.a_2 sounds;
	private final SoundGroup music;

	public Overlay(g.a_2 textures, c.a_2 fonts, f.a_2 sounds, SoundGroup music,
			AssetManager assets, Context context) {
		super(textures, fonts, assets, context);
		this.sounds = sounds;
		this.music = music;
		this.levelFont = fonts.a(Typeface.DEFAULT_BOLD, 44);
	}

	public c.b_2 levelFont() {
		return levelFont;
	}

	public Map<String, LevelData> getLevels() {
		// Each call builds a new map of all twelve levels from VerbCatalog.
		return new VerbCatalog().getGroups();
	}

	public SoundTask getMusic() {
		// SoundLoader's base path is static and shared, so it is set right before the load that
		// depends on it.
		SoundLoader.setBasePath("mfx/");
		try {
			return SoundLoader.load(music, context, "music.ogg");
		} catch (IOException e) {
			// A missing or unreadable track becomes an unchecked exception rather than a null
			// task.
			throw new IllegalStateException(e);
		}
	}

	public e.a_2 getSound(String name) {
		return sounds.a(assets, "sfx/" + name + ".wav");
	}
}
