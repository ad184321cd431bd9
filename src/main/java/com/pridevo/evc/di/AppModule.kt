/*
 * Dagger module that builds one app-wide Retrofit instance and the Api implementation generated
 * from it. The client comes from ApiHttpClient's builder, and responses are parsed with Gson.
 * provideApi receives that same singleton Retrofit.
 */
package com.pridevo.evc.di

import com.pridevo.evc.api.Api
import com.pridevo.evc.api.ApiHttpClient
import com.pridevo.evc.utils.Setup
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {

    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        val client = ApiHttpClient.builder.build()

        return Retrofit.Builder()
            .baseUrl(Setup.trustedBaseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }
}
