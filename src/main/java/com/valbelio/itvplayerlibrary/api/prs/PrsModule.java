/*
 * Dagger module wiring the PRS service. It builds a RetrofitPrsService from an endpoint factory
 * and a token generator, both made from PropertiesReader. It also takes a prs-named DeviceDetails
 * derived from PlayerInfo, which is built from Context and DisplaySizeProvider. It is declared
 * incomplete and library, and Context and PropertiesReader come from outside it.
 */
package com.valbelio.itvplayerlibrary.api.prs;

import android.content.Context;

import com.valbelio.itvplayer.usecases.prs.PrsService;
import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.api.prs.service.PrsEndpointFactory;
import com.valbelio.itvplayerlibrary.api.prs.service.PrsTokenGenerator;
import com.valbelio.itvplayerlibrary.api.prs.service.RetrofitPrsService;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

import dagger.Provides;

import javax.inject.Named;

/**
 * Module for PRS.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class PrsModule {

    /**
     * None of these methods carries a scope annotation, so every injection builds a new object.
     */
    @Provides
    PrsService providePrsService(
            PrsEndpointFactory endpointFactory,
            @Named("prs") DeviceDetails deviceDetails,
            PrsTokenGenerator tokenGenerator
    ){
        // The concrete Retrofit-based class is exposed only as PrsService to whoever injects it.
        return new RetrofitPrsService(endpointFactory, deviceDetails, tokenGenerator);
    }

    @Provides
    PrsTokenGenerator providePrsTokenGenerator(
            PropertiesReader properties
    ) {
        return new PrsTokenGenerator(properties);
    }

    @Provides
    PrsEndpointFactory providePrsEndpointFactory(
            PropertiesReader properties
    ){
        return new PrsEndpointFactory(properties);
    }

    /**
     * The prs qualifier on both the return type and the parameter ties this method to
     * providePlayerInfo below; an unqualified PlayerInfo would not match.
     */
    @Provides
    @Named("prs")
    DeviceDetails provideDeviceDetails(
        @Named("prs") PlayerInfo playerInfo
    ){
        return new DeviceDetails(playerInfo);
    }

    @Provides
    @Named("prs")
    PlayerInfo providePlayerInfo(
        Context context,
        @Named("prs") DisplaySizeProvider displaySizeProvider
    ){
        return new PlayerInfo(context, displaySizeProvider);
    }

    @Provides
    @Named("prs")
    DisplaySizeProvider provideDisplaySizeProvider(Context context){
        return new DisplaySizeProvider(context);
    }

}
