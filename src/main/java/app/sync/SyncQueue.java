/*
 * Wraps another Queue and forwards offer, poll, get, size and toString, each synchronized on the
 * wrapper. Calls made through one SyncQueue run one at a time, but direct calls to the wrapped
 * queue skip that lock.
 */
package app.sync;

import Y.d_2;

import app.effects.queue.Queue;

public class SyncQueue implements Queue
{
	private final Queue queue;
	
	public SyncQueue( final Queue queue )
	{
		this.queue = queue;
	}
	
	@Override
	public synchronized void offer( final Object value ) 
	{
		queue.offer( value );
	}
	
	@Override
	public synchronized Object get( final int i )
	{
		return queue.get( i );
	}
	
	@Override
	public synchronized Object poll() 
	{
		return queue.poll();
	}

	@Override
	public synchronized int size()
	{
		return queue.size();
	}

	@Override
	public synchronized String toString()
	{
		return d_2.a( this );
	}
}
