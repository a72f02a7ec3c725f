/*
 * Two callbacks for an implementer: one when a task starts, one when it stops.
 */
package app.effects.task;

public interface TaskListener
{
	void start();

	void stop();
}
