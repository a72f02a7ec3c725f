/*
 * Resetting an item runs it, so each recycled item executes when the queue drains.
 */
package app.pool;

public abstract class RunnablePool extends ObjectPool {

	@Override
	protected void reset(PoolItem item) {
		runItem((RunnablePoolItem) item);
	}

	protected void runItem(RunnablePoolItem item) {
		item.run();
	}

}
