/*
 * Checks with go, went, gone that the first catch accepts only the past form and the second only
 * the participle, and that getHint follows the phase.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnswerCheckerTest {

	@Test
	public void thePastFormIsCaughtFirstThenTheParticiple() {
		AnswerChecker verb = new AnswerChecker("go", "went", "gone");
		assertTrue(verb.isMatchingFirst("went"));
		assertFalse(verb.isMatchingFirst("go"));
		assertFalse(verb.isMatchingFirst("gone"));
		assertTrue(verb.isMatchingSecond("gone"));
		assertFalse(verb.isMatchingSecond("went"));
		assertEquals("went", verb.getHint(2));
		assertEquals("gone", verb.getHint(3));
	}
}
