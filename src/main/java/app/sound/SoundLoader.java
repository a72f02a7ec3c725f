/*
 * Loads an asset into a prepared MediaPlayer, wraps it in a SoundTask and adds that task to the
 * given SoundGroup. The path opened is the static basePath, shared by every load, followed by the
 * argument. An IOException from opening, setting or preparing releases the player and is rethrown,
 * so the group gains nothing.
 */
package app.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public abstract class SoundLoader
{
	private static String basePath = "";

	public static SoundTask load( final SoundGroup pTimeline, final Context pContext, final String pAssetPath ) throws IOException
	{
		final MediaPlayer mediaPlayer = new MediaPlayer();
		try
		{
			final AssetFileDescriptor descriptor = pContext.getAssets().openFd( basePath + pAssetPath );
			try
			{
				mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			}
			finally
			{
				descriptor.close();
			}
		
			mediaPlayer.prepare();
		}
		catch ( final IOException e )
		{
			mediaPlayer.release();
			throw e;
		}
		
		final SoundTask result = new SoundTask( pTimeline, mediaPlayer );
		pTimeline.add( result );
		return result;
	}

	public static void resetBasePath()
	{
		setBasePath("");
	}

	public static void setBasePath( final String pAssetBasePath )
	{
		// Only empty or slash-terminated prefixes pass: with 'sfx/', loading 'pop.ogg' opens
		// 'sfx/pop.ogg', while 'sfx' throws.
		if ( pAssetBasePath.endsWith( "/" ) || pAssetBasePath.length() == 0 )
		{
			SoundLoader.basePath = pAssetBasePath;
		} 
		else 
		{
			throw new IllegalStateException( "pAssetBasePath must end with '/' or be lenght zero." );
		}
	}
}
