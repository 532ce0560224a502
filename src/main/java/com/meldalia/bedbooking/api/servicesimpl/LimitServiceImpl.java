/*
 * Exposes the LimitService fetch and update calls as Singles that subscribe on the io scheduler
 * and each resolve to one Limit. getLimits unwraps an ApiResponse2, and update unwraps an
 * ApiResponse. Both then take the first element of the items list.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse2;
import com.meldalia.bedbooking.api.services.LimitService;
import com.meldalia.bedbooking.database.models.Limit;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings({"checkstyle:MethodCount", "checkstyle:ExecutableStatementCount"})
public class LimitServiceImpl {
  // LimitServiceImpl_Factory fills this field through the members injector after construction; an
  // instance made with new keeps it null.
  public LimitService limitsService;

  @Inject
  public LimitServiceImpl() {
  }

  /**
   * Gets limits from server
   */
  @Nullable
  public Single<Limit> getLimits() {
    return limitsService
      .get()
      .subscribeOn(Schedulers.io())
      .map(LimitServiceImpl::getLimitsItems)
      .map(LimitServiceImpl::getLimitsFromList);
  }

  /**
   * Sends limits to server and gets the updated limits
   */
  public Single<Limit> update(@NonNull Limit rateLimits) {
    return limitsService
      .update(rateLimits)
      .subscribeOn(Schedulers.io())
      .map(LimitServiceImpl::updateLimitItems)
      .map(LimitServiceImpl::updateLimitFromList);
  }

  private static List<Limit> updateLimitItems(ApiResponse<Limit> limitsResponse) {
    return limitsResponse.items;
  }

  private static Limit updateLimitFromList(List<Limit> limits) {
    // An empty items list makes get(0) throw, and the Single ends with that error.
    return limits.get(0);
  }

  private static List<Limit> getLimitsItems(ApiResponse2<Limit> rateApiResponse) {
    return rateApiResponse.items;
  }

  private static Limit getLimitsFromList(List<Limit> ratePlans) {
    // Same first-element rule for the fetch path; an empty list gives an error, not a default
    // Limit.
    return ratePlans.get(0);
  }
}
