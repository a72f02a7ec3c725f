/* Stand-in for the game engine's text (the engine can't be had): an entity sized by its font's
 * measure of the text, line by line. */
package u;

public class b_2 extends n.a_2 {

	private final c.b_2 font;
	private CharSequence text;
	private W.a_2 alignment;

	public b_2(float x, float y, c.b_2 font, CharSequence text, Q.e_2 vertexBuffers) {
		this(x, y, font, text, text.length(), vertexBuffers);
	}

	public b_2(float x, float y, c.b_2 font, CharSequence text, int maxLength, Q.e_2 vertexBuffers) {
		super(x, y);
		this.font = font;
		e1(text);
	}

	public void e1(CharSequence text) {
		this.text = text;
		float width = 0;
		String[] lines = text.toString().split("\n", -1);
		for (String line : lines) {
			width = Math.max(width, font.measure(line));
		}
		setSize(width, lines.length * font.lineHeight());
	}

	public void d1(W.a_2 alignment) {
		this.alignment = alignment;
	}
}
