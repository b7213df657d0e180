/*
 * SparseArray whose value lookup compares String values ignoring case and returns the matching
 * index, or -1.
 */
package vn.cybevel.common.data;

import android.util.SparseArray;

public class SparseStringArray extends SparseArray {
	public int indexOfValueIgnoreCase(String value) {
		for (int i = 0; i < size(); ++i) {
			if (((String) get(keyAt(i))).equalsIgnoreCase(value))
				return i;
		}
		return -1;
	}

	@Override
	public int indexOfValue(Object value) {
		return indexOfValueIgnoreCase((String) value);
	}
}
