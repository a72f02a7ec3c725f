/*
 * A balloon sprite textured "b_" plus its index, with a centred word label. Taps report to the
 * listener, and animateAway floats it upward until it reaches a fixed target, then reports the
 * escape.
 */
package app;

public class WordBalloon extends s.a_2 {
	
	private int index;
	private u.b_2 label;
	private String word;
	private Overlay assets;
	private Q.e_2 vertexBufferManager;
	private BalloonListener listener;
	
	public WordBalloon(float x, float y, String word, int index, 
			Overlay assets, Q.e_2 vertexBufferManager, BalloonListener listener) {
		super(x, y, assets.getTexture("b_" + index), vertexBufferManager);
		t0(true);
		this.word = word;
		this.index = index;
		this.assets = assets;
		this.vertexBufferManager = vertexBufferManager;
		this.listener = listener;
		this.w0(0f);
		createLabel(word);
	}

	private void createLabel(String word) {
		label = new u.b_2(a() / 2, b() / 2, assets.getFont(), 
				word, vertexBufferManager);
		U(label);
	}
	
	@Override
	public boolean E(z.a_2 e, float x, float y) {
		if (e.f()) {
			listener.onBalloonTapped(this);
			return true;
		}
		return false;
	}
	
	public int getIndex() {
		return index;
	}

	public String getWord() {
		return word;
	}

	public void attachTo(p.d_2 scene) {
		scene.R0(this);
	}

	/**
	 * Updates the field and the label together so getWord matches the drawn text.
	 */
	public void setWord(String word) {
		this.word = word;
		label.e1(word);
	}

	public synchronized void animateAway() {
		// The target is fixed when the call is made: 1730 units up at 346 per deltaTime unit,
		// which is 5 units of time.
		final float targetY = g0() + 1730;
		q0(new j.c_2() {
			@Override
			public void v(float deltaTime) {
				float y = g0();
				if (y < targetY) {
					A0(y + 346 * deltaTime);
				} else {
					// The last step can overshoot targetY by up to one step's distance.
					// WordBalloon.this is needed because plain this here is the update handler.
					B0(this);
					listener.onBalloonEscaped(WordBalloon.this);
				}
			}
		});
	}

}
