package com.valbelio.itvplayer.vast.raw;

import java.util.Objects;

import l60.v_2;

import lc0.b0_2;

import mc0.h_2;

import nb0.z_2;

import org.simpleframework.xml.core.Persister;

import pc0.a_2;

public class RawVastService {
    /**
     * Built once in the constructor and reused for every request.
     */
    private RawVastAPI rawVastAPI;

    public RawVastService(z_2 client) {
        rawVastAPI = getVastApiServiceInternal(client);
    }

    private RawVastAPI getVastApiServiceInternal(z_2 client) {

        b0_2.b_2 builder = new b0_2.b_2();

        // Fails at once with "client == null" before the client is stored.
        Objects.requireNonNull(client, "client == null");
        builder.b = client;


        // The SimpleXML Persister maps the response XML onto the raw model classes.
        Persister persister = new Persister();
        a_2 converter = new a_2(persister, false);

        builder.d.add(converter);
        builder.a(new h_2());
        builder.b("https://www.vast-host.example");

        return builder.c().b(RawVastAPI.class);
    }

    /**
     * The argument is passed through unchanged as the request url.
     */
    public v_2<RawVast> getVast(String microApi) {
        return rawVastAPI.getVast(microApi);
    }

}
