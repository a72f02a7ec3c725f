/* Stand-in for the game engine's exception for music that has been released (the engine can't be
 * had). */
package d;

public class b_2 extends RuntimeException {
}
