/*
 * Keeps one verb's three forms and answers the checks of a round: the first catch must equal the
 * second form, the next must equal the third, and getHint gives the form due in a phase.
 */
package app;

/**
 * The three forms of one verb. The player catches the second form first, then the third.
 */
public class AnswerChecker {

	private final String first;
	private final String second;
	private final String third;

	public AnswerChecker(String first, String second, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public String getFirstChoice() {
		return first;
	}

	public String getSecondChoice() {
		return second;
	}

	public String getThirdChoice() {
		return third;
	}

	public boolean isMatchingFirst(String word) {
		return second.equals(word);
	}

	public boolean isMatchingSecond(String word) {
		return third.equals(word);
	}

	/**
	 * The answer of the given phase: the second form in phase 2, the third in phase 3.
	 */
	public String getHint(int phase) {
		// Any phase but 2, such as 3 or 1, gives the third form.
		return phase == 2 ? second : third;
	}
}
