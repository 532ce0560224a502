/*
 * Maps the JSON keys user_group and saved_lang to an integer group number and a language string.
 */
package com.meldalia.bedbooking.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestGroup {

    @SerializedName("user_group")
    @Expose
    public int testGroup;

    @SerializedName("saved_lang")
    @Expose
    public String savedLang;


}
