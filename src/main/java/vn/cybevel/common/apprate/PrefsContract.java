/*
 * Declares no members; the preference keys are written inline in ExceptionHandler instead.
 */
package vn.cybevel.common.apprate;

public class PrefsContract {
}
