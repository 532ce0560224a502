/*
 * Fills the invoiceService field of an InvoiceServiceImpl from a Provider given at construction.
 * injectMembers asks that provider for a value on each call and passes it to the static
 * injectInvoiceService, which other code can also call directly with an instance it already holds.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.InvoiceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceServiceImpl_MembersInjector implements MembersInjector<InvoiceServiceImpl> {
  private final Provider<InvoiceService> invoiceServiceProvider;

  public InvoiceServiceImpl_MembersInjector(Provider<InvoiceService> invoiceServiceProvider) {
    this.invoiceServiceProvider = invoiceServiceProvider;
  }

  public static MembersInjector<InvoiceServiceImpl> create(
      Provider<InvoiceService> invoiceServiceProvider) {
    return new InvoiceServiceImpl_MembersInjector(invoiceServiceProvider);
  }

  @Override
  public void injectMembers(InvoiceServiceImpl instance) {
    // Calls get() again on every call, so whether two instances share one InvoiceService depends
    // on how the provider is scoped.
    injectInvoiceService(instance, invoiceServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl.invoiceService")
  public static void injectInvoiceService(InvoiceServiceImpl instance,
      InvoiceService invoiceService) {
    // Assigns the field directly, so the field must stay visible from this package.
    instance.invoiceService = invoiceService;
  }
}
