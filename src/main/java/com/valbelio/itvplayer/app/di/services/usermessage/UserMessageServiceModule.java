/*
 * Declares three unscoped Dagger bindings that form a chain: an OkHttpClient builds a
 * UserMessageServiceApiFactoryImpl, that factory's createServiceApi() yields the
 * UserMessageServiceApi, and the API together with DeviceInfo and AppPropertiesReader builds the
 * XmlUserMessageService. No method carries a scope annotation, so Dagger calls each one again
 * whenever its type is requested.
 */
package com.valbelio.itvplayer.app.di.services.usermessage;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.services.UserMessageService;
import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApi;
import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApiFactory;
import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApiFactoryImpl;
import com.valbelio.itvplayer.services.usermessageservice.XmlUserMessageService;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class UserMessageServiceModule {

    @Provides
    public UserMessageService provideUserMessageService(
        UserMessageServiceApi userMessageServiceApi,
        DeviceInfo deviceInfo,
        AppPropertiesReader appPropertiesReader) {
        return new XmlUserMessageService(userMessageServiceApi, deviceInfo, appPropertiesReader);
    }

    @Provides
    public UserMessageServiceApi provideUserServiceApi(
            UserMessageServiceApiFactory userMessageServiceApiFactory) {
        // The API object comes from whatever factory implementation is bound, so changing the
        // factory binding changes the API without touching this method.
        return userMessageServiceApiFactory.createServiceApi();
    }

    @Provides
    public UserMessageServiceApiFactory provideUserServiceApiFactory(OkHttpClient okHttpClient) {
        return new UserMessageServiceApiFactoryImpl(okHttpClient);
    }
}
