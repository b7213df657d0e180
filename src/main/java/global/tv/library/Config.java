package global.tv.library;

import com.parse.ParseConfig;

/**
 * Reads the remote settings from the last fetched Parse config.
 */
public class Config {
	public static String indiaProductionKey;

	public static boolean isIndiaProduction() {
		return ParseConfig.getCurrentConfig().getBoolean(indiaProductionKey);
	}

	public static String getGoogleDeveloperName() {
		return ParseConfig.getCurrentConfig().getString("googleDeveloperName");
	}
}
