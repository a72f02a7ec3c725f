/*
 * Immutable pair of the level this one unlocks and the resource id of its verb array; VerbCatalog
 * makes one per level, chained by name.
 */
package app;

public class LevelData {

	private final String name;
	private final int wordsRes;

	/**
	 * @param name the level that finishing this one unlocks, null after the last level.
	 * @param wordsRes string-array of this level's verbs.
	 */
	public LevelData(String name, int wordsRes) {
		this.name = name;
		this.wordsRes = wordsRes;
	}

	public String getName() {
		return name;
	}

	public int getWordsRes() {
		return wordsRes;
	}
}
