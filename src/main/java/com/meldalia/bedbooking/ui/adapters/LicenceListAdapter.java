/*
 * Binds a list of LicensePackage entries to RecyclerView rows that each show a plan name, start
 * and end dates, an optional subtitle, the days left and an icon. onBindViewHolder reads one
 * package and converts its startLicense and license timestamps from seconds to milliseconds. It
 * then passes them to private helpers that build text through the StringProvider and format dates
 * with the device's date pattern. The licenseType code picks the name, subtitle and icon.
 * setIconsForActivePlans is public and overridable, so a subclass can swap the icon set while
 * reusing all other binding.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.responses.LicensePackage;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.adapters.viewholders.LicenceListViewHolder;
import com.meldalia.bedbooking.ui.interfaces.StringProvider;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LicenceListAdapter extends RecyclerView.Adapter<LicenceListViewHolder> {
    /**
     * Backing list, held by reference; adapter positions index it directly and its size is the
     * item count.
     */
    private List<LicensePackage> licensePackages;
    /**
     * Used to inflate rows, read the device date pattern and resolve the alert colour.
     */
    private Context mContext;
    /**
     * Resolves every label shown in a row.
     */
    private StringProvider stringProvider;

    @Override
    public void onBindViewHolder(@NonNull LicenceListViewHolder holder, int index) {
        final LicensePackage licensePackage = licensePackages.get(index);
        holder.title.setText(getPackageNameFromRoomLimitType(licensePackage));
        // The L suffix makes the product a long, so seconds become milliseconds without int
        // overflow.
        holder.licenseFrom.setText(getLicenseDateString(licensePackage.startLicense * 1000L));
        holder.licenseTo.setText(getLicenseDateString(licensePackage.license * 1000L));
        String subtitleText = getSubtitle(licensePackage);
        // the subtitle is hidden when it is empty or whitespace only
        boolean hasSubtitle = false;
        // Steps by code point so surrogate pairs are tested whole; the first non-whitespace code
        // point shows the subtitle and ends the scan.
        for (int i = 0; i < subtitleText.length(); i += Character.charCount(subtitleText.codePointAt(i))) {
            if (!Character.isWhitespace(subtitleText.codePointAt(i))) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(subtitleText);
                hasSubtitle = true;
                break;
            }
        }
        // Must be set explicitly because a recycled holder may still be VISIBLE from an earlier
        // row.
        if (!hasSubtitle) {
            holder.subtitle.setVisibility(View.GONE);
        }
        // The count starts from the later of the start time and now (see setRemainingDays), so a
        // licence that starts in the future shows its full length.
        setRemainingDays(holder.licenseTimeLeft, licensePackage.license * 1000L,
                licensePackage.startLicense * 1000L);
        // Measured from now rather than from the start, so a licence that has not started yet
        // turns red only when its end is within 7 days of today.
        setLicenceColorIfExpires(holder.licenseTimeLeft, licensePackage.license * 1000L,
                System.currentTimeMillis());
        setIconsForActivePlans(holder.icon, licensePackage.licenseType);

    }

    @NonNull
    @Override
    public LicenceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_active_licence_item, parent, false);
        return new LicenceListViewHolder(item);
    }

    public LicenceListAdapter(List<LicensePackage> licensePackages,
                              Context mContext, StringProvider stringProvider) {
        this.licensePackages = licensePackages;
        this.mContext = mContext;
        this.stringProvider = stringProvider;
    }

    /**
     * Only codes 10 to 13 have a name here; any other code yields an empty string.
     */
    private String getBasePlanName(int typeLicence) {
        switch (typeLicence) {
            case 10: return stringProvider.getStringFromRes(R.string.premium);
            case 11: return stringProvider.getStringFromRes(R.string.BKO_1142_basic);
            case 12: return stringProvider.getStringFromRes(R.string.BKO_1142_assistant);
            case 13: return stringProvider.getStringFromRes(R.string.BKO_1142_professional);
            default: return  "";
        }
    }

    private String getLicenseDateString(long time) {
        // getDateFormat returns a java.text.DateFormat, which is cast to SimpleDateFormat to read
        // its localized pattern; a new formatter is then built with the default locale.
        String format = ((SimpleDateFormat) DateFormat.getDateFormat(mContext)).toLocalizedPattern();
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        // The long is boxed and accepted by DateFormat.format(Object) as milliseconds since the
        // epoch.
        return formatter.format(time);
    }

    /**
     * Appends a room range to the base plan name, e.g. rooms 2 gives "<plan> (4-10 <rooms
     * label>)". Codes 0 and 5 both map to "50+", and any other code leaves rooms empty, so only
     * the plan name is returned.
     */
    private String getNewPlanLicenceName(LicensePackage licensePackage) {
        String plan = getBasePlanName(licensePackage.licenseType);
        String rooms = "";
        switch(licensePackage.rooms) {
            case 0:
                rooms = " (50+ ";
                break;
            case 1:
                rooms = " (1-3 ";
                break;
            case 2:
                rooms = " (4-10 ";
                break;
            case 3:
                rooms = " (11-20 ";
                break;
            case 4:
                rooms = " (21-50 ";
                break;
            case 5:
                rooms = " (50+ ";
                break;
        }
        // Every non-empty range string has '(' as its second character, so the scan returns at the
        // first non-space character; an empty string skips the loop.
        for (int i = 0; i < rooms.length(); i += Character.charCount(rooms.codePointAt(i))) {
            if (!Character.isWhitespace(rooms.codePointAt(i))) {
                return plan + rooms + stringProvider.getStringFromRes(R.string.BKO_1130_rooms) + ")";
            }
        }
        return plan;
    }


    /**
     * Codes 0 and 1 share a name, 10 to 13 add a room range, and 21 to 24 join the plan label and
     * a tier label with a space. Codes without a case, such as 6, give an empty title.
     */
    private String getPackageNameFromRoomLimitType(LicensePackage licensePackage) {
        switch (licensePackage.licenseType) {
            case 0:
            case 1:
                return stringProvider.getStringFromRes(R.string.BBO_1221_web_android);
            case 2:
                return stringProvider.getStringFromRes(R.string.BBO_1221_web_ios);
            case 3:
                return stringProvider.getStringFromRes(R.string.BBO_1221_web_android_ios);
            case 4:
                return stringProvider.getStringFromRes(R.string.booking_com);
            case 5:
                return  stringProvider.getStringFromRes(R.string.i_calendar);
            case 7:
                return stringProvider.getStringFromRes(R.string.z5020_main_menu_invoice);
            case 10:
            case 11:
            case 12:
            case 13:
                return getNewPlanLicenceName(licensePackage);
            case 21:
                return stringProvider.getStringFromRes(R.string.OUT_5854_plan) + " " + stringProvider.getStringFromRes(R.string.new_premium_plan_lite);
            case 22:
                return stringProvider.getStringFromRes(R.string.OUT_5854_plan) + " " + stringProvider.getStringFromRes(R.string.new_premium_plan_plus);
            case 23:
                return stringProvider.getStringFromRes(R.string.OUT_5854_plan) + " " + stringProvider.getStringFromRes(R.string.new_premium_plan_pro);
            case 24:
                return stringProvider.getStringFromRes(R.string.OUT_5854_plan) + " " + stringProvider.getStringFromRes(R.string.new_premium_plan_max);
            default: return "";
        }
    }

    private long getRemainingDays(long licenseTo, long start) {
        // Passes the end time first and the reference time second, both in milliseconds.
        return DateHelper.subDaysInTimestampAndRoundUp(licenseTo, start);
    }

    private String getRemainingDaysString(long remainingDays) {
        // Only exactly 1 uses the singular string; 0 and negative counts use the plural.
        return remainingDays + " " + stringProvider.getStringFromRes(remainingDays != 1 ? R.string.days : R.string.days_count_day);
    }

    /**
     * Only codes 21 to 24 get a subtitle, e.g. rooms 15 gives "<rooms label> 15"; every other code
     * returns "", which hides the subtitle view.
     */
    private String getSubtitle(LicensePackage licensePackage) {
        switch (licensePackage.licenseType) {
            case 21:
            case 22:
            case 23:
            case 24:
                int quantity = licensePackage.rooms;
                return stringProvider.getStringFromRes(R.string.OUT_5854_rooms) + " " + quantity;
            default: return "";
        }
    }


    private void setLicenceColorIfExpires(TextView licenseTimeLeft, long to, long now) {
        // The test is inclusive and also holds for expired licences with zero or negative days;
        // the colour is only ever set to red here.
        if (getRemainingDays(to, now) <= 7)
            licenseTimeLeft.setTextColor(ContextCompat.getColor(mContext, R.color.red_alert));
    }

    private void setRemainingDays(TextView licenseTimeLeft, long licenseTo, long licenseStart) {
        // Math.max picks the later of start and now. For example, a licence starting tomorrow and
        // ending in 30 days counts from tomorrow, so it shows 29 days.
        licenseTimeLeft.setText(getRemainingDaysString(getRemainingDays(licenseTo, Math.max(licenseStart, System.currentTimeMillis()))));
    }

    @Override
    public int getItemCount() {
        return licensePackages.size();
    }

    /**
     * Type codes without a case leave the ImageView's current image unchanged.
     */
    public void setIconsForActivePlans(ImageView licenseIcon, int licenceType) {
        switch (licenceType) {
            case 0:
            case 1:
                licenseIcon.setImageResource(R.drawable.icon_android);
                break;
            case 3:
                licenseIcon.setImageResource(R.drawable.icon_full_premium);
                break;
            case 4:
                licenseIcon.setImageResource(R.drawable.icon_booking);
                break;
            case 5:
                licenseIcon.setImageResource(R.drawable.icon_ical);
                break;
            case 2:
                licenseIcon.setImageResource(R.drawable.icon_apple);
                break;
            case 7:
                licenseIcon.setImageResource(R.drawable.icon_faktury);
                break;
            case 10:
                licenseIcon.setImageResource(R.drawable.icon_full_premium);
                break;
            case 11:
                licenseIcon.setImageResource(R.drawable.icon_basic);
                break;
            case 12:
                licenseIcon.setImageResource(R.drawable.icon_assistant);
                break;
            case 13:
                licenseIcon.setImageResource(R.drawable.icon_proffesional);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                licenseIcon.setImageResource(R.drawable.icon_full_premium);
                break;
        }
    }
}
