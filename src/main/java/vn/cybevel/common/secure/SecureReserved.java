/*
 * A public class with no fields or methods of its own.
 */
package vn.cybevel.common.secure;

public class SecureReserved {
}
