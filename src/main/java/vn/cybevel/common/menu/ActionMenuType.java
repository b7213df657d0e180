/*
 * Declares an empty class with no fields or methods.
 */
package vn.cybevel.common.menu;

public class ActionMenuType {
}
