/*
 * A message template that lives in three forms: a Realm row keyed by a random UUID, a Gson object
 * parsed from server JSON, and a Parcelable passed between Android components. The server's
 * numeric id goes into serverId and stays separate from the local primary key. isDefault is worked
 * out from whether the server sent a user id. Only eight fields travel through a Parcel, so
 * serverId, both dates and isDefault don't survive parcelling; after a round trip isDefault comes
 * back as the true set in the constructor.
 */
package com.meldalia.bedbooking.database.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.api.adapters.StringLanguageSupportedTypeAdapter;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxyInterface;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.UUID;

@RealmClass
public class MessageTemplate extends RealmObject implements com_meldalia_bedbooking_database_models_MessageTemplateRealmProxyInterface, Parcelable {

    /**
     * Realm field names for query filters; they must match the field identifiers.
     */
    public static final String C_USER_ID = "userId";
    public static final String C_LANGUAGE = "language";
    public static final String C_TYPE_ID = "typeId";
    public static final String C_POSITION = "position";

    /**
     * Takes the JSON "id", kept apart from the UUID primary key below.
     */
    @SerializedName("id")
    @Expose
    private long serverId;

    @PrimaryKey
    public String id;

    @SerializedName("created_at")
    @Expose
    public Date createDate;

    @SerializedName("updated_at")
    @Expose
    public Date modifyDate;

    /**
     * A JSON null gives true through the adapter and a number gives false; if the key is absent
     * Gson leaves the field alone, so the constructor's true stays. serialize = false means this
     * flag is never sent back.
     */
    @SerializedName("id_user")
    @JsonAdapter(IsDefaultTypeAdapter.class)
    @Expose(serialize = false)
    public boolean isDefault;

    /**
     * Not exposed to Gson, so it is set only through the constructor, the parcel or the setter.
     */
    public int userId;

    @JsonAdapter(StringLanguageSupportedTypeAdapter.class)
    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("id_type")
    @Expose
    public int typeId;

    @SerializedName("type_title")
    @Expose
    public String typeTitle;

    @SerializedName("position")
    @Expose
    public int position;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("content")
    @Expose
    public String content;

    /**
     * Starts every template as a default one until parsing or a setter says otherwise.
     */
    public MessageTemplate() {

        this.id = UUID.randomUUID().toString();
        this.isDefault = true;

    }

    public MessageTemplate(final int userId) {

        this();

        this.userId = userId;

    }

    /**
     * this() first sets a UUID and isDefault = true, then readFromParcel overwrites the id with
     * the parcelled one.
     */
    public MessageTemplate(Parcel in) {

        this();

        readFromParcel(in);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order and types must match readFromParcel exactly; adding a field means adding
        // it at the same position in both methods.
        dest.writeString(id);
        dest.writeInt(userId);
        dest.writeString(language);
        dest.writeInt(typeId);
        dest.writeString(typeTitle);
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeString(content);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back in the order writeToParcel wrote, string, int, string, int, string, int, string,
     * string; any mismatch shifts every later value.
     */
    public void readFromParcel(final Parcel in) {

        id = in.readString();
        userId = in.readInt();
        language = in.readString();
        typeId = in.readInt();
        typeTitle = in.readString();
        position = in.readInt();
        title = in.readString();
        content = in.readString();

    }

    public static final Creator<MessageTemplate> CREATOR = new Creator<MessageTemplate>() {
        @Override
        public MessageTemplate createFromParcel(Parcel in) {
            return new MessageTemplate(in);
        }

        @Override
        public MessageTemplate[] newArray(int size) {
            return new MessageTemplate[size];
        }
    };

    /**
     * Shows the type title, which is null for a template whose title was never set.
     */
    @Override
    public String toString() {

        return typeTitle;

    }

    /**
     * For example, "id_user": 42 gives false (a user's own template) and "id_user": null gives
     * true.
     */
    public class IsDefaultTypeAdapter implements JsonDeserializer<Boolean> {

        private IsDefaultTypeAdapter() {
        }

        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A template without a user id is a default one.
            return (json == null || json.isJsonNull())
                    ? true
                    : false;
        }

    }

    /**
     * Realm proxy interface accessors; each one reads or writes the backing field directly.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public int realmGet$typeId() {
        return typeId;
    }

    @Override
    public void realmSet$typeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public String realmGet$typeTitle() {
        return typeTitle;
    }

    @Override
    public void realmSet$typeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public Date realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public Date realmGet$modifyDate() {
        return modifyDate;
    }

    @Override
    public void realmSet$modifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }
}
