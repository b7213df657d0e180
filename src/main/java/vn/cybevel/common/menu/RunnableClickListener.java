/*
 * Dialog click listener that runs the given job on each click, whichever button was pressed.
 */
package vn.cybevel.common.menu;

import android.content.DialogInterface;

class RunnableClickListener implements DialogInterface.OnClickListener {
	private final Runnable job;

	RunnableClickListener(Runnable job) {
		this.job = job;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		job.run();
	}
}
