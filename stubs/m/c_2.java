/* Stand-in for the game engine's ratio resolution policy (the engine can't be had). Nothing renders
 * here, so the ratio is not kept: touches map over the whole view. */
package m;

public class c_2 {

	public c_2(float width, float height) {
	}
}
