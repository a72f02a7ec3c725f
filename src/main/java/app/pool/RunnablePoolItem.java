/*
 * A pool item that RunnablePool runs when it is recycled.
 */
package app.pool;

public abstract class RunnablePoolItem extends PoolItem implements Runnable {
}
