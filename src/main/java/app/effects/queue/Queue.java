/*
 * Queue contract that adds offer and poll of untyped values to c_2.
 */
package app.effects.queue;

import Y.c_2;

public interface Queue extends c_2
{
	void offer( final Object value );
	
	Object poll();
}
