/*
 * Turns verb lines into two random sources: a shuffled pool of single verb forms cycled by
 * nextWord, and AnswerChecker entries that drawEntry hands out without repeats until all are used.
 * Both refill or reshuffle only when exhausted.
 */
package com.torrorel.verbsballoon;

import app.AnswerChecker;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Holds the verb list and hands out shuffled verb forms and random verb entries
 */

public class WordBank {
    private final ArrayList entries = new ArrayList();
    private final ArrayList pending = new ArrayList();
    private List words = new ArrayList();
    private List spare = new ArrayList();
    private final Random random;
    private Iterator wordIterator;


    /**
     * Each string needs at least three space-separated forms, otherwise s[2] throws; extra tokens
     * are ignored. Three verbs give nine words and three entries.
     */
    public WordBank(String[] verbs) {

        for (String verb : verbs) {
            String[] s = verb.split(" ");
            words.add(s[0]);
            words.add(s[1]);
            words.add(s[2]);
            entries.add(new AnswerChecker(s[0], s[1], s[2]));
        }

        random = new Random();

        Collections.shuffle(words, random);
        wordIterator = words.iterator();
    }

    public AnswerChecker drawEntry() {
        // With no verbs, pending is still empty after the refill, and nextInt(0) throws
        // IllegalArgumentException.
        if (pending.isEmpty()) {
            pending.addAll(entries);
        }

        int i = random.nextInt(pending.size());
        return (AnswerChecker) pending.remove(i);
    }

    protected synchronized String nextWord() {

        // Reshuffles the same list, so each form appears once per round. With no verbs, next()
        // throws NoSuchElementException.
        if (!wordIterator.hasNext()) {

            Collections.shuffle(words, random);
            Log.d("balloons", "shuffle");
            wordIterator = words.iterator();
        }

        return (String) wordIterator.next();
    }


}
