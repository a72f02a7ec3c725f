/* Stand-in for the game engine's entity modifier (the engine can't be had): changes an entity over
 * a duration, telling its listener when it starts and when it finishes. */
package o;

public abstract class d_2 implements k0.e_2 {

	public interface a_2 {
		void a(k0.e_2 modifier, Object entity);

		void f(k0.e_2 modifier, Object entity);
	}

	private final float duration;
	private final a_2 listener;
	private float elapsed;
	private boolean started;

	protected d_2(float duration, a_2 listener) {
		this.duration = duration;
		this.listener = listener;
	}

	/** Advances the modifier on the entity; true once it has finished. */
	public boolean step(n.a_2 entity, float seconds) {
		if (!started) {
			started = true;
			if (listener != null) {
				listener.a(this, entity);
			}
		}
		elapsed = Math.min(duration, elapsed + seconds);
		apply(entity, elapsed / duration);
		if (elapsed < duration) {
			return false;
		}
		if (listener != null) {
			listener.f(this, entity);
		}
		return true;
	}

	/** Sets the entity to the given share, 0 to 1, of the change. */
	protected abstract void apply(n.a_2 entity, float progress);
}
