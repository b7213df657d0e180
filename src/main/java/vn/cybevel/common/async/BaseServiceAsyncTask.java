/*
 * Lets subclasses write only inBackground and optional hooks: any exception thrown there is caught
 * and returned as the task's result. After completion onPost always runs, then onSuccess when that
 * result is null, or onError with the exception.
 */
package vn.cybevel.common.async;

import java.io.IOException;

abstract public class BaseServiceAsyncTask extends
		BaseAsyncTask<Object, Object, Exception> {

	abstract protected void inBackground(Object... objects) throws IOException;

	protected void onError(Exception o) {
	}

	protected void onPre() {
	}

	protected void onPost() {
	}

	protected void onSuccess() {
	}

	@Override
	protected Exception doInBackground(Object... objects) {
		Exception err = null;
		try {
			inBackground(objects);
		} catch (Exception e) {
			err = e;
		}
		return err;
	}

	@Override
	protected void onPostExecute(Exception error) {
		super.onPostExecute(error);
		onPost();

		// check error
		if (error == null) {
			onSuccess();
		} else {
			onError(error);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		onPre();

	}
}
