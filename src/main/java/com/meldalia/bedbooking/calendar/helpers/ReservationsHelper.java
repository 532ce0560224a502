package com.meldalia.bedbooking.calendar.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.ReservationActivity;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import timber.log.Timber;

@SuppressWarnings("SameParameterValue")
public class ReservationsHelper {

    private static final String TAG = ReservationsHelper.class.getSimpleName();

    /**
     * Metoda zwracająca domyślny intent do otwierania widoku z rezerwacją
     *
     * @param context     kontekst wywołujący metodę
     * @param reservation rezerwacja którą będziemy otwierać
     * @return intent główny do otwierania aktywności związanej z obiektem rezerwacji
     */
    @Nullable
    public static Intent getOpenReservationIntent(@NonNull Context context, @NonNull Reservation reservation) {
        return getOpenReservationIntent(context, ReservationActivity.class, reservation);
    }

    /**
     * Metoda zwracająca domyślny intent do otwierania widoku z rezerwacją
     *
     * @param context         kontekst wywołujący metodę
     * @param newReservationAc klasa aktywności do otwierania z rezerwacją
     * @param reservation     rezerwacja którą będziemy otwierać
     * @return intent główny do otwierania aktywności związanej z obiektem rezerwacji
     */
    @Nullable
    public static Intent getOpenReservationIntent(@NonNull Context context, Class<?> newReservationAc, @NonNull Reservation reservation) {
        Intent intent = new Intent(context, newReservationAc);
        // The room is looked up in three ways in turn: first by server id, then by scanning the
        // unfiltered room list for a match on either local id or server id, and last by local id.
        // The first match wins.
        int roomIndex = Rooms.instance().getIndexByServerId(Users.instance().getActiveUserId(), reservation.realmGet$idRoom());
        if (roomIndex == -1) {
            List<Room> rooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());
            for (int i = 0; i < rooms.size(); i++) {
                if (rooms.get(i).realmGet$id() == reservation.realmGet$idRoom() || rooms.get(i).realmGet$serverId() == reservation.realmGet$idRoom()) {
                    roomIndex = i;
                    break;
                }
            }
        }
        if (roomIndex != -1) {
            // The keys "date", "reservationId" and "roomIndex" must match the ones the receiving
            // activity reads.
            intent.putExtra("date", DateHelper.timestampToCalendar(reservation.realmGet$startTime()));
            intent.putExtra("reservationId", reservation.realmGet$id());
            intent.putExtra("roomIndex", roomIndex);
        } else {
            roomIndex = Rooms.instance().getIndexById(Users.instance().getActiveUserId(), reservation.realmGet$idRoom());
            if (roomIndex != -1) {
                intent.putExtra("date", DateHelper.timestampToCalendar(reservation.realmGet$startTime()));
                intent.putExtra("reservationId", reservation.realmGet$id());
                intent.putExtra("roomIndex", roomIndex);
            } else {
                LogsHelper.e(TAG, "Nie ma takiego pokoju :/");
                // Null means no room matches the reservation. Callers must check for it, because
                // no intent is built in that case.
                return null;
            }
        }
        return intent;
    }

    /**
     * Metoda otwierająca widok rezerwacji, jeśli aktywny użytkownik ma do tego uprawnienia
     *
     * @param activity kontekst wywołujący metodę
     * @param reservation rezerwacja którą otwieramy
     */
    public static void showReservation(AppCompatActivity activity, Reservation reservation) {
        // Permission is checked before any intent is built. Without it, only a toast is shown.
        if (!ScopeHelper.userCanOpenReservation(Users.instance().getActiveUser())) {
            Toast.makeText(activity, R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = getOpenReservationIntent(activity, reservation);
        if (intent != null) {
            // The result returns to the activity's onActivityResult with request code 101. If no
            // room was found, nothing opens.
            activity.startActivityForResult(intent, Constants.RESERVATION_RETURN_CODE);
        }
    }

    /**
     * Ta metoda tworzy String w formacie JSON zawierający skrócony opis rezerwacji.
     * Na jego podstawie metoda extendShortBookingInfo tworzy opis usuniętej rezerwacji.
     *
     * @param reservation obiekt rezerwacji
     * @return String zawierający skrótowe informacje o obiekcie
     */
    public static String generateShortBookingInfo(@NonNull final Reservation reservation) {
        String info;
        try {
            // The keys written here must match the ones extendShortBookingInfo reads. The
            // JSONException that put can throw inside the initializer reaches the catch below.
            JSONObject jsonData = new JSONObject() {{
                this.put("id", reservation.realmGet$id());
                // The server id is written only when positive. Empty client fields are omitted,
                // while "from" and "to" are always present.
                if (reservation.realmGet$serverId() > 0) this.put("server_id", reservation.realmGet$serverId());
                if (!TextUtils.isEmpty(reservation.realmGet$clientName())) this.put("client_name", reservation.realmGet$clientName());
                if (!TextUtils.isEmpty(reservation.realmGet$clientPhone())) this.put("phone", reservation.realmGet$clientPhone());
                if (!TextUtils.isEmpty(reservation.realmGet$clientEmail())) this.put("email", reservation.realmGet$clientEmail());
                this.put("from", reservation.realmGet$startTime());
                this.put("to", reservation.realmGet$endTime());
            }};
            info = jsonData.toString();
        } catch (Exception e) {
            // Any failure gives an empty string instead of partial JSON.
            info = "";
            Timber.e(e);
        }
        return info;
    }

    /**
     * Ta metoda pobiera skrócony String opisujący rezerwację, formatuje tą treść do
     * sposobu w który system wyświetla dane o rezerwacji
     *
     * @param context       kontekst używany w metodzie
     * @param shortBookingJson treść skrótowa opisująca rezerwację
     * @return sformatowany opis usuniętej rezerwacji
     */
    public static String extendShortBookingInfo(@NonNull Context context, @NonNull String shortBookingJson) {
        StringBuilder builder = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject(shortBookingJson);
            // The header is added only after the JSON has parsed. Input that cannot be parsed,
            // such as the empty string from generateShortBookingInfo, therefore returns an empty
            // string rather than a bare header.
            builder.append(context.getString(R.string.deleted_reservation)).append("\r\n");
            if (jsonObject.has("server_id") && jsonObject.getInt("server_id") > 0) {
                builder.append(context.getString(R.string.reservation_reservation_id)).append(": ").append(jsonObject.getInt("server_id")).append("\r\n");
            }
            if (jsonObject.has("client_name") && !TextUtils.isEmpty(jsonObject.getString("client_name"))) {
                builder.append(context.getString(R.string.reservation_person)).append(": ").append(jsonObject.getString("client_name")).append("\r\n");
            }
            if (jsonObject.has("phone") && !TextUtils.isEmpty(jsonObject.getString("phone"))) {
                builder.append(context.getString(R.string.reservation_phone)).append(": ").append(jsonObject.getString("phone")).append("\r\n");
            }
            if (jsonObject.has("email") && !TextUtils.isEmpty(jsonObject.getString("email"))) {
                builder.append(context.getString(R.string.email)).append(": ").append(jsonObject.get("email")).append("\r\n");
            }
            if (jsonObject.has("from")) {
                // Both times are formatted as UTC, and each line ends with "\r\n".
                builder.append(context.getString(R.string.reservation_from)).append(": ").append(DateHelper.timestampToStringUtc(jsonObject.getLong("from"))).append("\r\n");
            }
            if (jsonObject.has("to")) {
                builder.append(context.getString(R.string.reservation_to)).append(": ").append(DateHelper.timestampToStringUtc(jsonObject.getLong("to"))).append("\r\n");
            }
        } catch (Exception e) {
            // If a later field fails to read, the lines already appended are kept and returned.
            Timber.e(e);
        }
        return builder.toString();
    }

    /**
     * Metoda otwiera główny widok rezerwacji i zamyka bieżącą aktywność.
     *
     * @param activity activity które wysyła intent
     */
    public static void backToBedBooking(@NonNull Activity activity) {
        Intent goal = new Intent(activity, BedBookingMainActivity.class);
        // The flag is applied before startActivity so that the new activity receives it.
        BaseBedBookingActivity.setNoBackActivity(goal);
        activity.startActivity(goal);
        // The current activity is finished only after the main view has been started.
        activity.finish();
    }

    /**
     * Metoda otwiera główny widok rezerwacji dla podanego użytkownika i zamyka bieżącą aktywność.
     *
     * @param activity activity które wysyła intent
     * @param userId   id użytkownika przekazywane w intencie
     */
    public static void backToBedBooking(@NonNull AppCompatActivity activity, int userId) {
        Intent goal = new Intent(activity, BedBookingMainActivity.class);
        BaseBedBookingActivity.setNoBackActivity(goal);
        // The key "userId" must match what BedBookingMainActivity reads.
        goal.putExtra("userId", userId);
        activity.startActivity(goal);
        activity.finish();
    }

    /**
     * Metoda przyjmuje string a zwraca listę elementów typu Integer.
     *
     * @param source źródło danych
     * @return lista elementów znajdujących się w stringu.
     */
    @NonNull
    public static List<Integer> makeArrayFromString(final @Nullable String source) {
        return Utilities.makeArrayFromString(source, 0);
    }

    /**
     * Metoda zwraca nam inicjał z podanego tekstu. Jeśli tekst jest podzielony na kilka wyrazów
     * oddzielonych spacjami, to zwracamy inicjał z pierwszego wyrazu.
     *
     * @param word Słowo ze którego chcemy otrzymać inicjał.
     * @return inicjał
     */
    @NonNull
    public static String makeInitial(@Nullable final String word, boolean noDot) {
        String out = "";
        // Whitespace-only input trims to length zero and yields "".
        if (!TextUtils.isEmpty(word)) {
            String temp = word.trim();
            // A one-character text gets no dot even when noDot is false. For example, "a" gives
            // "A" while "ab" gives "A.".
            if (temp.length() == 1) {
                out = temp.substring(0, 1).toUpperCase(Locale.getDefault());
            } else if (temp.length() > 1) {
                out = temp.substring(0, 1).toUpperCase(Locale.getDefault()) + (!noDot ? "." : "");
            }
        }
        return out;
    }

    /**
     * Ta metoda zamieni pierwszą litere każdego wyrazu na wielką literę
     *
     * @param word tekst wejściowy
     * @return sformatowany tekst
     */
    public static String makeUpperCaseFirstLetterOfEachWord(final @Nullable String word) {
        String out = word;
        // Null, empty and whitespace-only input is returned unchanged, without trimming.
        if (!TextUtils.isEmpty(word) && word.trim().length() != 0) {
            String[] outputWords = Utilities.removeEmptyElements(word.trim().split(" "));
            StringBuilder stringBuilder = new StringBuilder();
            try {
                for (String outputWord : outputWords) {
                    if (outputWord.length() > 1) {
                        stringBuilder.append(outputWord.substring(0, 1).toUpperCase(Locale.getDefault()));
                        // Only the first letter is changed and the rest of the word is kept as
                        // written, so "mcDonald" becomes "McDonald". Words are rejoined with
                        // single spaces.
                        stringBuilder.append(outputWord.substring(1));
                        stringBuilder.append(" ");
                    } else if (outputWord.length() == 1) {
                        stringBuilder.append(outputWord.substring(0, 1).toUpperCase(Locale.getDefault()));
                        stringBuilder.append(" ");
                    }
                }
            } catch (Exception e) {
                LogsHelper.logException(e);
            }
            // If the loop throws, whatever was built up to that point is returned.
            out = stringBuilder.toString().trim();
        }
        return out;
    }

    /**
     * Metoda zwraca pierwsze słowo z wielkiej litery, jeśli tekst zawiera więcej niż jedno słowo;
     * w przeciwnym razie pusty tekst
     *
     * @param source tekst wejściowy
     * @return pierwsze słowo
     */
    public static String getFirstWordFromSentenceWithUpperFirstLetter(String source) {
        String out = "";
        String word = makeUpperCaseFirstLetterOfEachWord(source);
        if (!TextUtils.isEmpty(word) && word.trim().length() != 0) {
            String[] outputWords = word.split("\\ ");
            // This returns a result only when there are at least two words. For example, "jan
            // kowalski" gives "Jan", but "jan" gives "".
            if (outputWords.length > 1) {
                out = outputWords[0];
            }
        }
        return out;
    }

    /**
     * Metoda najpierw sprawdza czy tekst nie jest pusty i czy są dwa wyrazy. Jesli tak, to bedzie zwracala
     * pierwsze litery tych wyrazow.
     *
     * @param source źródło tekstu
     * @return Zwraca inicjały tego tekstu.
     */
    public static String makeInitials(final @Nullable String source, boolean noDot) {
        try {
            if (!TextUtils.isEmpty(source) && source.trim().length() != 0) {
                // The input is split on single spaces, and the pieces go through
                // removeEmptyElements before the words are counted.
                String[] words = source.trim().split("\\ ");
                words = Utilities.removeEmptyElements(words);
                if (words.length > 1) {
                    // Only the first two words are used, and a dot always separates them. With
                    // noDot set, only the trailing dot is dropped. For example, "jan maria nowak"
                    // gives "J.M." or "J.M".
                    return words[0].substring(0, 1).toUpperCase(Locale.getDefault()) + ".".concat(words[1].substring(0, 1).toUpperCase(Locale.getDefault())) + (noDot ? "" : ".");
                } else if (words.length == 1) {
                    // A single word gives its capitalised first letter, followed by a dot unless
                    // noDot is set.
                    return words[0].substring(0, 1).toUpperCase(Locale.getDefault()) + (noDot ? "" : ".");
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return "";
    }

    /**
     * Funkcja przekształca listę wieków dzieci na Stringa.
     *
     * @param list lista z wiekami dzieci
     * @return String z listą wieków dzieci
     */
    public static String makeKidsAgeArrayToSting(final @Nullable List<Integer> list) {
        return Utilities.makeStringFromList(list);
    }

    /**
     * Metoda zamienia string z wiekami dzieci na listę o rozmiarze co najmniej 20,
     * uzupełnioną zerami.
     *
     * @param source tekst z wiekami dzieci
     * @return lista wieków dzieci
     */
    @NonNull
    public static List<Integer> extendKidsAgeStringToStandardSize(String source) {
        // uzupełniamy listę zerami do rozmiaru 20
        List<Integer> list = makeArrayFromString(source);
        // Lists that are already longer are left as they are. Two ages give those two values
        // followed by 18 zeros.
        while (list.size() < Constants.MAX_KIDS_NUMBER) {
            list.add(0);
        }
        return list;
    }

    /**
     * Metoda filtrująca listę rezerwacji, usuwa z listy wszystkie rezerwacje, które nie są anulowane
     *
     * @param reservation lista, z której usuwamy
     * @return lista zawierająca tylko anulowane rezerwacje
     */
    public static List<Reservation> filterNotCancelled(List<Reservation> reservation) {
        // This changes the given list in place and returns the same instance. The list must
        // support Iterator.remove. Only reservations with stage 5 are kept.
        for (Iterator<Reservation> iterator = reservation.iterator(); iterator.hasNext(); ) {
            Reservation next = iterator.next();
            if (next.realmGet$stage() != Reservation.Stage.CANCELLED) {
                iterator.remove();
            }
        }
        return reservation;
    }

    /**
     * Metoda filtrująca listę rezerwacji, usuwa z listy wszystkie anulowane rezerwacje
     *
     * @param reservation lista, z której usuwamy
     * @return lista bez rezerwacji "anulowany"
     */
    public static List<Reservation> filterCancelled(List<Reservation> reservation) {
        // This changes the given list in place and returns the same instance. Every reservation
        // with stage 5 is removed.
        for (Iterator<Reservation> iterator = reservation.iterator(); iterator.hasNext(); ) {
            Reservation next = iterator.next();
            if (next.realmGet$stage() == Reservation.Stage.CANCELLED) {
                iterator.remove();
            }
        }
        return reservation;
    }

}
