/* Stand-in for the game engine's scene (the engine can't be had): the root entity, its background,
 * and the touch areas. A touch goes to the areas that contain it, visible or not, until one handles
 * it; after T0() the newest area comes first. */
package p;

import java.util.ArrayList;

public class d_2 extends n.a_2 {

	private final ArrayList<n.a_2> touchAreas = new ArrayList<>();
	private boolean newestFirst;
	private q.a_2 background;

	public void S0(q.a_2 background) {
		this.background = background;
	}

	public void R0(n.a_2 area) {
		touchAreas.add(area);
	}

	public void U0(n.a_2 area) {
		touchAreas.remove(area);
	}

	public void T0() {
		newestFirst = true;
	}

	public boolean touch(z.a_2 event, float x, float y) {
		ArrayList<n.a_2> areas = new ArrayList<>(touchAreas);
		for (int i = 0; i < areas.size(); i++) {
			n.a_2 area = areas.get(newestFirst ? areas.size() - 1 - i : i);
			if (area.contains(x, y) && area.E(event, x - area.sceneX() + area.a() / 2, y - area.sceneY() + area.b() / 2)) {
				return true;
			}
		}
		return false;
	}
}
