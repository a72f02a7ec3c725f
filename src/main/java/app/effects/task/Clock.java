/*
 * Supplies a float speed; TaskGroup returns its field, and Task reads it through getParentScale.
 */
package app.effects.task;

public interface Clock
{
	public float getSpeed();
}
