/* Stand-in for the game engine's generic pool (the engine can't be had). */
package a0;

public abstract class a_2 {

	/** Creates count items ahead of use. */
	public abstract void a(int count);
}
