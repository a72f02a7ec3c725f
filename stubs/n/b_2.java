/* Stand-in for the game engine's entity interface (the engine can't be had). */
package n;

public interface b_2 {
}
