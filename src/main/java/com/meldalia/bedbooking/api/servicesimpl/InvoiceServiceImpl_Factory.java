/*
 * Creates InvoiceServiceImpl for Dagger: get makes the object through its empty constructor and
 * then writes invoiceService with a value taken from the provider via the members injector's
 * static setter.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.InvoiceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceServiceImpl_Factory implements Factory<InvoiceServiceImpl> {
  private final Provider<InvoiceService> invoiceServiceProvider;

  public InvoiceServiceImpl_Factory(Provider<InvoiceService> invoiceServiceProvider) {
    this.invoiceServiceProvider = invoiceServiceProvider;
  }

  @Override
  public InvoiceServiceImpl get() {
    InvoiceServiceImpl instance = newInstance();
    // Without this step invoiceService stays null and every wrapped call would throw
    // NullPointerException.
    InvoiceServiceImpl_MembersInjector.injectInvoiceService(instance, invoiceServiceProvider.get());
    return instance;
  }

  public static InvoiceServiceImpl_Factory create(
      Provider<InvoiceService> invoiceServiceProvider) {
    return new InvoiceServiceImpl_Factory(invoiceServiceProvider);
  }

  // Produces an uninjected instance with invoiceService still null.
  public static InvoiceServiceImpl newInstance() {
    return new InvoiceServiceImpl();
  }
}
