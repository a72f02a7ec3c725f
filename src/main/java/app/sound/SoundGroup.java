/*
 * TaskGroup that adds nothing; SoundLoader and SoundTask use it as the parent.
 */
package app.sound;

import app.effects.task.TaskGroup;

public class SoundGroup extends TaskGroup
{
}
