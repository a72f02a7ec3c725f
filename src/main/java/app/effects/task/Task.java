/*
 * Base task bound to a parent Clock. Its public entry points and parent getters all call tick
 * first. tick runs the subclass's onUpdate only once started is set. start ticks before setting
 * it, so that first start never updates.
 */
package app.effects.task;

public abstract class Task implements TaskListener
{
	private boolean started;
	private final Clock parent;

	protected float speed = 1f;
	protected float scale = 1f;
	
	public Task( final Clock parent )
	{
		this.parent = parent;
	}
	
	@Override
	public void start()
	{
		tick();
		started = true;
	}
	
	@Override
	public void stop()
	{
		tick();
	}

	protected void tick()
	{
		if ( started )
		{
			onUpdate();
		}
	}
	
	protected Clock getParent()
	{
		tick();
		return parent;
	}
	
	protected float getParentScale()
	{
		tick();
		return parent.getSpeed();
	}

	public void pause()
	{
		tick();
	}
	
	public void resume()
	{
		tick();
	}
	
	public void reset()
	{
		tick();
	}
	
	public void setLooping( final boolean looping )
	{
		tick();
	}
	
	protected abstract void onUpdate();
}
