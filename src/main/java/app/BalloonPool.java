package app;

import app.pool.BasePool;

/**
 * Pool of WordBalloons that all share one image type, one overlay and one listener.
 */
public class BalloonPool extends BasePool {
	
	private int type;
	private Overlay assets;
	private Q.e_2 vertexBufferManager;
	private BalloonListener listener;
	
	/**
	 * Create pool of balloon.
	 * @param balloonType image to use.
	 */
	public BalloonPool(int balloonType, Overlay assets,
			Q.e_2 vertexBufferManager, BalloonListener listener) {
		this.type = balloonType;
		this.assets = assets;
		this.vertexBufferManager = vertexBufferManager;
		this.listener = listener;
	}
	
	@Override
	protected void onRecycle(Object item) {
		resetBalloon((WordBalloon) item);
	}

	/**
	 * Get & initialize a balloon for play.
	 */
	public synchronized WordBalloon obtainBalloon(float x, float y, String word) {
		// Position and word are set on every acquire, so no reused balloon keeps its earlier
		// values.
		WordBalloon b = (WordBalloon) super.acquire();
		b.v0(x, y);
		b.setWord(word);
		b.z0(true);
		b.u0(false);
		return b;
	}

	@Override
	protected WordBalloon createBalloon() {
		// The fixed 15-character word is always replaced through obtainBalloon.
		return new WordBalloon(0, 0, "123456789012345",
				type, assets, vertexBufferManager, listener);
	}
	
	protected void resetBalloon(WordBalloon balloon) {
		// The base recycle step runs before this balloon's own reset.
		super.onRecycle(balloon);
		balloon.z0(false);
		balloon.u0(true);
		balloon.W();
		balloon.V();
	}
	
	/**
	 * Release this balloon back to the pool.
	 * @param b balloon to release.
	 */
	public synchronized void release(WordBalloon b) {
		super.recycle(b);
	}
}
