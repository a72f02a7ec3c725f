/* Stand-in for the game engine's modifier interface (the engine can't be had). */
package k0;

public interface e_2 {
}
