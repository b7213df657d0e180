/*
 * Callback that receives a task's result after its background work ends.
 */
package vn.cybevel.common.async;

/**
 * 
 * onResult() -> onPostExecute
 * 
 */
abstract public class BaseAsyncTaskResult {
	abstract public void onResult(Object result);
}
