package com.meldalia.bedbooking.helpers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;

public class LanguageHelper {

	public static final String BG = "bg";

	/**
	 * Country code, not the language code; paired with CS in the lookup tables.
	 */
	public static final String CS_CZ = "cz";

	public static final String EL = "el";
	public static final String EN_US = "en-us";
	public static final String DE = "de";
	public static final String ES_ES = "es-es";
	public static final String FR = "fr";

	public static final String HU = "hu";
	public static final String ID = "in";
	public static final String JA = "ja";
	public static final String KO = "ko";

	public static final String MS = "ms";
	public static final String IT = "it";
	/**
	 * Uses the underscore form that getLangAndRegion produces, e.g. "pt_BR".
	 */
	public static final String PTrBR = "pt_BR";
	public static final String RU = "ru";
	public static final String SV_SE = "se";
	public static final String SV = "sv";
	public static final String TH = "th";
	public static final String TR = "tr";
	public static final String UK = "uk";
	public static final String EN = "en";
	public static final String PT = "pt";

	public static final String rBR = "BR";
	public static final String ES = "es";
	public static final String CS = "cs";
	public static final String HR = "hr";
	public static final String PL = "pl";
	public static final String FIl = "fil";
	public static final String RO = "ro";

	/**
	 * Language to country table. sConvertTableCountryToLang must stay its exact inverse.
	 */
	private static HashMap<String, String> sConvertTableLangToCountry;

	static {
		sConvertTableLangToCountry = new HashMap<>();
		sConvertTableLangToCountry.put(CS, CS_CZ);
		sConvertTableLangToCountry.put(LanguageHelper.SV, SV_SE);
	}

	private static HashMap<String, String> sConvertTableCountryToLang;

	static {
		sConvertTableCountryToLang = new HashMap<>();
		sConvertTableCountryToLang.put(CS_CZ, CS);
		sConvertTableCountryToLang.put(SV_SE, SV);
	}


	public static String getCountryCodeFromFullCode(String code) {
		String result;
		// Lowercased first, so "pt_BR" gives "br".
		code = code.toLowerCase();
		if (code.contains("_")) {
			String[] split = code.split("_");
			result = split[1];
		} else {
			// No underscore: map the language to its country, e.g. "sv" gives "se", "de" gives
			// "de".
			result = getCountryCodeFromLanguageCode(code);
		}

		return result;
	}

	/**
	 * There are two letter language codes that does not corresponds with country codes based on ISO 3166-1 (SV -&gt; SE, CS -&gt; CZ)
	 *
	 * @param code language code
	 * @return code of country
	 */
	public static String getCountryCodeFromLanguageCode(String code) {
		String result = sConvertTableLangToCountry.get(code.toLowerCase());
		if (TextUtils.isEmpty(result)) {
			// Unmapped codes come back unchanged, in their original case.
			result = code;
		}
		return result;
	}

	@NonNull
	public static String getLangAndRegion(@NonNull Locale locale) {
		if (TextUtils.isEmpty(locale.getCountry())) {
			return locale.getLanguage();
		} else {
			// Example: language "pt", country "br" gives "pt_BR".
			return locale.getLanguage() + "_" + locale.getCountry().toUpperCase();
		}
	}

	/**
	 * There are two letter language codes that does not corresponds with country codes based on ISO 3166-1 (SV -&gt; SE, CS -&gt; CZ)
	 *
	 * @param code country code
	 * @return code of language
	 */
	public static String getLanguageCodeFromCountryCode(String code) {
		String result = sConvertTableCountryToLang.get(code.toLowerCase());
		if (TextUtils.isEmpty(result)) {
			result = code;
		}
		return result;
	}

	public static String getLanguageCodeFromFullCode(String code) {
		String result;
		code = code.toLowerCase();
		if (code.contains("_")) {
			String[] split = code.split("_");
			result = split[0];
		} else {
			result = code;
		}

		return result;
	}

	/**
	 * Returns supported language for a location.
	 *
	 * @param locale Locale for some location.
	 * @return String
	 */
	@NonNull
	public static String getSupportedLanguage(@NonNull Locale locale) {
		// Guard kept despite @NonNull, so a null locale still yields EN.
		if (locale == null) {
			return LanguageHelper.EN;
		}

		String supportedLanguage = "";

		String[] languages = getSupportedLanguages(false);
		// A match on an entry's language part remembers the bare language, and an exact
		// lang_REGION match wins and stops. Example: pt_BR gives "pt_BR", pt_PT gives "pt". An
		// empty locale language matches no entry, leaves "" and falls back to EN.
		for (String language : languages) {
			if (LanguageHelper.getLanguageCodeFromFullCode(language).equalsIgnoreCase(locale.getLanguage())) {
				supportedLanguage = locale.getLanguage().toLowerCase();
				if (language.equalsIgnoreCase(LanguageHelper.getLangAndRegion(locale))) {
					supportedLanguage = language;
					break;
				}
			}
		}

		if (TextUtils.isEmpty(supportedLanguage)) {
			supportedLanguage = LanguageHelper.EN;
		}

		return supportedLanguage;
	}

	/**
	 * Returns supported language for backend API.
	 *
	 * @param locale Locale for some location
	 * @return String
	 */
	@NonNull
	public static String getSupportedLanguageByBackend(Locale locale) {
		if (locale == null) {
			return LanguageHelper.EN;
		}

		String supportedLanguage = "";

		// Same matching rules as getSupportedLanguage.
		String[] languages = getSupportedLanguagesByBackend(false);
		for (String language : languages) {
			if (LanguageHelper.getLanguageCodeFromFullCode(language).equalsIgnoreCase(locale.getLanguage())) {
				supportedLanguage = locale.getLanguage().toLowerCase();
				if (language.equalsIgnoreCase(LanguageHelper.getLangAndRegion(locale))) {
					supportedLanguage = language;
					break;
				}
			}
		}

		if (TextUtils.isEmpty(supportedLanguage)) {
			supportedLanguage = LanguageHelper.EN;
		}

		return supportedLanguage;
	}

	/**
	 * Returns one of supported language from language.
	 *
	 * @param language language code to look up
	 * @return String - one of supported language
	 */
	@NonNull
	public static String getSupportedLanguageByProductPage(@NonNull String language) {

		String[] languages = LanguageHelper.getSupportedLanguagesByProductPage(false);
		for (String languageTmp : languages) {
			// Case-insensitive match returns the list's spelling; no match returns EN.
			if (languageTmp.equalsIgnoreCase(language)) {
				language = languageTmp;
				return language; //NOSONAR we prefer the simplest solution
			}
		}

		language = LanguageHelper.EN;
		return language;
	}

	/**
	 * List of supported languages (for app localizations).
	 *
	 * @return String[]
	 */
	@NonNull
	public static String[] getSupportedLanguages(boolean isUpperCases) {
		// App localizations share the backend list.
		return getSupportedLanguagesByBackend(isUpperCases);
	}

	@NonNull
	public static String[] getSupportedLanguagesByBackend(boolean isUpperCases) {
		// Upper-case entries include "PT_BR", so the case must match how callers compare.
		return isUpperCases ? new String[]{LanguageHelper.PL.toUpperCase(),
				LanguageHelper.EN.toUpperCase(),
				LanguageHelper.DE.toUpperCase(),
				LanguageHelper.IT.toUpperCase(),
				LanguageHelper.ES.toUpperCase(),
				LanguageHelper.RU.toUpperCase(),
				LanguageHelper.HU.toUpperCase(),
				LanguageHelper.SV.toUpperCase(),
				LanguageHelper.CS.toUpperCase(),
				LanguageHelper.BG.toUpperCase(),
				LanguageHelper.PT.toUpperCase(),
				LanguageHelper.PTrBR.toUpperCase(),
				LanguageHelper.TR.toUpperCase(),
				LanguageHelper.FIl.toUpperCase(),
				LanguageHelper.ID.toUpperCase(),
				LanguageHelper.JA.toUpperCase(),
				LanguageHelper.KO.toUpperCase(),
				LanguageHelper.MS.toUpperCase(),
				LanguageHelper.RO.toUpperCase(),
				LanguageHelper.TH.toUpperCase(),
				LanguageHelper.UK.toUpperCase(),
				LanguageHelper.EL.toUpperCase(),
				LanguageHelper.FR.toUpperCase(),
				LanguageHelper.HR.toUpperCase()
		}
				: new String[]{LanguageHelper.PL,
				LanguageHelper.EN,
				LanguageHelper.DE,
				LanguageHelper.IT,
				LanguageHelper.ES,
				LanguageHelper.RU,
				LanguageHelper.HU,
				LanguageHelper.SV,
				LanguageHelper.CS,
				LanguageHelper.BG,
				LanguageHelper.PT,
				LanguageHelper.PTrBR,
				LanguageHelper.TR,
				LanguageHelper.FIl,
				LanguageHelper.ID,
				LanguageHelper.JA,
				LanguageHelper.KO,
				LanguageHelper.MS,
				LanguageHelper.RO,
				LanguageHelper.TH,
				LanguageHelper.UK,
				LanguageHelper.EL,
				LanguageHelper.FR,
				LanguageHelper.HR
		};
	}

	public static String[] getSupportedLanguagesByProductPage(boolean isUpperCases) {
		return isUpperCases ? new String[]{LanguageHelper.PL.toUpperCase(),
				LanguageHelper.EN.toUpperCase(),
				LanguageHelper.DE.toUpperCase(),
				LanguageHelper.IT.toUpperCase(),
				LanguageHelper.ES.toUpperCase(),
				LanguageHelper.FR.toUpperCase(),
				LanguageHelper.HR.toUpperCase(),
				LanguageHelper.PT.toUpperCase(),
				LanguageHelper.RU.toUpperCase()
		}
				: new String[]{LanguageHelper.PL,
				LanguageHelper.EN,
				LanguageHelper.DE,
				LanguageHelper.IT,
				LanguageHelper.ES,
				LanguageHelper.FR,
				LanguageHelper.HR,
				LanguageHelper.PT,
				LanguageHelper.RU
		};
	}

	/**
	 * Split locale code (String format) to country and region as Locale object.
	 *
	 * @param langAndRegion String Locale code
	 * @return Locale Locale object with splited region
	 */
	public static Locale splitLangAndRegionToLocale(@Nullable String langAndRegion) {
		if (langAndRegion == null) {
			return null;
		}

		langAndRegion = langAndRegion.trim();

		// "default" in any case returns the device default locale.
		if (langAndRegion.toLowerCase().equals("default")) {
			return Locale.getDefault();
		}

		// Example: "pt_BR" gives language "pt", country "BR"; "de_AT_x" adds variant "x"; "en"
		// gives no country.
		int i1 = langAndRegion.indexOf('_');
		if (i1 == -1) {
			return new Locale(langAndRegion, "");
		}

		String language = langAndRegion.substring(0, i1);
		i1++;
		int i2 = langAndRegion.indexOf('_', i1);
		if (i2 == -1) {
			// We take the rest of the string as country
			String country = langAndRegion.substring(i1);
			return new Locale(language, country);
		} else {
			String country = langAndRegion.substring(i1, i2);
			i2++;
			// We take the rest of the string as variant
			String variant = langAndRegion.substring(i2);
			return new Locale(language, country, variant);
		}
	}

}
