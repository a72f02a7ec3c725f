/* Stand-in for the game engine's GL state (the engine can't be had): nothing renders here. */
package P;

public class d_2 {

	public void l() {
	}
}
