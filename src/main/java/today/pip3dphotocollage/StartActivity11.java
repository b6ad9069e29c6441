/*
 * Shows a tabbed pager of effect pages under a banner ad. onCreate initializes the BaseActivity
 * helper, loads the banner, sets an EffectPagerAdapter on the pager and then hands the pager to
 * the tab strip, which reads its tabs from that adapter; onDestroy releases the banner.
 */
package today.pip3dphotocollage;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.astuetz.PagerSlidingTabStrip;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.EffectPagerAdapter;

public class StartActivity11 extends BaseActivity {
	private ViewPager pager;
	private PagerSlidingTabStrip tabs;


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start12);

		getHelper().initialize();

		AdManager.loadBannerAd(this, findViewById(R.id.banner_container));

		this.pager = findViewById(R.id.pager);
		this.tabs = findViewById(R.id.tabs);
		this.pager.setAdapter(new EffectPagerAdapter(getSupportFragmentManager()));
		this.tabs.setViewPager(this.pager);
		// The gap between pages is 4 dp; on a screen with density 2.0 that is 8 pixels.
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, getResources()
				.getDisplayMetrics());
		this.pager.setPageMargin(pageMargin);
	}

	protected void onDestroy() {
		// The banner is destroyed only when AdManager holds one.
		if (AdManager.bannerAd != null)
			AdManager.bannerAd.destroy();
		super.onDestroy();
	}
}
