/* Stand-in for the game engine's game interface (the engine can't be had): the four creation steps
 * an activity of the engine gives, and the callbacks that chain them. */
package T;

public interface a_2 {

	interface a_3 {
		void a();
	}

	interface b_2 {
		void a(p.d_2 scene);
	}

	interface c_2 {
		void a();
	}

	l.c_2 d();

	void b(a_3 callback);

	void e(b_2 callback);

	void h(p.d_2 scene, c_2 callback);
}
