/*
 * Routes each persistence operation of a Realm schema to the proxy class for one of 26 model
 * classes. Each method first settles which model class is meant: the superclass of a managed
 * proxy, the object's own class otherwise, or a class the caller supplies. It then walks an
 * if/else chain of exact equals tests, always in the same class order, and hands the call to the
 * matching proxy's static method. A class outside the chain ends in getMissingProxyClassException,
 * and an unknown name ends in a RealmException. The only shared state is the immutable
 * MODEL_CLASSES set, plus the BaseRealm object context that newInstance fills and clears around
 * each proxy construction.
 */
package io.realm;

import android.support.v4.media.a_2;
import android.util.JsonReader;

import com.meldalia.bedbooking.database.models.AdditionalService;
import com.meldalia.bedbooking.database.models.AirbnbService;
import com.meldalia.bedbooking.database.models.BookingService;
import com.meldalia.bedbooking.database.models.CalendarMarkedDay;
import com.meldalia.bedbooking.database.models.CustomStatusColor;
import com.meldalia.bedbooking.database.models.CustomStatusLabel;
import com.meldalia.bedbooking.database.models.ErrorInfo;
import com.meldalia.bedbooking.database.models.IcalendarService;
import com.meldalia.bedbooking.database.models.IntegrationServices;
import com.meldalia.bedbooking.database.models.InvoiceRate;
import com.meldalia.bedbooking.database.models.InvoiceService;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.PromotionData;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;
import com.meldalia.bedbooking.database.models.ReservationProvenance;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.database.models.UserProfile;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its abstract methods come from RealmProxyMediator, and each dispatching override below covers
 * exactly the classes in MODEL_CLASSES. Adding a model class therefore means adding a branch to
 * every chain, an add to the static block and a put in getExpectedObjectSchemaInfoMap; a class
 * missing from any of these fails only in that one method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of the 26 model classes this mediator knows. It is built once in the static block
     * and exposed read-only through getModelClasses, so no caller can add or remove entries after
     * class loading.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 26 matches the number of adds below. A HashSet rounds it to 32 buckets with a
        // resize threshold of 24, so the 25th add grows the table once; the contents are the same
        // either way.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(26);
        // The set has no order, but this list follows the same class order as every dispatch chain
        // below, which makes it easy to check that each model has a branch in each method.
        modelClasses.add(UserProfile.class);
        modelClasses.add(UserCalendar.class);
        modelClasses.add(User.class);
        modelClasses.add(SystemNotification.class);
        modelClasses.add(Room.class);
        modelClasses.add(ReservationRoommate.class);
        modelClasses.add(ReservationProvenance.class);
        modelClasses.add(ReservationPaymentType.class);
        modelClasses.add(ReservationCompany.class);
        modelClasses.add(ReservationAdditionalService.class);
        modelClasses.add(Reservation.class);
        modelClasses.add(PromotionData.class);
        modelClasses.add(MessageTemplate.class);
        modelClasses.add(Limit.class);
        modelClasses.add(License.class);
        modelClasses.add(InvoiceService.class);
        modelClasses.add(InvoiceRate.class);
        modelClasses.add(IntegrationServices.class);
        modelClasses.add(IcalendarService.class);
        modelClasses.add(ErrorInfo.class);
        modelClasses.add(CustomStatusLabel.class);
        modelClasses.add(CustomStatusColor.class);
        modelClasses.add(CalendarMarkedDay.class);
        modelClasses.add(BookingService.class);
        modelClasses.add(AirbnbService.class);
        modelClasses.add(AdditionalService.class);
        // Wrapped only after all 26 adds, so the published set never changes; any add or remove
        // through the returned view throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * There are no instance fields to set up; all state is static, so any number of instances
     * behave the same.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Writes one object into the realm through its class's proxy and returns the long key the
     * proxy reports. The cache map, keyed by model object with Long values, is passed straight
     * through; the collection overload passes one shared map to every element's call in the same
     * way.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a proxy that subclasses the model, so its superclass
        // is the model class: a managed Room gives its proxy class and then Room. An unmanaged
        // object is already its model class. A non-proxy subclass of a model keeps its own class
        // and matches no branch. A null object throws NullPointerException at getClass.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Class.equals compares identity, so only these exact 26 classes match, and the order of
        // the tests cannot change which branch is taken.
        if (clazz.equals(UserProfile.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.insert(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserCalendar.class)) {
            // UserCalendar is tested before User; the shared prefix in the names plays no part
            // because the comparison is on Class objects, not on their names.
            return io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.insert(realm, (UserCalendar) object, cache);
        } else if (clazz.equals(User.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(SystemNotification.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.insert(realm, (SystemNotification) object, cache);
        } else if (clazz.equals(Room.class)) {
            // Room is the fifth test in this chain, so a Room object costs five equals calls
            // before its proxy is reached; the last class in the chain costs 26.
            return io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.insert(realm, (Room) object, cache);
        } else if (clazz.equals(ReservationRoommate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insert(realm, (ReservationRoommate) object, cache);
        } else if (clazz.equals(ReservationProvenance.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.insert(realm, (ReservationProvenance) object, cache);
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.insert(realm, (ReservationPaymentType) object, cache);
        } else if (clazz.equals(ReservationCompany.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insert(realm, (ReservationCompany) object, cache);
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insert(realm, (ReservationAdditionalService) object, cache);
        } else if (clazz.equals(Reservation.class)) {
            // The cast to PromotionData cannot fail here: the equals test has just shown the
            // object is either a PromotionData or a proxy that extends it.
            return io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.insert(realm, (Reservation) object, cache);
        } else if (clazz.equals(PromotionData.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.insert(realm, (PromotionData) object, cache);
        } else if (clazz.equals(MessageTemplate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.insert(realm, (MessageTemplate) object, cache);
        } else if (clazz.equals(Limit.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.insert(realm, (Limit) object, cache);
        } else if (clazz.equals(License.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.insert(realm, (License) object, cache);
        } else if (clazz.equals(InvoiceService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insert(realm, (InvoiceService) object, cache);
        } else if (clazz.equals(InvoiceRate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.insert(realm, (InvoiceRate) object, cache);
        } else if (clazz.equals(IntegrationServices.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insert(realm, (IntegrationServices) object, cache);
        } else if (clazz.equals(IcalendarService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insert(realm, (IcalendarService) object, cache);
        } else if (clazz.equals(ErrorInfo.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.insert(realm, (ErrorInfo) object, cache);
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insert(realm, (CustomStatusLabel) object, cache);
        } else if (clazz.equals(CustomStatusColor.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insert(realm, (CustomStatusColor) object, cache);
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insert(realm, (CalendarMarkedDay) object, cache);
        } else if (clazz.equals(BookingService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insert(realm, (BookingService) object, cache);
        } else if (clazz.equals(AirbnbService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insert(realm, (AirbnbService) object, cache);
        } else if (clazz.equals(AdditionalService.class)) {
            // The last branch, reached for an AdditionalService object only after 25 failed tests.
            return io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.insert(realm, (AdditionalService) object, cache);
        } else {
            // Any other class ends here, for example a model class left out of this module or a
            // non-proxy subclass of a model. The exception comes from
            // getMissingProxyClassException in the parent mediator, and no proxy has been called,
            // so nothing has been written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same resolution and chain as insert but calls each proxy's insertOrUpdate, so the
     * choice between adding a row and overwriting a stored one is made in the proxies. The
     * returned long is whatever key the proxy reports.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolution must stay identical to insert's so that a managed object and its unmanaged
        // counterpart reach the same proxy: for a managed Reservation, the proxy subclass yields
        // Reservation through getSuperclass.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(UserProfile.class)) {
            // The proxy receives the same cast object and cache map that insert would pass; only
            // the proxy method called is different.
            return io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserCalendar.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.insertOrUpdate(realm, (UserCalendar) object, cache);
        } else if (clazz.equals(User.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
        } else if (clazz.equals(SystemNotification.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.insertOrUpdate(realm, (SystemNotification) object, cache);
        } else if (clazz.equals(Room.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.insertOrUpdate(realm, (Room) object, cache);
        } else if (clazz.equals(ReservationRoommate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, (ReservationRoommate) object, cache);
        } else if (clazz.equals(ReservationProvenance.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.insertOrUpdate(realm, (ReservationProvenance) object, cache);
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.insertOrUpdate(realm, (ReservationPaymentType) object, cache);
        } else if (clazz.equals(ReservationCompany.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insertOrUpdate(realm, (ReservationCompany) object, cache);
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, (ReservationAdditionalService) object, cache);
        } else if (clazz.equals(Reservation.class)) {
            // Reservation is eleventh in the chain. Its position does not matter for correctness
            // because every test is an exact equals, so no earlier branch such as
            // ReservationCompany can capture it.
            return io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.insertOrUpdate(realm, (Reservation) object, cache);
        } else if (clazz.equals(PromotionData.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.insertOrUpdate(realm, (PromotionData) object, cache);
        } else if (clazz.equals(MessageTemplate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.insertOrUpdate(realm, (MessageTemplate) object, cache);
        } else if (clazz.equals(Limit.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.insertOrUpdate(realm, (Limit) object, cache);
        } else if (clazz.equals(License.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.insertOrUpdate(realm, (License) object, cache);
        } else if (clazz.equals(InvoiceService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insertOrUpdate(realm, (InvoiceService) object, cache);
        } else if (clazz.equals(InvoiceRate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.insertOrUpdate(realm, (InvoiceRate) object, cache);
        } else if (clazz.equals(IntegrationServices.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insertOrUpdate(realm, (IntegrationServices) object, cache);
        } else if (clazz.equals(IcalendarService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insertOrUpdate(realm, (IcalendarService) object, cache);
        } else if (clazz.equals(ErrorInfo.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.insertOrUpdate(realm, (ErrorInfo) object, cache);
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insertOrUpdate(realm, (CustomStatusLabel) object, cache);
        } else if (clazz.equals(CustomStatusColor.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insertOrUpdate(realm, (CustomStatusColor) object, cache);
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insertOrUpdate(realm, (CalendarMarkedDay) object, cache);
        } else if (clazz.equals(BookingService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insertOrUpdate(realm, (BookingService) object, cache);
        } else if (clazz.equals(AirbnbService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insertOrUpdate(realm, (AirbnbService) object, cache);
        } else if (clazz.equals(AdditionalService.class)) {
            // Last branch; an AdditionalService object reaches it after 25 failed tests, as in
            // insert.
            return io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.insertOrUpdate(realm, (AdditionalService) object, cache);
        } else {
            // Reached under the same conditions as in insert. The throw comes before any proxy
            // call, so the realm is untouched for this object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert. The first element is handled alone, then the remaining iterator goes to one
     * proxy's bulk insert, so the whole collection is dispatched by the first element's class. An
     * empty collection does nothing, and a one-element collection makes only the single per-object
     * call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used here for element one and later by the proxy, so the proxy
        // picks up where this method stopped, at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache for the whole batch, sized to the collection: a list of 100 elements gives an
        // initial capacity of 100. Because the map is shared, the first element's call and the
        // bulk call see the same entries.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // False for an empty collection, in which case the method returns without calling any
        // proxy.
        if (iterator.hasNext()) {
            //  This is the first iteration.
            object = iterator.next();
            // The class is taken from the first element only. Later elements are not inspected
            // here, so the class of a mixed collection's first element alone decides which proxy
            // receives the rest.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(UserProfile.class)) {
                // The key returned by the single-object insert is discarded; the bulk overload
                // returns nothing.
                io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.insert(realm, (UserProfile) object, cache);
            } else if (clazz.equals(UserCalendar.class)) {
                io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.insert(realm, (UserCalendar) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(SystemNotification.class)) {
                io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.insert(realm, (SystemNotification) object, cache);
            } else if (clazz.equals(Room.class)) {
                io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.insert(realm, (Room) object, cache);
            } else if (clazz.equals(ReservationRoommate.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insert(realm, (ReservationRoommate) object, cache);
            } else if (clazz.equals(ReservationProvenance.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.insert(realm, (ReservationProvenance) object, cache);
            } else if (clazz.equals(ReservationPaymentType.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.insert(realm, (ReservationPaymentType) object, cache);
            } else if (clazz.equals(ReservationCompany.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insert(realm, (ReservationCompany) object, cache);
            } else if (clazz.equals(ReservationAdditionalService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insert(realm, (ReservationAdditionalService) object, cache);
            } else if (clazz.equals(Reservation.class)) {
                // For a batch whose first element is a Reservation, the Reservation proxy handles
                // this first call and, in the second chain, the rest of the batch.
                io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.insert(realm, (Reservation) object, cache);
            } else if (clazz.equals(PromotionData.class)) {
                io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.insert(realm, (PromotionData) object, cache);
            } else if (clazz.equals(MessageTemplate.class)) {
                io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.insert(realm, (MessageTemplate) object, cache);
            } else if (clazz.equals(Limit.class)) {
                io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.insert(realm, (Limit) object, cache);
            } else if (clazz.equals(License.class)) {
                io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.insert(realm, (License) object, cache);
            } else if (clazz.equals(InvoiceService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insert(realm, (InvoiceService) object, cache);
            } else if (clazz.equals(InvoiceRate.class)) {
                io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.insert(realm, (InvoiceRate) object, cache);
            } else if (clazz.equals(IntegrationServices.class)) {
                io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insert(realm, (IntegrationServices) object, cache);
            } else if (clazz.equals(IcalendarService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insert(realm, (IcalendarService) object, cache);
            } else if (clazz.equals(ErrorInfo.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.insert(realm, (ErrorInfo) object, cache);
            } else if (clazz.equals(CustomStatusLabel.class)) {
                io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insert(realm, (CustomStatusLabel) object, cache);
            } else if (clazz.equals(CustomStatusColor.class)) {
                io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insert(realm, (CustomStatusColor) object, cache);
            } else if (clazz.equals(CalendarMarkedDay.class)) {
                io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insert(realm, (CalendarMarkedDay) object, cache);
            } else if (clazz.equals(BookingService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insert(realm, (BookingService) object, cache);
            } else if (clazz.equals(AirbnbService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insert(realm, (AirbnbService) object, cache);
            } else if (clazz.equals(AdditionalService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.insert(realm, (AdditionalService) object, cache);
            } else {
                // Thrown before the iterator is advanced again, so an unknown first class stops
                // the batch with no proxy called.
                throw getMissingProxyClassException(clazz);
            }
            // Reached only if the first element's insert returned normally. When more elements
            // remain they go as one iterator to the bulk insert of the class chosen above: for
            // three Room objects, the first goes to the Room proxy's insert(realm, object, cache)
            // and the other two to its insert(realm, iterator, cache).
            if (iterator.hasNext()) {
                // This chain repeats the first one with the same clazz, so it lands on the same
                // proxy the first element reached.
                if (clazz.equals(UserProfile.class)) {
                    // The iterator has already yielded the first element through next(), so the
                    // proxy starts from the second.
                    io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserCalendar.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SystemNotification.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Room.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationRoommate.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationProvenance.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationPaymentType.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationCompany.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationAdditionalService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reservation.class)) {
                    // For a batch of Reservations the cache passed here is the same map the first
                    // element's call received, so anything that call stored is visible to the bulk
                    // call.
                    io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionData.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageTemplate.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Limit.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(License.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InvoiceService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InvoiceRate.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IntegrationServices.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IcalendarService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ErrorInfo.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomStatusLabel.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomStatusColor.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarMarkedDay.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AirbnbService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionalService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Bulk counterpart of insertOrUpdate, with the same two steps as the bulk insert: the first
     * element alone, then the rest as an iterator, all sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection as in the bulk insert. The map is new on each call, so entries
        // never carry over from one batch to the next.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection returns at once; nothing is inserted or updated.
        if (iterator.hasNext()) {
            //  This is the first iteration.
            object = iterator.next();
            // Only the first element decides the proxy: for a list whose first item is a managed
            // UserProfile, every remaining item is handed to the UserProfile proxy's bulk method.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(UserProfile.class)) {
                // The key returned by the per-object call is ignored; the caller gets no keys back
                // from a bulk insertOrUpdate.
                io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
            } else if (clazz.equals(UserCalendar.class)) {
                io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.insertOrUpdate(realm, (UserCalendar) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(SystemNotification.class)) {
                io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.insertOrUpdate(realm, (SystemNotification) object, cache);
            } else if (clazz.equals(Room.class)) {
                io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.insertOrUpdate(realm, (Room) object, cache);
            } else if (clazz.equals(ReservationRoommate.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, (ReservationRoommate) object, cache);
            } else if (clazz.equals(ReservationProvenance.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.insertOrUpdate(realm, (ReservationProvenance) object, cache);
            } else if (clazz.equals(ReservationPaymentType.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.insertOrUpdate(realm, (ReservationPaymentType) object, cache);
            } else if (clazz.equals(ReservationCompany.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insertOrUpdate(realm, (ReservationCompany) object, cache);
            } else if (clazz.equals(ReservationAdditionalService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, (ReservationAdditionalService) object, cache);
            } else if (clazz.equals(Reservation.class)) {
                // A Reservation first element is written here before the rest of its batch is
                // handed over in one bulk call.
                io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.insertOrUpdate(realm, (Reservation) object, cache);
            } else if (clazz.equals(PromotionData.class)) {
                io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.insertOrUpdate(realm, (PromotionData) object, cache);
            } else if (clazz.equals(MessageTemplate.class)) {
                io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.insertOrUpdate(realm, (MessageTemplate) object, cache);
            } else if (clazz.equals(Limit.class)) {
                io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.insertOrUpdate(realm, (Limit) object, cache);
            } else if (clazz.equals(License.class)) {
                io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.insertOrUpdate(realm, (License) object, cache);
            } else if (clazz.equals(InvoiceService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insertOrUpdate(realm, (InvoiceService) object, cache);
            } else if (clazz.equals(InvoiceRate.class)) {
                io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.insertOrUpdate(realm, (InvoiceRate) object, cache);
            } else if (clazz.equals(IntegrationServices.class)) {
                io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insertOrUpdate(realm, (IntegrationServices) object, cache);
            } else if (clazz.equals(IcalendarService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insertOrUpdate(realm, (IcalendarService) object, cache);
            } else if (clazz.equals(ErrorInfo.class)) {
                io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.insertOrUpdate(realm, (ErrorInfo) object, cache);
            } else if (clazz.equals(CustomStatusLabel.class)) {
                io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insertOrUpdate(realm, (CustomStatusLabel) object, cache);
            } else if (clazz.equals(CustomStatusColor.class)) {
                io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insertOrUpdate(realm, (CustomStatusColor) object, cache);
            } else if (clazz.equals(CalendarMarkedDay.class)) {
                io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insertOrUpdate(realm, (CalendarMarkedDay) object, cache);
            } else if (clazz.equals(BookingService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insertOrUpdate(realm, (BookingService) object, cache);
            } else if (clazz.equals(AirbnbService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insertOrUpdate(realm, (AirbnbService) object, cache);
            } else if (clazz.equals(AdditionalService.class)) {
                io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.insertOrUpdate(realm, (AdditionalService) object, cache);
            } else {
                // An unrecognised first element stops the batch before any proxy call.
                throw getMissingProxyClassException(clazz);
            }
            // With a single element the work is already done. Otherwise the rest of the iterator,
            // already past the first element, goes to the same class's bulk insertOrUpdate.
            if (iterator.hasNext()) {
                // Same classes and order as the chain above, so clazz finds the proxy it found
                // there.
                if (clazz.equals(UserProfile.class)) {
                    // The iterator handed over is the one next() already advanced past the first
                    // element.
                    io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserCalendar.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemNotification.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Room.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReservationRoommate.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReservationProvenance.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReservationPaymentType.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReservationCompany.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReservationAdditionalService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reservation.class)) {
                    // A batch of Reservations goes on with the rest of the iterator in one bulk
                    // call, not one call per element.
                    io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionData.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessageTemplate.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Limit.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(License.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InvoiceService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InvoiceRate.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IntegrationServices.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IcalendarService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ErrorInfo.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomStatusLabel.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomStatusColor.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CalendarMarkedDay.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookingService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AirbnbService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdditionalService.class)) {
                    io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Copies an object into the realm, or updates the stored one when update is true, through the
     * proxy's copyOrUpdate, which also receives that class's column info from the realm schema.
     * The result is cast back to the caller's type E, so a copy of a Room comes back typed as
     * Room. The cache and import flags are passed through unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel,RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Column info is looked up by the model class, not the proxy class, and cast to that
        // proxy's own ColumnInfo subtype; the cast relies on the schema holding the column info
        // built for this class, which createColumnInfo below produces.
        if (clazz.equals(UserProfile.class)) {
            // clazz.cast checks the proxy's result at run time against UserProfile, which holds
            // for an instance of the model or of its proxy subclass.
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class), (com.meldalia.bedbooking.database.models.UserProfile) obj, update, cache, flags));
        } else if (clazz.equals(UserCalendar.class)) {
            // UserCalendar column info is read from the schema entry for UserCalendar, then
            // narrowed to the UserCalendar proxy's column info type before the call.
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.UserCalendarColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserCalendar.class), (com.meldalia.bedbooking.database.models.UserCalendar) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.User.class), (com.meldalia.bedbooking.database.models.User) obj, update, cache, flags));
        } else if (clazz.equals(SystemNotification.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.SystemNotificationColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.SystemNotification.class), (com.meldalia.bedbooking.database.models.SystemNotification) obj, update, cache, flags));
        } else if (clazz.equals(Room.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.RoomColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Room.class), (com.meldalia.bedbooking.database.models.Room) obj, update, cache, flags));
        } else if (clazz.equals(ReservationRoommate.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.ReservationRoommate.class), (com.meldalia.bedbooking.database.models.ReservationRoommate) obj, update, cache, flags));
        } else if (clazz.equals(ReservationProvenance.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.ReservationProvenanceColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.ReservationProvenance.class), (com.meldalia.bedbooking.database.models.ReservationProvenance) obj, update, cache, flags));
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.ReservationPaymentTypeColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.ReservationPaymentType.class), (com.meldalia.bedbooking.database.models.ReservationPaymentType) obj, update, cache, flags));
        } else if (clazz.equals(ReservationCompany.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.ReservationCompany.class), (com.meldalia.bedbooking.database.models.ReservationCompany) obj, update, cache, flags));
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.ReservationAdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.ReservationAdditionalService.class), (com.meldalia.bedbooking.database.models.ReservationAdditionalService) obj, update, cache, flags));
        } else if (clazz.equals(Reservation.class)) {
            // For Reservation, as for every class, the column info is fetched from
            // realm.getSchema() on each call; this mediator keeps no copy of it.
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.ReservationColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Reservation.class), (com.meldalia.bedbooking.database.models.Reservation) obj, update, cache, flags));
        } else if (clazz.equals(PromotionData.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.PromotionDataColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.PromotionData.class), (com.meldalia.bedbooking.database.models.PromotionData) obj, update, cache, flags));
        } else if (clazz.equals(MessageTemplate.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.MessageTemplateColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.MessageTemplate.class), (com.meldalia.bedbooking.database.models.MessageTemplate) obj, update, cache, flags));
        } else if (clazz.equals(Limit.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.LimitColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class), (com.meldalia.bedbooking.database.models.Limit) obj, update, cache, flags));
        } else if (clazz.equals(License.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.LicenseColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.License.class), (com.meldalia.bedbooking.database.models.License) obj, update, cache, flags));
        } else if (clazz.equals(InvoiceService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.InvoiceServiceColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.InvoiceService.class), (com.meldalia.bedbooking.database.models.InvoiceService) obj, update, cache, flags));
        } else if (clazz.equals(InvoiceRate.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.InvoiceRateColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.InvoiceRate.class), (com.meldalia.bedbooking.database.models.InvoiceRate) obj, update, cache, flags));
        } else if (clazz.equals(IntegrationServices.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.IntegrationServicesColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.IntegrationServices.class), (com.meldalia.bedbooking.database.models.IntegrationServices) obj, update, cache, flags));
        } else if (clazz.equals(IcalendarService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.IcalendarServiceColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.IcalendarService.class), (com.meldalia.bedbooking.database.models.IcalendarService) obj, update, cache, flags));
        } else if (clazz.equals(ErrorInfo.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.ErrorInfoColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.ErrorInfo.class), (com.meldalia.bedbooking.database.models.ErrorInfo) obj, update, cache, flags));
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.CustomStatusLabel.class), (com.meldalia.bedbooking.database.models.CustomStatusLabel) obj, update, cache, flags));
        } else if (clazz.equals(CustomStatusColor.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.CustomStatusColor.class), (com.meldalia.bedbooking.database.models.CustomStatusColor) obj, update, cache, flags));
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.CalendarMarkedDayColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.CalendarMarkedDay.class), (com.meldalia.bedbooking.database.models.CalendarMarkedDay) obj, update, cache, flags));
        } else if (clazz.equals(BookingService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.BookingServiceColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.BookingService.class), (com.meldalia.bedbooking.database.models.BookingService) obj, update, cache, flags));
        } else if (clazz.equals(AirbnbService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.AirbnbServiceColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.AirbnbService.class), (com.meldalia.bedbooking.database.models.AirbnbService) obj, update, cache, flags));
        } else if (clazz.equals(AdditionalService.class)) {
            // The last branch; AdditionalService column info is resolved the same way as for the
            // 25 classes above.
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.copyOrUpdate(realm, (io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.AdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.AdditionalService.class), (com.meldalia.bedbooking.database.models.AdditionalService) obj, update, cache, flags));
        } else {
            // Reached for any class outside the 26, before any schema lookup has taken place.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the native schema info by calling that
     * proxy's static createColumnInfo. copyOrUpdate later reads column info of these types back
     * from the schema and casts it to the proxy's subtype.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Null is rejected with an explicit message before the chain, because the first
        // clazz.equals would otherwise throw without one.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(UserProfile.class)) {
            // schemaInfo is passed unchanged to the UserProfile proxy; the mediator does not
            // inspect it.
            return io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserCalendar.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SystemNotification.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Room.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReservationRoommate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReservationProvenance.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReservationCompany.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reservation.class)) {
            // Reservation's column info comes only from its proxy; there is no fallback for a
            // class without a branch.
            return io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionData.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessageTemplate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Limit.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(License.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoiceService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoiceRate.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IntegrationServices.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IcalendarService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ErrorInfo.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomStatusColor.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BookingService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AirbnbService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdditionalService.class)) {
            return io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // A class with no branch, such as a model missing from this module, gets no column
            // info and stops here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name string. These strings are exactly the ones
     * getClazzImpl accepts, so getClazzImpl(getSimpleClassNameImpl(Room.class)) yields Room.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Null fails fast with a message; unknown non-null classes are handled by the
        // missing-proxy exception at the end of the chain.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(UserProfile.class)) {
            // A fixed literal: changing it here without the matching string in getClazzImpl would
            // break the name-to-class round trip.
            return "UserProfile";
        } else if (clazz.equals(UserCalendar.class)) {
            return "UserCalendar";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(SystemNotification.class)) {
            return "SystemNotification";
        } else if (clazz.equals(Room.class)) {
            return "Room";
        } else if (clazz.equals(ReservationRoommate.class)) {
            return "ReservationRoommate";
        } else if (clazz.equals(ReservationProvenance.class)) {
            return "ReservationProvenance";
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return "ReservationPaymentType";
        } else if (clazz.equals(ReservationCompany.class)) {
            return "ReservationCompany";
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return "ReservationAdditionalService";
        } else if (clazz.equals(Reservation.class)) {
            // 'Reservation' must equal the string tested in getClazzImpl's Reservation branch for
            // the round trip to hold.
            return "Reservation";
        } else if (clazz.equals(PromotionData.class)) {
            return "PromotionData";
        } else if (clazz.equals(MessageTemplate.class)) {
            return "MessageTemplate";
        } else if (clazz.equals(Limit.class)) {
            return "Limit";
        } else if (clazz.equals(License.class)) {
            return "License";
        } else if (clazz.equals(InvoiceService.class)) {
            return "InvoiceService";
        } else if (clazz.equals(InvoiceRate.class)) {
            return "InvoiceRate";
        } else if (clazz.equals(IntegrationServices.class)) {
            return "IntegrationServices";
        } else if (clazz.equals(IcalendarService.class)) {
            return "IcalendarService";
        } else if (clazz.equals(ErrorInfo.class)) {
            return "ErrorInfo";
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return "CustomStatusLabel";
        } else if (clazz.equals(CustomStatusColor.class)) {
            return "CustomStatusColor";
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return "CalendarMarkedDay";
        } else if (clazz.equals(BookingService.class)) {
            return "BookingService";
        } else if (clazz.equals(AirbnbService.class)) {
            return "AirbnbService";
        } else if (clazz.equals(AdditionalService.class)) {
            return "AdditionalService";
        } else {
            // A subclass of a model is not matched, since equals is exact, so it fails here too.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup from a name string to its model class, by exact, case-sensitive equals
     * against the same 26 strings that getSimpleClassNameImpl returns.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Both null and the empty string are rejected with NullPointerException; the empty case is
        // not a null reference but shares the same exception type and message.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // A string such as 'userprofile', or 'UserProfile' with a trailing space, does not match,
        // since String.equals compares every character.
        if (className.equals("UserProfile")) {
            return UserProfile.class;
        } else if (className.equals("UserCalendar")) {
            return UserCalendar.class;
        } else if (className.equals("User")) {
            // 'User' is tested after 'UserProfile' and 'UserCalendar', but the order is harmless:
            // equals never matches a prefix, so 'UserProfile' is never taken as 'User' or the
            // reverse.
            return User.class;
        } else if (className.equals("SystemNotification")) {
            return SystemNotification.class;
        } else if (className.equals("Room")) {
            return Room.class;
        } else if (className.equals("ReservationRoommate")) {
            return ReservationRoommate.class;
        } else if (className.equals("ReservationProvenance")) {
            return ReservationProvenance.class;
        } else if (className.equals("ReservationPaymentType")) {
            return ReservationPaymentType.class;
        } else if (className.equals("ReservationCompany")) {
            return ReservationCompany.class;
        } else if (className.equals("ReservationAdditionalService")) {
            return ReservationAdditionalService.class;
        } else if (className.equals("Reservation")) {
            // 'Reservation' maps back to Reservation.class; names that start with 'Reservation',
            // such as 'ReservationCompany', have their own tests, because equals compares whole
            // strings.
            return Reservation.class;
        } else if (className.equals("PromotionData")) {
            return PromotionData.class;
        } else if (className.equals("MessageTemplate")) {
            return MessageTemplate.class;
        } else if (className.equals("Limit")) {
            return Limit.class;
        } else if (className.equals("License")) {
            return License.class;
        } else if (className.equals("InvoiceService")) {
            return InvoiceService.class;
        } else if (className.equals("InvoiceRate")) {
            return InvoiceRate.class;
        } else if (className.equals("IntegrationServices")) {
            return IntegrationServices.class;
        } else if (className.equals("IcalendarService")) {
            return IcalendarService.class;
        } else if (className.equals("ErrorInfo")) {
            return ErrorInfo.class;
        } else if (className.equals("CustomStatusLabel")) {
            return CustomStatusLabel.class;
        } else if (className.equals("CustomStatusColor")) {
            return CustomStatusColor.class;
        } else if (className.equals("CalendarMarkedDay")) {
            return CalendarMarkedDay.class;
        } else if (className.equals("BookingService")) {
            return BookingService.class;
        } else if (className.equals("AirbnbService")) {
            return AirbnbService.class;
        } else if (className.equals("AdditionalService")) {
            // The last name in the chain; any string that reaches past it is not a known class
            // name.
            return AdditionalService.class;
        } else {
            // Unknown names end in a RealmException built with className, unlike the class-based
            // methods, which use getMissingProxyClassException.
            throw new RealmException(a_2.j("'", className, "' is not part of the schema for this Realm."));
        }
    }

    /**
     * Answers with isAssignableFrom, so, unlike the other methods, it also accepts subclasses: a
     * proxy class of Room returns true, as does Room itself. Every one of the 26 classes is
     * listed, so any model class returns true. A class outside them returns false rather than
     * throwing, and a null clazz throws NullPointerException from isAssignableFrom.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true: for Room the fifth test returns true and the
        // remaining 21 are skipped; a class outside the module runs all 26 tests.
        return UserProfile.class.isAssignableFrom(clazz)
                || UserCalendar.class.isAssignableFrom(clazz)
                || User.class.isAssignableFrom(clazz)
                || SystemNotification.class.isAssignableFrom(clazz)
                || Room.class.isAssignableFrom(clazz)
                || ReservationRoommate.class.isAssignableFrom(clazz)
                || ReservationProvenance.class.isAssignableFrom(clazz)
                || ReservationPaymentType.class.isAssignableFrom(clazz)
                || ReservationCompany.class.isAssignableFrom(clazz)
                || ReservationAdditionalService.class.isAssignableFrom(clazz)
                || Reservation.class.isAssignableFrom(clazz)
                || PromotionData.class.isAssignableFrom(clazz)
                || MessageTemplate.class.isAssignableFrom(clazz)
                || Limit.class.isAssignableFrom(clazz)
                || License.class.isAssignableFrom(clazz)
                || InvoiceService.class.isAssignableFrom(clazz)
                || InvoiceRate.class.isAssignableFrom(clazz)
                || IntegrationServices.class.isAssignableFrom(clazz)
                || IcalendarService.class.isAssignableFrom(clazz)
                || ErrorInfo.class.isAssignableFrom(clazz)
                || CustomStatusLabel.class.isAssignableFrom(clazz)
                || CustomStatusColor.class.isAssignableFrom(clazz)
                || CalendarMarkedDay.class.isAssignableFrom(clazz)
                || BookingService.class.isAssignableFrom(clazz)
                || AirbnbService.class.isAssignableFrom(clazz)
                || AdditionalService.class.isAssignableFrom(clazz);
    }

    //noinspection unchecked
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm,
                                                Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Creates a proxy instance for a row. The realm, row, column info, default-value flag and
        // excluded field names are placed in the object context from BaseRealm.objectContext
        // before the proxy is constructed, and the context is cleared afterwards. The proxies are
        // built with no-argument constructors, so this method passes them those values only
        // through that context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts after the context is fetched and before it is filled, so the finally
        // clears it on every exit, including a failed cast of baseRealm, a null clazz and an
        // unknown class.
        try {
            // baseRealm arrives as Object and is cast here; a value that is not a BaseRealm throws
            // ClassCastException before any proxy is built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            // Checked only after the context is filled, so a null clazz still passes through both
            // set and clear.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(UserProfile.class)) {
                // clazz.cast confirms the new object is a UserProfile, which holds because the
                // proxy subclasses it.
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy());
            } else if (clazz.equals(UserCalendar.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy());
            } else if (clazz.equals(SystemNotification.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy());
            } else if (clazz.equals(Room.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy());
            } else if (clazz.equals(ReservationRoommate.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy());
            } else if (clazz.equals(ReservationProvenance.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy());
            } else if (clazz.equals(ReservationPaymentType.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy());
            } else if (clazz.equals(ReservationCompany.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy());
            } else if (clazz.equals(ReservationAdditionalService.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy());
            } else if (clazz.equals(Reservation.class)) {
                // The Reservation proxy gets no arguments; the row it is built for was placed in
                // the context at the top of the method.
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy());
            } else if (clazz.equals(PromotionData.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy());
            } else if (clazz.equals(MessageTemplate.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy());
            } else if (clazz.equals(Limit.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy());
            } else if (clazz.equals(License.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy());
            } else if (clazz.equals(InvoiceService.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy());
            } else if (clazz.equals(InvoiceRate.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy());
            } else if (clazz.equals(IntegrationServices.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy());
            } else if (clazz.equals(IcalendarService.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy());
            } else if (clazz.equals(ErrorInfo.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy());
            } else if (clazz.equals(CustomStatusLabel.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy());
            } else if (clazz.equals(CustomStatusColor.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy());
            } else if (clazz.equals(CalendarMarkedDay.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy());
            } else if (clazz.equals(BookingService.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy());
            } else if (clazz.equals(AirbnbService.class)) {
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy());
            } else if (clazz.equals(AdditionalService.class)) {
                // The last branch; the AdditionalService proxy is constructed while the context
                // still holds this call's values.
                return clazz.cast(new io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy());
            } else {
                // Thrown while the context is still set; the finally below clears it before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing means the context does not keep this row and realm after the call returns,
            // so the next newInstance starts from its own set call.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call rather than a copy; callers receive a
     * read-only view and cannot alter the registry.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Builds a new map on each call from every proxy's expected object schema. It holds one entry
     * per model class, 26 in all, with the same keys as MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 26 is rounded to 32 buckets with a threshold of 24, so the map grows once when
        // the 25th entry is put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(26);
        // Each value is the schema description the proxy reports for its class, and the key is the
        // model class, not the proxy class.
        infoMap.put(UserProfile.class, io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserCalendar.class, io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SystemNotification.class, io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Room.class, io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReservationRoommate.class, io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReservationProvenance.class, io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReservationPaymentType.class, io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReservationCompany.class, io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReservationAdditionalService.class, io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reservation.class, io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromotionData.class, io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MessageTemplate.class, io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Limit.class, io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(License.class, io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InvoiceService.class, io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InvoiceRate.class, io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IntegrationServices.class, io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IcalendarService.class, io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ErrorInfo.class, io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomStatusLabel.class, io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomStatusColor.class, io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CalendarMarkedDay.class, io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookingService.class, io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AirbnbService.class, io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdditionalService.class, io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.getExpectedObjectSchemaInfo());
        // The map is mutable and built fresh on each call, so a caller that edits it changes only
        // the map it received.
        return infoMap;
    }

    /**
     * Makes an unmanaged copy of a managed object, down to maxDepth levels, by calling the proxy's
     * createDetachedCopy with a starting depth of 0 and the caller's cache. The class comes
     * straight from getSuperclass with no instanceof test as in insert, so the argument is
     * expected to be a managed proxy, whose superclass is the model class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject throws NullPointerException here, without the explicit message the
        // class-based methods give.
        Class superclass = realmObject.getClass().getSuperclass();

        if (superclass.equals(UserProfile.class)) {
            // 0 is passed as the starting depth and maxDepth unchanged; superclass.cast checks the
            // copy at run time against UserProfile, while the (E) cast is unchecked.
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(UserCalendar.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.createDetachedCopy((UserCalendar) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(User.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SystemNotification.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.createDetachedCopy((SystemNotification) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Room.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.createDetachedCopy((Room) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReservationRoommate.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createDetachedCopy((ReservationRoommate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReservationProvenance.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.createDetachedCopy((ReservationProvenance) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReservationPaymentType.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.createDetachedCopy((ReservationPaymentType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReservationCompany.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createDetachedCopy((ReservationCompany) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReservationAdditionalService.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createDetachedCopy((ReservationAdditionalService) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Reservation.class)) {
            // For a managed Reservation the copy is produced by the Reservation proxy with the
            // same cache map the caller supplied.
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.createDetachedCopy((Reservation) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PromotionData.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.createDetachedCopy((PromotionData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MessageTemplate.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.createDetachedCopy((MessageTemplate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Limit.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.createDetachedCopy((Limit) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(License.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.createDetachedCopy((License) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(InvoiceService.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.createDetachedCopy((InvoiceService) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(InvoiceRate.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.createDetachedCopy((InvoiceRate) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(IntegrationServices.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.createDetachedCopy((IntegrationServices) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(IcalendarService.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.createDetachedCopy((IcalendarService) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ErrorInfo.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.createDetachedCopy((ErrorInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CustomStatusLabel.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.createDetachedCopy((CustomStatusLabel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CustomStatusColor.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.createDetachedCopy((CustomStatusColor) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CalendarMarkedDay.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.createDetachedCopy((CalendarMarkedDay) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BookingService.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.createDetachedCopy((BookingService) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AirbnbService.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.createDetachedCopy((AirbnbService) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AdditionalService.class)) {
            return (E) superclass.cast(io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.createDetachedCopy((AdditionalService) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any object whose superclass is not one of the 26, including an unmanaged
            // model object; the exception is built from that superclass, not from the object's own
            // class.
            throw getMissingProxyClassException(superclass);
        }
    }

    //noinspection unchecked,cast
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates, or when update is true updates, an object of the requested class from a
        // JSONObject through that class's proxy. JSONException is not caught here and reaches the
        // caller. The class comes from the caller rather than from an object, so there is no proxy
        // resolution step, and a null clazz is rejected with a message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // The json object is passed unchanged; this mediator reads no fields from it, so key names
        // and value types are checked only inside the proxy.
        if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserCalendar.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemNotification.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Room.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReservationRoommate.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReservationProvenance.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReservationCompany.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Reservation.class)) {
            // clazz is a Class<E>, so clazz.cast already yields an E; the result is checked
            // against Reservation at run time.
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionData.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageTemplate.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Limit.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(License.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InvoiceService.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InvoiceRate.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IntegrationServices.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IcalendarService.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ErrorInfo.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomStatusColor.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookingService.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AirbnbService.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalService.class)) {
            return (E) clazz.cast(io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unsupported class fails before json is read at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    //noinspection cast
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Reads one object of the requested class from a streaming JsonReader through that class's
        // proxy. IOException from the reader is not caught and reaches the caller. Unlike the
        // JSONObject variant, this method takes no update flag.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // This method never reads from the reader itself; only the chosen proxy does.
        if (clazz.equals(UserProfile.class)) {
            // clazz.cast checks the created object against UserProfile at run time.
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserCalendar.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemNotification.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Room.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReservationRoommate.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReservationProvenance.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReservationCompany.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reservation.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionData.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageTemplate.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_MessageTemplateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Limit.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(License.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InvoiceService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InvoiceRate.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IntegrationServices.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_IntegrationServicesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IcalendarService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ErrorInfo.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomStatusColor.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookingService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AirbnbService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalService.class)) {
            return clazz.cast(io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Nothing has been read from reader when this throws, since no proxy was reached.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * None of the 26 classes is embedded, so every path through this method throws: a known class
     * gets the not-embedded exception naming its fully qualified class, any other class the
     * missing-proxy exception. It never returns normally, which agrees with isEmbedded returning
     * false for all 26.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is the superclass of managedTarget with no instanceof test, so a managed proxy
        // resolves to its model class; a null managedTarget throws NullPointerException here.
        Class clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(UserProfile.class)) {
            // The name passed is the fully qualified class name, not the short name that
            // getSimpleClassNameImpl returns.
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.UserProfile");
        } else if (clazz.equals(UserCalendar.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.UserCalendar");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.User");
        } else if (clazz.equals(SystemNotification.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.SystemNotification");
        } else if (clazz.equals(Room.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.Room");
        } else if (clazz.equals(ReservationRoommate.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.ReservationRoommate");
        } else if (clazz.equals(ReservationProvenance.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.ReservationProvenance");
        } else if (clazz.equals(ReservationPaymentType.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.ReservationPaymentType");
        } else if (clazz.equals(ReservationCompany.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.ReservationCompany");
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.ReservationAdditionalService");
        } else if (clazz.equals(Reservation.class)) {
            // Reservation is rejected like the rest; no branch in this chain reaches an update.
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.Reservation");
        } else if (clazz.equals(PromotionData.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.PromotionData");
        } else if (clazz.equals(MessageTemplate.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.MessageTemplate");
        } else if (clazz.equals(Limit.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.Limit");
        } else if (clazz.equals(License.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.License");
        } else if (clazz.equals(InvoiceService.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.InvoiceService");
        } else if (clazz.equals(InvoiceRate.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.InvoiceRate");
        } else if (clazz.equals(IntegrationServices.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.IntegrationServices");
        } else if (clazz.equals(IcalendarService.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.IcalendarService");
        } else if (clazz.equals(ErrorInfo.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.ErrorInfo");
        } else if (clazz.equals(CustomStatusLabel.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.CustomStatusLabel");
        } else if (clazz.equals(CustomStatusColor.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.CustomStatusColor");
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.CalendarMarkedDay");
        } else if (clazz.equals(BookingService.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.BookingService");
        } else if (clazz.equals(AirbnbService.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.AirbnbService");
        } else if (clazz.equals(AdditionalService.class)) {
            throw getNotEmbeddedClassException("com.meldalia.bedbooking.database.models.AdditionalService");
        } else {
            // Unlike the branches above, a class outside the module is reported as missing, not as
            // not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns false for each of the 26 classes and throws for any other. Because the tests are
     * exact equals, a proxy subclass passed here is not matched and throws, unlike
     * hasPrimaryKeyImpl, which accepts subclasses. A null clazz throws NullPointerException at the
     * first equals.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(UserProfile.class)) {
            // Consistent with updateEmbeddedObject, which rejects UserProfile as not embedded.
            return false;
        } else if (clazz.equals(UserCalendar.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(SystemNotification.class)) {
            return false;
        } else if (clazz.equals(Room.class)) {
            return false;
        } else if (clazz.equals(ReservationRoommate.class)) {
            return false;
        } else if (clazz.equals(ReservationProvenance.class)) {
            return false;
        } else if (clazz.equals(ReservationPaymentType.class)) {
            return false;
        } else if (clazz.equals(ReservationCompany.class)) {
            return false;
        } else if (clazz.equals(ReservationAdditionalService.class)) {
            return false;
        } else if (clazz.equals(Reservation.class)) {
            return false;
        } else if (clazz.equals(PromotionData.class)) {
            return false;
        } else if (clazz.equals(MessageTemplate.class)) {
            return false;
        } else if (clazz.equals(Limit.class)) {
            return false;
        } else if (clazz.equals(License.class)) {
            return false;
        } else if (clazz.equals(InvoiceService.class)) {
            return false;
        } else if (clazz.equals(InvoiceRate.class)) {
            return false;
        } else if (clazz.equals(IntegrationServices.class)) {
            return false;
        } else if (clazz.equals(IcalendarService.class)) {
            return false;
        } else if (clazz.equals(ErrorInfo.class)) {
            return false;
        } else if (clazz.equals(CustomStatusLabel.class)) {
            return false;
        } else if (clazz.equals(CustomStatusColor.class)) {
            return false;
        } else if (clazz.equals(CalendarMarkedDay.class)) {
            return false;
        } else if (clazz.equals(BookingService.class)) {
            return false;
        } else if (clazz.equals(AirbnbService.class)) {
            return false;
        } else if (clazz.equals(AdditionalService.class)) {
            return false;
        } else {
            // An unknown class throws rather than returning false, so this method does not double
            // as a membership test; MODEL_CLASSES through getModelClasses answers that.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true; no state in this class affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
