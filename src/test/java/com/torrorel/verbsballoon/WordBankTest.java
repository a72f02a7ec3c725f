/*
 * Checks WordBank's two draws on three lines of base, past and participle: drawEntry hands out
 * each verb once before any repeats, and nextWord hands out each of the nine forms once per pass,
 * pass after pass.
 */
package com.torrorel.verbsballoon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.AnswerChecker;

@RunWith(RobolectricTestRunner.class)
public class WordBankTest {

	/**
	 * Lines split into three forms at the spaces, so was/were stays one form.
	 */
	private final WordBank bank = new WordBank(new String[] { "go went gone", "see saw seen", "be was/were been" });

	@Test
	public void entriesAreDrawnWithoutReplacementThenRefilled() {
		for (int round = 0; round < 2; round++) {
			Set<String> drawn = new HashSet<>();
			for (int i = 0; i < 3; i++) {
				AnswerChecker verb = bank.drawEntry();
				drawn.add(verb.getFirstChoice() + " " + verb.getSecondChoice() + " " + verb.getThirdChoice());
			}
			assertEquals(new HashSet<>(Arrays.asList("go went gone", "see saw seen", "be was/were been")), drawn);
		}
	}

	@Test
	public void everyFormComesOncePerPassAndThePassesGoOn() {
		List<String> forms = Arrays.asList("go", "went", "gone", "see", "saw", "seen", "be", "was/were", "been");
		for (int pass = 0; pass < 3; pass++) {
			List<String> words = new ArrayList<>();
			for (int i = 0; i < forms.size(); i++) {
				words.add(bank.nextWord());
			}
			// Nine words that equal nine distinct forms as a set mean no form repeated within the
			// pass.
			assertEquals(new HashSet<>(forms), new HashSet<>(words));
		}
	}
}
