/*
 * Callback pair a task invokes before starting and after finishing.
 */
package vn.cybevel.common.async;

/**
 * pre() -> post()
 * 
 */
abstract public class BaseAsyncTaskFlow {
	protected abstract void onBefore();

	protected abstract void onAfter();
}
