/*
 * Searches a user's non-deleted reservations in the rooms from loadRoom for a lowercased, trimmed
 * phrase and returns detached copies. Callers set the listener, user id and text, test
 * checkVariables, call loadRoom to fill roomsIds, then call getItemsFromDB, which runs the query
 * inside the RealmHelper. Phrases with digits, or whose first character is not an ASCII letter,
 * digit or dot, are matched in Java over phone, email, name and ids. Other phrases are matched by
 * Realm on name and email. The cancel listener is polled before and during the scan, so a
 * cancelled search returns an empty or partial list.
 */
package com.meldalia.bedbooking.misc;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import app.database.tasks.QueryFilters;

import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.LogsHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchReservationEngine
{
	public static final int DEFAULT_TEXT_MIN_LENGTH = 3;

	private String mText;
	/**
	 * Minimum phrase length that checkVariables accepts; a value below 1 makes it return false.
	 */
	private int mMinTextLength = DEFAULT_TEXT_MIN_LENGTH;
	private ReservationsInterface.SearchTextGetStatus mCancelListener;
	/**
	 * True when the phrase contains a digit or is null; routes queryItemsFromRealm to the
	 * in-memory filter.
	 */
	private boolean mTextHasDigits = true;
	private ThreadGroup mThGr;
	private int mCPUCoresNo;
	private int mUserId;
	/**
	 * Room ids from loadRoom, used as the idRoom filter; null until loadRoom runs.
	 */
	private Long[] roomsIds;

	private void initVariables()
	{
		mThGr = new ThreadGroup("main");
		mCPUCoresNo = Runtime.getRuntime().availableProcessors();
	}

	/**
	 * Both branches sort by startTime descending and drop duplicate ids. Each hit is then copied
	 * into a new unmanaged Reservation, so the list does not depend on the Realm instance staying
	 * open.
	 */
	private List queryItemsFromRealm(Realm r)
	{
		if (isCancelled())
		{
			return new ArrayList();
		}

		List downloadedItems = new ArrayList<Reservation>();
		RealmResults<Reservation> rz;
		final String searchPhrase = mText;

		// subSequence(0, 1) needs a non-empty phrase, which checkVariables checks. Example: "ann"
		// goes to the Realm query, while "12" (has digits) and "łukasz" (first letter outside a-z,
		// 0-9 and dot) go to the full scan.
		if (mTextHasDigits || hasDiacritics(searchPhrase.subSequence(0, 1).toString()))
		{
			LogsHelper.startMeasure();
			rz = QueryFilters.equalToInt(mUserId, r.where(Reservation.class), "userId")
					.equalTo("isDeleted", false).and().in("idRoom", roomsIds)
					.sort(new String[]{"startTime"}, new Sort[]{Sort.DESCENDING})
					.distinct("id")
					.findAll();
			rz.removeAllChangeListeners();
			LogsHelper.stopMeasure("Pobieranie rezerwacji: ");
			LogsHelper.startMeasure();

			for (Reservation r1 : rz)
			{
				if (isCancelled())
				{
					break;
				}

				String clientPhone = r1.realmGet$clientPhone();
				// Strips brackets, hyphens, plus signs, commas and spaces, so "+48 (12) 345-678"
				// becomes "4812345678" and a digit-only phrase can match it.
				String clientPhoneWithoutSpecialChars = (clientPhone == null ? "" : r1.realmGet$clientPhone().replaceAll("[()\\-+, ]", ""));
				String clientName = r1.realmGet$clientName() == null ? "" : r1.realmGet$clientName();
				// Ids are turned into strings so a phrase like "123" matches any id containing
				// those digits.
				String serverId = "" + r1.realmGet$serverId();
				String bookingId = "" + r1.realmGet$bookingIdReservation();
				String clientEmail = r1.realmGet$clientEmail() == null ? "" : r1.realmGet$clientEmail();

				boolean matches = clientPhoneWithoutSpecialChars.toLowerCase().contains(searchPhrase) ||
						clientEmail.toLowerCase().contains(searchPhrase) ||
						clientName.toLowerCase().contains(searchPhrase) ||
						bookingId.contains(searchPhrase) || serverId.contains(searchPhrase);

				if (matches)
				{
					Reservation reservation = new Reservation();

					reservation.realmSet$serverId(r1.realmGet$serverId());
					reservation.realmSet$clientName(r1.realmGet$clientName());
					reservation.realmSet$clientPhone(r1.realmGet$clientPhone());
					reservation.realmSet$clientEmail(r1.realmGet$clientEmail());
					reservation.realmSet$idRoom(r1.realmGet$idRoom());
					reservation.realmSet$startTime(r1.realmGet$startTime());
					reservation.realmSet$endTime(r1.realmGet$endTime());
					reservation.realmSet$id(r1.realmGet$id());
					reservation.realmSet$stage(r1.realmGet$stage());
					reservation.realmSet$bookingIdReservation(r1.realmGet$bookingIdReservation());
					reservation.realmSet$icalendar(r1.realmGet$icalendar());
					downloadedItems.add(reservation);
				}
			}

			LogsHelper.stopMeasure("Obr\u00f3bka rezerwacji: tekst + cyfry + symbole: ");
		}
		else
		{
			LogsHelper.startMeasure();
			// Realm does the case-insensitive contains on clientName or clientEmail, so every
			// returned row is already a match.
			rz = QueryFilters.equalToInt(mUserId, r.where(Reservation.class), "userId")
					.equalTo("isDeleted", false).and().in("idRoom", roomsIds)
					.and().beginGroup()
					.contains("clientName", searchPhrase, Case.INSENSITIVE)
					.or().contains("clientEmail", searchPhrase, Case.INSENSITIVE)
					.endGroup()
					.sort(new String[]{"startTime"}, new Sort[]{Sort.DESCENDING})
					.distinct("id")
					.findAll();

			rz.removeAllChangeListeners();
			LogsHelper.stopMeasure("Pobieranie rezerwacji: ");
			LogsHelper.startMeasure();

			for (Reservation r1 : rz)
			{
				if (isCancelled())
				{
					break;
				}

				Reservation reservation = new Reservation();

				reservation.realmSet$serverId(r1.realmGet$serverId());
				reservation.realmSet$clientName(r1.realmGet$clientName());
				reservation.realmSet$clientPhone(r1.realmGet$clientPhone());
				reservation.realmSet$clientEmail(r1.realmGet$clientEmail());
				reservation.realmSet$idRoom(r1.realmGet$idRoom());
				reservation.realmSet$startTime(r1.realmGet$startTime());
				reservation.realmSet$endTime(r1.realmGet$endTime());
				reservation.realmSet$id(r1.realmGet$id());
				reservation.realmSet$stage(r1.realmGet$stage());
				reservation.realmSet$bookingIdReservation(r1.realmGet$bookingIdReservation());
				reservation.realmSet$icalendar(r1.realmGet$icalendar());
				downloadedItems.add(reservation);
			}

			LogsHelper.stopMeasure("Obr\u00f3bka rezerwacji: tylko tekst - bez cyfr: ");
		}

		// Results are sorted with the latest start first, so only the 100 latest-starting matches
		// are kept.
		if (downloadedItems.size() > 100)
		{
			return downloadedItems.subList(0, 100);
		}

		return downloadedItems;
	}

	/**
	 * Returns true only when a cancel listener is set, the minimum length is at least 1, the text
	 * is non-empty and at least that long, and the user id is positive. For example, with the
	 * default minimum of 3, "ab" fails.
	 */
	public boolean checkVariables()
	{
		if (null == mCancelListener)
		{
			return false;
		}

		if (mMinTextLength < 1)
		{
			return false;
		}

		if (TextUtils.isEmpty(mText))
		{
			return false;
		}

		if (mText.length() < mMinTextLength)
		{
			return false;
		}

		if (mUserId <= 0)
		{
			return false;
		}

		return true;
	}

	public synchronized boolean isCancelled()
	{
		return mCancelListener.getStatus();
	}

	/**
	 * Returns an empty list without running a query if the search was already cancelled.
	 */
	public synchronized List<Reservation> getItemsFromDB(RealmHelper realmHelper)
	{
		if (isCancelled())
		{
			return new ArrayList();
		}

		return realmHelper.executeAndGetList(realm -> queryItemsFromRealm(realm));
	}

	/**
	 * Must run before getItemsFromDB. Returns false when the user has no rooms, so a caller can
	 * skip the search.
	 */
	public boolean loadRoom()
	{
		LogsHelper.startMeasure();

		Long[] roomIds = Rooms.instance().getNotFilteredServerAndLocalIds(mUserId);
		roomsIds = roomIds;

		LogsHelper.stopMeasure("Pobieranie pokoi: ");

		return roomsIds.length != 0;
	}

	/**
	 * True when the phrase has any character other than ASCII letters, digits and dot, e.g. "é" or
	 * "a b"; "ab.1" gives false.
	 */
	public static boolean hasDiacritics(String phrase)
	{
		final String regexp = "^[a-zA-Z0-9.]+$";

		return !phrase.matches(regexp);
	}

	public void setVariableCancelStatusListener(ReservationsInterface.SearchTextGetStatus cancelListener)
	{
		mCancelListener = cancelListener;
	}

	public void setVariableUserId(int id)
	{
		mUserId = id;
	}

	/**
	 * Lowercases and trims before the digit check, so "  AB12 " is stored as "ab12" with the digit
	 * flag set. Null is kept as null with the flag true.
	 */
	public synchronized void setVariableSearchedText(String searchedText)
	{
		mText = searchedText;
		mTextHasDigits = true;

		if (searchedText != null)
		{
			mText = searchedText.toLowerCase().trim();
			Pattern ps = Pattern.compile(".*[0-9].*");
			Matcher ms = ps.matcher(mText);
			boolean digits = ms.find();
			mTextHasDigits = digits;
		}
	}

	public void setVariableTextMinLength(@IntRange(from = 1, to = Integer.MAX_VALUE) int textMinLength)
	{
		mMinTextLength = textMinLength;
	}
}
