/*
 * Declares the Realm accessor pairs for a message template: its ids, type, title, content,
 * language, default flag, dates, owner and list position.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_MessageTemplateRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * serverId is a long kept beside the String id, so a template carries two separate
     * identifiers.
     */
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    /**
     * typeTitle is stored apart from typeId, so changing one does not update the other.
     */
    public int realmGet$typeId();
    public void realmSet$typeId(int value);
    public String realmGet$typeTitle();
    public void realmSet$typeTitle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    /**
     * position is a plain int, and this interface does not enforce that positions are unique or
     * contiguous.
     */
    public int realmGet$position();
    public void realmSet$position(int value);
}
