package global.tv.library;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseObject;

import global.tv.library.model.ParseAds;
import global.tv.library.model.ParseCategory;
import global.tv.library.model.ParseChannel;

/**
 * Registers the Parse classes and connects to the server named in the settings. Subclasses set
 * their statics after super.onCreate(), so nothing here may read them.
 */
public abstract class TVApplication extends Application {
	public abstract Class<?> getMainActivityClass();

	@Override
	public void onCreate() {
		super.onCreate();
		ParseObject.registerSubclass(ParseCategory.class);
		ParseObject.registerSubclass(ParseChannel.class);
		ParseObject.registerSubclass(ParseAds.class);
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId(getString(R.string.parse_application_id))
				.clientKey(getString(R.string.parse_client_key))
				.server(getString(R.string.parse_server_url)).build());
	}
}
