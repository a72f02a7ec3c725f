/* Stand-in for the game engine's screen orientation (the engine can't be had). */
package l;

public enum f_2 {
	PORTRAIT_FIXED
}
