/*
 * Turns bare image names into gfx paths for the texture manager, and builds the bold size-36 word
 * font once in the constructor so every getFont call shares it.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * Loads the images of assets/gfx and the word font through the engine's managers.
 */
public class AssetLoader {

	private final g.a_2 textures;
	private final c.b_2 font;
	protected final AssetManager assets;
	protected final Context context;

	public AssetLoader(g.a_2 textures, c.a_2 fonts, AssetManager assets, Context context) {
		this.textures = textures;
		this.assets = assets;
		this.context = context;
		this.font = fonts.a(Typeface.DEFAULT_BOLD, 36);
	}

	public O.b_2 getTexture(String name) {
		// A name such as b_3 becomes gfx/b_3.png.
		return textures.a(assets, "gfx/" + name + ".png");
	}

	public c.b_2 getFont() {
		return font;
	}
}
