/*
 * Lets the user pick a language from a list and stores its locale tag and English label in the
 * "MyPref" preferences, where the label is shown on screen. On creation it checks whether this
 * app's input method is enabled and whether it is the system default, and opens MainActivity when
 * either check fails. It also starts loading an interstitial ad and a native ad. Tapping the
 * button runs chooseLanguage, then SaveLanguage, then successfullydialog, whose OK button
 * refreshes the label from the stored value and shows the interstitial if it has loaded. The
 * native ad is drawn by inflateAd once the ad library reports it loaded, and both ads are
 * destroyed in onDestroy.
 */
package com.calnera.translate.chatkeyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.calnera.translate.chatkeyboard.KeyboardLogic.HiTechIMESoftKeyboard;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguageActivity extends Activity {

	/**
	 * The button opens the language list; the text view below shows the stored English label of
	 * the current choice.
	 */
	Button languagebtn;
	TextView language;
	SharedPreferences languagePrefs;
	/**
	 * Holds the label last read from the "lang" key. When nothing is stored it falls back to
	 * "English (United States)", the same text that list position 24 saves.
	 */
	String lang;
   /**
    * Created and loading starts in onCreate. It is shown only from the success dialog's OK button,
    * and only if loading has already finished.
    */
   public  InterstitialAd interstitialAd;
	/**
	 * Assigned in loadNativeAd. The load listener compares each callback's ad against this field
	 * before drawing anything.
	 */
	private NativeAd nativeAd;
	private NativeAdLayout nativeAdLayout;
	/**
	 * Holds the view inflated from native_ad_layout that the native ad is bound to in inflateAd.
	 */
	private LinearLayout adView;
	int languagead = 0;
 /**
  * Both keyboard flags are assigned only in onCreate, so they reflect the state at creation time.
  */
 boolean isKeyboardEnabled = false;
	Button stepsbtn;
	boolean isKeyboardSet=false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or those lookups find
		// nothing.
		this.setContentView(R.layout.language);
      languagebtn=findViewById(R.id.languagebtn);
      language=findViewById(R.id.language);


		isKeyboardEnabled = KeyboardIsEnabled();



		// The same "MyPref" file and "lang" key are written by SaveLanguage, so the label shown
		// here matches the last saved choice.
		languagePrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		lang = languagePrefs.getString("lang", "English (United States)");
		language.setText(lang);

		isKeyboardSet = KeyboardIsSet();



		// If the keyboard is either not enabled or not the default, MainActivity is started with
		// request code 123. Setup below still runs, so the button and ads are ready when the user
		// comes back.
		if (!isKeyboardEnabled || !isKeyboardSet) {
			Intent i=new Intent(getApplicationContext(),MainActivity.class);
			startActivityForResult(i,123);
		}

      languagebtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            chooseLanguage();
         }
      });

		 // The ad unit id comes from a string resource. loadAd starts an asynchronous load, which
		 // is why the success dialog checks isAdLoaded before showing it.
		 interstitialAd = new InterstitialAd(this,  getString(R.string.facebook_interstitial_ad));
		 interstitialAd.loadAd();
		 loadNativeAd();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The ads and their listeners are released with the activity, so they keep no old
		// activity alive.
		interstitialAd.destroy();
		nativeAd.destroy();
	}




	/**
	 * Builds a list dialog whose items are language names written in their own language and
	 * script. The position the user taps chooses one switch case, and that case saves a locale tag
	 * with an English label.
	 */
	private void chooseLanguage() {
		final AlertDialog.Builder dialog = new AlertDialog.Builder(SelectLanguageActivity.this);
		dialog.setTitle("Choose Language");
		// Each entry's index in this array must equal its case number in the switch below, from 0
		// through 118. Inserting or removing an entry shifts every later index, so the cases would
		// have to be renumbered along with it.
		String item[] = {"Afrikaans (Suid-Afrika)", "አማርኛ (ኢትዮጵያ)", "Հայ (Հայաստան)", "Azərbaycan (Azərbaycan)", "Bahasa Indonesia (Indonesia)", "Bahasa Melayu (Malaysia)", "বাংলা (বাংলাদেশ)", "বাংলা (ভারত)", "Català (Espanya)", "Čeština (Česká republika)", "Dansk (Danmark)", "Deutsch (Deutschland)", "English (Australia)", "English (Canada)", "English (Ghana)", "English (Great Britain)", "English (India)", "English (Ireland)", "English (Kenya)", "English (New Zealand)", "English (Nigeria)", "English (Philippines)", "English (South Africa)", "English (Tanzania)", "English (United States)", "Español (Argentina)", "Español (Bolivia)", "Español (Chile)", "Español (Colombia)", "Español (Costa Rica)", "Español (Ecuador)", "Español (El Salvador)", "Español (España)", "Español (Estados Unidos)", "Español (Guatemala)", "Español (Honduras)", "Español (México)", "Español (Nicaragua)", "Español (Panamá)", "Español (Paraguay)", "Español (Perú)", "Español (Puerto Rico)", "Español (República Dominicana)", "Español (Uruguay)", "Español (Venezuela)", "Euskara (Espainia)", "Filipino (Pilipinas)", "Français (Canada)", "Français (France)", "Galego (España)", "ქართული (საქართველო)", "ગુજરાતી (ભારત)", "Hrvatski (Hrvatska)", "IsiZulu (Ningizimu Afrika)", "Íslenska (Ísland)", "Italiano (Italia)", "Jawa (Indonesia)", "ಕನ್ನಡ (ಭಾರತ)", "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a (\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6)", "ລາວ (ລາວ)", "Latviešu (latviešu)", "Lietuvių (Lietuva)", "Magyar (Magyarország)", "മലയാളം (ഇന്ത്യ)", "मराठी (भारत)", "Nederlands (Nederland)", "नेपाली (नेपाल)", "Norsk bokmål (Norge)", "Polski (Polska)", "Português (Brasil)", "Português (Portugal)", "Română (România)", "\u0dc3\u0dd2\u0d82\u0dc4\u0dbd (\u0dc1\u0dca\u0dbb\u0dd3 \u0dbd\u0d82\u0d9a\u0dcf\u0dc0)", "Slovenčina (Slovensko)", "Slovenščina (Slovenija)", "Urang (Indonesia)", "Swahili (Tanzania)", "Swahili (Kenya)", "Suomi (Suomi)", "Svenska (Sverige)", "தமிழ் (இந்தியா)", "தமிழ் (சிங்கப்பூர்)", "தமிழ் (இலங்கை)", "தமிழ் (மலேசியா)", "తెలుగు (భారతదేశం)", "Tiếng Việt (Việt Nam)", "Türkçe (Türkiye)", "اردو (پاکستان)", "اردو (بھارت)", "Ελληνικά (Ελλάδα)", "Български (България)", "Русский (Россия)", "Српски (Србија)", "Українська (Україна)", "עברית (ישראל)", "العربية (إسرائيل)", "العربية (الأردن)", "العربية (الإمارات)", "العربية (البحرين)", "العربية (الجزائر)", "العربية (السعودية)", "العربية (العراق)", "العربية (الكويت)", "العربية (المغرب)", "العربية (تونس)", "العربية (عُمان)", "العربية (فلسطين)", "العربية (قطر)", "العربية (لبنان)", "العربية (مصر)", "فارسی (ایران)", "हिन्दी (भारत)", "ไทย (ประเทศไทย)", "한국어 (대한민국)", "國語 (台灣)", "廣東話 (香港)", "日本語（日本）", "普通話 (香港)", "普通话 (中国大陆)"};
		dialog.setItems(item, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The list is closed first so the success dialog opened by SaveLanguage is
						// not stacked under it.
						dialog.dismiss();
						// Example: tapping index 15, "English (Great Britain)", saves "en-GB" with
						// the label "English (United Kingdom)". After OK the screen shows that
						// English label, not the text from the list.
						switch (which) {
							case 0:
								SaveLanguage("af-ZA", "Afrikaans (South Africa)");
								break;
							case 1:
								SaveLanguage("am-ET", "Amharic (Ethiopia)");
								break;
							case 2:
								SaveLanguage("hy-AM", "Armenian (Armenia)");
								break;
							case 3:
								SaveLanguage("az-AZ", "Azerbaijani (Azerbaijan)");
								break;
							case 4:
								SaveLanguage("id-ID", "Indonesian (Indonesia)");
								break;
							case 5:
								SaveLanguage("ms-MY", "Malay (Malaysia)");
								break;
							case 6:
								SaveLanguage("bn-BD", "Bengali (Bangladesh)");
								break;
							case 7:
								SaveLanguage("bn-IN", "Bengali (India)");
								break;
							case 8:
								SaveLanguage("ca-ES", "Catalan (Spain)");
								break;
							case 9:
								SaveLanguage("cs-CZ", "Czech (Czech Republic)");
								break;
							case 10:
								SaveLanguage("da-DK", "Danish (Denmark)");
								break;
							case 11:
								SaveLanguage("de-DE", "German (Germany)");
								break;
							case 12:
								SaveLanguage("en-AU", "English (Australia)");
								break;
							case 13:
								SaveLanguage("en-CA", "English (Canada)");
								break;
							case 14:
								SaveLanguage("en-GH", "English (Ghana)");
								break;
							case 15:
								SaveLanguage("en-GB", "English (United Kingdom)");
								break;
							case 16:
								SaveLanguage("en-IN", "English (India)");
								break;
							case 17:
								SaveLanguage("en-IE", "English (Ireland)");
								break;
							case 18:
								SaveLanguage("en-KE", "English (Kenya)");
								break;
							case 19:
								SaveLanguage("en-NZ", "English (New Zealand)");
								break;
							case 20:
								SaveLanguage("en-NG", "English (Nigeria)");
								break;
							case 21:
								SaveLanguage("en-PH", "English (Philippines)");
								break;
							case 22:
								SaveLanguage("en-ZA", "English (South Africa)");
								break;
							case 23:
								SaveLanguage("en-TZ", "English (Tanzania)");
								break;
							case 24:
								SaveLanguage("en-US", "English (United States)");
								break;
							case 25:
								SaveLanguage("es-AR", "Spanish (Argentina)");
								break;
							case 26:
								SaveLanguage("es-BO", "Spanish (Bolivia)");
								break;
							case 27:
								SaveLanguage("es-CL", "Spanish (Chile)");
								break;
							case 28:
								SaveLanguage("es-CO", "Spanish (Colombia)");
								break;
							case 29:
								SaveLanguage("es-CR", "Spanish (Costa Rica)");
								break;
							case 30:
								SaveLanguage("es-EC", "Spanish (Ecuador)");
								break;
							case 31:
								SaveLanguage("es-SV", "Spanish (El Salvador)");
								break;
							case 32:
								SaveLanguage("es-ES", "Spanish (Spain)");
								break;
							case 33:
								SaveLanguage("es-US", "Spanish (United States)");
								break;
							case 34:
								SaveLanguage("es-GT", "Spanish (Guatemala)");
								break;
							case 35:
								SaveLanguage("es-HN", "Spanish (Honduras)");
								break;
							case 36:
								SaveLanguage("es-MX", "Spanish (Mexico)");
								break;
							case 37:
								SaveLanguage("es-NI", "Spanish (Nicaragua)");
								break;
							case 38:
								SaveLanguage("es-PA", "Spanish (Panama)");
								break;
							case 39:
								SaveLanguage("es-PY", "Spanish (Paraguay)");
								break;
							case 40:
								SaveLanguage("es-PE", "Spanish (Peru)");
								break;
							case 41:
								SaveLanguage("es-PR", "Spanish (Puerto Rico)");
								break;
							case 42:
								SaveLanguage("es-DO", "Spanish (Dominican Republic)");
								break;
							case 43:
								SaveLanguage("es-UY", "Spanish (Uruguay)");
								break;
							case 44:
								SaveLanguage("es-VE", "Spanish (Venezuela)");
								break;
							case 45:
								SaveLanguage("eu-ES", "Basque (Spain)");
								break;
							case 46:
								SaveLanguage("fil-PH", "Filipino (Philippines)");
								break;
							case 47:
								SaveLanguage("fr-CA", "French (Canada)");
								break;
							case 48:
								SaveLanguage("fr-FR", "French (France)");
								break;
							case 49:
								SaveLanguage("gl-ES", "Galician (Spain)");
								break;
							case 50:
								SaveLanguage("ka-GE", "Georgian (Georgia)");
								break;
							case 51:
								SaveLanguage("gu-IN", "Gujarati (India)");
								break;
							case 52:
								SaveLanguage("hr-HR", "Croatian (Croatia)");
								break;
							case 53:
								SaveLanguage("zu-ZA", "Zulu (South Africa)");
								break;
							case 54:
								SaveLanguage("is-IS", "Icelandic (Iceland)");
								break;
							case 55:
								SaveLanguage("it-IT", "Italian (Italy)");
								break;
							case 56:
								SaveLanguage("jv-ID", "Javanese (Indonesia)");
								break;
							case 57:
								SaveLanguage("kn-IN", "Kannada (India)");
								break;
							case 58:
								SaveLanguage("km-KH", "Khmer (Cambodia)");
								break;
							case 59:
								SaveLanguage("lo-LA", "Lao (Laos)");
								break;
							case 60:
								SaveLanguage("lv-LV", "Latvian (Latvia)");
								break;
							case 61:
								SaveLanguage("lt-LT", "Lithuanian (Lithuania)");
								break;
							case 62:
								SaveLanguage("hu-HU", "Hungarian (Hungary)");
								break;
							case 63:
								SaveLanguage("ml-IN", "Malayalam (India)");
								break;
							case 64:
								SaveLanguage("mr-IN", "Marathi (India)");
								break;
							case 65:
								SaveLanguage("nl-NL", "Dutch (Netherlands)");
								break;
							case 66:
								SaveLanguage("ne-NP", "Nepali (Nepal)");
								break;
							case 67:
								SaveLanguage("nb-NO", "Norwegian Bokmål (Norway)");
								break;
							case 68:
								SaveLanguage("pl-PL", "Polish (Poland)");
								break;
							case 69:
								SaveLanguage("pt-BR", "Portuguese (Brazil)");
								break;
							case 70:
								SaveLanguage("pt-PT", "Portuguese (Portugal)");
								break;
							case 71:
								SaveLanguage("ro-RO", "Romanian (Romania)");
								break;
							case 72:
								SaveLanguage("si-LK", "Sinhala (Sri Lanka)");
								break;
							case 73:
								SaveLanguage("sk-SK", "Slovak (Slovakia)");
								break;
							case 74:
								SaveLanguage("sl-SI", "Slovenian (Slovenia)");
								break;
							case 75:
								SaveLanguage("su-ID", "Sundanese (Indonesia)");
								break;
							case 76:
								SaveLanguage("sw-TZ", "Swahili (Tanzania)");
								break;
							case 77:
								SaveLanguage("sw-KE", "Swahili (Kenya)");
								break;
							case 78:
								SaveLanguage("fi-FI", "Finnish (Finland)");
								break;
							case 79:
								SaveLanguage("sv-SE", "Swedish (Sweden)");
								break;
							case 80:
								SaveLanguage("ta-IN", "Tamil (India)");
								break;
							case 81:
								SaveLanguage("ta-SG", "Tamil (Singapore)");
								break;
							case 82:
								SaveLanguage("ta-LK", "Tamil (Sri Lanka)");
								break;
							case 83:
								SaveLanguage("ta-MY", "Tamil (Malaysia)");
								break;
							case 84:
								SaveLanguage("te-IN", "Telugu (India)");
								break;
							case 85:
								SaveLanguage("vi-VN", "Vietnamese (Vietnam)");
								break;
							case 86:
								SaveLanguage("tr-TR", "Turkish (Turkey)");
								break;
							case 87:
								SaveLanguage("ur-PK", "Urdu (Pakistan)");
								break;
							case 88:
								SaveLanguage("ur-IN", "Urdu (India)");
								break;
							case 89:
								SaveLanguage("el-GR", "Greek (Greece)");
								break;
							case 90:
								SaveLanguage("bg-BG", "Bulgarian (Bulgaria)");
								break;
							case 91:
								SaveLanguage("ru-RU", "Russian (Russia)");
								break;
							case 92:
								SaveLanguage("sr-RS", "Serbian (Serbia)");
								break;
							case 93:
								SaveLanguage("uk-UA", "Ukrainian (Ukraine)");
								break;
							case 94:
								SaveLanguage("he-IL", "Hebrew (Israel)");
								break;
							case 95:
								SaveLanguage("ar-IL", "Arabic (Israel)");
								break;
							case 96:
								SaveLanguage("ar-JO", "Arabic (Jordan)");
								break;
							case 97:
								SaveLanguage("ar-AE", "Arabic (United Arab Emirates)");
								break;
							case 98:
								SaveLanguage("ar-BH", "Arabic (Bahrain)");
								break;
							case 99:
								SaveLanguage("ar-DZ", "Arabic (Algeria)");
								break;
							case 100:
								SaveLanguage("ar-SA", "Arabic (Saudi Arabia)");
								break;
							case 101:
								SaveLanguage("ar-IQ", "Arabic (Iraq)");
								break;
							case 102:
								SaveLanguage("ar-KW", "Arabic (Kuwait)");
								break;
							case 103:
								SaveLanguage("ar-MA", "Arabic (Morocco)");
								break;
							case 104:
								SaveLanguage("ar-TN", "Arabic (Tunisia)");
								break;
							case 105:
								SaveLanguage("ar-OM", "Arabic (Oman)");
								break;
							case 106:
								SaveLanguage("ar-PS", "Arabic (State of Palestine)");
								break;
							case 107:
								SaveLanguage("ar-QA", "Arabic (Qatar)");
								break;
							case 108:
								SaveLanguage("ar-LB", "Arabic (Lebanon)");
								break;
							case 109:
								SaveLanguage("ar-EG", "Arabic (Egypt)");
								break;
							case 110:
								SaveLanguage("fa-IR", "Persian (Iran)");
								break;
							case 111:
								SaveLanguage("hi-IN", "Hindi (India)");
								break;
							case 112:
								SaveLanguage("th-TH", "Thai (Thailand)");
								break;
							case 113:
								SaveLanguage("ko-KR", "Korean (South Korea)");
								break;
							case 114:
								// The Chinese entries use three-part tags: language "cmn" or
								// "yue", script "Hant" or "Hans", then region. Everywhere else the
								// tags are two-part language-region pairs such as "es-MX".
								SaveLanguage("cmn-Hant-TW", "Chinese, Mandarin (Traditional, Taiwan)");
								break;
							case 115:
								SaveLanguage("yue-Hant-HK", "Chinese, Cantonese (Traditional, Hong Kong)");
								break;
							case 116:
								SaveLanguage("ja-JP", "Japanese (Japan)");
								break;
							case 117:
								SaveLanguage("cmn-Hans-HK", "Chinese, Mandarin (Simplified, Hong Kong)");
								break;
							case 118:
								SaveLanguage("cmn-Hans-CN", "Chinese, Mandarin (Simplified, China)");
								break;

							default:
								SaveLanguage("en-US", "Language : English");
								break;
						}
					}
				}
		);

		dialog.show();

	}

	/**
	 * languageTag is a locale tag such as "en-US" and goes to "symbole". language is the English
	 * label and goes to "lang". Both go into one editor so a single apply() writes them together.
	 */
	private void SaveLanguage(String languageTag, String language) {

		// This is the same preferences file that onCreate reads through languagePrefs, so the OK
		// handler in successfullydialog sees the new values.
		SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("symbole", languageTag); // Storing string
		editor.putString("lang", language);

		// apply() returns at once and writes to disk in the background, so nothing waits here for
		// the write to finish.
		editor.apply();
		// The success dialog opens right after saving. The on-screen label changes only when its
		// OK button is pressed.
		successfullydialog();


	}
	/**
	 * Shows a success dialog from the SweetAlert library. Its confirm handler refreshes the label
	 * from preferences, closes the dialog with an animation and then may show the interstitial.
	 */
	public void successfullydialog(){
		new SweetAlertDialog(SelectLanguageActivity.this, SweetAlertDialog.SUCCESS_TYPE)
				.setTitleText("Congrats")
				.setContentText("Language selected successfuly")
				.setConfirmText("OK")
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {
						// Re-reading languagePrefs shows the new value here because apply() updates
						// the shared in-memory preferences for "MyPref" at once, before the disk
						// write finishes.
						lang = languagePrefs.getString("lang", "English (United States)");
						language.setText(lang);
						sDialog.dismissWithAnimation();
						// isAdLoaded is false while the load is still running or after it failed.
						// In that case the dialog just closes and no ad appears.
						if (interstitialAd.isAdLoaded()) {
							interstitialAd.show();
						}

					}
				})
				.show();

	}

	/**
	 * Reads the system setting for the default input method, stored as a flattened "package/class"
	 * string, and compares it with the component for HiTechIMESoftKeyboard in this app.
	 * ComponentName.equals checks both the package and the class name, so another keyboard from
	 * this package would not match.
	 */
	private boolean KeyboardIsSet() {
		String defaultInputMethod = Settings.Secure.getString(
				this.getApplicationContext().getContentResolver(),
				Settings.Secure.DEFAULT_INPUT_METHOD
		);
		ComponentName cn = new ComponentName(
				getApplicationContext(),
				HiTechIMESoftKeyboard.class
		);


		// unflattenFromString splits at "/" and expands a class part that starts with "." using
		// the package name. Because of this, both the short and the full stored forms compare
		// equal to cn.
		ComponentName cnDefault = ComponentName.unflattenFromString(defaultInputMethod);
		return cn.equals(cnDefault);
	}

	/**
	 * Returns true when this app's package name appears anywhere in the text form of the enabled
	 * input method list. It matches on the package as a substring and does not look for a
	 * particular service class.
	 */
	private boolean KeyboardIsEnabled() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		List<InputMethodInfo> inputMethodProperties = imm.getEnabledInputMethodList();
		if (inputMethodProperties.toString().contains(getApplicationContext().getPackageName())) return true;
		else return false;
	}

	/**
	 * Creates the native ad with its placement id from resources and attaches a listener, then
	 * starts an asynchronous load. The ad UI is built only later, in onAdLoaded.
	 */
	private void loadNativeAd() {
		nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native));
		nativeAd.setAdListener(new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {}

			@Override
			public void onError(Ad ad, AdError adError) {

				// Load errors are only logged. The ad container is made visible only on a
				// successful load, so after an error it stays as the layout set it.
				Log.i("iamine", " FbError  = " + adError.getErrorMessage() + " code  = " + adError.getErrorCode());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// This ignores callbacks for any ad other than the one held in nativeAd, so a late
				// callback cannot bind a different ad to the layout.
				if (nativeAd == null || nativeAd != ad) {
					return;
				}
				// The outer container is shown before inflation so the ad appears as soon as its
				// views are filled in.
				LinearLayout linearLayout = findViewById(R.id.ll_fbad_container);
				linearLayout.setVisibility(View.VISIBLE);
				inflateAd(nativeAd);
			}

			@Override
			public void onAdClicked(Ad ad) {}

			@Override
			public void onLoggingImpression(Ad ad) {}
		});

		nativeAd.loadAd();
	}

	/**
	 * Inflates native_ad_layout into native_ad_container and fills its text views from the ad's
	 * metadata. It then registers the views with the ad so that impressions and clicks are
	 * tracked.
	 */
	private void inflateAd(NativeAd nativeAd) {
		// Clears any earlier view registration for this ad before it is bound again below.
		nativeAd.unregisterView();

		// Add the Ad view into the ad container.
		nativeAdLayout = findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflate the Ad view.
		adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
		nativeAdLayout.addView(adView);

		// Add the AdOptionsView
		LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
		AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
		// Emptying the container first leaves only one options view in it, even if this method
		// runs more than once.
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);

		// Create native UI using the ad metadata.
		AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE keeps the button's space in the layout, unlike GONE. The call-to-action text
		// is set either way.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Register the Title and CTA button to listen for clicks.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(
				adView,
				nativeAdMedia,
				nativeAdIcon,
				clickableViews);


	}



}
