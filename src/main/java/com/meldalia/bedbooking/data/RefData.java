/*
 * Carries a referral reference and its domain together with the five utm_ campaign parameters
 * (campaign, content, medium, source, term), all as strings. The constructor fills all seven at
 * once and each setter replaces one, with no checks, so any field may be null.
 */
package com.meldalia.bedbooking.data;

public class RefData
{
    private String ref;
    private String refDomain;
    private String utmCampaign;
    private String utmContent;
    private String utmMedium;
    private String utmSource;
    private String utmTerm;

    /**
     * Arguments are assigned in the declared field order. All seven are String, so swapping two
     * still compiles, and callers must keep that order themselves.
     */
    public RefData(String ref, String refDomain, String utmCampaign, String utmContent, String utmMedium, String utmSource, String utmTerm)
    {
        this.ref = ref;
        this.refDomain = refDomain;
        this.utmCampaign = utmCampaign;
        this.utmContent = utmContent;
        this.utmMedium = utmMedium;
        this.utmSource = utmSource;
        this.utmTerm = utmTerm;
    }

    public String getRef() { return ref; }

    public String getRefDomain() { return refDomain; }

    public String getUtmCampaign() { return utmCampaign; }

    public String getUtmContent() { return utmContent; }

    public String getUtmMedium() { return utmMedium; }

    public String getUtmSource() { return utmSource; }

    public String getUtmTerm() { return utmTerm; }

    public void setRef(String value) { ref = value; }

    public void setRefDomain(String value) { refDomain = value; }

    public void setUtmCampaign(String value) { utmCampaign = value; }

    public void setUtmContent(String value) { utmContent = value; }

    public void setUtmMedium(String value) { utmMedium = value; }

    public void setUtmSource(String value) { utmSource = value; }

    public void setUtmTerm(String value) { utmTerm = value; }
}
