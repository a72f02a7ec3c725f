/*
 * Builds the level table from twelve string-array resources in play order, kept by the
 * LinkedHashMap, each key level_n mapped to its verb array and the next level's name.
 */
package com.torrorel.verbsballoon;

import app.LevelData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The levels in play order, each keyed by its name and unlocking the next one.
 */
public class VerbCatalog {
    private static final int[] LEVEL_WORDS = {
            R.array.level_1, R.array.level_2, R.array.level_3, R.array.level_4,
            R.array.level_5, R.array.level_6, R.array.level_7, R.array.level_8,
            R.array.level_9, R.array.level_10, R.array.level_11, R.array.level_12 };

    public Map<String, LevelData> getGroups() {
        Map<String, LevelData> groups = new LinkedHashMap<>();
        for (int i = 0; i < LEVEL_WORDS.length; i++) {
            // i = 0 gives key level_1 with next level_2; i = 11 gives level_12 with null, which
            // ends the chain.
            String next = i + 1 < LEVEL_WORDS.length ? "level_" + (i + 2) : null;
            groups.put("level_" + (i + 1), new LevelData(next, LEVEL_WORDS[i]));
        }
        return groups;
    }
}
