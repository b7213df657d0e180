/*
 * Main screen that shows one CategoryFragment per category chosen in the navigation drawer, with a
 * search box that filters the shown fragment's channels, banner and interstitial ads, and an
 * options menu of app actions. onCreate loads the categories, starts the ads and HomeHandler's
 * thirty-minute interstitial reload loop, and posts DelayedMenuCheck, which retries every 100 ms
 * until onCreateOptionsMenu has stored the menu. Selecting a section replaces the container
 * fragment and sets the action bar title to that category's title.
 */
package global.tv.library.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import global.tv.library.Config;
import global.tv.library.R;
import global.tv.library.model.Category;
import global.tv.library.model.ParseCategory;

import java.util.List;

import vn.cybevel.common.apprate.AppRate;
import vn.cybevel.common.menu.AppAction;

public class MainActivity2 extends ActionBarActivity implements
		SectionSelectListener {

	/**
	 * Indexed by drawer position; onSectionSelected reads it with the same index.
	 */
	private List<ParseCategory> categories;

	private NavigationDrawerFragment drawerFragment;

	private CharSequence title;

	/**
	 * Set in inflateMenu and null until the menu is first created, which is what DelayedMenuCheck
	 * waits for.
	 */
	Menu menu;

	private SearchView searchView;

	/**
	 * The fragment in R.id.container, read by the refresh item, the search listener and
	 * updateSearchVisibility.
	 */
	Fragment currentFragment;

	private AdView adView;

	InterstitialAd interstitialAd;

	/**
	 * Once loadAds sends the first delayed message 0, HomeHandler keeps reloading the interstitial
	 * every thirty minutes.
	 */
	@SuppressLint("HandlerLeak")
	private Handler adHandler = new HomeHandler(this);

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupSearchView() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			searchView = (SearchView) menu.findItem(R.id.menu_search)
					.getActionView();
			searchView.setOnQueryTextListener(new SearchQueryListener(this));
		}
	}

	private void loadAds() {
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// The interstitial is only loaded here; onResume shows it once it is ready.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		// 30 mins
		adHandler.sendEmptyMessageDelayed(0, 30 * 60 * 1000);
	}

	public void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(title);
	}

	@Override
	public void onSectionSelected(int position) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Bundle arguments = new Bundle();
		arguments.putInt("section_number", position);
		arguments.putSerializable("EXTRA_CATEGORY",
				new Category(categories.get(position)));
		currentFragment = new CategoryFragment();
		currentFragment.setArguments(arguments);

		fragmentManager.beginTransaction()
				.replace(R.id.container, currentFragment).commitAllowingStateLoss();
		updateSearchVisibility();
		title = categories.get(position).getTitle();
		getSupportActionBar().setTitle(title);
	}

	@Override
	public void onBackPressed() {
		AppAction.showMoreAppDialog(this, new MoreAppRunnable(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Categories are loaded first because onSectionSelected indexes into them.
		categories = ParseCategory.getCategories();
		setContentView(R.layout.a_main);
		loadAds();
		// The menu may not exist yet, so postMenuCheck polls until it does.
		postMenuCheck();

		title = getTitle();

		drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
				.findFragmentById(R.id.navigation_drawer);
		// Set up the drawer.
		drawerFragment.setup(R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// While the drawer is open the app menu is not inflated and the default handling is used.
		if (!drawerFragment.isDrawerOpen()) {
			inflateMenu(menu);
			setupActionBar();
			return true;
		} else {
			return super.onCreateOptionsMenu(menu);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing message 0 ends HomeHandler's reload loop so it does not outlive the activity.
		adHandler.removeMessages(0);
		if (adView != null) {
			adView.destroy();
		}
	}

	private void inflateMenu(Menu menu) {
		try {
			// Storing the menu here is what ends DelayedMenuCheck's polling.
			this.menu = menu;
			getMenuInflater().inflate(R.menu.menu, menu);
			// Item ids 1 to 5 are the ones matched in onOptionsItemSelected.
			menu.add(0, 5, 0,
					R.string.menu_refresh).setIcon(R.drawable.i_menu_refresh);
			menu.add(0, 1, 0, R.string.menu_rate_app)
					.setIcon(R.drawable.i_menu_rate_app);
			menu.add(0, 3, 0, R.string.menu_share_app)
					.setIcon(R.drawable.i_menu_share_app);
			menu.add(0, 2, 0, R.string.menu_more_app)
					.setIcon(R.drawable.i_menu_more_app);
			menu.add(0, 4, 0,
					R.string.menu_send_mail).setIcon(R.drawable.i_menu_send_mail);
			setupSearchView();
			updateSearchVisibility();
		} catch (Exception e) {
			// Any exception is printed and the rest of the menu setup is skipped.
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 5:
			// Refresh acts only while a CategoryFragment is shown.
			if (currentFragment instanceof CategoryFragment) {
				((CategoryFragment) currentFragment).refresh();
			}
			break;
		case 1:
			AppAction.rateApp(this);
			break;
		case 3:
			AppAction.shareApp(this);
			break;
		case 2:
			AppAction.moreApp(
					this,
					"https://play.google.com/store/apps/developer?id="
							+ Config.getGoogleDeveloperName());
			break;
		case 4:
			AppAction.sendMail(this, getString(R.string.app_support_mail));
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}
	}

	final void postMenuCheck() {
		// A new Handler on the calling thread runs DelayedMenuCheck after 100 ms.
		Handler handler = new Handler();
		handler.postDelayed(new DelayedMenuCheck(this), 100L);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// Each resume shows a ready interstitial; otherwise AppRate decides whether to prompt for
		// a rating.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			new AppRate(this).showIfNeeded();
		}
	}

	final void updateSearchVisibility() {
		try {
			// Search is visible only while a CategoryFragment is current; a null menu throws and
			// is printed.
			boolean flag = currentFragment != null
					&& (currentFragment instanceof CategoryFragment);
			menu.findItem(R.id.menu_search).setVisible(flag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
