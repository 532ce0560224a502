/*
 * Wraps the injected LicenseService calls in RxJava Singles that subscribe on the io scheduler and
 * turn each ApiResponse into the value callers want. Reads and writes of License use two map
 * steps: the first takes the response's items list, and the second returns its first element.
 * sendLicense first builds an AddLicenseRequest from a License. createLicence returns the first
 * server message instead of an item. The licenseService field must be set before any method runs,
 * because each method dereferences it to build its chain.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.models.AddLicenseRequest;
import com.meldalia.bedbooking.api.models.CreateLicenceRequest;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.LicensePackage;
import com.meldalia.bedbooking.api.services.LicenseService;
import com.meldalia.bedbooking.database.models.License;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings({"checkstyle:MethodCount", "checkstyle:ExecutableStatementCount"})
public class LicenseServiceImpl {
  private static String PLATFORM_ID = "android";

  // LicenseServiceImpl_Factory fills this field after the empty constructor runs, so an instance
  // made with new keeps it null until it is set.
  @Inject
  public LicenseService licenseService;

  @Inject
  public LicenseServiceImpl() {
  }

  /**
   * Get license data from server
   */
  @Nullable
  public Single<License> getLicense() {
    // If the items list is empty, get(0) throws, and the Single ends with that error instead of a
    // License.
    return licenseService
      .get()
      .subscribeOn(Schedulers.io())
      .map(LicenseServiceImpl::getLicenseItems)
      .map(LicenseServiceImpl::getLicenseFromList);
  }

  /**
   * Gets list of license packages from server
   */
  @Nullable
  public Single<List<LicensePackage>> getList() {
    return licenseService
      .getList()
      .subscribeOn(Schedulers.io())
      .map(LicenseServiceImpl::getListItems);
  }

  /**
   * Sends license model to server
   */
  public Single<License> sendLicense(License license) {
    // Service codes always start with 1. Codes 4 and 5 are added only when the matching
    // integration has a positive period, so a booking period of 12 and an iCalendar period of 0
    // give [1, 4].
    List<Integer> list = new ArrayList<>();
    list.add(1);

    if (license.integrationServices.booking.period > 0)
      list.add(4);

    if (license.integrationServices.iCalendar.period > 0)
      list.add(5);

    final AddLicenseRequest addLicenseRequest = new AddLicenseRequest();
    addLicenseRequest.period = license.period;
    addLicenseRequest.price = license.price;
    addLicenseRequest.currencyCode = license.currencyCode;
    addLicenseRequest.licenseToken = license.licenseToken;
    addLicenseRequest.licenseId = license.licenseId;
    // Sent divided by 1000; with integer types the remainder is dropped, so 90500 becomes 90.
    addLicenseRequest.licenseValidTo = license.licenseValidTo / 1000;
    addLicenseRequest.services = list;

    return licenseService
      .sendLicense(addLicenseRequest)
      .subscribeOn(Schedulers.io())
      .map(LicenseServiceImpl::sendLicenseItems)
      .map(LicenseServiceImpl::sendLicenseFromList);
  }

  /**
   * Adds license on server and gets license model
   */
  public Single<License> addLicense(long licenseId, String token) {
    // Always passes the fixed value 1234L as the middle argument; only licenseId and token come
    // from the caller.
    return licenseService
      .addLicense(licenseId, 1234L, token)
      .subscribeOn(Schedulers.io())
      .map(LicenseServiceImpl::addLicenseItems)
      .map(LicenseServiceImpl::addLicenseFromList);
  }

  public Single<String> createLicence(CreateLicenceRequest createLicenceRequest) {
    return licenseService.createLicence(createLicenceRequest)
      .subscribeOn(Schedulers.io())
      .map(LicenseServiceImpl::createLicenceMessage);
  }

  private static List<LicensePackage> getListItems(ApiResponse<LicensePackage> responseModelData) {
    return responseModelData.items;
  }

  private static License getLicenseFromList(List<License> licenses) {
    return licenses.get(0);
  }

  private static List<License> getLicenseItems(ApiResponse<License> licenseResponse) {
    return licenseResponse.items;
  }

  private static List<License> sendLicenseItems(ApiResponse<License> licenseResponse) {
    return licenseResponse.items;
  }

  private static License sendLicenseFromList(List<License> licenses) {
    return licenses.get(0);
  }

  private static List<License> addLicenseItems(ApiResponse<License> licenseResponse) {
    return licenseResponse.items;
  }

  private static License addLicenseFromList(List<License> licenses) {
    return licenses.get(0);
  }

  private static String createLicenceMessage(ApiResponse<String> licenseResponse) {
    // Takes the first entry of messages, so an empty messages list fails the Single with an index
    // error.
    return licenseResponse.messages.get(0);
  }
}
