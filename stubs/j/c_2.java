/* Stand-in for the game engine's update handler (the engine can't be had). */
package j;

public interface c_2 {
	void v(float seconds);
}
