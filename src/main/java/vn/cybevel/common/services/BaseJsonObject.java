/*
 * A JSONObject whose getters fall back to defaults for missing keys. The overridden getBoolean,
 * getInt, getLong and getString delegate to the OrDefault variants with false, 0, 0 and "".
 */
package vn.cybevel.common.services;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json parsing util. Replaces the getX() methods from {@link JSONObject} with
 * versions that return a default value when the key is missing.
 */
public class BaseJsonObject extends JSONObject {

	public int getIntOrDefault(String key, int def) throws JSONException {
		// If the key is present but its value can't be read as an int, super.getInt still throws
		// JSONException.
		return has(key) ? super.getInt(key) : def;
	}

	public long getLongOrDefault(String key, long def) throws JSONException {
		return has(key) ? super.getLong(key) : def;
	}

	public String getStringOrDefault(String key, String def) throws JSONException {
		// This uses isNull rather than has, so a key that holds JSON null also returns def.
		return !isNull(key) ? super.getString(key) : def;
	}

	public boolean getBooleanOrDefault(String key, boolean def) throws JSONException {
		return has(key) ? super.getBoolean(key) : def;
	}

	@Override
	public boolean getBoolean(String key) throws JSONException {
		return getBooleanOrDefault(key, false);
	}

	@Override
	public int getInt(String key) throws JSONException {
		return getIntOrDefault(key, 0);
	}

	@Override
	public long getLong(String key) throws JSONException {
		return getLongOrDefault(key, 0);
	}

	@Override
	public String getString(String key) throws JSONException {
		return getStringOrDefault(key, "");
	}
}
