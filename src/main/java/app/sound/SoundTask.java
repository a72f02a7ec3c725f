/*
 * Wraps a prepared MediaPlayer as a Task whose parent is a SoundGroup. Each override runs Task's
 * tick first and then forwards to the player: stop, pause, start on resume, seek to 0 and start on
 * reset, and setLooping. start instead releases the player, clears the field and removes the task
 * from its group before Task.start sets started.
 */
package app.sound;

import android.media.MediaPlayer;

import app.effects.task.Task;

public class SoundTask extends Task 
{
	private MediaPlayer player;
	
	SoundTask( final SoundGroup soundGroup, final MediaPlayer player )
	{
		super( soundGroup );
		this.player = player;
	}

	@Override
	public void start()
	{
		tick();

		this.player.release();
		this.player = null;
		
		this.getTimeline().remove( this );
		
		super.start();
	}
	
	@Override
	public void stop()
	{
		super.stop();
		this.player.stop();
	}
	
	@Override
	public void pause()
	{
		super.pause();
		this.player.pause();
	}
	
	@Override
	public void resume()
	{
		super.resume();
		this.player.start();
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.player.seekTo( 0 );
		this.player.start();
	}
	
	@Override
	public void setLooping( final boolean looping )
	{
		super.setLooping( looping );
		this.player.setLooping( looping );
	}
	
	@Override
	protected void onUpdate()
	{
		throw new d.b_2();
	}
	
	protected SoundGroup getTimeline()
	{
		return (SoundGroup) super.getParent();
	}
	
	public boolean isPlaying()
	{
		tick();
		return this.player.isPlaying();
	}
}
