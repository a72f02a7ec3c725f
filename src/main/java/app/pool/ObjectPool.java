/*
 * Lends items from a Recycler, which creates new ones through newItem. recycle only queues an
 * owned item; the v update drains the queue, resetting and releasing each one, so items return to
 * the pool on that update, not at the recycle call.
 */
package app.pool;

public abstract class ObjectPool implements j.c_2 {

	private final Recycler recycler;
	private final b0.a_2 recycleQueue;
	
	public ObjectPool() {
		this.recycleQueue = new c0.a_2(new Y.e_2());
		this.recycler = new Recycler() {
			@Override
			protected PoolItem create() {
				return newItem();
			}
		};
	}

	protected abstract PoolItem newItem();
	protected abstract void reset(PoolItem item);

	public PoolItem acquire() {
		return (PoolItem) recycler.obtain();
	}

	public void recycle(PoolItem item) {
		if (item == null)
			throw new IllegalArgumentException("PoolItem already recycled!");
		if (recycler.owns(item))
			recycleQueue.a(item);
		else
			throw new IllegalArgumentException("PoolItem from another pool!");
	}

	@Override
	public void v(float deltaSeconds) {
		b0.a_2 recycled = recycleQueue;
		Recycler pool = recycler;
		PoolItem item;
		
		while ((item = (PoolItem) recycled.poll()) != null) {
			reset(item);
			pool.release(item);
		}
	}

}
