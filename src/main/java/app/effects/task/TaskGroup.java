/*
 * Clock that holds TaskListener children and reports its speed field, which starts at 1. tickAll
 * calls stop and then start on each child, last to first, so a child that removes itself during
 * start leaves the unvisited indices unchanged.
 */
package app.effects.task;

import java.util.ArrayList;

public abstract class TaskGroup implements Clock
{
	protected final ArrayList children = new ArrayList();
	protected float speed = 1;
	
	@Override
	public float getSpeed()
	{
		return this.speed;
	}
	
	public void add( final TaskListener child )
	{
		this.children.add( child );
	}

	public void tickAll()
	{
		final ArrayList c = this.children;
		for ( int i = c.size() - 1; i >= 0; i-- )
		{
			final TaskListener task = (TaskListener) c.get( i );
			task.stop();
			task.start();
		}
	}
	
	public boolean remove( final TaskListener task )
	{
		return this.children.remove( task );
	}
}
