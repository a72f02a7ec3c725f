/*
 * Shows three answer slots side by side, each a panel with a word label and a Roman numeral
 * caption, tracked in maps keyed by "first", "second" and "third". The first slot shows the
 * checker's first choice at once. The other two hold a placeholder until setSecondChoice and
 * setThirdChoice fill them with the checker's answers and colour them by correctness. The third
 * panel gets z0(false) on construction and in refresh, and z0(true) only after the second choice
 * is set.
 */
package app;

import java.util.HashMap;

public class ChoicePanel extends n.a_2 {

	private AnswerChecker checker;
	HashMap panels;
	HashMap labels;
	HashMap titles;
	
	public ChoicePanel(float x, float y, AnswerChecker answers,
			Overlay assets,
			Q.e_2 vertexBufferManager) {
		super(x, y);
		panels = new HashMap();
		labels = new HashMap();
		titles = new HashMap();
		checker = answers;
		// Titles must be filled before addChoice runs, since it reads each caption from this map
		// by id.
		titles.put("first", "I");
		titles.put("second", "II");
		titles.put("third", "III");

		// Slots sit 800/3, about 266.67, units apart: left, centre, right.
		addChoice(-800f/3,   0, assets, vertexBufferManager, answers.getFirstChoice(), "first");
		addChoice(0,         0, assets, vertexBufferManager, "       ?       ", "second");
		addChoice(800f/3,    0, assets, vertexBufferManager, "       ?       ", "third");
		((s.a_2)panels.get("third")).z0(false);
	}

	private void addChoice(float x, float y,
			Overlay assets,
			Q.e_2 vertexBufferManager,
			String label,
			String id) {
		s.a_2 panel = new s.a_2(x, y, assets.getTexture("wordplace"), vertexBufferManager);
		U(panel);
		X.a_2 textColor = X.a_2.h;
		u.b_2 word = new u.b_2(panel.a() / 2,
				panel.b() / 2,
				assets.getFont(), label, 10, vertexBufferManager);
		word.s0(textColor);
		panel.U(word);
		u.b_2 numberLabel = new u.b_2(panel.a() / 2, -30,
				assets.getFont(), (CharSequence) titles.get(id), vertexBufferManager);
		numberLabel.s0(textColor);
		panel.U(numberLabel);
		panels.put(id, panel);
		labels.put(id, word);
	}

	public void setSecondChoice(boolean correct) {
		u.b_2 label = (u.b_2) labels.get("second");
		label.e1(checker.getSecondChoice());
		if (correct) {
			label.r0(0xFF71C837);
		} else {
			label.s0(X.a_2.i);
		}
		((s.a_2)panels.get("third")).z0(true);
	}

	public void setThirdChoice(boolean correct) {
		u.b_2 label = (u.b_2) labels.get("third");
		label.e1(checker.getThirdChoice());
		if (correct) {
			label.r0(0xFF71C837);
		} else {
			label.s0(X.a_2.i);
		}
	}

	public void refresh(AnswerChecker answers) {
		this.checker = answers;
		((u.b_2) labels.get("first")).e1(answers.getFirstChoice());
		((u.b_2) labels.get("second")).e1("       ?       ");
		((u.b_2) labels.get("second")).s0(X.a_2.h);
		((u.b_2) labels.get("third")).e1("       ?       ");
		((u.b_2) labels.get("third")).s0(X.a_2.h);
		((s.a_2)panels.get("third")).z0(false);
	}
}
