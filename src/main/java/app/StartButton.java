/*
 * A sprite button whose tap, when event.f() holds, attaches through p0 an o.g_2 built from two
 * o.f_2 values and a listener. onPlayPressed, an empty hook for subclasses, runs only from that
 * listener's f callback, not on the tap itself.
 */
package app;

public class StartButton extends s.a_2 {

	public StartButton(float x, float y, O.b_2 texture, Q.e_2 vertexBufferManager) {
		super(x, y, texture, vertexBufferManager);
	}
	
	@Override
	public boolean E(z.a_2 event, float x, float y) {
		if(event.f()) {
			o.f_2 fromColor = new o.f_2(0.2f, 1f, 0.8f);
			o.f_2 toColor = new o.f_2(0.2f, 0.8f, 1f);
			
			p0(new o.g_2(new o.d_2.a_2() {
				@Override
				public void a(k0.e_2 modifier, Object item) {
					onStep(modifier, (n.b_2)item);
				}

				public void onStep(k0.e_2 modifier, n.b_2 actor) {
				}

				public void onComplete(k0.e_2 modifier, n.b_2 actor) {
					onPlayPressed();
				}

				@Override
				public void f(k0.e_2 modifier, Object item) {
					onComplete(modifier, (n.b_2)item);
				}
				
			}, fromColor, toColor));
			return true;
		}
		return false;
	}
	
	protected void onPlayPressed() {
	}

}
