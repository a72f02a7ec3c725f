/*
 * Callbacks a WordBalloon reports when tapped or after floating away.
 */
package app;

public interface BalloonListener {
	
	void onBalloonTapped(WordBalloon balloon);
	
	void onBalloonEscaped(WordBalloon balloon);
}
