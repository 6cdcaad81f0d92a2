/*
 * Supplies UserMessageService by building a Retrofit client that converts responses with Simple
 * XML and returns RxJava 2 types. It creates the UserMessageServiceApi proxy from that client and
 * wraps the proxy, together with the device info and app properties, in an XmlUserMessageService.
 */
package com.valbelio.itvplayer.services.usermessageservice;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.services.UserMessageService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/** Provides an instance of {@link UserMessageService} */
@Module(library = true, complete = false)
public class UserMessageServiceModule {
    /**
     * Provides an instance of {@link UserMessageService}
     */
    @Provides
    UserMessageService provideUserMessageService(
            DeviceInfo deviceInfo,
            AppPropertiesReader appPropertiesReader) {

        // A new client is built on every call, and Retrofit's builder will not build without a
        // base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.ignoreme.com")
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The proxy turns each annotated interface method into an HTTP call, using the converter
        // and call adapter added above.
        UserMessageServiceApi api = retrofit.create(UserMessageServiceApi.class);

        return new XmlUserMessageService(api, deviceInfo, appPropertiesReader);
    }
}
