/* Stand-in for the game engine's sound manager (the engine can't be had): sounds of the assets in
 * one SoundPool. */
package f;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

public class a_2 {

	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();

	public e.a_2 a(AssetManager assets, String path) {
		try (AssetFileDescriptor sound = assets.openFd(path)) {
			return new e.a_2(pool, pool.load(sound, 1));
		} catch (IOException e) {
			throw new IllegalArgumentException("No sound " + path, e);
		}
	}
}
