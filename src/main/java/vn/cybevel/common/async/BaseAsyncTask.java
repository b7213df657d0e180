/*
 * Wraps Android AsyncTask so optional hooks run around each execution: the flow's onBefore runs in
 * onPreExecute, and once work finishes the result hook's onResult gets the result before the
 * flow's onAfter runs. The setters return the task itself, so hooks can be chained before
 * executeOnThreadPool.
 */
package vn.cybevel.common.async;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

abstract public class BaseAsyncTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> {

	protected BaseAsyncTaskFlow mBaseAsyncTaskFlow;
	protected BaseAsyncTaskResult mBaseAsyncTaskResult;

	@SuppressLint("NewApi")
	public void executeOnThreadPool(Params... params) {
		// From Honeycomb on, plain execute() runs tasks one at a time on a serial executor, so the
		// shared thread pool is named to let tasks run concurrently.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			execute(params);
		}
	}

	public BaseAsyncTaskFlow getBaseAsyncTaskFlow() {
		return mBaseAsyncTaskFlow;
	}

	public BaseAsyncTaskResult getBaseAsyncTaskResult() {
		return mBaseAsyncTaskResult;
	}

	@Override
	protected void onPostExecute(Result result) {
		super.onPostExecute(result);
		// post
		if (mBaseAsyncTaskResult != null) {
			mBaseAsyncTaskResult.onResult(result);
		}
		if (mBaseAsyncTaskFlow != null) {
			mBaseAsyncTaskFlow.onAfter();
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// pre
		if (mBaseAsyncTaskFlow != null) {
			mBaseAsyncTaskFlow.onBefore();
		}
	}

	public BaseAsyncTask<Params, Progress, Result> setAsyncTaskFlow(
			BaseAsyncTaskFlow baseAsyncTaskFlow) {
		this.mBaseAsyncTaskFlow = baseAsyncTaskFlow;
		return this;
	}

	public BaseAsyncTask<Params, Progress, Result> setAsyncTaskResult(
			BaseAsyncTaskResult baseAsyncTaskResult) {
		this.mBaseAsyncTaskResult = baseAsyncTaskResult;
		return this;
	}
}
