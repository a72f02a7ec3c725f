/*
 * A free list reused last in, first out: acquire pops the newest recycled item or calls
 * createBalloon when it is empty, and a(count) prefills count new items.
 */
package app.pool;

import java.util.ArrayList;

/**
 * Keeps recycled items for reuse and creates new ones when none is free.
 */
public abstract class BasePool extends a0.a_2 {

	private final ArrayList free = new ArrayList();

	protected abstract Object createBalloon();

	protected void onRecycle(Object item) {
	}

	public Object acquire() {
		if (free.isEmpty()) {
			return createBalloon();
		}
		return free.remove(free.size() - 1);
	}

	public void recycle(Object item) {
		onRecycle(item);
		// No duplicate check is made, so an item recycled twice can be acquired twice.
		free.add(item);
	}

	@Override
	public void a(int count) {
		for (int i = 0; i < count; i++) {
			free.add(createBalloon());
		}
	}
}
