/* Stand-in for the game engine's vertex buffer object manager (the engine can't be had): a token,
 * as nothing renders here. */
package Q;

public class e_2 {
}
