/* Stand-in for the game engine's colour modifier (the engine can't be had): shifts an entity's
 * colour from one colour to another over a short fixed time. */
package o;

public class g_2 extends d_2 {

	private static final float DURATION = 0.2f;

	private final f_2 from;
	private final f_2 to;

	public g_2(d_2.a_2 listener, f_2 from, f_2 to) {
		super(DURATION, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(n.a_2 entity, float progress) {
		entity.s0(new X.a_2(from.red + (to.red - from.red) * progress,
				from.green + (to.green - from.green) * progress,
				from.blue + (to.blue - from.blue) * progress));
	}
}
