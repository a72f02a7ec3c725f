/* Stand-in for the game engine's texture manager (the engine can't be had): a region the size of
 * an image in the assets. */
package g;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {

	public O.b_2 a(AssetManager assets, String path) {
		try (InputStream in = assets.open(path)) {
			BitmapFactory.Options size = new BitmapFactory.Options();
			size.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, size);
			return new O.b_2(size.outWidth, size.outHeight);
		} catch (IOException e) {
			throw new IllegalArgumentException("No image " + path, e);
		}
	}
}
