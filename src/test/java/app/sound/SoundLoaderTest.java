/*
 * Tests SoundLoader's static base path: which values it accepts, and that a failed load leaves the
 * music group without a task.
 */
package app.sound;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torrorel.verbsballoon.Play;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundLoaderTest {

	@After
	public void resetBasePath() {
		SoundLoader.resetBasePath();
	}

	@Test
	public void basePathMustBeEmptyOrEndInASlash() {
		SoundLoader.setBasePath("mfx/");
		SoundLoader.setBasePath("");
		assertThrows(IllegalStateException.class, () -> SoundLoader.setBasePath("mfx"));
		assertThrows(NullPointerException.class, () -> SoundLoader.setBasePath(null));
	}

	@Test
	public void aMissingTrackAddsNoTask() {
		SoundGroup music = new SoundGroup();
		Context context = RuntimeEnvironment.getApplication();
		SoundLoader.setBasePath("mfx/");
		assertThrows(IOException.class, () -> SoundLoader.load(music, context, "none.ogg"));
		// Play.field reads the group's private children list, which must still be empty after the
		// IOException.
		assertTrue(((List) Play.field(music, "children")).isEmpty());
	}
}
