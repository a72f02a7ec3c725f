/*
 * Records its owning Recycler, compared by identity in belongsTo, and a pooled flag that starts
 * true.
 */
package app.pool;

public abstract class PoolItem {

	Recycler pool;
	boolean pooled = true;
	
	public boolean belongsTo(Recycler recycler) {
		return recycler == pool;
	}
	
	public boolean isPooled() {
		return pooled;
	}

	protected void onAcquire() {
	}

	protected void onRelease() {
	}
}
