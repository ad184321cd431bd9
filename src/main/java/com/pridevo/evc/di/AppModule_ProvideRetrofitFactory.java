/*
 * Dagger factory for Retrofit with no inputs. Each get() delegates to AppModule.provideRetrofit
 * and rejects a null result. The factory itself is a single stateless instance.
 */
package com.pridevo.evc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static AppModule_ProvideRetrofitFactory create() {
    // Having no fields, one shared factory serves every caller.
    return InstanceHolder.INSTANCE;
  }

  // AppModule is a Kotlin object, so its provide method is reached through INSTANCE.
  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which is on the first create() call; the JVM's
     * class initialization makes this happen once.
     */
    private static final AppModule_ProvideRetrofitFactory INSTANCE = new AppModule_ProvideRetrofitFactory();
  }
}
