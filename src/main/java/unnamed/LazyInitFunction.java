/*
 * Function0 whose invoke does one of five jobs chosen by mode, each reading source as a different
 * type. Modes 0 to 3 handle a String, a registry API factory, a MutableState and a callback. Any
 * other mode passes source as a List to bo.app.vg.b. source must therefore match the mode given to
 * the constructor, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.braze.Braze;
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction;
import com.valbelio.itvplayer.services.deviceregistry.DeviceRegistryApiFactoryImpl;
import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LazyInitFunction implements Function0 {
    public final int mode;
    public final Object source;

    public LazyInitFunction(Object source, int type) {
        this.mode = type;
        this.source = source;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Braze.V0((String) this.source);
            case 1:
                // Each call builds a new Retrofit instance from the factory's base URL and OkHttp
                // client, with a Gson converter; nothing is cached here.
                DeviceRegistryApiFactoryImpl factory = (DeviceRegistryApiFactoryImpl) this.source;
                Retrofit retrofit;
                retrofit = new Retrofit.Builder()
                                .baseUrl(factory.baseUrl)
                                .client(factory.okHttpClient)
                                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                                .build();
                return retrofit;
            case 2:
                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.source).invoke(LivePlayerControlsAction.MobileDataPlayCancelled.INSTANCE);
                return Unit.INSTANCE;
        }
        return bo.app.vg.b((List) this.source);
    }
}
