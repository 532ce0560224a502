/*
 * Supplies the InvoiceService client to Dagger. create stores the module, and get() forwards it to
 * provideInvoiceService, which asks the module's ApiFactory for an InvoiceService implementation.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.InvoiceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideInvoiceServiceFactory implements Factory<InvoiceService> {
  private final AppModule module;

  public AppModule_ProvideInvoiceServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InvoiceService get() {
    return provideInvoiceService(module);
  }

  public static AppModule_ProvideInvoiceServiceFactory create(AppModule module) {
    return new AppModule_ProvideInvoiceServiceFactory(module);
  }

  public static InvoiceService provideInvoiceService(AppModule instance) {
    // This class holds no field for the built client, so each call goes back to apiFactory.create.
    // The null check throws NullPointerException when the factory returns nothing.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(InvoiceService.class));
  }
}
