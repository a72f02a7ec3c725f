/* Stand-in for the game engine's text alignment (the engine can't be had). */
package W;

public enum a_2 {
	CENTER
}
