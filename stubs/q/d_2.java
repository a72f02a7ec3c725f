/* Stand-in for the game engine's sprite background (the engine can't be had). */
package q;

public class d_2 extends a_2 {

	private final s.a_2 sprite;

	public d_2(s.a_2 sprite) {
		super(0f, 0f, 0f);
		this.sprite = sprite;
	}
}
