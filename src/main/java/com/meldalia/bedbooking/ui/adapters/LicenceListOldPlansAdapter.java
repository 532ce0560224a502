/*
 * Reuses all row binding from LicenceListAdapter but overrides the icon choice to use the "bw"
 * drawable for each licence type code. Codes 3 and 10 share one icon here. Codes 21 to 24 have no
 * case, so their rows keep whatever image the ImageView already holds.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.responses.LicensePackage;
import com.meldalia.bedbooking.ui.interfaces.StringProvider;

import java.util.List;

public class LicenceListOldPlansAdapter extends LicenceListAdapter {
    public LicenceListOldPlansAdapter(List<LicensePackage> licensePackages,
                                      Context mContext, StringProvider stringProvider) {
        super(licensePackages, mContext, stringProvider);
    }

    @Override
    public void setIconsForActivePlans(ImageView licenseIcon, int licenceType) {
            // Called from the inherited onBindViewHolder for each bound row.
            switch (licenceType) {
                case 0:
                case 1:
                    licenseIcon.setImageResource(R.drawable.icon_androidbw);
                    break;
                case 2:
                    licenseIcon.setImageResource(R.drawable.icon_applebw);
                    break;
                case 3:
                case 10:
                    licenseIcon.setImageResource(R.drawable.icon_full_premiumbw);
                    break;
                case 4:
                    licenseIcon.setImageResource(R.drawable.icon_bookingbw);
                    break;
                case 5:
                    licenseIcon.setImageResource(R.drawable.icon_icalbw);
                    break;
                case 7:
                    licenseIcon.setImageResource(R.drawable.icon_fakturybw);
                    break;
                case 11:
                    licenseIcon.setImageResource(R.drawable.icon_basicbw);
                    break;
                case 12:
                    licenseIcon.setImageResource(R.drawable.icon_assistantbw);
                    break;
                case 13:
                    licenseIcon.setImageResource(R.drawable.icon_proffesionalbw);
                    break;
            }
    }
}
