/*
 * Adds nothing to Activity, so a subclass behaves as a plain Activity.
 */
package vn.cybevel.common.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
