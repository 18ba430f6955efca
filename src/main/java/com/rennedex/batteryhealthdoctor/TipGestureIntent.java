/*
 * Shows a series of battery-saving tips in one activity, one page at a time, and changes page on
 * each horizontal swipe. The count field holds the current page number. onCreate draws the welcome
 * page while count is still 0, and every later change goes through onTouchEvent, which first
 * adjusts count and then rewrites the heading, image and body text for the page count now names. A
 * banner ad is requested once in onCreate. An interstitial is requested in onCreate and again on
 * certain pages, and its listener tries to show it as soon as it loads. The interstitialAd field
 * is shared by the page-change code and by all of those interstitial listeners.
 */
package com.rennedex.batteryhealthdoctor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * All page state is held in instance fields, and onCreate does not restore it. A recreated
 * activity therefore starts again from count 0 on the welcome page.
 */
public class TipGestureIntent extends Activity {
	/**
	 * Refers to the activity itself. It is used as the context of the toast shown when the
	 * backward-swipe branch throws.
	 */
	Context context = this;
	/**
	 * Current page number, kept between 0 and 26 by the swipe handling. 0 is the starting state,
	 * with the welcome page already on screen from onCreate. Pages 1 to 26 are drawn by the cases
	 * in onTouchEvent, and page 1 repeats the content of the starting state.
	 */
	int count = 0;
	/** for gesture deceation **/
	private float x1, x2;
	/**
	 * Recorded at touch down and touch up alongside the x values.
	 */
	float y1, y2;
	/**
	 * Looked up in onCreate and overwritten by each page case. The touch handling relies on
	 * onCreate having run first, which the activity lifecycle provides.
	 */
	TextView heading, content;
	/**
	 * The most recently created interstitial, or null once it has been shown or closed. Creating
	 * an ad for a new page replaces whatever this field held. Each listener reads and clears this
	 * field, not the ad it was registered on.
	 */
	private PublisherInterstitialAd interstitialAd;
	/**
	 * back is hidden on page 1 and shown on page 2. next is shown on page 25 and hidden on page
	 * 26. The other pages leave both alone. This works because each swipe moves one page, and the
	 * one exception, the jump from 0 to 2, passes through case 2, which shows back.
	 */
	ImageView icons, back, next;
	/**
	 * Banner ad view from the layout. It is loaded once in onCreate and never touched by the page
	 * changes.
	 */
	private AdView adview;
	/**
	 * Minimum horizontal travel, in the pixel units returned by MotionEvent.getX, for a touch to
	 * count as a swipe. Example: down at x=400 and up at x=220 is 180 to the left, so the page
	 * moves forward. Up at x=300 is only 100, so nothing happens.
	 */
	static final int MIN_DISTANCE = 150;
	Bundle savedInstanceState1;

	/**
	 * Inflates the tips layout, starts both ad requests, then draws the welcome page. count stays
	 * 0 here, which is why the first forward swipe skips to page 2 instead of drawing this content
	 * again as page 1.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.battery_suggestion);
		// The lookups below only find views after setContentView has inflated the layout, so that
		// call must come first.
		adview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdOpened() {

			}

		});
		// Wraps the whole interstitial setup. Any exception from creating or configuring the ad is
		// swallowed, and the view lookups and the welcome page below still run.
		try {
			interstitialAd = new PublisherInterstitialAd(this);
			// The ad unit id comes from a string resource and is set before loadAd, because the
			// request needs it.
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

			try {
				PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().build();
				// loadAd returns before the ad arrives. The outcome is reported later on the main
				// thread through the listener registered just below, and onCreate is still running
				// on that thread, so the listener is in place in time.
				interstitialAd.loadAd(adRequest1);
			} catch (Exception e) {

			}

			// Set an AdListener.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// The ad is shown as soon as it finishes loading. This reads the field, not
					// the ad that fired the callback, so if a later page has already put a newer
					// ad in the field, the check applies to that newer ad, and once another ad has
					// cleared the field there is nothing to show.
					if (interstitialAd != null && interstitialAd.isLoaded()) {
						try {
							// Wrapped so that a failure to display the ad does not escape the
							// callback.
							interstitialAd.show();
						} catch (Exception ex) {

						}
						// The empty catch above means this line also runs when show throws. The
						// field ends up null either way, and the next interstitial is only created
						// when a page that requests one is drawn.
						interstitialAd = null;
					}
				}

				@Override
				public void onAdClosed() {
					// Closing the ad clears the field as well. After this, the field stays null
					// until a page change creates a new interstitial.
					interstitialAd = null;
				}

			});
		} catch (Exception c) {

		}
		// These views keep the same references for the life of the activity, and every page change
		// writes into them.
		heading = (TextView) findViewById(R.id.heading);
		content = (TextView) findViewById(R.id.content);
		icons = (ImageView) findViewById(R.id.SugessionImages);
		back = (ImageView) findViewById(R.id.back);
		next = (ImageView) findViewById(R.id.next);
		// Hidden at the start because the welcome page has no page before it.
		back.setVisibility(View.INVISIBLE);
		// The same heading, image and text as case 1 in onTouchEvent, drawn here for the starting
		// state count 0.
		heading.setText("Welcome To Battery Tips");
		icons.setImageResource(R.drawable.sugession_1);
		content.setText("Battery life will gradually decay with the use, adjusting System Setting,"
				+ "Keeping a good using habbit can help extend battery life");
	}

	/**
	 * Turns a horizontal swipe into a page change. The x position at ACTION_DOWN is compared with
	 * the x position at ACTION_UP. If the finger moved right by more than MIN_DISTANCE pixels, the
	 * previous page is shown; if it moved left by more than that, the next page is shown. Shorter
	 * movements, such as a tap's jitter, change nothing. Vertical movement plays no part in the
	 * decision.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		// Only the two end points of a gesture matter. Other actions, such as ACTION_MOVE or
		// ACTION_CANCEL, match no case and leave x1 and count unchanged.
		switch (touchevent.getAction()) {
		// when user first touches the screen we get x and y coordinate
		case MotionEvent.ACTION_DOWN: {
			// x1 holds the start point until the matching ACTION_UP. A new touch down simply
			// overwrites it.
			x1 = touchevent.getX();
			y1 = touchevent.getY();
			break;
		}
		case MotionEvent.ACTION_UP: {
			// Both direction checks below compare this point with the x1 stored at the most recent
			// ACTION_DOWN.
			x2 = touchevent.getX();
			y2 = touchevent.getY();

			// if left to right sweep event on screen
			try {

				/** normal gesture deceation **/
				if (x2 - x1 > MIN_DISTANCE) {
					// Stepping back stops at 0. From 2 it goes to 1 and redraws the welcome page.
					// From 1 it goes to 0, which has no case, so the welcome page stays on screen.
					// From 0 it stays 0.
					if (count > 0) {
						count = count - 1;
					}
					// Draws the page count now names. The page texts and images match those in the
					// forward switch below.
					switch (count) {
					// Back on the first page, back is hidden again and a new interstitial is
					// requested, replacing whatever the field held.
					case 1:
						back.setVisibility(View.INVISIBLE);
						heading.setText("Welcome To Battery Tips");
						icons.setImageResource(R.drawable.sugession_1);
						content.setText("Battery life will gradually decay with the use, adjusting System Setting,"
								+ "Keeping a good using habbit can help extend battery life");
						try {
							interstitialAd = new PublisherInterstitialAd(this);
						} catch (Exception c) {

						}
						// The new ad gets its unit id before its load request, the same order
						// onCreate uses.
						interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));
						interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
						// Same show-on-load pattern as in onCreate. The field is cleared once the
						// ad is shown, or when the ad closes.
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								if (interstitialAd != null && interstitialAd.isLoaded()) {
									try {
										interstitialAd.show();
									} catch (Exception ex) {

									}
									interstitialAd = null;
								}
							}

							@Override
							public void onAdClosed() {
								interstitialAd = null;
							}

						});
						break;
					// From page 2 on there is a page before this one, so back is shown. Pages 3 to
					// 24 leave both arrows as the neighbouring page set them.
					case 2:
						back.setVisibility(View.VISIBLE);
						heading.setText("Use Power Saving Mode");
						icons.setImageResource(R.drawable.sugession_2);
						content.setText("Most Android device manufacturers have added some form of power-saving mode."
								+ "you can automatically shutdown your phone's features or shut down specific app when your battery dwindles below a predeternmined level");
						break;
					case 3:
						heading.setText("Automate Your Phone");
						icons.setImageResource(R.drawable.sugession_3);
						content.setText("You don't need your phone syncing away through the night, so why not introduce a bedtime routine that automatically silences it and kills "
								+ "your data and wifi connections? with apps like Automatelt and Tasker you can also automatically turn things on and off based on triggers and rules you define.");
						break;
					case 4:
						heading.setText("Uninstall Or Disable Apps");
						icons.setImageResource(R.drawable.sugession_4);
						content.setText("Go into Settings > Apps and flick over to the 'All' tab to find a complete list of your apps."
								+ "Anything there that you don't use is a candidate for the uninstall pile."
								+ "In there infinate wisdom, carriers and manufactures sometimes block you from uninstalling their apps ,but you usually have the option to disable them from instead and it's worth doing.");
						break;
					case 5:
						heading.setText("Streamline Your Home Screen");
						icons.setImageResource(R.drawable.sugession_5);
						content.setText("The busier your home screen, the more battery life it's going to suck."
								+ " Get rid of widgets that you don't need, and consider reducing refresh rates."
								+ "Animation costs power so, ditch the live wallpapers.");
						// Going back, interstitials are requested on pages 1, 5, 12 and 20. Each
						// request replaces the field, so an ad still loading from an earlier page
						// is no longer what the field points at.
						try {
							interstitialAd = new PublisherInterstitialAd(this);
							interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

							try {
								PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().build();
								interstitialAd.loadAd(adRequest1);
							} catch (Exception e) {

							}

							// Set an AdListener.
							interstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdLoaded() {
									// The check reads the shared field, so it looks at whichever
									// interstitial the most recent page change stored.
									if (interstitialAd != null && interstitialAd.isLoaded()) {
										try {
											interstitialAd.show();
										} catch (Exception ex) {

										}
										interstitialAd = null;
									}
								}

								@Override
								public void onAdClosed() {
									interstitialAd = null;
								}

							});
						} catch (Exception c) {

						}
						break;
					case 6:
						heading.setText("Tweak Display Settings");
						icons.setImageResource(R.drawable.sugession_6);
						content.setText("Your screen brightness is going to have a big impact on your battery."
								+ "Don't rely on auto-brightness because it will generally be set higher than your really need."
								+ "Reduce brightness manually and keep it as low as is comfortable.You can always pull down the notification shade and tweak it quickly via the quick settings when you have to. ");
						break;
					case 7:
						heading.setText("Use a Dark Colored Background");
						icons.setImageResource(R.drawable.sugession_7);
						content.setText("If your phone has an AMOLED screen (like most Samsungs), because AMOLED screens only illuminate the colored pixels.Black pixels are unlit, "
								+ "so the more black pixels you have, or the more darker pixels, the less battery you need to light them up.");
						break;
					case 8:
						heading.setText("Make Apps Darker Too");
						icons.setImageResource(R.drawable.sugession_8);
						content.setText("Using darker app backgrounds/themes and darker launcher themes will further prolog your battery life (if your device has an AMOLED screen.)");
						break;
					case 9:
						heading.setText("Get Rid Of Auto-Brightness");
						icons.setImageResource(R.drawable.auto_brightnesss);
						content.setText("Don't use display auto-brightness .It may sound good, but auto-brightness is usually way brighter than you really need."
								+ "It's much better to manually set a super low brightness level that is still comfortable, and than just bump it up when necessary."
								+ "This is one of the main way to improve your battery life as the screen is one of the biggest battery suckers.");
						break;
					case 10:
						heading.setText("Vibrate Away!");
						icons.setImageResource(R.drawable.sugession_9);
						content.setText("Switch off vibrate unless you really need that added awareness, turn off vibration."
								+ "It actually takes more power to vibrate your phone than it does to ring it."
								+ " Turn off haptic feedback too.Sure it feels cool but it doesn't really add anything to your experience, and it's another battery drainer. ");
						break;
					case 11:
						heading.setText("Don't Use a Knockoff");
						icons.setImageResource(R.drawable.knocoff);
						content.setText("Only use origional batteries or respected third party manufacturer batteries."
								+ "Saving a few bucks on a battery that might damage your beloved smartphone is a poor choice indeed,"
								+ " and may also deliver sub-standard battery performance.");
						break;
					case 12:
						heading.setText("Take a Timeout");
						icons.setImageResource(R.drawable.take_a_timeout);
						content.setText("Set your display's screen timeout to as short a time as is practical for you. Just think,"
								+ " if your screen timeout is set to a minute, it'll use four times the amount of power to have it on, than if your timeout is set to 15 seconds."
								+ "\nStudies report the average smartphone user turns their smartphone on 150 times a day, so anything you can do to limit that frequency (through self-control or other methods listed below ) will help keep your battery running for longer.");
						// Another interstitial request on the backward path, the same as on page
						// 5: load first, then register the listener that shows and clears.
						try {
							interstitialAd = new PublisherInterstitialAd(this);
							interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

							try {
								PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().build();
								interstitialAd.loadAd(adRequest1);
							} catch (Exception e) {

							}

							// Set an AdListener.
							interstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdLoaded() {
									if (interstitialAd != null && interstitialAd.isLoaded()) {
										try {
											interstitialAd.show();
										} catch (Exception ex) {

										}
										interstitialAd = null;
									}
								}

								@Override
								public void onAdClosed() {
									interstitialAd = null;
								}

							});
						} catch (Exception c) {

						}
						break;
					case 13:
						heading.setText("Get Your Notifications To Leave You Alone At Night");
						icons.setImageResource(R.drawable.get_your_notifications_to_leave_you_alone_at_night);
						content.setText("Set sleeps times or blocking mode to switch off Wi-Fi and mobile mobile data when you don't need them."
								+ "If your phone is basically off limits at work, set your device to not ring, vibrate or connect to the internet while you're at work. ");
						break;
					case 14:
						heading.setText("Your Phone Doesn't Have To Be Smart All The Time");
						icons.setImageResource(R.drawable.smart);
						content.setText("Turn off smart features like air gestures, smart scrolling and the like, especially if you have a Samsung."
								+ "Unless you really use these features every day, they're just using battery power for a feature you don't use.");
						break;
					case 15:
						heading.setText("Nor Do You Need To Be Connected");
						icons.setImageResource(R.drawable.nor_do_you_need_to_be_connected);
						content.setText("Turn off GPS, Bluetooth, NFC, Wi-Fi and mobile data whenever you don't need them."
								+ "Turning off location data, or setting it to use Wi-Fi or 3G data rather than GPS works perfectly well."
								+ "Only turn on Bluetooth and NFC as long as you need them (even though these consume very little power), and there's no need to have both Wi-Fi and mobile data turned on at all times.");
						break;
					case 16:
						heading.setText("Try Out Dynamic Notifications");
						icons.setImageResource(R.drawable.dynamicnotifcation);
						content.setText("Use lock screen widgets or notifications if your ROM supports them, "
								+ "Or install an app that does it for you like Dynamic Notifications.You'll be able to get basically all your content without having to unlock your phone fully and navigating around.");
						break;
					case 17:
						heading.setText("Don't Get Bogged Down By Widgets");
						icons.setImageResource(R.drawable.widgets);
						content.setText("Ditch widgets you don't really need, especially those that are connected to the internet like weather widgets.");
						break;
					case 18:
						heading.setText("Don't Let Your Apps Fall Behind The Times");
						icons.setImageResource(R.drawable.update_savy);
						content.setText("Keep your apps updated. There's a reason developers constantly update apps, and many of these reasons are memory and battery optimizations."
								+ "Keeping your apps updated also means you have the best optimizations avalible.Likewise, delete old apps you no longer use,"
								+ "as these may be running background processes that chew up RAM and battery life.");
						break;
					case 19:
						heading.setText("Use Your Battery Saving Mode, now!");
						icons.setImageResource(R.drawable.user_your_battery_saving_mode_now);
						content.setText("If your phone has a battery or power saving mode or other battery management option, make use of it.");
						break;
					case 20:
						heading.setText("Explore The Battery Saving Features On Your Phone");
						icons.setImageResource(R.drawable.explore_battery_saving_features);
						content.setText("All ROM'S whether it's stock Android, OEM UI'S like TouchWiz or custom ROM'S like CyanogenMod,"
								+ " have various settings in the menu to help conserve or optimize battery consumption here and there Find these various options for your device and ROM and make them work for you!.");
						// The last backward interstitial page. Its exceptions are swallowed by the
						// surrounding empty catch, so the page text above stays on screen even if
						// the ad setup fails.
						try {
							interstitialAd = new PublisherInterstitialAd(this);
							interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

							try {
								PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().build();
								interstitialAd.loadAd(adRequest1);
							} catch (Exception e) {

							}

							// Set an AdListener.
							interstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdLoaded() {
									if (interstitialAd != null && interstitialAd.isLoaded()) {
										try {
											interstitialAd.show();
										} catch (Exception ex) {

										}
										interstitialAd = null;
									}
								}

								@Override
								public void onAdClosed() {
									interstitialAd = null;
								}

							});
						} catch (Exception c) {

						}
						break;
					case 21:
						heading.setText("Choose When You Sync Your Data");
						icons.setImageResource(R.drawable.choose_when_you_sync_your_data);
						content.setText("Turn off auto-syncing for Google accounts."
								+ " If you don't need every single Google account updated every fifteen minutes, "
								+ "just go into your Settings and Google account and turn off auto-sync for those apps you don't need constantly updated.");
						break;
					case 22:
						heading.setText("Be The Master Of Your App Updates");
						icons.setImageResource(R.drawable.be_a_master_of_your_app_updates);
						content.setText("Set apps to update only when you launch them.If you rarely (or very frequently) open an app,"
								+ "it might be better to only have it update when you do so, rather than updating automatically all the times via push notifications or sync intervals.");
						break;
					case 23:
						heading.setText("Be App Update Savvy In The Google Play Store");
						icons.setImageResource(R.drawable.google_play_store);
						content.setText("Change your Google Play Store settings to manual update your apps.If you have the Play Store set to auto-update,"
								+ " you might have fifteen apps updating when you least expect it, destroying your battery life (and data plan) without you realizing it."
								+ "If you use even half of these battery saving tips you'll see a marked improvement in your battery life.");
						break;
					case 24:
						heading.setText("Turn Off Google HotWords");
						icons.setImageResource(R.drawable.turn_off_google_hotwords);
						content.setText("Stop your phone from always listening.Google's Ok Google voice searching is a fantastic and often very functional feature."
								+ "The problem is that it can play havoc with your battery.");
						break;
					case 25:
						// next is shown again here, since moving back from page 26, where it was
						// hidden, lands on this page.
						next.setVisibility(View.VISIBLE);
						heading.setText("Get Rid Of Animations");
						icons.setImageResource(R.drawable.get_rid_of_animations);
						content.setText("Disable animations.This process may differ slightly from device to device but the crux of it should remain the same."
								+ "Go to your settings and to the About page.Tap on the build number around 7 times."
								+ "You will be notified that you have become an android developer (don't worry, enabling the Android developer options doesn't have any adverse affects, it just adds another option in your settings menue.)");
						break;
					case 26:
						next.setVisibility(View.INVISIBLE);
						heading.setText("Make Your Location Services More Battery-Friendly Too!");
						icons.setImageResource(R.drawable.location_services);
						content.setText("Turning off location services isn't just a fantastic way to save on your battery, it saves on your data plan too! "
								+ "Go into your settings and you will find location under the personal heading - tap on it."
								+ "At the top of the next page if you see Mode in this menu you will be able to set the options for how your smartphone determines your location."
								+ "Select battery saving on the following page.");
						break;
					}

				}
			} catch (Exception e) {
				// Any exception thrown while stepping back or drawing that page is caught here and
				// only reported with this toast. count keeps the value it was already given.
				Toast.makeText(context, "Left to Right", Toast.LENGTH_LONG).show();
			}
			// A leftward swipe of more than MIN_DISTANCE moves forward. This check runs after the
			// backward one, but a single pair of x values cannot satisfy both.
			if (x1 - x2 > MIN_DISTANCE) {
				// In the starting state the welcome page is already on screen, so the first
				// forward swipe goes straight to page 2. Example: count 0, then a left swipe gives
				// 2, and the next left swipe gives 3.
				if (count == 0) {
					count = 2;
				} else if (count < 26) {
					count = count + 1;
				}
				// Draws the page count now names, with the same texts and images as the backward
				// switch above.
				switch (count) {
				case 1:
					back.setVisibility(View.INVISIBLE);
					heading.setText("Welcome To Battery Tips");
					icons.setImageResource(R.drawable.sugession_1);
					content.setText("Battery life will gradually decay with the use, adjusting System Setting,"
							+ "Keeping a good using habbit can help extend battery life");
					interstitialAd = new PublisherInterstitialAd(this);
					interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

					try {

						PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
						interstitialAd.loadAd(adRequest);
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								if (interstitialAd != null && interstitialAd.isLoaded()) {
									try {
										interstitialAd.show();
									} catch (Exception ex) {

									}
									interstitialAd = null;
								}
							}

							@Override
							public void onAdClosed() {
								interstitialAd = null;
							}

						});
					} catch (Exception e) {
					}
					break;
				// This case is where back becomes visible on the first swipe from the starting
				// state, after onCreate hid it.
				case 2:
					back.setVisibility(View.VISIBLE);
					heading.setText("Use Power Saving Mode");
					icons.setImageResource(R.drawable.sugession_2);
					content.setText("Most Android device manufacturers have added some form of power-saving mode."
							+ "you can automatically shutdown your phone's features or shut down specific app when your battery dwindles below a predeternmined level");
					break;
				case 3:
					heading.setText("Automate Your Phone");
					icons.setImageResource(R.drawable.sugession_3);
					content.setText("You don't need your phone syncing away through the night, so why not introduce a bedtime routine that automatically silences it and kills "
							+ "your data and wifi connections? with apps like Automatelt and Tasker you can also automatically turn things on and off based on triggers and rules you define.");
					break;
				case 4:
					heading.setText("Uninstall Or Disable Apps");
					icons.setImageResource(R.drawable.sugession_4);
					content.setText("Go into Settings > Apps and flick over to the 'All' tab to find a complete list of your apps."
							+ "Anything there that you don't use is a candidate for the uninstall pile."
							+ "In there infinate wisdom, carriers and manufactures sometimes block you from uninstalling their apps ,but you usually have the option to disable them from instead and it's worth doing.");
					break;
				case 5:
					heading.setText("Streamline Your Home Screen");
					icons.setImageResource(R.drawable.sugession_5);
					content.setText("The busier your home screen, the more battery life it's going to suck."
							+ " Get rid of widgets that you don't need, and consider reducing refresh rates."
							+ "Animation costs power so, ditch the live wallpapers.");
					break;
				case 6:
					heading.setText("Tweak Display Settings");
					icons.setImageResource(R.drawable.sugession_6);
					content.setText("Your screen brightness is going to have a big impact on your battery."
							+ "Don't rely on auto-brightness because it will generally be set higher than your really need."
							+ "Reduce brightness manually and keep it as low as is comfortable.You can always pull down the notification shade and tweak it quickly via the quick settings when you have to. ");
					break;
				case 7:
					heading.setText("Use a Dark Colored Background");
					icons.setImageResource(R.drawable.sugession_7);
					content.setText("If your phone has an AMOLED screen (like most Samsungs), because AMOLED screens only illuminate the colored pixels.Black pixels are unlit, "
							+ "so the more black pixels you have, or the more darker pixels, the less battery you need to light them up.");
					break;
				case 8:
					heading.setText("Make Apps Darker Too");
					icons.setImageResource(R.drawable.sugession_8);
					content.setText("Using darker app backgrounds/themes and darker launcher themes will further prolog your battery life (if your device has an AMOLED screen.)");
					// Going forward, landing on page 8 requests an interstitial. Pages 17 and 23
					// do the same further on.
					try {
						interstitialAd = new PublisherInterstitialAd(this);
						interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

						try {
							PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().build();
							interstitialAd.loadAd(adRequest1);
						} catch (Exception e) {

						}

						// Set an AdListener.
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								// The same shared-field check as the other listeners: show only if
								// the field still holds a loaded ad, then clear it.
								if (interstitialAd != null && interstitialAd.isLoaded()) {
									try {
										interstitialAd.show();
									} catch (Exception ex) {

									}
									interstitialAd = null;
								}
							}

							@Override
							public void onAdClosed() {
								interstitialAd = null;
							}

						});
					} catch (Exception c) {

					}
					break;
				case 9:
					heading.setText("Get Rid Of Auto-Brightness");
					icons.setImageResource(R.drawable.auto_brightnesss);
					content.setText("Don't use display auto-brightness .It may sound good, but auto-brightness is usually way brighter than you really need."
							+ "It's much better to manually set a super low brightness level that is still comfortable, and than just bump it up when necessary."
							+ "This is one of the main way to improve your battery life as the screen is one of the biggest battery suckers.");
					break;
				case 10:
					heading.setText("Vibrate Away!");
					icons.setImageResource(R.drawable.sugession_9);
					content.setText("Switch off vibrate unless you really need that added awareness, turn off vibration."
							+ "It actually takes more power to vibrate your phone than it does to ring it."
							+ " Turn off haptic feedback too.Sure it feels cool but it doesn't really add anything to your experience, and it's another battery drainer. ");
					break;
				case 11:
					heading.setText("Don't Use a Knockoff");
					icons.setImageResource(R.drawable.knocoff);
					content.setText("Only use origional batteries or respected third party manufacturer batteries."
							+ "Saving a few bucks on a battery that might damage your beloved smartphone is a poor choice indeed,"
							+ " and may also deliver sub-standard battery performance.");
					break;
				case 12:
					heading.setText("Take a Timeout");
					icons.setImageResource(R.drawable.take_a_timeout);
					content.setText("Set your display's screen timeout to as short a time as is practical for you. Just think, "
							+ "if your screen timeout is set to a minute, it'll use four times the amount of power to have it on, than if your timeout is set to 15 seconds."
							+ "\nStudies report the average smartphone user turns their smartphone on 150 times a day, so anything you can do to limit that frequency (through self-control or other methods listed below ) will help keep your battery running for longer.");
					break;
				case 13:
					heading.setText("Get Your Notifications To Leave You Alone At Night");
					icons.setImageResource(R.drawable.get_your_notifications_to_leave_you_alone_at_night);
					content.setText("Set sleeps times or blocking mode to switch off Wi-Fi and mobile mobile data when you don't need them."
							+ "If your phone is basically off limits at work, set your device to not ring, vibrate or connect to the internet while you're at work. ");
					break;
				case 14:
					heading.setText("Your Phone Doesn't Have To Be Smart All The Time");
					icons.setImageResource(R.drawable.smart);
					content.setText("Turn off smart features like air gestures, smart scrolling and the like, especially if you have a Samsung."
							+ "Unless you really use these features every day, they're just using battery power for a feature you don't use.");
					break;
				case 15:
					heading.setText("Nor Do You Need To Be Connected");
					icons.setImageResource(R.drawable.nor_do_you_need_to_be_connected);
					content.setText("Turn off GPS, Bluetooth, NFC, Wi-Fi and mobile data whenever you don't need them."
							+ "Turning off location data, or setting it to use Wi-Fi or 3G data rather than GPS works perfectly well."
							+ "Only turn on Bluetooth and NFC as long as you need them (even though these consume very little power), and there's no need to have both Wi-Fi and mobile data turned on at all times.");
					break;
				case 16:
					heading.setText("Try Out Dynamic Notifications");
					icons.setImageResource(R.drawable.dynamicnotifcation);
					content.setText("Use lock screen widgets or notifications if your ROM supports them, "
							+ "Or install an app that does it for you like Dynamic Notifications.You'll be able to get basically all your content without having to unlock your phone fully and navigating around.");
					break;
				case 17:
					heading.setText("Don't Get Bogged Down By Widgets");
					icons.setImageResource(R.drawable.widgets);
					content.setText("Ditch widgets you don't really need, especially those that are connected to the internet like weather widgets.");
					// Requests an interstitial on page 17. The inner try lets the listener still
					// be registered when the load call throws.
					try {
						interstitialAd = new PublisherInterstitialAd(this);
						interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

						try {
							PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().build();
							interstitialAd.loadAd(adRequest1);
						} catch (Exception e) {

						}

						// Set an AdListener.
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								if (interstitialAd != null && interstitialAd.isLoaded()) {
									try {
										interstitialAd.show();
									} catch (Exception ex) {

									}
									interstitialAd = null;
								}
							}

							@Override
							public void onAdClosed() {
								interstitialAd = null;
							}

						});
					} catch (Exception c) {

					}
					break;
				case 18:
					heading.setText("Don't Let Your Apps Fall Behind The Times");
					icons.setImageResource(R.drawable.update_savy);
					content.setText("Keep your apps updated. There's a reason developers constantly update apps, and many of these reasons are memory and battery optimizations."
							+ "Keeping your apps updated also means you have the best optimizations avalible.Likewise, delete old apps you no longer use,"
							+ "as these may be running background processes that chew up RAM and battery life.");
					break;
				case 19:
					heading.setText("Use Your Battery Saving Mode, now!");
					icons.setImageResource(R.drawable.user_your_battery_saving_mode_now);
					content.setText("If your phone has a battery or power saving mode or other battery management option, make use of it.");
					break;
				case 20:
					heading.setText("Explore The Battery Saving Features On Your Phone");
					icons.setImageResource(R.drawable.explore_battery_saving_features);
					content.setText("All ROM'S whether it's stock Android, OEM UI'S like TouchWiz or custom ROM'S like CyanogenMod,"
							+ " have various settings in the menu to help conserve or optimize battery consumption here and there Find these various options for your device and ROM and make them work for you!.");
					break;
				case 21:
					heading.setText("Choose When You Sync Your Data");
					icons.setImageResource(R.drawable.choose_when_you_sync_your_data);
					content.setText("Turn off auto-syncing for Google accounts."
							+ " If you don't need every single Google account updated every fifteen minutes, "
							+ "just go into your Settings and Google account and turn off auto-sync for those apps you don't need constantly updated.");
					break;
				case 22:
					heading.setText("Be The Master Of Your App Updates");
					icons.setImageResource(R.drawable.be_a_master_of_your_app_updates);
					content.setText("Set apps to update only when you launch them.If you rarely (or very frequently) open an app,"
							+ "it might be better to only have it update when you do so, rather than updating automatically all the times via push notifications or sync intervals.");
					break;
				case 23:
					heading.setText("Be App Update Savvy In The Google Play Store");
					icons.setImageResource(R.drawable.google_play_store);
					content.setText("Change your Google Play Store settings to manual update your apps.If you have the Play Store set to auto-update,"
							+ " you might have fifteen apps updating when you least expect it, destroying your battery life (and data plan) without you realizing it."
							+ "If you use even half of these battery saving tips you'll see a marked improvement in your battery life.");
					// Requests an interstitial on page 23, which replaces the one from page 17 in
					// the field if it has not yet been shown or closed.
					try {
						interstitialAd = new PublisherInterstitialAd(this);
						interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_Add));

						try {
							PublisherAdRequest adRequest1 = new PublisherAdRequest.Builder().build();
							interstitialAd.loadAd(adRequest1);
						} catch (Exception e) {

						}

						// Set an AdListener.
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								if (interstitialAd != null && interstitialAd.isLoaded()) {
									try {
										interstitialAd.show();
									} catch (Exception ex) {

									}
									interstitialAd = null;
								}
							}

							@Override
							public void onAdClosed() {
								interstitialAd = null;
							}

						});
					} catch (Exception c) {

					}
					break;
				case 24:
					heading.setText("Turn Off Google HotWords");
					icons.setImageResource(R.drawable.turn_off_google_hotwords);
					content.setText("Stop your phone from always listening.Google's Ok Google voice searching is a fantastic and often very functional feature."
							+ "The problem is that it can play havoc with your battery.");
					break;
				case 25:
					// next is shown on page 25 and hidden on page 26, so the forward arrow
					// disappears only on the last page.
					next.setVisibility(View.VISIBLE);
					heading.setText("Get Rid Of Animations");
					icons.setImageResource(R.drawable.get_rid_of_animations);
					content.setText("Disable animations.This process may differ slightly from device to device but the crux of it should remain the same."
							+ "Go to your settings and to the About page.Tap on the build number around 7 times."
							+ "You will be notified that you have become an android developer (don't worry, enabling the Android developer options doesn't have any adverse affects, it just adds another option in your settings menue.)");
					break;
				case 26:
					// Hidden on the last page. count cannot go past 26, so any further forward
					// swipe lands here again.
					next.setVisibility(View.INVISIBLE);
					heading.setText("Make Your Location Services More Battery-Friendly Too!");
					icons.setImageResource(R.drawable.location_services);
					content.setText("Turning off location services isn't just a fantastic way to save on your battery, it saves on your data plan too! "
							+ "Go into your settings and you will find location under the personal heading - tap on it."
							+ "At the top of the next page if you see Mode in this menu you will be able to set the options for how your smartphone determines your location."
							+ "Select battery saving on the following page.");
					break;
				}

			}
			// Ends touch-up handling. The x1 and x2 values stay in the fields until the next
			// gesture overwrites them.
			break;
		}
		}
		// The touch is never reported as consumed. Activity.onTouchEvent only receives touches
		// that no view in the layout handled, so a swipe that starts on a view that consumes
		// touches does not reach this code.
		return false;
	}
}
